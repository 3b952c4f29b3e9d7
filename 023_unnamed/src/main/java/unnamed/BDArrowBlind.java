/*
 * Arrow that blinds the living entity it is given. Non-living entities get no effect.
 */
package unnamed;

public class BDArrowBlind extends BDEntityArrow {

    public BDArrowBlind(World world, EntityLiving entityliving, float f, int extraDamage) {
        super(world, entityliving, f, extraDamage);
    }

    @Override
    protected void causeExtraDamage(Entity c) {
        if (c instanceof EntityLiving) {
            ((EntityLiving) c).addPotionEffect(new PotionEffect(Potion.blindness.id, 100, 1));
        }
    }

}
