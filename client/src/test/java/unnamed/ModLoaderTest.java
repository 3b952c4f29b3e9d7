/*
 * Checks that starting the host loads the named mods, puts mod_EMC last and writes their settings
 * files. It also checks that ModLoading.order sorts mods from their "before:" and "after:"
 * priority strings.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import modloader.ModLoading;
import org.junit.Test;

public class ModLoaderTest {
	@Test
	public void findsAndStartsEveryModAndWritesMissingSettings() throws Exception {
		TestHost.start();
		assertTrue(ModLoader.isModLoaded("mod_LightSensor"));
		assertTrue(ModLoader.isModLoaded("mod_LeatherNew"));
		assertTrue(ModLoader.isModLoaded("mod_woolcard"));
		// mod_EMC loads after all the others, as its priorities ask.
		assertEquals("mod_EMC", ModLoader.getLoadedMods().get(ModLoader.getLoadedMods().size() - 1).getClass().getSimpleName());
		// Both settings files must exist after startup and hold these entries.
		assertTrue(TestHost.read("config/mod_LightSensor.cfg").contains("SensorID=131"));
		assertTrue(TestHost.read("config/modauthor/Woolcard.cfg").contains("Wool Card=164"));
	}

	@Test
	public void ordersByPriorities() {
		Map<String, String> p = new HashMap<String, String>();
		// "after:*" puts mod_A after every other mod, mod_D comes before mod_C and mod_B after it,
		// and mod_C's empty string adds no rule, which gives D, C, B, A.
		p.put("mod_A", "after:*");
		p.put("mod_B", "after:mod_C");
		p.put("mod_C", "");
		p.put("mod_D", "before:mod_C");
		assertEquals(Arrays.asList("mod_D", "mod_C", "mod_B", "mod_A"), ModLoading.order(p));
	}
}
