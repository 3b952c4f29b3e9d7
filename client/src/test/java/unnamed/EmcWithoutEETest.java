/*
 * Without Equivalent Exchange, modsLoaded throws a RuntimeException naming it and leaves
 * mod_EMC.allowEMCInit false.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class EmcWithoutEETest {
	@Test
	public void stopsTheLoadWhenEEIsAbsent() throws Exception {
		TestHost.folder();
		mod_EMC mod = new mod_EMC();
		mod.load();
		try {
			mod.modsLoaded();
			fail();
		} catch (RuntimeException e) {
			assertEquals("Equivalent Exchange is not loaded", e.getMessage());
		}
		assertFalse(mod_EMC.allowEMCInit);
	}
}
