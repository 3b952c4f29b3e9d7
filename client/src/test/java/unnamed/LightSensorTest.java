/*
 * Starts the client with SensorID=140 and adds a listener block, id 200, that records each
 * neighbour change in heard. The tests cover registration, rejection of an id out of range,
 * placement and support, switching on and off with light, and telling neighbours when the sensor
 * is removed.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class LightSensorTest {
	/**
	 * Entries read "x,y,z:id"; tests that check exact contents clear it first.
	 */
	static List<String> heard = new ArrayList<String>();
	static Block listener;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.write("config/mod_LightSensor.cfg", "SensorID=140\n");
		TestHost.start();
		// A block of material acn.e whose only behaviour is recording neighbour changes, placed
		// beside the sensor.
		listener = new Block(200, acn.e) {
			public void onNeighborBlockChange(World w, int x, int y, int z, int id) {
				heard.add(x + "," + y + "," + z + ":" + id);
			}
		};
	}

	@Test
	public void registeredFromItsSettingWithNameAndRecipe() throws Exception {
		assertSame(mod_LightSensor.lightsensor, pb.m[140]);
		assertEquals("Light Sensor", ModLoader.names.get("tile.lightSensor.name"));
		assertTrue(TestHost.read("config/mod_LightSensor.cfg").contains("SensorID=140"));
		aan iron = new aan(yr.o), red = new aan(yr.aC);
		aan out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "#X#", "XXX", "#X#" }, 'X', red, '#', iron));
		assertEquals(140, out.c);
		assertNull(CraftingManager.getInstance().findMatchingRecipe(TestHost.grid(new String[] { "XXX", "XXX", "XXX" }, 'X', red)));
	}

	@Test
	public void settingOutsideOneTo255KeepsTheId() throws Exception {
		TestHost.write("config/mod_LightSensor.cfg", "SensorID=300\n");
		// Re-reading the config with 300 must leave SensorID at 140.
		modloader.ModLoading.applyProps(mod_LightSensor.class, new java.io.File(TestHost.dir, "config"));
		assertEquals(140, mod_LightSensor.SensorID);
	}

	@Test
	public void placedOnlyOnASolidBlockOrAFence() {
		World w = new World();
		pb sensor = mod_LightSensor.lightsensor;
		w.g(0, 10, 0, pb.t.bO);
		w.g(2, 10, 0, pb.aZ.bO);
		w.g(4, 10, 0, pb.bp.bO);
		// The sensor may be placed on pb.t or pb.aZ, but not on pb.bp or on air.
		assertTrue(sensor.e(w, 0, 11, 0));
		assertTrue(sensor.e(w, 2, 11, 0));
		assertFalse(sensor.e(w, 4, 11, 0));
		assertFalse(sensor.e(w, 6, 11, 0));
	}

	@Test
	public void dropsAsAnItemWhenItsSupportGoes() {
		World w = new World();
		w.g(0, 10, 0, pb.t.bO);
		w.g(0, 11, 0, 140);
		w.g(0, 10, 0, 0);
		assertEquals(0, w.a(0, 11, 0));
		assertEquals(1, w.loadedEntityList.size());
		assertEquals(140, ((fq) w.loadedEntityList.get(0)).a.c);
	}

	@Test
	public void turnsOnAboveLightElevenAndOffAtEleven() {
		World w = new World();
		pb sensor = mod_LightSensor.lightsensor;
		w.g(0, 10, 0, pb.t.bO);
		w.g(0, 11, 0, 140);
		w.g(1, 11, 0, listener.bO);
		// Subtracting 3 puts the light above 11. After one tick, meta 1 means on, a click sounds
		// at pitch 0.6 and the listener hears id 140. Weak power is given on all six sides, strong
		// power only on side 1.
		w.skylightSubtracted = 3;
		w.a(0, 11, 0, 140, 1);
		w.tick();
		assertEquals(1, w.e(0, 11, 0));
		assertTrue(w.sounds.get(0).startsWith("random.click@0.5,11.1,0.5 0.3 0.6"));
		assertTrue(heard.contains("1,11,0:140"));
		for (int side = 0; side < 6; side++) {
			assertTrue(sensor.isProvidingWeakPower(w, 0, 11, 0, side));
			assertEquals(side == 1, sensor.isProvidingStrongPower(w, 0, 11, 0, side));
		}
		// Subtracting 4 gives light 11. With random ticks off, only the 20-tick poll can act: it
		// is still on after 19 ticks and off on the 20th, clicking at pitch 0.5.
		w.skylightSubtracted = 4;
		sensor.tickRandomly = false;
		for (int n = 0; n < 19; n++) {
			w.tick();
		}
		assertEquals("polls every 20 ticks", 1, w.e(0, 11, 0));
		w.tick();
		sensor.tickRandomly = true;
		assertEquals(0, w.e(0, 11, 0));
		assertTrue(w.sounds.get(1).endsWith("0.3 0.5"));
		assertFalse(sensor.isProvidingWeakPower(w, 0, 11, 0, 0));
		assertFalse(sensor.isProvidingStrongPower(w, 0, 11, 0, 1));
	}

	@Test
	public void removedWhileOnTellsItsNeighbours() {
		World w = new World();
		w.g(0, 10, 0, pb.t.bO);
		w.setBlockAndMetadata(0, 11, 0, 140, 1);
		w.setBlockAndMetadata(1, 11, 0, listener.bO, 0);
		// Removal while on (meta 1) must notify the listener; removal while off notifies nobody.
		heard.clear();
		w.setBlockAndMetadata(0, 11, 0, 0, 0);
		assertEquals("[1,11,0:140]", heard.toString());
		w.setBlockAndMetadata(0, 11, 0, 140, 0);
		heard.clear();
		w.setBlockAndMetadata(0, 11, 0, 0, 0);
		assertTrue(heard.isEmpty());
	}
}
