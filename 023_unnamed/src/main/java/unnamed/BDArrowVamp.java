/*
 * Arrow whose extra effect ignores the target entirely and heals its shooter instead.
 */
package unnamed;

public class BDArrowVamp extends BDEntityArrow {

    public BDArrowVamp(World world, EntityLiving entityliving, float f, int extraDamage) {
        super(world, entityliving, f, extraDamage);
    }

    @Override
    protected void causeExtraDamage(Entity c) {
        // heals the shooter, not the entity hit
        if (shootingEntity instanceof EntityLiving) {
            ((EntityLiving) shootingEntity).heal(2);
        }

    }

}
