// Stand-in for the pipe mod's IMachine: a machine that pipes may fill or empty.
package buildcraft.core;

public interface IMachine {
	boolean isActive();

	boolean manageLiquids();

	boolean manageSolids();
}
