// Stand-in for Minecraft 1.2.5's EntityLiving (obfuscated acq); EntityLiving extends it. Health, damage
// and the checks arrows ask before choosing a target.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class acq extends Entity {
	/** health */
	public int bx = 20;
	/** attackTime: while above 0 the entity does not attack, and stunned ones do not move. */
	public int bE;
	/** texture */
	protected String bm = "/mob/char.png";
	/** moveSpeed, moveStrafing, moveForward */
	protected float cj = 0.7F, ce, cf;
	/** isJumping */
	protected boolean ch;

	public acq(xd world) {
		super(world);
		ab = true;
		setEntityHealth(d());
	}

	/** getMaxHealth: as under the readable name. */
	public int d() {
		return getMaxHealth();
	}

	/** onLivingUpdate: the readable hook, whose default here decides and moves by the speeds. */
	public void e() {
		onLivingUpdate();
	}

	/** updateEntityActionState */
	protected void y_() {
	}

	/** moveEntityWithHeading: it speeds up along its heading, falls, stands on blocks and slows down as it moves. */
	public void a_(float strafe, float forward) {
		float f = (float) Math.sqrt(strafe * strafe + forward * forward);
		if (f >= 0.01F) {
			f = (z ? 0.1F : 0.02F) / Math.max(1.0F, f);
			double sin = Math.sin(u * Math.PI / 180.0D), cos = Math.cos(u * Math.PI / 180.0D);
			r += (strafe * cos - forward * sin) * f;
			t += (forward * cos + strafe * sin) * f;
		}
		moveByMotion();
	}

	/** Which name a hit came in by (1 obfuscated, 2 readable), so that it goes through the overrides of both. */
	private int hurtBy;

	/** attackEntityFrom: through the readable overrides too, then the damage is taken, and at no health the thing dies and drops its loot. */
	public boolean a(md source, int damage) {
		if (hurtBy == 2) {
			return hurt(source instanceof DamageSource ? (DamageSource) source : new DamageSource(source.n, source.a()), damage);
		}
		hurtBy = 1;
		try {
			return attackEntityFrom(source instanceof DamageSource ? (DamageSource) source : new DamageSource(source.n, source.a()), damage);
		} finally {
			hurtBy = 0;
		}
	}

	/** The damage of a hit that came in by the obfuscated name. */
	private boolean hurtByObfuscated(md source, int damage) {
		if (k.F || bx <= 0) {
			return false;
		}
		bx -= damage;
		lastAttacker = source.a() instanceof acq ? (acq) source.a() : lastAttacker;
		K();
		if (bx <= 0) {
			if (o() != null) {
				k.a(this, o(), C_(), 1.0F);
			}
			a(source);
		} else if (n() != null) {
			k.a(this, n(), C_(), 1.0F);
		}
		return true;
	}

	/** onDeath: as under the readable name. */
	public void a(md source) {
		onDeath(source instanceof DamageSource ? (DamageSource) source : new DamageSource(source.n, source.a()));
	}

	/** faceEntity */
	public void a(nn entity, float yawStep, float pitchStep) {
		u = (float) (Math.atan2(entity.q - q, entity.o - o) * 180.0D / Math.PI) - 90.0F;
	}

	/** canEntityBeSeen */
	public boolean m(nn entity) {
		return k == entity.k;
	}

	/** isPotionActive */
	public boolean a(aad potion) {
		return activePotions.containsKey(potion.H);
	}

	/** getActivePotionEffect */
	public PotionEffect b(aad potion) {
		return activePotions.get(potion.H);
	}

	/** getHeldItem */
	public aan ae() {
		return null;
	}

	/** attackEntityFrom, by the entity that hit: as a(md, int), by a source naming it. */
	public boolean attackEntityFrom(nn attacker, int damage) {
		return a(new md("mob", attacker), damage);
	}

	/** isWet: standing in water. */
	public boolean T() {
		return k.f((int) Math.floor(o), (int) Math.floor(p), (int) Math.floor(q)) == acn.g;
	}

	/** isImmuneToFire */
	public boolean g_() {
		return isImmuneToFire;
	}

	/** spawnExplosionParticle: drawing only. */
	public void ba() {
	}
	public int health = 20;
	/** The one this one means to attack. */
	public acq attackTarget;

	/** getLastAttackingEntity: the one that last hurt this one. */
	public acq aQ() {
		return lastAttacker;
	}

	/** setAttackTarget */
	public void c(acq target) {
		attackTarget = target;
	}
	public String texture = bm;
	public int attackTime;
	public float moveSpeed = 0.7F, moveStrafing;
	/** entityAge */
	public int cd;
	public int entityAge;
	public int deathTime;
	/** experienceValue */
	public int aI;
	public int experienceValue;
	/** tasks, targetTasks */
	public nb bT = new EntityAITasks();
	public nb bU = new EntityAITasks();
	public EntityAITasks tasks = (EntityAITasks) bT;
	public EntityAITasks targetTasks = (EntityAITasks) bU;
	public float rotationYawHead;
	public float renderDistance = 1.0F;
	public final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();
	protected acq lastAttacker;
	public final List<String> soundsMade = new ArrayList<String>();
	private int[] seenLiving = new int[2];
	/** Walking animation, arrows stuck in it, how far its rider pushes it forward. */
	public float limbSwing, limbSwingAmount, prevLimbSwingAmount, moveAmount;
	public int arrowHitTimer;
	/** The last blow taken, which a blow soon after must beat. */
	public int lastDamage;

	/** Health, texture and the AI fields under both names. */
	public void sync() {
		super.sync();
		if (bx != seenLiving[0]) {
			health = bx;
		} else {
			bx = health;
		}
		seenLiving[0] = bx;
		if (bE != seenLiving[1]) {
			attackTime = bE;
		} else {
			bE = attackTime;
		}
		seenLiving[1] = bE;
		if (texture != bm && texture != null && !texture.equals(bm)) {
			if (seenTexture == bm) {
				bm = texture;
			} else {
				texture = bm;
			}
		}
		seenTexture = bm;
		if (cj != moveSpeed) {
			moveSpeed = cj == seenSpeed ? moveSpeed : cj;
			cj = moveSpeed;
		}
		seenSpeed = cj;
		if (ch == seenJumping) {
			ch = isJumping;
		}
		isJumping = seenJumping = ch;
		if (cf != moveForward) {
			moveForward = cf == seenForward ? moveForward : cf;
			cf = moveForward;
		}
		seenForward = cf;
		cd = Math.max(cd, entityAge);
		entityAge = cd;
		aI = Math.max(aI, experienceValue);
		experienceValue = aI;
	}

	private String seenTexture = bm;
	private float seenSpeed = 0.7F, seenForward;
	private boolean seenJumping;

	public boolean canBeCollidedWith() {
		return !isDead;
	}

	public boolean canBePushed() {
		return !isDead;
	}

	public int getMaxHealth() {
		return 20;
	}

	public int getHealth() {
		sync();
		return health;
	}

	/** heal */
	public void k(int amount) {
		heal(amount);
	}

	public void heal(int amount) {
		sync();
		if (health > 0) {
			health = Math.min(d(), health + amount);
			bx = health;
			seenLiving[0] = bx;
		}
	}

	public void setEntityHealth(int value) {
		health = bx = value;
		seenLiving[0] = bx;
	}

	/** writeEntityToNBT: the health is saved, as the game saves it. */
	public void b(ady tag) {
		super.b(tag);
		tag.a("Health", (short) getHealth());
	}

	/** readEntityFromNBT: a saved health comes back; without one the entity keeps its own. */
	public void a(ady tag) {
		super.a(tag);
		if (tag.c("Health")) {
			setEntityHealth(tag.e("Health"));
		}
	}

	public boolean attackEntityFrom(DamageSource source, int amount) {
		if (hurtBy == 1) {
			return hurtByObfuscated(source, amount);
		}
		hurtBy = 2;
		try {
			return a((md) source, amount);
		} finally {
			hurtBy = 0;
		}
	}

	/** The damage of a hit that came in by the readable name. */
	private boolean hurt(DamageSource source, int amount) {
		sync();
		if (health <= 0) {
			return false;
		}
		if (source.isFireDamage() && isImmuneToFire) {
			return false;
		}
		if (hurtResistantTime > 10) {
			// Soon after a hit only a stronger blow lands, by what it has above the last one.
			if (amount <= lastDamage) {
				return false;
			}
			setEntityHealth(health - (amount - lastDamage));
		} else {
			hurtResistantTime = 20;
			setEntityHealth(health - amount);
		}
		lastDamage = amount;
		Entity by = source.getEntity();
		if (by instanceof acq) {
			lastAttacker = (acq) by;
		}
		if (health <= 0) {
			a((md) source);
		}
		return true;
	}

	/** onDeath: its loot drops (the rare loot too when a player killed it); the body goes after its 20-tick death. */
	public void onDeath(DamageSource source) {
		if (!isDead) {
			a(source.a() instanceof yw, 0);
		}
	}

	/** dropFewItems */
	protected void a(boolean byPlayer, int looting) {
		dropFewItems(byPlayer, looting);
	}

	protected void dropFewItems(boolean byPlayer, int looting) {
		int id = f();
		if (id > 0) {
			int n = rand.nextInt(3 + looting);
			for (int k = 0; k < n; k++) {
				dropItem(id, 1);
			}
		}
	}

	/** getDropItemId */
	protected int f() {
		return getDropItemId();
	}

	protected int getDropItemId() {
		return 0;
	}

	/** getLivingSound, getHurtSound, getDeathSound */
	protected String m() {
		return getLivingSound();
	}

	protected String n() {
		return getHurtSound();
	}

	protected String o() {
		return getDeathSound();
	}

	protected String getLivingSound() {
		return null;
	}

	protected String getHurtSound() {
		return "damage.hurtflesh";
	}

	protected String getDeathSound() {
		return "damage.hurtflesh";
	}

	protected float getSoundVolume() {
		return 1.0F;
	}

	public ItemStack getHeldItem() {
		return null;
	}

	/** getTotalArmorValue */
	public int au() {
		return 0;
	}

	/** getCreatureAttribute */
	public bk s() {
		return getCreatureAttribute();
	}

	public EnumCreatureAttribute getCreatureAttribute() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	/** isAIEnabled */
	protected boolean b_() {
		return isAIEnabled();
	}

	protected boolean isAIEnabled() {
		return false;
	}

	/** canDespawn */
	protected boolean u() {
		return true;
	}

	/** isOnLadder */
	public boolean p() {
		return false;
	}

	/** addPotionEffect */
	public void b(alg effect) {
		addPotionEffect(effect instanceof PotionEffect ? (PotionEffect) effect : new PotionEffect(effect.getPotionID(), effect.getDuration(), effect.getAmplifier()));
	}

	public void addPotionEffect(PotionEffect effect) {
		if (isPotionApplicable(effect)) {
			PotionEffect old = activePotions.get(effect.getPotionID());
			if (old == null || old.getDuration() < effect.getDuration() || old.getAmplifier() < effect.getAmplifier()) {
				activePotions.put(effect.getPotionID(), effect);
			}
		}
	}

	public boolean isPotionApplicable(PotionEffect effect) {
		return true;
	}

	public boolean isPotionActive(Potion potion) {
		return activePotions.containsKey(potion.id);
	}

	public PotionEffect getActivePotionEffect(Potion potion) {
		return activePotions.get(potion.id);
	}

	/** getAttackTarget (setAttackTarget is c(acq)) */
	public acq aT() {
		return attackTarget;
	}

	public EntityLiving getAttackTarget() {
		return (EntityLiving) attackTarget;
	}

	public void setAttackTarget(EntityLiving target) {
		attackTarget = target;
	}

	/** attackEntityAsMob (a player's c(nn) is its attack with the held item) */
	public boolean c(nn target) {
		return attackEntityAsMob((Entity) target);
	}

	public boolean attackEntityAsMob(Entity target) {
		return target.a((md) DamageSource.causeMobDamage(this), 2);
	}

	public void setRevengeTarget(EntityLiving e) {
		lastAttacker = e;
	}

	public boolean canEntityBeSeen(Entity e) {
		return e != null && !e.isDead;
	}

	public void faceEntity(Entity e, float maxYaw, float maxPitch) {
		double dx = e.posX - posX, dz = e.posZ - posZ;
		rotationYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		u = rotationYaw;
	}

	public void knockBack(Entity e, int amount, double dx, double dz) {
		double d = Math.sqrt(dx * dx + dz * dz);
		if (d > 0) {
			motionX = motionX / 2 - dx / d * 0.4F;
			motionZ = motionZ / 2 - dz / d * 0.4F;
			motionY = Math.min(0.4, motionY / 2 + 0.4);
			r = motionX;
			s = motionY;
			t = motionZ;
		}
	}

	public void onUpdate() {
		super.onUpdate();
		sync();
		if (bE > 0) {
			bE--;
			attackTime = bE;
		}
		for (PotionEffect p : new ArrayList<PotionEffect>(activePotions.values())) {
			if (!p.onUpdate(this)) {
				activePotions.remove(p.getPotionID());
			}
		}
		if (health <= 0) {
			onDeathUpdate();
			return;
		}
		e();
		sync();
	}

	/** The dying entity's tick: gone after 20. */
	protected void onDeathUpdate() {
		deathTime = ++bD;
		if (bD >= 20) {
			bc();
			A();
		}
	}

	/** onEntityDeath: the body is going. */
	public void bc() {
	}

	/** despawnEntity: one that may despawn goes when no player is within 128 blocks. */
	protected void w() {
		if (u() && worldObj != null && !worldObj.d.isEmpty() && worldObj.getClosestPlayerToEntity(this, 128.0D) == null) {
			setDead();
		}
	}

	public java.util.Random getRNG() {
		return rand;
	}

	/** Whether the place is within the home area: it has none, so anywhere. */
	public boolean isWithinHomeDistance(int x, int y, int z) {
		return true;
	}

	/** It decides for itself; one that has its AI enabled also runs its target and task lists and walks its path. */
	public void onLivingUpdate() {
		y_();
		if (b_()) {
			updateAITasks();
		}
		updateEntityActionState();
		a_(ce, cf);
	}

	protected void updateAITasks() {
		bU.onUpdateTasks();
		bT.onUpdateTasks();
		getNavigator().onUpdateNavigation();
	}

	protected void updateEntityActionState() {
	}

	public PathNavigate getNavigator() {
		return navigator;
	}

	public EntityLookHelper getLookHelper() {
		return lookHelper;
	}

	public EntitySenses getEntitySenses() {
		return senses;
	}

	private final PathNavigate navigator = new PathNavigate(this);
	private final EntityLookHelper lookHelper = new EntityLookHelper(this);
	private final EntitySenses senses = new EntitySenses(this);

	/** playLivingSound */
	public void playLivingSound() {
		String s = m();
		if (s != null) {
			worldObj.playSoundAtEntity(this, s, getSoundVolume(), 1.0F);
		}
	}

	/** deathTime */
	public int bD;
	/** renderYawOffset, prevRenderYawOffset */
	public float bd, be;

	/** getCanSpawnHere: nothing in the way and no liquid. */
	public boolean i() {
		return k.a(y) && k.a(this, y).size() == 0 && !k.b(y);
	}

	/** getSoundVolume */
	public float C_() {
		return 1.0F;
	}

	/** getMaxSpawnedInChunk */
	public int ac() {
		return 4;
	}

	/** Moves by its motion: falls until it stands on a block, climbs where it climbs, and slows down. */
	protected void moveByMotion() {
		if (p() && A) {
			s = 0.2D;
		}
		s -= 0.08D;
		double nx = o + r, ny = p + s, nz = q + t;
		A = k.h((int) Math.floor(nx), (int) Math.floor(p), (int) Math.floor(nz));
		if (A) {
			nx = o;
			nz = q;
		}
		z = false;
		if (s < 0 && k.h((int) Math.floor(nx), (int) Math.floor(ny), (int) Math.floor(nz))) {
			ny = Math.min(Math.floor(ny) + 1, p);
			s = 0;
			z = true;
		}
		d(nx, ny, nz);
		r *= z ? 0.5D : 0.91D;
		t *= z ? 0.5D : 0.91D;
		s *= 0.98D;
	}
}
