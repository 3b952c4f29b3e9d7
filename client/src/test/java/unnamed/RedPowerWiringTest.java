/*
 * Checks that one TestHost.start loads the wiring mod and runs core and wiring setup once each,
 * and that calling initialize again leaves both counters at 1.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class RedPowerWiringTest {
	@Test
	public void afterTheStartCoreThenWiringAreSetUpOnce() throws Exception {
		TestHost.start();
		assertTrue(ModLoader.getLoadedMods().contains(mod_RedPowerWiring.instance));
		assertEquals(1, mod_RedPowerCore.initialized);
		assertEquals(1, RedPowerWiring.initialized);
		mod_RedPowerWiring.initialize();
		assertEquals(1, mod_RedPowerCore.initialized);
		assertEquals(1, RedPowerWiring.initialized);
	}
}
