// Stand-in for the pipe-power API's IPipeEntry: a pipe that items can be put into.
package buildcraft.api;

public interface IPipeEntry {
	void entityEntering(EntityPassiveItem item, Orientations orientation);

	boolean acceptItems();
}
