/*
 * Checks the movement helper and pathfinder on small stone worlds. The cases are a path round a
 * wall, stopping when the path is cleared, a door opened ahead and shut behind, a partial path to
 * an unreachable goal, a search spread over many calls, a worker recalled to its hut, a soldier
 * sent by its tower, and a tamed dog defending its owner. Each test builds its own world with
 * walled(), so the host started once is all the tests share.
 */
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
		// The wall covers z from -3 to 3 at heights 64 and 65, between the start at 0.5, 0.5 and
		// the goal at 6, 0, so any path must go round one of its ends.
		for (int z = -3; z <= 3; z++) {
			w.d(3, 64, z, pb.t.bO);
			w.d(3, 65, z, pb.t.bO);
		}
		return w;
	}

	/** A worker at 0.5, 64, 0.5 of w, heading for 6, 64, 0. */
	private static EntityWorker walker(World w) {
		EntityWorker e = new EntityWorker(w);
		e.setPosition(0.5, 64, 0.5);
		// The walker is added to the world before its speed and destination are set, so the path
		// is found for an entity the world already holds.
		w.a(e);
		e.mover.setDesiredSpeed(0.3);
		e.mover.setDestination(Vec3.create(6, 64, 0));
		return e;
	}

	@Test
	public void aWalkerFollowsThePathAroundAWallToItsDestination() {
		World w = walled();
		EntityWorker e = walker(w);
		MineColonyEntityMovementHelper helper = e.mover;
		RalphPathEntity path = helper.getPath();
		// The path begins on the walker's own block, 0, 64, 0.
		assertEquals(0, path.indexOf(0, 64, 0));
		assertTrue("within the success distance, 1", path.endsWithin(6, 64, 0, 1));
		for (int z = -3; z <= 3; z++) {
			assertEquals(-1, path.indexOf(3, 64, z));
		}
		boolean wentAround = false;
		// The 400-tick cap turns a stuck walker into a failed assert instead of an endless loop.
		for (int n = 0; n < 400 && !helper.atEndOfPath(); n++) {
			w.tick();
			// An offset above 3.5 means posZ is above 4 or below -3, which is past either end of
			// the wall's blocks.
			wentAround |= Math.abs(e.posZ - 0.5) > 3.5;
		}
		assertTrue(wentAround);
		PathPoint end = path.points[path.pathLength - 1];
		// The walker must stop within 0.2 of the centre of the last path block.
		assertEquals(end.x + 0.5, e.posX, 0.2);
		assertEquals(end.z + 0.5, e.posZ, 0.2);
		assertEquals(0, helper.distToEndOfPath(), 0.8);
	}

	@Test
	public void aWalkerWhosePathIsTakenAwayStops() {
		World w = walled();
		EntityWorker e = walker(w);
		MineColonyEntityMovementHelper helper = e.mover;
		for (int n = 0; n < 5; n++) {
			w.tick();
		}
		assertTrue(e.moveForward > 0);
		// After the path is cleared, one tick must bring moveForward down to exactly 0.
		helper.setPath(null);
		w.tick();
		assertEquals(0, e.moveForward, 0);
	}

	@Test
	public void aWoodenDoorIsOpenedAheadAndClosedBehind() {
		World w = walled();
		// The door blocks at 3, 64, 0 and 3, 65, 0 take the place of the wall's middle, the only
		// gap in it.
		w.d(3, 64, 0, pb.aE.bO);
		w.b(3, 65, 0, pb.aE.bO, 8);
		EntityWorker e = new EntityWorker(w);
		e.setPosition(0.5, 64, 0.5);
		w.a(e);
		MineColonyEntityMovementHelper helper = e.mover;
		// A slow speed of 0.1 keeps the walker near the door for many ticks, so the open bit can
		// be caught.
		helper.setDesiredSpeed(0.1);
		helper.setDestination(Vec3.create(6, 64, 0));
		assertTrue("the way is through the door", helper.getPath().indexOf(3, 64, 0) > 0);
		boolean opened = false;
		for (int n = 0; n < 300; n++) {
			w.tick();
			// Bit 4 of w.e at the lower door block is what this test treats as open.
			opened |= (w.e(3, 64, 0) & 4) != 0;
		}
		assertTrue(opened);
		// Once the walker is past x = 5, the door's bit 4 must be clear again.
		assertTrue(e.posX > 5);
		assertEquals("closed behind", 0, w.e(3, 64, 0) & 4);
	}

	@Test
	public void anUnreachablePlaceGivesThePathToTheNearestPoint() {
		World w = walled();
		RalphPathfinder pf = new RalphPathfinder(w);
		// The goal at height 80 is in open air above the start. The search still ends as
		// completed, giving one point that is not within 1 of the goal.
		RalphPathEntity path = pf.createEntityPathTo(null, 0, 64, 0, 0, 80, 0, 500);
		assertEquals(RalphPathfinder.SEARCHCOMPLETED, pf.searchProgress);
		assertEquals(1, path.pathLength);
		assertFalse(path.endsWithin(0, 80, 0, 1));
		MineColonyEntityMovementHelper helper = new MineColonyEntityMovementHelper(new EntityWorker(w), w);
		// A path with no points gives a distance of 0 to its end.
		helper.setPath(new RalphPathEntity(new PathPoint[0]));
		assertEquals(0, helper.distToEndOfPath(), 0);
	}

	@Test
	public void aSearchMayRunAFewPointsATime() {
		World w = walled();
		EntityWorker e = new EntityWorker(w);
		e.setPosition(0.5, 64, 0.5);
		MineColonyEntityMovementHelper helper = e.mover;
		// The search is started with 5 and 3500, and each later call passes the same pair. It must
		// still be in progress after the first call, and 1000 calls cap the loop.
		helper.pathfinder().initialSearchForPath(e, Vec3.create(0, 64, 0), Vec3.create(15, 64, 15), 1, 5, 3500);
		assertEquals(RalphPathfinder.SEARCHINGINPROGRESS, helper.getSearchProgress());
		for (int n = 0; n < 1000 && helper.getSearchProgress() != RalphPathfinder.SEARCHCOMPLETED; n++) {
			helper.pathfinder().continueSearchForPath(5, 3500);
		}
		assertTrue(helper.pathfinder().getCurrentPathSearchResults().endsWithin(15, 64, 15, 1));
	}

	@Test
	public void aRecalledWorkerWalksHomeAndASoldierWhereItsTowerSendsIt() {
		World w = walled();
		w.g(8, 64, 0, mod_MineColony.blockFarmerID);
		EntityWorker worker = new EntityWorker(w);
		// Only homePosX and homePosY are set, so the worker's home z keeps its default; it must
		// then end within √2.5 of 8.5, 64, 0.5, beside the hut.
		worker.homePosX = 8;
		worker.homePosY = 64;
		worker.setPosition(0.5, 64, 0.5);
		w.a(worker);
		((TileEntityHut) w.b(8, 64, 0)).recallOccupants(8, 64, 0);
		w.g(14, 64, 14, mod_MineColony.blockWatchTowerID);
		TileEntityWatchTower tower = (TileEntityWatchTower) w.b(14, 64, 14);
		// The tower's level is set directly, not built. Its orders hold one move to the block
		// given by bo.a(10, 64, -8), passed with 1.
		tower.buildingLevel = 2;
		MineColonySoldierOrders orders = new MineColonySoldierOrders();
		orders.addMoveOrder(bo.a(10, 64, -8));
		tower.receiveOrders(orders, 1);
		EntityMineColonySoldier soldier = new EntityMineColonySoldier(w);
		soldier.setPosition(0.5, 64, -8.5);
		w.a(soldier);
		// The soldier checks in at the tower and must end within about 1.05 of 10.5, 64, -7.5.
		tower.checkIn(soldier);
		for (int n = 0; n < 400; n++) {
			w.tick();
		}
		assertTrue("next to the hut: " + worker.posX + " " + worker.posZ, worker.getDistanceSq(8.5, 64, 0.5) < 2.5);
		assertTrue("within 1 of the ordered place", soldier.getDistanceSq(10.5, 64, -7.5) < 1.1);
	}

	@Test
	public void aTamedHuntersDogGoesForWhatAttacksItsOwnerWithin32Blocks() {
		World w = walled();
		EntityPlayer owner = new EntityPlayer(w);
		owner.setPosition(0.5, 64, 0.5);
		w.a(owner);
		EntityHuntersDog dog = new EntityHuntersDog(w);
		dog.setPosition(1.5, 64, 0.5);
		w.a(dog);
		EntityZombie near = new EntityZombie(w), far = new EntityZombie(w);
		near.setPosition(0.5, 64, 5.5);
		far.setPosition(40.5, 64, 0.5);
		// The attack comes before taming, so the dog must not take a target.
		near.attackEntityAsMob(owner);
		w.tick();
		assertNull("not tamed", dog.aT());
		dog.setTamed(true);
		dog.setOwner(owner.username);
		far.attackEntityAsMob(owner);
		w.tick();
		// The far zombie, about 40 blocks from the owner, is beyond the dog's 32-block reach.
		assertNull("beyond 32 blocks", dog.aT());
		near.attackEntityAsMob(owner);
		w.tick();
		assertSame(near, dog.aT());
		// The loop runs at most 200 ticks, stopping as soon as the near zombie loses health.
		for (int n = 0; n < 200 && near.getHealth() == near.getMaxHealth(); n++) {
			w.tick();
		}
		assertTrue("and bites it", near.getHealth() < near.getMaxHealth());
	}
}
