/*
 * Extends AUItemCharged: createProjectile turns the charge strength into a BDSummonedUndead placed
 * in front of the player, and lang keys give the name and tooltip lines, with a fixed fallback
 * name.
 */
package unnamed;

import java.util.List;

/**
 * The summon scroll: charged, it calls an undead (a level each 5 points of charge) that fights for the player.
 */
public class AUItemSummonScroll extends AUItemCharged {
	protected AUItemSummonScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 20;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		// Level is strength/5 + 1: 0 points give 1, the full 20 give 5.
		BDSummonedUndead undead = new BDSummonedUndead(world, player, strength / 5 + 1);
		Vec3Pos look = player.getLookVec();
		// Two blocks ahead along the look's horizontal parts; the look's pitch is ignored, so the
		// undead stands at the player's feet height.
		undead.setPosition(player.posX + look.xCoord * 2, player.posY, player.posZ + look.zCoord * 2);
		world.spawnEntityInWorld(undead);
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0x558855;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Summon scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
