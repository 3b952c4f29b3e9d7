/*
 * Arrow that slows living entities, using the inherited arrowtime and arrowEffect as duration and
 * amplifier.
 */
package unnamed;

public class BDArrowSlow extends BDEntityArrow {

    public BDArrowSlow(World world, EntityLiving entityliving, float f, int extraDamage) {
        super(world, entityliving, f, extraDamage);
        // Only non-player shooters get 100 ticks. A player shooter keeps whatever arrowtime the
        // base class set.
        if (!(entityliving instanceof EntityPlayer)) arrowtime = 100;
    }

    @Override
    protected void causeExtraDamage(Entity c) {
        if (c instanceof EntityLiving) {
            ((EntityLiving) c).addPotionEffect(new PotionEffect(Potion.slowness.id, arrowtime, arrowEffect));
        }
    }

}
