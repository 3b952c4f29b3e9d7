// Stand-in for the mod that the EMC addon (005) plugs into: present as a mod, with its covalence dust item;
// its tables are ee.EEMaps.
package unnamed;

public class mod_EE extends BaseMod {
	/** Covalence dust: low, medium and high by damage 0, 1, 2. */
	public static final Item covalenceDust = new Item(27000).a("covalenceDust");

	public String getVersion() {
		return "stand-in";
	}

	public void load() {
	}
}
