// Stand-in for the pipe mod's IPipeTransportItemsHook: a pipe that chooses itself where its items go.
package buildcraft.transport;

import java.util.LinkedList;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.Orientations;
import buildcraft.api.Position;

public interface IPipeTransportItemsHook {
	/** From the directions the item could go (pos: the pipe block), those it may take. */
	LinkedList filterPossibleMovements(LinkedList possibleOrientations, Position pos, EntityPassiveItem item);

	void entityEntered(EntityPassiveItem item, Orientations orientation);

	void readjustSpeed(EntityPassiveItem item);
}
