// Stand-in for Forge 1.2.5's IBonemealHandler: asked when bonemeal is used on a block.
package forge;

import unnamed.xd;

public interface IBonemealHandler {
	boolean onUseBonemeal(xd world, int blockID, int x, int y, int z);
}
