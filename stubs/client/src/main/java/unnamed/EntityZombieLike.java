// Stand-in for EntityZombieLike, one part's name for Minecraft 1.2.5's zombie as a kind (EntityZombie extends it):
// an undead mob that burns in daylight, with the part's short hook names (updateLiving, damage,
// findAttackTarget) joined to the game's.
package unnamed;

public class EntityZombieLike extends EntityMob {
	/** Angered: a pigman that was hit. */
	public boolean activated;
	public EntityZombieLike(xd world) {
		super(world);
		texture = bm = "/mob/zombie.png";
		moveSpeed = cj = 0.5F;
		c = attackStrength = 4;
	}

	public void onLivingUpdate() {
		updateLiving();
	}

	public void updateLiving() {
		if (attackCooldown > 0) {
			attackCooldown--;
		}
		if (worldObj != null && worldObj.isDaytime() && !worldObj.isRemote && worldObj.canBlockSeeTheSky(MathHelper.floor(posX), MathHelper.floor(posY), MathHelper.floor(posZ))
			&& rand.nextFloat() * 30.0F < (getBrightness(1.0F) - 0.4F) * 2.0F) {
			setFire(8);
		}
		super.onLivingUpdate();
	}

	public boolean attackEntityFrom(DamageSource source, int amount) {
		return damage(source, amount);
	}

	public boolean damage(DamageSource source, int amount) {
		if (source.getEntity() instanceof EntityLiving) {
			activated = true;
		}
		return super.attackEntityFrom(source, amount);
	}

	protected Entity findPlayerToAttack() {
		return findAttackTarget();
	}

	protected Entity findAttackTarget() {
		return (Entity) super.findPlayerToAttack();
	}

	/** A target worth chasing: alive, seen, and not a player in creative mode. */
	protected boolean isSuitableTarget(EntityLiving e) {
		return e != null && !e.isDead && canEntityBeSeen(e) && !(e instanceof EntityPlayer && ((EntityPlayer) e).capabilities.isCreativeMode);
	}

	public EnumCreatureAttribute getCreatureAttribute() {
		return EnumCreatureAttribute.UNDEAD;
	}

	protected int getDropItemId() {
		return Item.rottenFlesh.shiftedIndex;
	}
}
