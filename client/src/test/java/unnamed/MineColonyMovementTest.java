package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class MineColonyMovementTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	/** Stone up to height 63 over x and z from -10 to 20, and a wall 2 high across x = 3. */
	static World walled() {
		World w = new World();
		for (int x = -10; x <= 20; x++) {
			for (int z = -10; z <= 20; z++) {
				w.d(x, 63, z, pb.t.bO);
			}
		}
		for (int z = -3; z <= 3; z++) {
			w.d(3, 64, z, pb.t.bO);
			w.d(3, 65, z, pb.t.bO);
		}
		return w;
	}

	@Test
	public void aWalkerFollowsThePathAroundAWallToItsDestination() {
		World w = walled();
		EntityWorker e = new EntityWorker(w);
		e.setPosition(0.5, 64, 0.5);
		w.a(e);
		MineColonyEntityMovementHelper helper = e.mover;
		helper.setDesiredSpeed(0.3);
		helper.setDestination(Vec3.create(6, 64, 0));
		RalphPathEntity path = helper.getPath();
		assertEquals(0, path.indexOf(0, 64, 0));
		assertTrue("within the success distance, 1", path.endsWithin(6, 64, 0, 1));
		for (int z = -3; z <= 3; z++) {
			assertEquals(-1, path.indexOf(3, 64, z));
		}
		boolean wentAround = false;
		for (int n = 0; n < 400 && !helper.atEndOfPath(); n++) {
			helper.onTick();
			w.tick();
			wentAround |= Math.abs(e.posZ - 0.5) > 3.5;
		}
		assertTrue(wentAround);
		PathPoint end = path.points[path.pathLength - 1];
		assertEquals(end.x + 0.5, e.posX, 0.2);
		assertEquals(end.z + 0.5, e.posZ, 0.2);
		assertEquals(0, helper.distToEndOfPath(), 0.8);
	}

	@Test
	public void aWoodenDoorIsOpenedAheadAndClosedBehind() {
		World w = walled();
		w.d(3, 64, 0, pb.aE.bO);
		w.b(3, 65, 0, pb.aE.bO, 8);
		EntityWorker e = new EntityWorker(w);
		e.setPosition(0.5, 64, 0.5);
		w.a(e);
		MineColonyEntityMovementHelper helper = e.mover;
		helper.setDesiredSpeed(0.1);
		helper.setDestination(Vec3.create(6, 64, 0));
		assertTrue("the way is through the door", helper.getPath().indexOf(3, 64, 0) > 0);
		boolean opened = false;
		for (int n = 0; n < 300; n++) {
			helper.onTick();
			w.tick();
			opened |= (w.e(3, 64, 0) & 4) != 0;
		}
		assertTrue(opened);
		assertTrue(e.posX > 5);
		assertEquals("closed behind", 0, w.e(3, 64, 0) & 4);
	}

	@Test
	public void anUnreachablePlaceGivesThePathToTheNearestPoint() {
		World w = walled();
		RalphPathfinder pf = new RalphPathfinder(w);
		RalphPathEntity path = pf.createEntityPathTo(null, 0, 64, 0, 0, 80, 0, 500);
		assertEquals(RalphPathfinder.SEARCHCOMPLETED, pf.searchProgress);
		assertEquals(1, path.pathLength);
		assertFalse(path.endsWithin(0, 80, 0, 1));
		MineColonyEntityMovementHelper helper = new MineColonyEntityMovementHelper(new EntityWorker(w), w);
		helper.setPath(new RalphPathEntity(new PathPoint[0]));
		assertEquals(0, helper.distToEndOfPath(), 0);
	}

	@Test
	public void aSearchMayRunAFewPointsATime() {
		World w = walled();
		EntityWorker e = new EntityWorker(w);
		e.setPosition(0.5, 64, 0.5);
		MineColonyEntityMovementHelper helper = e.mover;
		helper.pathfinder().initialSearchForPath(e, Vec3.create(0, 64, 0), Vec3.create(15, 64, 15), 1, 5, 3500);
		assertEquals(RalphPathfinder.SEARCHINGINPROGRESS, helper.getSearchProgress());
		for (int n = 0; n < 1000 && helper.getSearchProgress() != RalphPathfinder.SEARCHCOMPLETED; n++) {
			helper.pathfinder().continueSearchForPath(5, 3500);
		}
		assertTrue(helper.pathfinder().getCurrentPathSearchResults().endsWithin(15, 64, 15, 1));
	}

	@Test
	public void aTamedCreatureTargetsWhoeverHurtItsOwner() {
		World w = walled();
		yw owner = new yw(w);
		owner.username = "Ann";
		w.d.add(owner);
		wd dog = new wd(w);
		dog.setPosition(0.5, 64, 0.5);
		EntityWorker attacker = new EntityWorker(w);
		attacker.setPosition(5, 64, 5);
		owner.lastAttackingEntity = attacker;
		OwnerTargetAI ai = new OwnerTargetAI(dog);
		assertFalse("not tamed", ai.a());
		dog.ownerName = "Ann";
		assertTrue(ai.a());
		ai.c();
		assertSame(attacker, dog.attackTarget);
		owner.lastAttackingEntity = dog;
		assertFalse("not itself", ai.a());
		attacker.setPosition(50, 64, 5);
		owner.lastAttackingEntity = attacker;
		assertFalse("beyond 32 blocks", ai.a());
	}
}
