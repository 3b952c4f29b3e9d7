// Stand-in for the pipe-power API's Orientations: the six faces of a block, numbered as block sides, and Unknown.
package buildcraft.api;

public enum Orientations {
	YNeg, YPos, ZNeg, ZPos, XNeg, XPos, Unknown;

	/** The opposite face; Unknown stays Unknown. */
	public Orientations reverse() {
		switch (this) {
		case YNeg:
			return YPos;
		case YPos:
			return YNeg;
		case ZNeg:
			return ZPos;
		case ZPos:
			return ZNeg;
		case XNeg:
			return XPos;
		case XPos:
			return XNeg;
		default:
			return Unknown;
		}
	}
}
