/*
 * Pirate human whose shared static tables, filled by addFish and addDrop in the static block,
 * drive two behaviours: populateInventory rolls the drop table once per construction, and reelIn
 * pulls a hooked entity with the attraction and taper stored at the same index as its class in
 * fishes. Each J_ tick runs the inherited update and then, while ao is a registered fish type,
 * raises castProgress until it reaches 1 and calls reelIn from then on. findentityToAttack picks
 * targets only on every (maxFishTime + 1)th call, and a(nn, float) routes contact with ep and fq
 * entities to interactBoat and interactItem and may call stealFromPlayer on yw entities. When
 * a(md, int) leaves bx at or below zero, the inventory goes first to a killing HumanPirate and the
 * rest into a chest or onto the ground via makeLootChest.
 */
package tornetec.humansplus;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acn;
import unnamed.acq;
import unnamed.ady;
import unnamed.amm;
import unnamed.ep;
import unnamed.fq;
import unnamed.gk;
import unnamed.io;
import unnamed.md;
import unnamed.mod_HumansPlus;
import unnamed.nn;
import unnamed.no;
import unnamed.pb;
import unnamed.tq;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class HumanPirate extends Human {

	/**
	 * Each construction raises the shared pirateCount and sets the static spawnPirates flag while
	 * the count is under 21, so only the first 20 constructions set it here; canPirateSpawn
	 * re-evaluates it against maxPirates on every tick.
	 */
	public HumanPirate(xd world) {
		super(world);
		this.bm = TextureMap.getTexture("Pirate");
		// Index into heldItems, shown by ae whenever no fish is targeted.
		this.equippedItem = this.U.nextInt(heldItems.length);
		this.c = 3;
		// Starts bx at maxHealth, the same cap that tryToHeal and eatFood fill up to.
		this.bx = maxHealth;
		// The static drop table is already filled by the static block before any instance is
		// built.
		populateInventory();
		this.goodMob = false;
		pirateCount++;
		if(pirateCount < 21)
		{
			this.spawnPirates = true;
		}
	}

	/**
	 * Grows the three parallel arrays by one so that index i of fishes, attractions and tapers
	 * describes the same type; getFishType returns that index for reelIn, and when a class matches
	 * several entries the earliest registration wins.
	 */
	public static void addFish(Class<? extends nn> fishtype,
			double pirateAttraction, double pirateInertia) {
		fishes = Arrays.copyOf(fishes, fishes.length + 1);
		fishes[fishes.length - 1] = fishtype;

		attractions = Arrays.copyOf(attractions, attractions.length + 1);
		attractions[attractions.length - 1] = pirateAttraction;

		tapers = Arrays.copyOf(tapers, tapers.length + 1);
		tapers[tapers.length - 1] = pirateInertia;
	}

	/**
	 * Wraps the id in a stack built with the arguments (item, 1, 0); the int and yr overloads both
	 * end in the aan version below.
	 */
	public static void addDrop(int item, int maxdrop, int rarity) {
		addDrop(new aan(item, 1, 0), maxdrop, rarity);
	}

	public static void addDrop(yr item, int maxdrop, int rarity) {
		addDrop(item.bQ, maxdrop, rarity);
	}

	/**
	 * Appends one row to the three parallel drop arrays; maxdrop and rarity are later used as
	 * nextInt bounds by populateInventory.
	 */
	public static void addDrop(aan item, int maxdrop, int rarity) {
		dropItems = Arrays.copyOf(dropItems, dropItems.length + 1);
		dropItems[dropItems.length - 1] = item;

		dropCounts = Arrays.copyOf(dropCounts, dropCounts.length + 1);
		dropCounts[dropCounts.length - 1] = maxdrop;

		dropChances = Arrays.copyOf(dropChances, dropChances.length + 1);
		dropChances[dropChances.length - 1] = rarity;
	}

	/**
	 * Each row is taken on a one-in-dropChances[i] roll, and the k() copy gets
	 * nextInt(dropCounts[i]) added to its count: a row from addDrop(yr.aU, 4, 2) has a template
	 * count of 1, so it gives a one-in-two chance of a stack of 1 to 4, put into a random
	 * inventory slot.
	 */
	public void populateInventory() {
		for (int i = 0; i < dropItems.length; i++) {
			if (this.U.nextInt(dropChances[i]) == 0) {
				aan item = dropItems[i].k();
				item.a += this.U.nextInt(dropCounts[i]);
				this.inv.a(this.U.nextInt(this.inv.inventory.length), item);
			}
		}
	}

	@Override
	public double l() {
		// With the default mountedYOffset of 1 this returns J unchanged.
		return J * mountedYOffset;
	}

	@Override
	public float C_() {
		return 0.4F;
	}

	/**
	 * fishTime starts at 0, so the first call scans at once and sets it to 20; the next 20 calls
	 * only count it back down and return null, and the 21st scans again.
	 */
	public nn findentityToAttack() {
		// Only searches for a target every maxFishTime ticks. Also looks for
		// non-mob entities.
		if (fishTime == 0) {
			fishTime = maxFishTime;
			// Find the entity to go to.
			nn entity = getClosestTargetEntity();
			if (entity != null) {
				return entity;
			}
			// Reached only when no candidate was found; the k.a call gets range (8 by default) as
			// its last argument.
			if (this.k.q > 0) {
				// Outside peaceful, fall back to a nearby player.
				return this.k.a(this, range);
			}
		} else {
			fishTime--;
		}
		return null;
	}

	/**
	 * Linear scan for the nearest acceptable entity in the box from y.b, grown by fishRange on
	 * each axis; nearestDistance of -1 marks that nothing has been accepted yet, so the first
	 * candidate passing m(entity) is taken before distances are compared.
	 */
	public nn getClosestTargetEntity() {
		double nearestDistance = -1D;
		nn nearestEntity = null;
		// Create a list of nearby entities
		List passivelist = this.k.b(this, this.y.b(fishRange, fishRange,
				fishRange));
		for (int i = 0; i < passivelist.size(); i++) {
			nn entity = (nn) passivelist.get(i);
			// Skip dead entities and whatever we ride or are ridden by.
			if (entity.G || entity == this.j || entity == this.i) {
				continue;
			}
			// Can we use this entity?
			// Can we get pirates?
			if (!(canBeCaught(entity)
					|| (entity instanceof HumanPirate && (U
							.nextInt(interFightChance) == 0)) || this.j == null
					&& (entity instanceof ep && isHostile(((ep) entity).i)))) {
				continue;
			}

			// Is the entity closer to us than other entities we have scanned?
			double distanceToEntity = entity.f(this);
			if (nearestDistance == -1 || distanceToEntity < nearestDistance) {
				// A closer candidate is still skipped when m(entity) is false, leaving the earlier
				// nearest in place.
				if (m(entity)) {
					nearestDistance = distanceToEntity;
					nearestEntity = entity;
				}
			}
		}
		// Only a registered fish type triggers hookEntity; isFish is false for a HumanPirate and
		// for null when nothing was found.
		if (isFish(nearestEntity)) {
			hookEntity();
		}
		return nearestEntity;
	}

	/**
	 * Resetting castProgress to 0 makes J_ spend about ten ticks (castFactor 0.1) casting before
	 * reelIn runs. The last k.a argument lies in (1/3, 0.5], since nextFloat in [0, 1) gives a
	 * divisor in [0.8, 1.2).
	 */
	public void hookEntity() {
		this.k
				.a(this, "random.bow", 0.5F,
						0.4F / (this.U.nextFloat() * 0.4F + 0.8F));
		this.swingArm = true;
		castProgress = 0;
	}

	/**
	 * A stack inside an fq entity must also be accepted by canAdd.
	 */
	public boolean canBeCaught(nn entity) {
		return isFish(entity)
				&& isHostile(entity)
				&& (!(entity instanceof fq) || canAdd(((fq) entity).a));
	}

	public String m() {
		return "human.pirate";
	}

	public String n() {
		return "human.grunt";
	}

	public String o() {
		return "human.manchoke";
	}

	@Override
	public void A() {
		if (!killAllPirates) {
			this.G = this.bx <= 0;
			if (!this.G) {
				this.bD = 0;
				return;
			}
			super.A();
		}
	}

	@Override
	public boolean a(md d, int i) {
		nn entity = d.b();
		// All death handling runs only when super.a accepts the call. The yr.aE stack goes into
		// the inventory when other items exist, so it ends up in the loot chest, and is passed to
		// a(boat, 1F) otherwise.
		if (super.a(d, i)) {
			// On peaceful, stop targeting players.
			if (this.k.q == 0 && this.ao instanceof yw) {
				this.ao = null;
			}
			tryToHeal();
			if (this.bx <= 0) {
				// Leave a boat when dying while riding one.
				if (this.j instanceof ep) {
					aan boat = new aan(yr.aE);
					if (this.hasItems()) {
						this.inv.addItemStackToInventory(boat);
					} else {
						a(boat, 1F);
					}
					this.j.A();
				}
				// If killed by another pirate,
				// the killer takes the inventory.
				if (entity instanceof HumanPirate) {
					// The killer's transfer runs before makeLootChest, so only what it did not
					// take is left for the chest.
					if (entity != this) {
						onKilledByPirate((HumanPirate) entity);
					}
				}
				if (this.hasItems()) {
					this.makeLootChest();
				}
			}
			return true;
		}
		return false;

	}

	private static boolean killAllPirates = true;
	public int equippedItem;
	private static int pirateCount = 0;
	private static int maxPirates = 20;
	private static boolean spawnPirates;
	public static aan heldItems[] = { new aan(mod_HumansPlus.swordJourneymans,
			1), new aan(mod_HumansPlus.swordDevouros, 1) };

	/**
	 * A slot is cleared only when its count is 0 after addItemStackToInventory, so a stack left
	 * with a count stays here for makeLootChest.
	 */
	public void onKilledByPirate(HumanPirate player) {
		for (int i = 0; i < inv.inventory.length; i++) {
			aan item = inv.inventory[i];
			if (item == null) {
				continue;
			}
			player.inv.addItemStackToInventory(item);
			if (item.a == 0) {
				inv.inventory[i] = null;
			}
		}
		player.tryToMakeBoat();
	}

	/**
	 * The loop stops as soon as bx reaches maxHealth; each food slot is eaten from and cleared
	 * once its count is 0 or less.
	 */
	public void tryToHeal() {
		for (int i = 0; this.bx < maxHealth && i < inv.inventory.length; i++) {
			if (inv.inventory[i] != null
					&& inv.inventory[i].a() instanceof amm) {
				eatFood(inv.inventory[i]);
				if (inv.inventory[i].a <= 0) {
					inv.inventory[i] = null;
				}
			}
		}
	}

	/**
	 * The heal amount is amm's private field "a", read by reflection on each call. Units are eaten
	 * one at a time while the next one keeps bx within maxHealth: with bx 30, maxHealth 40, amount
	 * 4 and a count of 5, two are eaten (34, then 38) and 3 remain. The "eating" call happens only
	 * if at least one unit was eaten, and any Throwable is swallowed.
	 */
	public void eatFood(aan item) {
		amm food = (amm) item.a();
		try {
			int amount = (Integer) ModLoader.getPrivateValue(amm.class, food, "a");
			boolean eaten = false;
			while (item.a > 0 && this.bx + amount <= maxHealth) {
				this.bx += amount;
				eaten = true;
				item.a--;
			}
			if (eaten) {
				this.k
						.a(this, "eating", 1.0F, 1.0F
								+ (this.U.nextFloat() - this.U.nextFloat()) * 0.2F);
			}
		} catch (Throwable g) {
			// Cant eat.
		}
	}

	/**
	 * Ignored beyond mountReach (4). A free ep is passed to h with the target cleared; an occupied
	 * one has its i hit through a(md.a(this), 0) and made the target only when that i is hostile.
	 */
	public void interactBoat(ep boat, float f) {
		if (f > mountReach) {
			return;
		}
		if (boat.i == null) {
			h(boat);
			this.ao = null;
		} else if (boat.i == this) {
			// Already riding it.
			this.ao = null;
		} else {
			if (this.isHostile(boat.i)) {
				boat.i.a(md.a(this), 0);
				this.ao = boat.i;
			} else {
				this.ao = null;
			}
		}
	}

	/**
	 * Only within pickupReach (2). Food is eaten from first, so a stack eaten down to count 0 is
	 * removed even though nothing is added. ao is cleared on every in-reach call, whether or not
	 * the item was taken.
	 */
	public void interactItem(fq item, float f) {
		if (f > pickupReach) {
			return;
		}
		aan stack = item.a;
		if (stack.a() instanceof amm) {
			eatFood(stack);
		}
		if (stack.a == 0 || this.inv.addItemStackToInventory(stack)) {
			this.k
					.a(
							this,
							"random.pop",
							0.2F,
							((this.U.nextFloat() - this.U.nextFloat()) * 0.7F + 1.0F) * 2.0F);
			item.A();
		}
		if (this.j == null) {
			// Without a mount, try to build a boat from the inventory.
			tryToMakeBoat();
		}
		this.ao = null;
	}

	/**
	 * Every yw counts as a pet; an acq counts only when its reflected team field equals 1. A
	 * failed field lookup (field_team null) or a read that throws gives false.
	 */
	public static boolean isPet(nn entity) {
		if (entity instanceof yw) {
			return true;
		} else if (entity instanceof acq && field_team != null) {
			try {
				return field_team.getInt(entity) == 1;
			} catch (Throwable e) {
				return false;
			}
		}
		return false;
	}

	/**
	 * A null entity counts as hostile. A non-pet pirate treats every non-yw as hostile and yw
	 * entities only while k.q is above 0; a pet pirate treats exactly the non-pets as hostile.
	 */
	public boolean isHostile(nn me) {
		if (me == null) {
			return true;
		}
		if (!isPet(this)) {
			if (me instanceof yw) {
				// Players are only hostile outside peaceful.
				return this.k.q > 0;
			} else {
				return true;
			}
		}
		return !isPet(me);
	}

	@Override
	public void a(nn entity, float f) {
		// Ignore missing, dead or dying entities.
		if (entity == null || entity.G || entity instanceof acq
				&& ((acq) entity).bD > 0) {
			return;
		}
		// ep entities go to interactBoat, fq entities other than Heart to interactItem, and
		// everything else to the inherited handling plus a possible theft.
		if (entity instanceof ep) {
			interactBoat((ep) entity, f);
		} else if (entity instanceof fq && !(entity instanceof Heart)) {
			interactItem((fq) entity, f);
		} else {
			super.a(entity, f);

			// Player specific stuff
			if (entity instanceof yw && this.bE == 20) {
				if (this.U.nextInt(stealChance) == 0) {
					stealFromPlayer((yw) entity);
				}
			}
		}
	}

	/**
	 * Set by the static block; null when acq has no field named team or it can't be made
	 * accessible.
	 */
	public static Field field_team;
	public static Class[] fishes = new Class[0];
	public static double[] attractions = new double[0];
	public static double[] tapers = new double[0];
	private static boolean showWarning = true;
	/**
	 * Countdown between scans in findentityToAttack; 0 means scan on the next call.
	 */
	public int fishTime;

	public static int[] dropCounts = new int[0];
	public static int[] dropChances = new int[0];
	public static aan[] dropItems = new aan[0];
	// Fish types, loot table and the team field lookup.
	static {
		addFish(tq.class, 0.1, 1D);
		addFish(fq.class, 0.1, 0.5);
		addDrop(yr.aU, 4, 2);
		addDrop(yr.aq, 3, 2);
		addDrop(yr.p, 2, 6);
		addDrop(yr.U, 2, 3);
		addDrop(yr.aE, 1, 5);
		addDrop(yr.r, 1, 4);
		addDrop(new aan(yr.aW.bQ, 1, 4), 3, 3);
		addDrop(new aan(yr.aW.bQ, 1, 1), 3, 3);
		addDrop(yr.aR, 1, 4);
		addDrop(yr.aT, 4, 6);
		addDrop(yr.i, 1, 6);
		addDrop(yr.aJ, 4, 4);
		addDrop(yr.q, 1, 7);
		try {
			field_team = acq.class.getDeclaredField("team");
			field_team.setAccessible(true);
		} catch (Throwable err) {
			field_team = null;
		}
	}
	/**
	 * Advanced by J_ from 0 toward 1; reelIn starts once it reaches 1.
	 */
	public float castProgress = 0;
	public static aan fishingrod = new aan(yr.aR, 1);
	public static float castFactor = 0.1F;
	public static double mountedYOffset = 1D;
	public static int maxFishTime = 20;
	public static int interFightChance = 400;
	public static double fishRange = 16;
	public static double range = 8;
	public static int rarity = 10;
	public static double pickupReach = 2.0D;
	public static double mountReach = 4D;

	public static boolean spawnBird = false;
	public static boolean spawnBoat = true;

	public static double hurlFactor = 0.1;
	public static double hurlYOffset = 0.4;
	// One in hurlChance reels hurls the catch instead.
	public static int hurlChance = 100;
	public static double stealReach = 2.5;
	// Chance of attempting to steal.
	public static int stealChance = 7;
	public static boolean allowPeek = false;
	// Number of slots tried before giving up.
	public static int stealTries = 5;

	public boolean successfulSteal = false;

	/**
	 * Tries up to stealTries random slots of player.ap.a and takes one unit from the first
	 * non-empty stack that canAdd accepts. When k.q is below 3 the slot is 9 plus nextInt(length -
	 * 9): with 36 entries that gives 9 to 35.
	 */
	public void stealFromPlayer(yw player) {
		int slot = 0;
		aan item = null;
		for (int i = 0; i < stealTries; i++) {
			if (this.k.q < 3) {
				// Below hard difficulty the first nine slots are left alone.
				slot = 9 + this.U.nextInt(player.ap.a.length - 9);
			} else {
				slot = this.U.nextInt(player.ap.a.length);
			}
			item = player.ap.a[slot];
			if (item != null && item.a > 0 && canAdd(item)) {
				break;
			}
			item = null;
		}
		// If he didn't find anything
		if (item == null) {
			return;
		}
		// The unit removed here is the one thrown out below; a slot it empties is cleared.
		if (--item.a == 0) {
			player.ap.a[slot] = null;
		}
		successfulSteal = true;

		// Toss a single copy of the item as if the player had dropped it.
		aan itemstack1 = item.k();
		itemstack1.a = 1;
		// Spawns a one-count copy 0.3 below the yw's p, thrown along its u and v angles converted
		// from degrees to radians at speed 0.3, plus a small random spread.
		fq entityitem = new fq(this.k, player.o, player.p - 0.3D,
				player.q, itemstack1);
		entityitem.c = 40;
		float f1 = 0.3F;
		entityitem.r = -gk.a(player.u / 180F * 3.141593F)
				* gk.b(player.v / 180F * 3.141593F) * f1;
		entityitem.t = gk.b(player.u / 180F * 3.141593F)
				* gk.b(player.v / 180F * 3.141593F) * f1;
		entityitem.s = -gk.a(player.v / 180F * 3.141593F) * f1 + 0.1F;
		f1 = 0.02F;
		float f2 = this.U.nextFloat() * 3.141593F * 2.0F;
		f1 *= this.U.nextFloat();
		entityitem.r += Math.cos(f2) * f1;
		entityitem.s += (this.U.nextFloat() - this.U.nextFloat()) * 0.1F;
		entityitem.t += Math.sin(f2) * f1;
		this.k.a(entityitem);

		// The thrown copy becomes ao, and since fq is a registered fish type, J_ then reels it in.
		hookEntity();
		this.ao = entityitem;
	}

	@Override
	public boolean c(yw par1EntityPlayer) {
		return super.c(par1EntityPlayer);
	}

	@Override
	public void O() {
		// Checked before super.O() so it reflects the mount as it was when the call began;
		// afterwards the pirate drops its target and tries to replace the ep.
		boolean flag = this.j instanceof ep && this.j.G;
		super.O();
		if (flag) {
			this.ao = null;
			tryToMakeBoat();
		}

	}

	public void tryToMakeBoat() {
		// Thanks to short-circuit &&, consumeInventoryItem is called only when X holds.
		if (this.X && this.inv.consumeInventoryItem(yr.aE.bQ)) {
			spawnBoat();
		}
	}

	// Pulls the hooked entity towards the pirate.
	public void reelIn(nn entity) {
		// d, d1 and d2 point from the entity to the centre of this pirate's y box.
		double d = this.y.a + (this.y.d - this.y.a) / 2D - entity.o;
		double d1 = this.y.b + (this.y.e - this.y.b) / 2D - entity.p;
		double d2 = this.y.c + (this.y.f - this.y.c) / 2D - entity.q;
		double distance = Math.sqrt(d * d + d1 * d1 + d2 * d2);
		// Occasionally hurl the catch instead of reeling it in.
		if (this.U.nextInt(hurlChance) == 0) {
			this.swingArm = true;
			// A hurl adds hurlFactor (0.1) of the offset plus hurlYOffset (0.4) on s.
			entity.r += d * hurlFactor;
			entity.s += d1 * hurlFactor + hurlYOffset;
			entity.t += d2 * hurlFactor;
		} else {
			int fishType = getFishType(entity);
			// Pull strength for this fish type.
			double attraction = attractions[fishType];
			// Fraction of the current velocity that is kept.
			double taper = tapers[fishType];

			// Keeps taper of the old velocity and adds attraction along the unit offset: for fq
			// (taper 0.5, attraction 0.1), an r of 0.4 with the offset lying fully along the o
			// axis (d / distance = 1) becomes 0.4 * 0.5 + 0.1 = 0.3.
			entity.r = entity.r * taper + attraction * d / distance;
			entity.s = entity.s * taper + attraction * d1 / distance;
			entity.t = entity.t * taper + attraction * d2 / distance;

		}
	}

	@Override
	public void J_() {
		// Attempt to enable pirates
		canPirateSpawn();

		if (successfulSteal) {
			mc.h.a(mod_HumansPlus.robbedByAPirate);
		}
		if (this.V == 10 && this.j == null) {
			spawnVehicle();
		}

		if (killAllPirates) {
			this.killAllPirates = false;
		}

		this.H = this.j instanceof ep ? -0.6F : 0.0F;
		try {
			// An ArrayIndexOutOfBoundsException from the inherited update is printed and
			// swallowed, so the cast and reel step still runs.
			super.J_();
		} catch (ArrayIndexOutOfBoundsException err) {
			System.out.println("Retarded pathfinding");
		}
		nn target = getPirateTarget();

		if (target != null) {
			if (castProgress < 1) {
				// Emulate fishingrod usage
				castProgress += Math.min(1, castFactor);
			} else {
				reelIn(target);
			}
		}

	}

	/**
	 * Index of the first registered class matching the entity, or 0 when none match, so the first
	 * registration acts as the default.
	 */
	public int getFishType(nn me) {
		for (int i = 0; i < fishes.length; i++) {
			if (fishes[i].isInstance(me)) {
				return i;
			}
		}
		return 0;
	}

	public void spawnBoat() {
		ep entityboat = new ep(this.k, this.o, this.p, this.q);
		this.k.a(entityboat);
		h(entityboat);
	}

	/**
	 * Any failure, including a missing class named EntityBird, is swallowed. hasreproduced is
	 * forced to true before the entity is added and h(this) is called on it.
	 */
	public void spawnBird() {
		try {
			// The bird class is looked up by name, as a subclass of nn.
			Class<? extends nn> entityClass = Class.forName("EntityBird")
					.asSubclass(nn.class);
			nn entity = entityClass.getConstructor(xd.class)
					.newInstance(this.k);
			Field birdField = entityClass.getDeclaredField("hasreproduced");
			birdField.setAccessible(true);
			birdField.setBoolean(entity, true);
			entity.d(this.o, this.p, this.q);
			this.k.a(entity);
			entity.h(this);
		} catch (Throwable r) {
			// Unable to spawn bird.
		}

	}

	/**
	 * Called from J_ when V is 10 and j is null; with the defaults only the ep is spawned.
	 */
	public void spawnVehicle() {
		if (spawnBoat) {
			spawnBoat();
		}
		if (spawnBird) {
			spawnBird();
		}
	}

	public static int maxHealth = 40;

	public void dropFewItems() {
	}

	// Attempts to enable the pirates permaspawn if needed.
	public void canPirateSpawn() {
		if (pirateCount < maxPirates) {
			this.spawnPirates = true;
		} else {
			this.spawnPirates = false;
		}
	}

	@Override
	public boolean i() {
		if (this.U.nextInt(rarity) != 0) {
			return false;
		}
		int intX = gk.c(this.o);
		int intY = gk.c(this.y.b);
		int intZ = gk.c(this.q);

		if (this.k.a(this.y) && this.k.a(this, this.y).size() == 0
				&& this.k.f(intX, this.k.e(intX, intZ) - 1, intZ) == acn.g) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public int ac() {
		return 3;
	}

	@Override
	public aan ae() {
		if (this.getPirateTarget() != null) {
			return fishingrod;
		}
		return HumanPirate.heldItems[this.equippedItem];
	}

	@Override
	public int f() {
		return 0;
	}

	@Override
	public void b(ady tag) {
		super.b(tag);
		tag.a("Inventory", this.inv.writeToNBT(new no()));
		// killswitch is always written as false.
		tag.a("killswitch", false);

	}

	public boolean isFish(nn me) {
		// Never hurt the mates.
		if (me instanceof HumanPirate) {
			return false;
		}
		// Matches any registered fish type.
		for (Class fishtype : fishes) {
			if (fishtype.isInstance(me)) {
				return true;
			}
		}
		return false;
	}

	public void makeLootChest() {
		int intX = gk.c(this.o);
		int intY = gk.c(this.y.e);
		int intZ = gk.c(this.q);
		// The height comes from k.e for the column, then drops while the pb.n entry for the id
		// below is false and intY stays above 1.
		intY = this.k.e(intX, intZ);
		// Walk down to the first solid block.
		while (intY > 1 && !(pb.n[this.k.a(intX, intY - 1, intZ)])) {
			intY--;
		}
		// Try to place the chest.
		if (!this.k.a(pb.au.bO, intX, intY, intZ, true, 1)) {
			if (this.k.a(pb.au.bO, intX - 1, intY, intZ, true, 1)) {
				intX--;
			} else if (this.k.a(pb.au.bO, intX + 1, intY, intZ, true, 1)) {
				intX++;
			} else if (this.k.a(pb.au.bO, intX, intY, intZ - 1, true, 1)) {
				intZ--;
			} else if (this.k.a(pb.au.bO, intX, intY, intZ + 1, true, 1)) {
				intZ++;
			}
		}
		int slot = 0;
		io chest = null;
		// The final position is checked again, so when no spot was accepted chest stays null and
		// every stack is passed to a(stack, 1.0F).
		if (this.k.a(pb.au.bO, intX, intY, intZ, true, 1)) {
			this.k.d(intX, intY, intZ, pb.au.bO, 0);
			chest = (io) this.k.b(intX, intY, intZ);
		}
		// Fills chest slots in order up to chest.a(); any overflow is dropped, and each inventory
		// slot is cleared either way.
		for (int k = 0; k < this.inv.inventory.length; k++) {
			if (this.inv.inventory[k] != null) {
				if (chest != null && slot < chest.a()) {
					chest.a(slot, this.inv.inventory[k]);
					slot++;
				} else {
					a(this.inv.inventory[k], 1.0F);
				}
				this.inv.inventory[k] = null;
			}
		}

	}

	@Override
	public void a(ady tag) {
		super.a(tag);
		// Restores the inventory that b(ady) saved under "Inventory".
		this.inv.readFromNBT(tag.n("Inventory"));
		tag.o("killswitch");
	}

	public boolean hasItems() {
		for (int i = 0; i < inv.inventory.length; i++) {
			if (inv.inventory[i] != null)
				return true;
		}
		return false;
	}

	public nn getPirateTarget() {
		// null covers both an empty ao and a target that is not a registered fish type.
		return isFish(this.ao) ? this.ao : null;
	}

}
