/*
 * A family of swords sharing one class, told apart by an integer type code set at construction.
 * The damage method picks a value per type, some at random and some by the target's class or a
 * flag. Types 14 and 15 read fields that the hit method rewrites from a world check, so each
 * damage call uses whatever the last hit of that type stored. The hit method plays sounds, passes
 * mod_HumansPlus values to mc.h, pushes entities and may run an area effect before calling
 * itemstack.a(1, entity1).
 */
package tornetec.humansplus;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acq;
import unnamed.ajg;
import unnamed.bc;
import unnamed.gk;
import unnamed.mod_HumansPlus;
import unnamed.nn;
import unnamed.qr;
import unnamed.xr;
import unnamed.yr;
import unnamed.yy;

public class ItemSwords extends yr {

	private int weaponDamage;
	private int swordType;
	private Random rand = new Random();
	/**
	 * Fetched once when the item is constructed; every later call uses this stored instance.
	 */
	private Minecraft mc = ModLoader.getMinecraftInstance();
	/**
	 * Both start at 10; the hit method rewrites them for types 14 and 15, and the damage method
	 * only reads them.
	 */
	private int dayDamage = 10;
	private int nightDamage = 10;

	public ItemSwords(int i, int type) {
		super(i);
		swordType = type;
		bR = 1; // max stack size
		g(50); // max damage
	}

	public void knockBack(nn entity, double x, double y)
	{
		// Pushes entity away from mc.h: the offset over f2 (gk.a of its squared length) is scaled
		// by 0.5 and weighted 0.80, plus 0.20 of the old value with x added on both horizontal
		// axes. Example: offset ratio 0.6, old r 0.1, x 0.4 gives 0.24 + 0.1 = 0.34.
		if (entity != null)
		{
			double deltaZ = entity.o - mc.h.o;
			double deltaX = entity.q - mc.h.q;
			float f2 = gk.a(deltaZ * deltaZ + deltaX * deltaX);
			entity.r = (deltaZ / (double)f2) * 0.5 * 0.80 + (entity.r + x) * 0.20;
			entity.t = (deltaX / (double)f2) * 0.5 * 0.80 + (entity.t + x) * 0.20;
			// The vertical value is replaced outright rather than blended.
			entity.s = 0.4 + y;
		}
	}

	public void aoe(double range, String damage) {
		// Entities come from mc.f.b for a box from mc.h.y.b(range, 3.0, range). Only yy and bc
		// entities are affected: "shock" calls knockBack(e, 0.4, 0.3), "push" subtracts 0.4 from
		// r, "bury" adds 1.0 to p, matched ignoring case. Any Throwable ends the loop at that
		// entity without reaching the caller.
		try {
			List entitylist = mc.f.b(mc.h, mc.h.y.b(range, 3.0, range));
			for (int j = 0; j < entitylist.size(); j++)
			{
				nn entity = (nn)entitylist.get(j);
				if (entity instanceof yy) {
					if(entity != null) {
					yy e = (yy) entity;
					if(damage.equalsIgnoreCase("shock"))
					  knockBack(e,0.4,0.3);
					if(damage.equalsIgnoreCase("fire"));
					if(damage.equalsIgnoreCase("push"))
						e.r -= 0.4;
					if(damage.equalsIgnoreCase("bury"))
						e.p += 1.0;
					}

				}
				if (entity instanceof bc) {
					if(entity != null) {
					bc e = (bc) entity;
					if(damage.equalsIgnoreCase("shock"))
						  knockBack(e,0.4,0.3);
						if(damage.equalsIgnoreCase("fire"));
						if(damage.equalsIgnoreCase("push"))
							e.r -= 0.4;
						if(damage.equalsIgnoreCase("bury"))
							e.p += 1.0;						}
				}
			}
		} catch(Throwable t) { };
	}

	// damage against the given entity
	 public int a(nn entity)
	    {
		 // The result is also stored in weaponDamage, so a type code with no branch returns
		 // whatever the previous call left, 0 before any call.
		 if(swordType == 1) {
			 // nextInt(3) is 0 one time in three, so type 1 gives 100 on a third of calls and 20
			 // otherwise.
			 int chance = rand.nextInt(3);
			 if(chance == 0)
			 	 weaponDamage = 100;
			 else
				 weaponDamage = 20;
		 }
		 if(swordType == 2)
			 weaponDamage = 4;
		 if(swordType == 3)
			 weaponDamage = 5;
		 if(swordType == 4)
			 weaponDamage = 2;
		 if(swordType == 5) {
			 // One chance in five of 100, otherwise 4.
			 int chance = rand.nextInt(5);
			 if(chance == 0)
			 	 weaponDamage = 100;
			 else
				 weaponDamage = 4;
		 }
		 if(swordType == 6)
			 weaponDamage = 3;
		 if(swordType == 7)
			 weaponDamage = 4;
		 // Type 8 gives 100 against ajg, xr or HumanShadowWalker and 4 otherwise; type 16 reverses
		 // this, giving 5 against those classes and 100 against the rest.
		 if(swordType == 8)
			 if (entity instanceof ajg || entity instanceof xr || entity instanceof HumanShadowWalker) {
				 weaponDamage = 100;
			 }
			 else {
				 weaponDamage = 4;
			 }
			 if(swordType == 9)
				 weaponDamage = 4;
			 if(swordType == 10)
				 weaponDamage = 10;
			 // Type 11 gives 10 when entity.H() is true and 5 otherwise.
			 if(swordType == 11)
				 if(entity.H())
				 	 weaponDamage = 10;
				 else
					 weaponDamage = 5;
			 if(swordType == 12)
				 weaponDamage = 5;
			 if(swordType == 13)
				 weaponDamage = 5;
			 // These two return the value the last matching hit stored, or 10 before any.
			 if(swordType == 14)
				 weaponDamage = dayDamage;
			 if(swordType == 15)
				 weaponDamage = nightDamage;
			 if(swordType == 16)
				 if (entity instanceof ajg || entity instanceof xr || entity instanceof HumanShadowWalker) {
					 weaponDamage = 5;
				 }
				 else {
					 weaponDamage = 100;
				 }
			 if(swordType == 17)
				 weaponDamage = 3;
			 return weaponDamage;
	    }

