/*
 * Consumable bottle whose damage encodes a fairy: damage % 100 is the type and damage / 100 + 1
 * the power, so 205 means type 5 at power 3. onItemRightClick decodes it for applyEffect, and
 * getRandomType rolls such values. getFairyName and getColorFromFairy give the label and tint.
 * applyNociveEffect applies the harmful types 50 and 51 to a given creature.
 */
package unnamed;

import java.util.List;

public class AUItemFairyBottle extends Item {

	protected AUItemFairyBottle(int id) {
		super(id);
		setPotionEffect("+5-6-7");
	}
	  
	public boolean getHasSubtypes()
	{
		return true;
	}

	/**
	 * Two render passes: pass 0 draws this item's icon tinted by fairy type, and the other draws
	 * the glass bottle icon with a white tint.
	 */
	public int getIconFromDamageForRenderPass(int damage, int pass)
	{
		if (pass == 0)
			return this.iconIndex;
		return Item.glassBottle.getIconFromDamage(0);
	}
	
	public boolean requiresMultipleRenderPasses()
	{
		return true;
	}
	
	public int getColorFromDamage(int damage, int pass){
		if (pass == 0)
			return getColorFromFairy(damage);
		return 0x00FFFFFF;
	}
	
	public String getItemDisplayName(ItemStack itemstack)
	{
		String name = (String)mod_adventureItems.lang.get(getUnlocalizedName());

		return ((name != null)?name:"Fairy bottle") + ": " + getFairyName(itemstack.getItemDamage());
	}
	
	public void addInformation(ItemStack itemstack, List list)
	{
	    for(int i = 0; mod_adventureItems.lang.get(getUnlocalizedName() + i) != null; i++){
	    	list.add(mod_adventureItems.lang.get(getUnlocalizedName() + i));
	    }
	    super.addInformation(itemstack, list);
	}
	
	/**
	 * Keyed by the full damage, so each tier has its own label; values without a case give an
	 * empty label.
	 */
	private String getFairyName(int type) {
		switch (type) {
		case 0:
			return "Corazón";
		case 1:
			return "Alimento";
		case 2:
			return "Prisa";
		case 3:
			return "Sanar";
		case 4:
			return "Cava";
		case 5:
			return "Fuerza";
		case 6:
			return "Salto";
		case 7:
			return "Escudo";
		case 8:
			return "Fuego";
		case 9:
			return "Agua";
		case 10:
			return "Luz";
		case 50:
			return "Veneno";
		case 51:
			return "Lento";
		case 96:
			return "Mi Armadura";
		case 97:
			return "Todo Mío";
		case 98:
			return "Cofre";
		case 100:
			return "Vida";
		case 101:
			return "Comida";
		case 102:
			return "Veloz";
		case 103:
			return "Cura";
		case 104:
			return "Taladra";
		case 105:
			return "Musculo";
		case 106:
			return "Alta";
		case 107:
			return "Barrera";
		case 108:
			return "Llamas";
		case 109:
			return "Respiracion";
		case 110:
			return "Luz";
		case 150:
			return "Venenosa";
		case 151:
			return "Ralentización";
		case 200:
			return "Salud";
		case 201:
			return "Comida";
		case 202:
			return "Rápida";
		case 203:
			return "Curandera";
		case 204:
			return "Pala";
		case 205:
			return "Poder";
		case 206:
			return "Impulso";
		case 207:
			return "Protección";
		case 208:
			return "Lava";
		case 209:
			return "Pez";
		case 210:
			return "Luz";
		case 250:
			return "Bacteria";
		case 251:
			return "Lentitud";
			default:
				return "";
		}
	}

