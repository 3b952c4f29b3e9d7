// Stand-in for Forge 1.2.5's IGuiHandler: makes the screen a mod's openGui id names.
package forge;

import unnamed.xd;
import unnamed.yw;

public interface IGuiHandler {
	Object getGuiElement(int id, yw player, xd world, int x, int y, int z);
}
