/*
 * Tests the portal mod's items used on the floor world from ArrowsTest.floor: the record, turrets,
 * the cube item's many damage values, and creative lists per enabled part. The settings file sets
 * differentChance to -1 before start, and the turret test changes it only for one placement. use
 * sets the player's yaw, calls the item and checks the stack count; last fetches the newest entity
 * of a type.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PortalItemsTest {
	static World w;
	static yw player;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.write("config/mod_PortalGun.cfg", "differentChance=-1\n");
		TestHost.start();
		w = ArrowsTest.floor();
		player = new yw(w);
	}

	/**
	 * Each call uses a new one-item stack, which must be empty after a successful use, a turret,
	 * or damage 11, and untouched otherwise.
	 */
	static boolean use(yr item, int damage, int x, int y, int z, int side, float yaw) {
		aan stack = new aan(item, 1, damage);
		player.u = yaw;
		boolean used = item.a(stack, player, w, x, y, z, side);
		assertEquals(used || item == mod_PortalGun.itemTurret || damage == 11 ? 0 : 1, stack.a);
		return used;
	}

	static <T extends nn> T last(Class<T> type) {
		List<T> found = ArrowsTest.all(w, type);
		return found.get(found.size() - 1);
	}

	@Test
	public void recordPlaysInAnEmptyJukeboxOnly() {
		yr record = mod_PortalGun.itemRecord;
		// The record only fits the pb.aY block: its meta turns 1, its tile entity stores the
		// record id, and one aux effect is logged.
		w.g(-5, 64, -5, pb.aY.bO);
		assertTrue(use(record, 0, -5, 64, -5, 1, 0.0F));
		assertEquals(1, w.e(-5, 64, -5));
		assertEquals(record.bQ, ((TileEntityRecordPlayer) w.b(-5, 64, -5)).record);
		assertEquals("1005@-5,64,-5 " + record.bQ, w.auxEffects.get(0));
		assertEquals("Valve - Radio Loop", ModLoader.getMinecraftInstance().w.recordPlaying);
		// A second record is refused once one is in, as is use on a plain floor block.
		assertFalse(use(record, 0, -5, 64, -5, 1, 0.0F));
		assertFalse(use(record, 0, -6, 63, -5, 1, 0.0F));
		List lines = new ArrayList();
		record.a(new aan(record), lines);
		assertEquals("[Valve - Radio Loop]", lines.toString());
	}

	@Test
	public void turretsStandOnTheFaceFacingThePlayersYawSnappedTo45() {
		yr turret = mod_PortalGun.itemTurret;
		// The turret use returns false yet spawns one. On the top face at yaw 100 it faces 90;
		// damage 1 with last argument 5 at yaw -30 lands at x 1.5, y 63, facing 135.
		assertFalse(use(turret, 0, 0, 63, 0, 1, 100.0F));
		Portal_EntityTurret t = last(Portal_EntityTurret.class);
		assertEquals(0.499D, t.o, 1e-9);
		assertEquals(64.0D, t.p, 1e-9);
		assertEquals(90.0F, t.u, 1e-6);
		assertFalse(t.different || t.defective);
		use(turret, 1, 0, 63, 0, 5, -30.0F);
		t = last(Portal_EntityTurret.class);
		assertEquals(1.5D, t.o, 1e-9);
		assertEquals(63.0D, t.p, 1e-9);
		assertEquals(135.0F, t.u, 1e-6);
		assertTrue(t.different);
		use(turret, 2, 0, 63, 0, 1, 10.0F);
		assertTrue(last(Portal_EntityTurret.class).defective);
		assertEquals(0.0F, last(Portal_EntityTurret.class).u, 1e-6);
		assertEquals("item.PortalDefectiveTurret", turret.a(new aan(turret, 1, 2)));
		// Damage 2 maps to 15 through turret.b.
		assertEquals(15, turret.b(2));

		w.g(2, 64, 0, pb.aS.bO);
		// differentChance 0 makes the next turret different; it is reset to -1 at once so later
		// placements are unaffected.
		mod_PortalGun.differentChance = 0;
		use(turret, 0, 2, 64, 0, 1, 0.0F);
		mod_PortalGun.differentChance = -1;
		t = last(Portal_EntityTurret.class);
		assertEquals(64.0D, t.p, 1e-9);
		assertTrue(t.different);
		assertEquals(180.0F, t.u, 1e-6);
	}

	@Test
	public void cubesSpawnAndDeployersHepTdbAndCheckpointsArePlacedWithTheirTileEntities() {
		yr cube = mod_PortalGun.itemWeightedCube;
		assertTrue(use(cube, 0, 10, 63, 10, 1, 130.0F));
		Portal_EntityCube c = last(Portal_EntityCube.class);
		// Damage 0 spawns type 1 at y 64.5; yaw 130 gives 90.1, and damage 6 at yaw 140 gives type
		// 3 facing 180.1.
		assertEquals(1, c.type);
		assertEquals(64.5D, c.p, 1e-6);
		assertEquals(90.1F, c.u, 1e-4);
		use(cube, 6, 10, 63, 10, 1, 140.0F);
		assertEquals(3, last(Portal_EntityCube.class).type);
		assertEquals(180.1F, last(Portal_EntityCube.class).u, 1e-4);

		// A deployer hangs under an opaque block, never on a top face.
		w.g(5, 64, 5, pb.t.bO);
		assertFalse(use(cube, 3, 5, 64, 5, 2, 0.0F));
		assertEquals(0, w.a(5, 64, 4));
		w.g(5, 65, 4, pb.t.bO);
		assertFalse(use(cube, 3, 5, 64, 5, 1, 0.0F));
		// Once 5,65,4 is solid, last argument 2 places blockAFP with meta 14 at 5,64,4, and its
		// deployer is linked both ways to the new cube at y 65.45.
		assertTrue(use(cube, 3, 5, 64, 5, 2, 0.0F));
		assertEquals(mod_PortalGun.blockAFP.bO, w.a(5, 64, 4));
		assertEquals(14, w.e(5, 64, 4));
		Portal_TileEntityCubeDeployer deployer = (Portal_TileEntityCubeDeployer) w.b(5, 64, 4);
		assertEquals(2, deployer.type);
		assertSame(deployer.entCube, last(Portal_EntityCube.class));
		assertSame(deployer, deployer.entCube.deployer);
		assertEquals(65.45D, deployer.entCube.p, 1e-5);

		// Damage 5 places meta 13 with a catching HEP on side 1; damage 4 on 3,65,3 is refused.
		assertTrue(use(cube, 5, 3, 63, 3, 1, 0.0F));
		Portal_TileEntityHEP hep = (Portal_TileEntityHEP) w.b(3, 64, 3);
		assertEquals(13, w.e(3, 64, 3));
		assertEquals(1, hep.side);
		assertTrue(hep.catcher);
		assertFalse(use(cube, 4, 3, 65, 3, 1, 0.0F));

		// Damage 9 places meta 11 with a TDB of type 2.
		assertTrue(use(cube, 9, 6, 63, 6, 1, 0.0F));
		Portal_TileEntityTDB tdb = (Portal_TileEntityTDB) w.b(6, 64, 6);
		assertEquals(11, w.e(6, 64, 6));
		assertEquals(2, tdb.type);

		// Damage 11 returns false but uses up the stack and spawns a radio at 8.5, 64 facing 90.
		assertFalse(use(cube, 11, 8, 63, 3, 1, 100.0F));
		Portal_EntityRadio radio = last(Portal_EntityRadio.class);
		assertEquals(8.5D, radio.o, 1e-9);
		assertEquals(64.0D, radio.p, 1e-9);
		assertEquals(90.0F, radio.u, 1e-6);

		// A checkpoint is refused with last argument 0. The first placed opens its screen; the
		// next one beside it takes the first as master.
		assertFalse(use(cube, 12, 8, 63, 8, 0, 0.0F));
		assertTrue(use(cube, 12, 8, 63, 8, 1, 0.0F));
		Portal_TileEntityCheckpoint first = (Portal_TileEntityCheckpoint) w.b(8, 64, 8);
		assertEquals(10, w.e(8, 64, 8));
		assertSame(first, ((Portal_GuiCheckpoint) ModLoader.openScreen).checkpoint);
		assertTrue(use(cube, 12, 9, 63, 8, 1, 0.0F));
		assertSame(first, ((Portal_TileEntityCheckpoint) w.b(9, 64, 8)).master);
		assertEquals("item.PortalCheckPoint", cube.a(new aan(cube, 1, 12)));
	}

	@Test
	public void creativeListsFollowTheEnabledParts() {
		ArrayList list = new ArrayList();
		mod_PortalGun.itemWeightedCube.addCreativeItems(list);
		// With every part on, the cube lists 13 entries. With parts 3, 5 and 6 off only cube
		// damages 0 to 3 and 11 and the record remain, and the turret adds none.
		assertEquals(13, list.size());
		mod_PortalGun.modPart5 = 0;
		mod_PortalGun.modPart6 = 0;
		mod_PortalGun.modPart3 = 0;
		list.clear();
		mod_PortalGun.itemWeightedCube.addCreativeItems(list);
		mod_PortalGun.itemTurret.addCreativeItems(list);
		mod_PortalGun.itemRecord.addCreativeItems(list);
		assertEquals("[1x" + mod_PortalGun.itemWeightedCube + "@0, 1x" + mod_PortalGun.itemWeightedCube + "@1, 1x" + mod_PortalGun.itemWeightedCube + "@2, 1x"
				+ mod_PortalGun.itemWeightedCube + "@3, 1x" + mod_PortalGun.itemWeightedCube + "@11, 1x" + mod_PortalGun.itemRecord + "@0]", list.toString());
		mod_PortalGun.modPart1 = 0;
		list.clear();
		mod_PortalGun.itemWeightedCube.addCreativeItems(list);
		mod_PortalGun.itemRecord.addCreativeItems(list);
		assertTrue(list.isEmpty());
		// The part flags are static and shared with later tests, so all four are set back to 1.
		mod_PortalGun.modPart1 = mod_PortalGun.modPart3 = mod_PortalGun.modPart5 = mod_PortalGun.modPart6 = 1;
	}
}
