/*
 * Armor piece whose set effect places a light block at the wearer's feet with two pieces worn.
 * With all four, it gives regeneration when the wearer is nearly out of air, limited by a
 * cooldown.
 */
package unnamed;

public class AUItemArmorTurtle extends AUItemBaseArmor {
	/**
	 * Counts down once per updateWeared call and is held on the item object, not on a stack.
	 */
	int cooldownTicks = 0;
	public AUItemArmorTurtle(int i, EnumArmorMaterial enumarmormaterial, int j, int k, int color) {
		super(i, enumarmormaterial, j, k, color);
	}
	
		
	@Override
	public void updateWeared(World world, EntityPlayer player,int totalWeared) {
		if(cooldownTicks > 0)
			cooldownTicks--;
		if(totalWeared >= 2 && mod_betterDungeons.lightBlock != null && (world.getBlockId(MathHelper.floor_double(player.posX), (int)player.posY, MathHelper.floor_double(player.posZ))==0 || world.getBlockId(MathHelper.floor_double(player.posX), (int)player.posY, MathHelper.floor_double(player.posZ))==mod_betterDungeons.lightBlockID))
			world.setBlockQuietly(MathHelper.floor_double(player.posX), (int)player.posY, MathHelper.floor_double(player.posZ), mod_betterDungeons.lightBlockID);
		// Regeneration lasts 220 ticks at amplifier 1, and the cooldown then blocks it for the
		// next 6000 calls.
		if(totalWeared >= 4 && player.airSupply < 4 && cooldownTicks <= 0){
			player.addPotionEffect(new PotionEffect(Potion.regeneration.id, 220, 1));
			cooldownTicks = 6000;
		}
    }

}
