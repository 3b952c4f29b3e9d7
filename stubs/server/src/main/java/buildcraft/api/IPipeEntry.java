// Stand-in for the pipe API's IPipeEntry: a tile that items from pipes enter.
package buildcraft.api;

public interface IPipeEntry {
	void entityEntering(EntityPassiveItem item, Orientations orientation);

	boolean acceptItems();
}