	// called when the sword hits an entity
	public boolean a(aan itemstack, acq entity1, acq entity2)
	    {
			// Applies per-type effects, then calls itemstack.a(1, entity1) and returns true for
			// every type.
			if(swordType == 1) {
				// A RuntimeException from the sound call is ignored, so the pig check after it
				// still runs.
				try {
		            mc.f.a(entity1, "human.assassinate", 1.0F, 1.0F);
		        }
		        catch ( RuntimeException exception ) { }
				if(entity1 instanceof qr)
					mc.h.a(mod_HumansPlus.assassinateAPig);
			}
			if(swordType == 2);
			if(swordType == 3);
			if(swordType == 4);
			if(swordType == 5);
			if(swordType == 6)
				entity2.k(1);
			if(swordType == 7) {
				// Type 7 pushes entity1 away from entity2 with the same 0.5 × 0.80 plus 0.20 blend
				// as knockBack, but with no extra term and a fixed vertical value of 0.4; type 13
				// repeats it with 0.8.
				double deltaZ = entity1.o - entity2.o;
				double deltaX = entity1.q - entity2.q;
				float f2 = gk.a(deltaZ * deltaZ + deltaX * deltaX);
				entity1.r = (deltaZ / (double)f2) * 0.5 * 0.80 + entity1.r * 0.20;
				entity1.t = (deltaX / (double)f2) * 0.5 * 0.80 + entity1.t * 0.20;
				entity1.s = 0.4;
			}
			if(swordType == 8);
			if(swordType == 9);
			if(swordType == 10) {
				// Any Throwable is swallowed, so the mod_HumansPlus call after it still runs.
				try {
					mc.f.a(null, entity1.o, entity1.p, entity1.q, 1.0F);
				}
				catch(Throwable t) {};
				mc.h.a(mod_HumansPlus.swingLegendSword);
			}
			if(swordType == 11);
			if(swordType == 12) {
				// nextInt(4) gives one chance in four of the area effect; the mod_HumansPlus call
				// after it runs on every hit.
				int chance = rand.nextInt(4);
					if(chance == 0) {
						aoe(4.0D, "fire");
					}
				mc.h.a(mod_HumansPlus.swingLegendSword);
			}
			if(swordType == 13) {
				int chance = rand.nextInt(4);
				if(chance == 0) {
					// The shock's knockBack pushes away from mc.h's position, not from entity2's.
					aoe(10.0D, "shock");
				}
				double deltaZ = entity1.o - entity2.o;
				double deltaX = entity1.q - entity2.q;
				float f2 = gk.a(deltaZ * deltaZ + deltaX * deltaX);
				entity1.r = (deltaZ / (double)f2) * 0.5 * 0.80 + entity1.r * 0.20;
				entity1.t = (deltaX / (double)f2) * 0.5 * 0.80 + entity1.t * 0.20;
				entity1.s = 0.8;
				mc.h.a(mod_HumansPlus.swingLegendSword);
			}
			if(swordType == 14) {
				try {
					// mc.f.m() sets what the next type 14 damage call returns: 100 when true, 5
					// when false; if it throws, dayDamage keeps its previous value.
					if(mc.f.m()) {
						dayDamage = 100;
					}
					else {
						dayDamage = 5;
					}
				} catch (Throwable t) {};
				mc.h.a(mod_HumansPlus.swingLegendSword);
			}
			if(swordType == 15) {
				try {
					// The mirror of type 14 with the test inverted: 100 when mc.f.m() is false.
					if(!mc.f.m()) {
						nightDamage = 100;
					}
					else {
						nightDamage = 5;
					}
				} catch (Throwable t) {};
				mc.h.a(mod_HumansPlus.swingLegendSword);
			}
			if(swordType == 16)
				mc.h.a(mod_HumansPlus.swingLegendSword);
			if(swordType == 17)
				mc.h.a(mod_HumansPlus.swingLegendSword);
			itemstack.a(1, entity1);
	        return true;
	    }

	// render in full 3D
	 @Override
	 public boolean a()
	    {
	        return true;
	    }
}
