/*
 * Sets up a rogue with a random held item, a shield, a cape, bx of 30 and tryToMount enabled,
 * while i() gates spawning on a global rate and the block under its feet.
 */
package tornetec.humansplus;

import java.util.EnumSet;

import unnamed.aan;
import unnamed.gk;
import unnamed.mod_HumansPlus;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;

/*
 * A hostile human that targets mobs, animals, good humans and players.
 */

public class HumanRogue extends Human {
	public HumanRogue(xd world) {
		super(world);
		this.bm = TextureMap.getTexture("rogue");
		this.heldedItem = U.nextInt(HumanRogue.heldItems.length);
		this.heldShield = setShield(4, mod_HumansPlus.shieldWoodenSmall);
		setCape(mod_HumansPlus.capeLightHood, 4);
		this.c = 2;
		this.bx = 30;
		this.goodMob = false;
		this.tryToMount = true;
		setTargetingSystem(EnumSet.of(TargetTypes.NOTCHMOBS, TargetTypes.ANIMAL, TargetTypes.GOOD,
                TargetTypes.PLAYERWITHALIGNMENT, TargetTypes.PEACEFUL));
	}

	@Override
	public boolean i() {
		int mapX = gk.c(this.o);
		int mapY = gk.c(this.y.b);
		int mapZ = gk.c(this.q);
		int bID = this.k.a(mapX, mapY - 1, mapZ);
		this.k.a(this.y);
		if(U.nextInt(mod_HumansPlus.globalSpawnrate) != 0) return false;
		if(k.m()) {
			return (this.k.a(this, this.y).size() == 0 && !this.k.b(this.y) && (bID == pb.w.bO || bID == pb.u.bO));
		} else {
			return (this.k.a(this.y) && this.k.a(this, this.y).size() == 0 && !this.k.b(this.y) && (bID == pb.v.bO ||
					bID == pb.u.bO || bID == pb.t.bO || bID == pb.w.bO));		
		}
	}
	
	@Override
	public void J_() {
		setSpeed(0.5f, 1, 0.3f);
		// randomSoundDelay counts down only while positive; "mob.humanangry" is requested when it
		// reaches 0, at twice C_().
		if(randomSoundDelay > 0 && --randomSoundDelay == 0) {
			this.k.a(this, "mob.humanangry", C_() * 2f, 1f);
		}
		super.J_();
	}

	@Override
	public float C_() {
		return 0.4F;
	}

	public String n() {
		return "human.mantakedamage";
	}

	public String m() {
		return "human.grunt";
	}

	public String o() {
		return "human.manchoke";
	}
	
	@Override
	public aan ae() {
		return heldItems[heldedItem];
	}

	@Override
	public int f() {
		// Returns a random id from dropItems, which mixes yr item ids with one pb block id.
		return dropItems[U.nextInt(dropItems.length)];
	}

	private int heldedItem;
	private static final aan[] heldItems = new aan[] { 
		new aan(yr.r, 1), new aan(yr.t, 1), new aan(yr.P, 1),
		new aan(yr.y, 1), new aan(yr.q, 1), new aan(yr.aH, 1),
		new aan(yr.G, 1)
	};
	private static final int[] dropItems = new int[] { 
		yr.U.bQ, yr.o.bQ, yr.m.bQ, pb.af.bO, yr.j.bQ
	};
}
