// Stand-in for the tool material under the readable name the start class uses; an enum can't be extended,
// so this name only hands out uk's constants.
package unnamed;

public final class EnumMaterial {
	private EnumMaterial() {
	}

	public static uk[] values() {
		return uk.values();
	}
}
