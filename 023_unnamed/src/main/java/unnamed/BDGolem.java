/*
 * A boss mob that stays dormant until a nearby player stares at it or strikes it, and then builds
 * its AI task lists and fights. While it is dormant, onUpdate only scans for players through
 * shouldAttackPlayer and skips the base update. Once activateGolem sets active, each tick rescales
 * attackStrength from health, runs the base update, and rolls powersource and particle bursts. The
 * odds of both rise as health falls. Melee goes through attackEntity, which checks cooldown and
 * reach before attackTarget deals damage, and death notifies mod_betterDungeons and drops
 * experience.
 */
package unnamed;

import java.util.List;

public class BDGolem extends EntityCreature
{
	public BDGolem(World world)
	{
		super(world);
		setSize(2F, 3.8F);
		attackStrength = 2;
	}
	public boolean active = false;
	private int attackStrength;

	@Override
	public void onDeathUpdate()
	{
		// The base death-tick handling runs only once health has actually reached zero or below.
		if(health <= 0)
		{
			super.onDeathUpdate();
		}
	}

	@Override
	public int getMaxHealth()
	{
		return 1000;
	}

	@Override
	public void updateEntityActionState()
	{
		super.updateEntityActionState();
	}
	
	public float renderHeal;
	private int attackAnim = 10;

