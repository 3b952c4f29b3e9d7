/*
 * Arrow that burns what it affects: lava particles around any entity, and fire only on living
 * ones.
 */
package unnamed;

public class BDArrowFire extends BDEntityArrow {

    public BDArrowFire(World world, EntityLiving entityliving, float f, int extraDamage) {
        super(world, entityliving, f, extraDamage);
    }

    @Override
    protected void causeExtraDamage(Entity c) {

        for (int n = 0; n < 5; n++) {
            // Up to half a block of random offset in x and z, half a block above the entity's
            // feet.
            worldObj.spawnParticle("lava", c.posX + rand.nextFloat() - .5, c.posY + .5, c.posZ + rand.nextFloat() - .5, 0, 0, 0);
        }
        if (c instanceof EntityLiving) {
            c.setFire(10);
        }

    }

}
