/*
 * Lists the world generator choices and maps each one to a stable integer id and a printable name;
 * fromId and toId undo each other for ids 1 to 7.
 */
package belvoFen.etc;

public enum Generator {
	DISABLED,
	GEN_B173,
	GEN_A112_01,
	GEN_A112_01S,
	GEN_INDEV,
	GEN_B181,
	GEN_HYBRID,
	GEN_CUSTOM,
	;

	/**
	 * Id 0 is not accepted even though toId gives 0 for DISABLED. Any id outside 1 to 7 is logged
	 * through GeneratorLog and raised as a RuntimeException.
	 */
	public static Generator fromId(int id) {
		switch (id) {
		case 1:
			return GEN_B173;
		case 2:
			return GEN_A112_01;
		case 3:
			return GEN_A112_01S;
		case 4:
			return GEN_INDEV;
		case 5:
			return GEN_B181;
		case 6:
			return GEN_HYBRID;
		case 7:
			return GEN_CUSTOM;
		default:
			String msg = "Invalid generator id: " + String.valueOf(id);
			GeneratorLog.logErr("!ERROR! " + msg);
			throw new RuntimeException(msg);
		}
	}

	/**
	 * A null argument throws NullPointerException in the switch itself, before the default branch
	 * is reached.
	 */
	public static int toId(Generator g) {
		switch (g) {
		case DISABLED:
			return 0;
		case GEN_B173:
			return 1;
		case GEN_A112_01:
			return 2;
		case GEN_A112_01S:
			return 3;
		case GEN_INDEV:
			return 4;
		case GEN_B181:
			return 5;
		case GEN_HYBRID:
			return 6;
		case GEN_CUSTOM:
			return 7;
		default:
			String msg = "Invalid generator: " + String.valueOf(g);
			GeneratorLog.logErr("!ERROR! " + msg);
			throw new RuntimeException(msg);
		}
	}

	/**
	 * Gives the constant's own name, or "<null>" for a null argument.
	 */
	public static String toName(Generator g) {
		if (g == null)
			return "<null>";
		switch (g) {
		case DISABLED:
			return "DISABLED";
		case GEN_B173:
			return "GEN_B173";
		case GEN_A112_01:
			return "GEN_A112_01";
		case GEN_A112_01S:
			return "GEN_A112_01S";
		case GEN_INDEV:
			return "GEN_INDEV";
		case GEN_B181:
			return "GEN_B181";
		case GEN_HYBRID:
			return "GEN_HYBRID";
		case GEN_CUSTOM:
			return "GEN_CUSTOM";
		default:
			return "<invalid>";
		}
	}
}
