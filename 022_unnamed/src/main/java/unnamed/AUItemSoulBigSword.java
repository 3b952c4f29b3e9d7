package unnamed;

/** The soul big sword (row 2): a hit also strikes every other mob within 2 blocks of the target. */
public class AUItemSoulBigSword extends AUItemSoulWeapon {
	protected AUItemSoulBigSword(int id) {
		super(id, 2);
	}

	public boolean hitEntity(ItemStack itemstack, EntityLiving target, EntityLiving attacker) {
		// The box grows 2 blocks sideways and 1 up and down; the target itself is excluded and
		// only mobs are struck.
		for (Object o : target.worldObj.getEntitiesWithinAABBExcludingEntity(target, target.boundingBox.expand(2.0D, 1.0D, 2.0D))) {
			if (o instanceof EntityMob) {
				((EntityMob) o).attackEntityFrom(DamageSource.causeMobDamage(attacker), data.getDamage(weaponIndex) / 2);
			}
		}
		// The splash comes before the main hit's critical, knockback and kill count; splash kills
		// bring no points.
		return super.hitEntity(itemstack, target, attacker);
	}
}
