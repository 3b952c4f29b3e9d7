// Stand-in for Forge 1.2.5's IFuelHandler: how long a stack burns in a furnace.
package forge;

import unnamed.aan;

public interface IFuelHandler {
	int getItemBurnTime(aan stack);
}
