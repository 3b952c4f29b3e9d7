// Stand-in for the core of the wiring mod that 028 starts: a mod whose initialize() sets the core up.
package unnamed;

public class mod_RedPowerCore extends BaseMod {
	/** How many times the core was set up. */
	public static int initialized;

	public static void initialize() {
		initialized++;
	}

	public String getVersion() {
		return "stand-in";
	}

	public void load() {
	}
}
