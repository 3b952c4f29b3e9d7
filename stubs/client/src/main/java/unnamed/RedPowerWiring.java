// Stand-in for the wiring of the wiring mod that 028 starts: initialize() sets the wiring up on a set-up core.
package unnamed;

public class RedPowerWiring {
	/** How many times the wiring was set up. */
	public static int initialized;

	public static void initialize() {
		if (mod_RedPowerCore.initialized == 0) {
			throw new IllegalStateException("the wiring needs the core set up first");
		}
		initialized++;
	}
}
