/*
 * Tests the world provider ms that a World built on a save folder gets. world(name) makes that
 * World on a folder under TestHost.folder(); each creation starts a new session and writes to
 * GeneratorPorts.txt. With no worldgen.txt the generator is DISABLED, and the sky, cloud, ground
 * and fog values must equal those of a separately registered alb exactly.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import belvoFen.etc.Generator;

public class GeneratorPortsTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	static World world(String name) throws Exception {
		return new World(new eg(new File(TestHost.folder(), "saves/" + name)));
	}

	@Test
	public void newWorldWithoutSettingsFallsBackToBuiltInTerrain() throws Exception {
		World world = world("plain");
		ms provider = (ms) world.worldProvider;
		assertEquals(Generator.DISABLED, provider.getGenerator());
		assertEquals(new File(TestHost.folder(), "saves/plain"), provider.getSaveDirectory());
		assertTrue(TestHost.read("GeneratorPorts.txt").contains("Generator Ports disabled: Built-in terrain type selected"));
		assertNotNull(provider.c);
		assertEquals(ca.class, world.chunkProvider.getClass());
		assertNull(provider.getImpl());
		assertFalse(provider.isCompatibleRegion());

		alb builtIn = new alb();
		builtIn.registerWorld(world);
		world.worldTime = 9000;
		// builtIn is registered on the same world at worldTime 9000, so its angle and fog for a
		// partial tick of 0.5 must match with a delta of 0.
		assertEquals(builtIn.a(9000, 0.5F), world.getCelestialAngle(0.5F), 0.0F);
		assertEquals(builtIn.f(), world.getCloudHeight(), 0.0F);
		assertEquals(builtIn.h(), world.getAverageGroundLevel());
		bo fog = world.getFogColor(0.5F), builtInFog = builtIn.b(builtIn.a(9000, 0.5F), 0.5F);
		assertArrayEquals(new double[] { builtInFog.a, builtInFog.b, builtInFog.c }, new double[] { fog.a, fog.b, fog.c }, 0.0);
		assertEquals(builtIn.k(), provider.k(), 0.0);
		assertEquals(builtIn.j(), provider.j());
		assertEquals(builtIn.d(), provider.d());
	}

	@Test
	public void eachNewWorldStartsANewSession() throws Exception {
		world("one");
		int first = ms.getSessionID();
		world("two");
		// Each new World raises the session id by one, and the log records the new id.
		assertEquals(first + 1, ms.getSessionID());
		assertTrue(TestHost.read("GeneratorPorts.txt").contains("Current session ID: " + (first + 1)));
	}

	@Test
	public void forcedGeneratorIsPickedThenStopsAtTheMissingPack() throws Exception {
		// The keyword and name match case-insensitively once the surrounding spaces are trimmed,
		// and lines starting with "#" are skipped.
		TestHost.write("saves/forced/worldgen.txt", "# terrain\n   FORCE b181  \n");
		assertEquals(Generator.GEN_B181, ms.checkForcedGenerator(new File(TestHost.folder(), "saves/forced")));
		TestHost.write("saves/other/worldgen.txt", "force A112_01 SNOW\nforce B173\n");
		// The first force line wins: A112_01 with SNOW gives GEN_A112_01S ahead of the later B173.
		assertEquals(Generator.GEN_A112_01S, ms.checkForcedGenerator(new File(TestHost.folder(), "saves/other")));
		TestHost.write("saves/other/worldgen.txt", "force hybrid\nforce B173 now\n");
		// An unknown name gives DISABLED, and the later "force B173 now" line is not used.
		assertEquals(Generator.DISABLED, ms.checkForcedGenerator(new File(TestHost.folder(), "saves/other")));

		try {
			world("forced");
			fail("the world started without its generator pack");
		} catch (ExceptionInInitializerError e) {
			String log = TestHost.read("GeneratorPorts.txt");
			assertTrue(log.contains("Initializing mod internals"));
			assertTrue(log.contains("!ERROR! Could not load /belvoFen/modpkg.lzma:"));
		}
	}

	@Test
	public void logFileTakesStandardOutputAndError() throws Exception {
		world("log");
		System.out.println("out line 1");
		System.err.println("err line 2");
		String log = TestHost.read("GeneratorPorts.txt");
		// Once a world exists, System.out and System.err both go to the log, which begins with
		// "Logging activated".
		assertTrue(log.startsWith("Logging activated"));
		assertTrue(log.contains("Generator Ports version 1.1.4-2"));
		assertTrue(log.contains("out line 1"));
		assertTrue(log.contains("err line 2"));
	}
}
