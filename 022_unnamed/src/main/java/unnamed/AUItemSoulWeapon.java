package unnamed;

import java.util.List;

/**
 * A soul weapon: a weapon that grows. Its stats live in the soul-weapon table (AUItemData, row weaponIndex:
 * damage, critical chance, knockback, special level...), saved with the world; the adventure key opens the
 * screen where free points are spent on them.
 */
public class AUItemSoulWeapon extends AUItemWeaponBase {
	/**
	 * A default table until setStats swaps in the one saved with the world.
	 */
	public AUItemData data = new AUItemData();
	public final int weaponIndex;

	protected AUItemSoulWeapon(int id, int weaponIndex) {
		super(id, ToolMaterial.iron);
		this.weaponIndex = weaponIndex;
	}

	public void setStats(AUItemData data) {
		this.data = data;
	}

	public int getDamageVsEntity(Entity entity) {
		return data.getDamage(weaponIndex);
	}

	/** A hit: a critical one (1 in 20-critical) doubles; knockback throws the target; each kill brings a free point. */
	public boolean hitEntity(ItemStack itemstack, EntityLiving target, EntityLiving attacker) {
		int critical = data.getCritical(weaponIndex);
		// The chance is 1 in (20 - critical), never better than 1 in 2: critical 5 gives 1 in 15,
		// and 0 never crits.
		if (critical > 0 && itemRand.nextInt(Math.max(20 - critical, 2)) == 0) {
			// The critical lands a second hit of the full damage.
			target.attackEntityFrom(DamageSource.causeMobDamage(attacker), data.getDamage(weaponIndex));
		}
		double dx = target.posX - attacker.posX, dz = target.posZ - attacker.posZ, d = Math.sqrt(dx * dx + dz * dz);
		// Standing at the same spot horizontally gives no direction, so there is no knockback.
		if (d > 0) {
			// Pushed away from the attacker, 0.05 per knockback point, with a lift of 0.1.
			target.addVelocity(dx / d * data.getKnockBack(weaponIndex) * 0.05D, 0.1D, dz / d * data.getKnockBack(weaponIndex) * 0.05D);
		}
		// A kill counts only if the target's health is already 0 or less here.
		if (target.getHealth() <= 0) {
			data.setItemFreePoints(weaponIndex, data.getItemFreePoints(weaponIndex) + 1);
		}
		return true;
	}

	public EnumRarity getRarity(ItemStack itemstack) {
		return EnumRarity.epic;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : getItemName();
	}

	public void addInformation(ItemStack itemstack, List list) {
		list.add("Damage " + data.getDamage(weaponIndex) + ", level " + data.getItemLevel(weaponIndex));
		super.addInformation(itemstack, list);
	}
}
