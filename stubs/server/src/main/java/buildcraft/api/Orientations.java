// Stand-in for the pipe API's Orientations: the six directions, in side order, and Unknown.
package buildcraft.api;

public enum Orientations {
	YNeg, YPos, ZNeg, ZPos, XNeg, XPos, Unknown;

	public Orientations reverse() {
		return this == Unknown ? Unknown : values()[ordinal() ^ 1];
	}
}
