/*
 * Arrow that poisons living entities, using inherited duration and amplifier fields set here.
 */
package unnamed;

public class BDArrowPoison extends BDEntityArrow {

    public BDArrowPoison(World world, EntityLiving entityliving, float f, int extraDamage) {
        super(world, entityliving, f, extraDamage);
        // Overwrites the base-class values: 150 ticks of poison at amplifier 2.
        arrowtime = 150;
        arrowEffect = 2;
    }

    @Override
    protected void causeExtraDamage(Entity c) {
        if (c instanceof EntityLiving) {
            ((EntityLiving) c).addPotionEffect(new PotionEffect(Potion.poison.id, arrowtime, arrowEffect));
        }
    }

}
