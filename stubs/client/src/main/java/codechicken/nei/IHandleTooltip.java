// Stand-in for the item-list viewer's tooltip handler: it gets an item's tooltip lines and answers them, with
// its own lines added.
package codechicken.nei;

import java.util.List;

import unnamed.aan;

public interface IHandleTooltip {
	List handleTooltip(aan stack, List currenttip);
}