	@Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// The stack shrinks even when applyEffect returns false for an unknown type.
		applyEffect(entityplayer, itemstack.getItemDamage()%100, itemstack.getItemDamage()/100+1);
		itemstack.stackSize--;
		return super.onItemRightClick(itemstack, world, entityplayer);
	}

	/**
	 * Types 0 to 9 act on the player directly, with power setting the amount or amplifier; type 0
	 * at power 2 heals 4. Types 10, 50, 51 and 96 to 98 instead spawn an AUEntityFairy of that
	 * type, and power is not passed on.
	 */
	public boolean applyEffect(EntityPlayer player, int type, int power) {
		switch (type) {
		case 0:
			player.heal(power*2);
			return true;
		case 1:
			player.getFoodStats().addStats(power*2, 2);
			return true;
		case 2:
			player.addPotionEffect(new PotionEffect(Potion.moveSpeed.id, 200, power));
			return true;
		case 3:
			player.addPotionEffect(new PotionEffect(Potion.regeneration.id, 40, power));
			return true;
		case 4:
			player.addPotionEffect(new PotionEffect(Potion.digSpeed.id, 1200, power));
			return true;
		case 5:
			player.addPotionEffect(new PotionEffect(Potion.damageBoost.id, 300, power));
			return true;
		case 6:
			player.addPotionEffect(new PotionEffect(Potion.jump.id, 600, power));
			return true;
		case 7:
			player.addPotionEffect(new PotionEffect(Potion.resistance.id, 300, power));
			return true;
		case 8:
			player.addPotionEffect(new PotionEffect(Potion.fireResistance.id, 1200, power));
			return true;
		case 9:
			player.addPotionEffect(new PotionEffect(Potion.waterBreathing.id, 1200, power));
			return true;
		case 10: {
				player.worldObj.spawnEntityInWorld(new AUEntityFairy(player,  10));
				
			}
			return true;
		case 50: {
			player.worldObj.spawnEntityInWorld(new AUEntityFairy(player, 50));
		}
			return true;
		case 51: {
			player.worldObj.spawnEntityInWorld(new AUEntityFairy(player, 51));
		}
			return true;
		case 96: {
			player.worldObj.spawnEntityInWorld(new AUEntityFairy(player, 96));
		}
			return true;
		case 97: {
			player.worldObj.spawnEntityInWorld(new AUEntityFairy(player, 97));
		}
			return true;
		case 98: {
			player.worldObj.spawnEntityInWorld(new AUEntityFairy(player, 98));
		}
			return true;
		default:
			return false;
		}
	}

	/**
	 * One roll in four gives type 0; otherwise one in three picks 0 or 1; otherwise the type is 0
	 * to 10, replaced one time in ten by 50 or 51. A final one-in-four roll adds a tier: +200 a
	 * quarter of the time (1/16 overall), else +100 (3/16). Types 96 to 98 never come from here.
	 */
	public int getRandomType() {
		int type = 0;
		if(itemRand.nextInt(4) == 0){
			type = 0;
		}
		else if (itemRand.nextInt(3) == 0){
			type = (itemRand.nextBoolean()?0:1);
		}
		else{
			type = itemRand.nextInt(11);
			if (itemRand.nextInt(10) == 0){
				type = 50 + ((itemRand.nextBoolean()?0:1));
			}
		}
		if (itemRand.nextInt(4) == 0){
			if (itemRand.nextInt(4) == 0){
				type+=200;
			}
			else{
				type+=100;
			}
		}
		return type;
	}

	/**
	 * Applies poison or slowness for 60 ticks at power + 1 only when the target lacks that effect
	 * and accepts it. Returns whether it was applied, and false for every other type.
	 */
	public boolean applyNociveEffect(EntityLiving entity, int type, int power, World world) {
		PotionEffect potion;
		switch(type){
		case 50: {
			potion = new PotionEffect(Potion.poison.id, 60, power+1);
			if(entity.getActivePotionEffect(Potion.poison) == null && entity.isPotionApplicable(potion)){
				entity.addPotionEffect(potion);
				return true;
			}
			return false;
			}
		case 51: {
			potion = new PotionEffect(Potion.moveSlowdown.id, 60, power+1);
			if(entity.getActivePotionEffect(Potion.moveSlowdown) == null && entity.isPotionApplicable(potion)){
				entity.addPotionEffect(potion);
				return true;
			}
			return false;
			}
			default:
				return false;
		}
	}

	/**
	 * Unlisted types, including 11 to 49, get white.
	 */
	public int getColorFromFairy(int type) {
		switch (type) {
			case 0:
				return 0xFF6666;
			case 1:
				return 0xAA7733;
			case 2:
				return 0x7AFFFF;
			case 3:
				return 0xDD66AA;
			case 4:
				return 0xFFFF99;
			case 5:
				return 0xFF66AA;
			case 6:
				return 0xFF8888;
			case 7:
				return 0x5599FF;
			case 8:
				return 0xFFAD60;
			case 9:
				return 0x9AD9FF;
			case 10:
					return 0xFFFF00;
				
			case 50:
				return 0xAA00; 
			case 51:
				return 0xAA;
			case 96:
				return 0xFF66AA; 
			case 97:
				return 0xFF66FF; 
			case 98:
				return 0xAA66FF;
			case 99:
				return 0xFF66FF; 
				default:
					return 0xFFFFFF;
		}
	}

}
