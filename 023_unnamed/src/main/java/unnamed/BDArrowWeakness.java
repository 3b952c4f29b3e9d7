/*
 * Arrow that weakens living entities it is given. Other entities are unaffected.
 */
package unnamed;

public class BDArrowWeakness extends BDEntityArrow {

    public BDArrowWeakness(World world, EntityLiving entityliving, float f, int extraDamage) {
        super(world, entityliving, f, extraDamage);
    }


    @Override
    protected void causeExtraDamage(Entity c) {
        if (c instanceof EntityLiving) {
            ((EntityLiving) c).addPotionEffect(new PotionEffect(Potion.weakness.id, 75, 2));
        }

    }

}
