package unnamed;

/**
 * The swamp bee: a small flying mob that hovers up to the nearest player and stings (poison for 3 seconds).
 * Goblins ride it; the spider boss hatches them. Its model size (0.5-1) scales its box and its sting.
 */
public class BDBees extends EntityMob {
	public float modelSize;

	public BDBees(xd world) {
		super(world);
		// Size falls in the range 0.5 to just under 1.0.
		modelSize = 0.5F + rand.nextFloat() / 2.0F;
		texture = bm = "/bdimg/bee.png";
		setSize(0.7F * modelSize, 0.5F * modelSize);
		// Computed as 1 + (int)(size*2). Any size in [0.5, 1) gives 2.
		c = attackStrength = 1 + (int) (modelSize * 2);
		moveSpeed = cj = 0.8F;
		setEntityHealth(d());
	}

	public int getMaxHealth() {
		return 4;
	}

	public void onLivingUpdate() {
		super.onLivingUpdate();
		double hover = 0.08D;
		if (entityToAttack != null && riddenByEntity == null) {
			// On top of the base lift of 0.08, the bee adds 0.04 while its target's head height is
			// above it and takes 0.04 off below, but only when no one rides it.
			hover += Math.signum(entityToAttack.posY + 1.0D - posY) * 0.04D;
		} else if (!worldObj.isAirBlock(MathHelper.floor(posX), MathHelper.floor(posY) - 2, MathHelper.floor(posZ))) {
			hover += 0.02D;
		}
		motionY += hover;
		s = motionY;
		// Fall distance is reset every tick, so falls do not build up damage across ticks.
		fallDistance = 0;
	}

	public boolean attackEntityAsMob(Entity target) {
		boolean hit = super.attackEntityAsMob(target);
		// Poison is added only when the blow lands: 60 ticks, level I.
		if (hit && target instanceof EntityLiving) {
			((EntityLiving) target).addPotionEffect(new PotionEffect(Potion.poison.id, 60, 0));
		}
		return hit;
	}

	protected String getLivingSound() {
		return "mob.silverfish.say";
	}

	protected int getDropItemId() {
		return Item.slimeBall.shiftedIndex;
	}
}