	@Override
	public void onUpdate() 
	{
		if(attackAnim > 0)
		{
			attackAnim--;
		}
		// Health as a fraction for rendering, e.g. 250 of 1000 gives 0.25.
		renderHeal = (float)health / (float)this.getMaxHealth();
		if(!active)
		{
			// The search box is the golem's bounding box stretched by this tick's motion, then
			// grown 5 blocks horizontally and 4 vertically.
			List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(5D, 4D, 5D));
			double d3 = 0.0D;
			for(int j = 0; j < list.size(); j++)
			{
				Entity entity1 = (Entity)list.get(j);
				if(entity1 instanceof EntityPlayer && this.shouldAttackPlayer((EntityPlayer) entity1))
				{
					this.activateGolem();
				}
			}
		}else
		{
			// Integer division truncates toward zero, so strength rises one step per full 80
			// health lost: 1000 and 950 give 5, 920 gives 6, 200 gives 15.
			attackStrength = 5 - (health - this.getMaxHealth()) / 80;
			super.onUpdate();
			if(health > 0)
			{
				// The chance is 1 in health/10+1: 1 in 101 at full health, and every tick once
				// health is below 10.
				if(rand.nextInt(health/10+1) == 0)
				{
					powersource = true;
				}else
				{
					powersource = false;
				}
				if(rand.nextInt(health/5+1) == 0)
				{
					for(int i = 0;i < 10;i++)
					{
						// Per particle the split is largesmoke 1/3, cloud 1/3, mobspell 1/6, spell
						// 1/12, explosion 1/12. Each lands within one block horizontally and 1 to
						// 4 blocks above posY.
						if(rand.nextInt(3) == 0)
						{
							worldObj.spawnParticle("largesmoke", posX + rand.nextFloat() * 2.0F - 1.0F, posY + rand.nextFloat() * 3.0F + 1.0F, posZ + rand.nextFloat() * 2.0F - 1.0F, 0.0D, 0.0D, 0.0D);
						}else if(rand.nextInt(2) == 0)
						{
							worldObj.spawnParticle("cloud", posX + rand.nextFloat() * 2.0F - 1.0F, posY + rand.nextFloat() * 3.0F + 1.0F, posZ + rand.nextFloat() * 2.0F - 1.0F, 0.0D, 0.0D, 0.0D);
						}else if(rand.nextInt(2) == 0)
						{
							worldObj.spawnParticle("mobspell", posX + rand.nextFloat() * 2.0F - 1.0F, posY + rand.nextFloat() * 3.0F + 1.0F, posZ + rand.nextFloat() * 2.0F - 1.0F, 0.0D, 0.0D, 0.0D);
						}else if(rand.nextInt(2) == 0)
						{
							worldObj.spawnParticle("spell", posX + rand.nextFloat() * 2.0F - 1.0F, posY + rand.nextFloat() * 3.0F + 1.0F, posZ + rand.nextFloat() * 2.0F - 1.0F, 0.0D, 0.0D, 0.0D);
						}else
						{
							worldObj.spawnParticle("explosion", posX + rand.nextFloat() * 2.0F - 1.0F, posY + rand.nextFloat() * 3.0F + 1.0F, posZ + rand.nextFloat() * 2.0F - 1.0F, 0.0D, 0.0D, 0.0D);
						}
					}
				}
			}
		}
	}


	public boolean powersource = false;

	@Override
	public void onDeath(DamageSource damagesource)
	{
		mod_betterDungeons.onBossKilled(worldObj, posX, posY, posZ, 6);
		if(damagesource.getEntity() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)damagesource.getEntity();
			player.addStat(mod_betterDungeons.BigGolemAchievement, 1);
		}
		worldObj.playSoundEffect(posX, posY + 1, posZ, "random.explode", 4F, (1.0F + (worldObj.rand.nextFloat() - worldObj.rand.nextFloat()) * 0.2F) * 0.7F);
		worldObj.spawnParticle("hugeexplosion", posX + rand.nextFloat() * 2.0F - 1.0F, posY + rand.nextFloat() * 3.0F + 1.0F, posZ + rand.nextFloat() * 2.0F - 1.0F, 0.0D, 0.0D, 0.0D);
		worldObj.spawnEntityInWorld(new EntityXPOrb(worldObj, posX, posY, posZ, 150));
		super.onDeath(damagesource);
		worldObj.spawnParticle("hugeexplosion", posX + rand.nextFloat() * 2.0F - 1.0F, posY + rand.nextFloat() * 3.0F + 1.0F, posZ + rand.nextFloat() * 2.0F - 1.0F, 0.0D, 0.0D, 0.0D);
	}

	@Override
	public boolean attackEntityFrom(DamageSource damagesource, int i)
	{
		if(active)
		{
			return super.attackEntityFrom(damagesource, i);
		}else
		{
			// While dormant, damage is ignored; the hit only wakes the golem and reports that no
			// damage was taken.
			this.activateGolem();
		}
		return false;
	}


	protected void attackEntity(Entity entity, float f)
	{
		// Strikes only when the cooldown is over, the target is nearer than 3, and the bounding
		// boxes overlap vertically; each strike then starts a 20-tick cooldown.
		if(attackTime <= 0 && f < 3D && entity.boundingBox.maxY > boundingBox.minY && entity.boundingBox.minY < boundingBox.maxY)
		{
			attackTime = 20;
			this.attackTarget(entity);
		}
	}

	// True when the player looks almost straight at the golem and can see it
	private boolean shouldAttackPlayer(EntityPlayer entityplayer)
	{
		Vec3D vec3d = entityplayer.getLook(1.0F).normalize();
		Vec3D vec3d1 = Vec3D.createVector(posX - entityplayer.posX, boundingBox.minY + height / 2 - (entityplayer.posY + entityplayer.getEyeHeight()), posZ - entityplayer.posZ);
		double d = vec3d1.length();
		vec3d1 = vec3d1.normalize();
		double d1 = vec3d.dotProduct(vec3d1);
		// The cosine threshold tightens with distance: at 1 block it must exceed 0.975, at 5
		// blocks 0.995, so distant players must look more precisely.
		return d1 > 1.0D - 0.025D / d ? entityplayer.canEntityBeSeen(this) : false;
	}

	public int getAttackAnim()
	{
		return attackAnim;
	}

	public boolean attackTarget(Entity par1Entity)
	{
		this.attackAnim = 10;
		this.worldObj.setEntityState(this, (byte)4);
		// Damage ranges from 7 to 21, and the upward kick is applied only when the hit lands.
		boolean flag = par1Entity.attackEntityFrom(DamageSource.causeMobDamage(this), 7 + this.rand.nextInt(15));

		if(flag)
		{
			par1Entity.motionY += 0.4F;
		}

		this.worldObj.playSoundAtEntity(this, "mob.irongolem.throw", 1.0F, 1.0F);
		return flag;
	}

	public void activateGolem()
	{
		active = true;
		// Fresh lists replace the existing ones instead of adding to them, so repeated calls do
		// not stack duplicate tasks.
		tasks = new EntityAITasks();
		tasks.addTask(1, new EntityAIAttackOnCollide(this, 0.25F, true));
		tasks.addTask(2, new EntityAIMoveTowardsTarget(this, 0.22F, 32F));
		tasks.addTask(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));

		targetTasks = new EntityAITasks();
		targetTasks.addTask(1, new EntityAIHurtByTarget(this, false));
		targetTasks.addTask(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16F, 0, false, true));
	}

	@Override
	protected void updateFallState()
	{
		// The base class's fall handling runs only on ticks when the golem is on the ground.
		if(onGround)
		{
			super.updateFallState();
		}
	}
}
