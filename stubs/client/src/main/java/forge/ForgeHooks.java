// Stand-in for Forge 1.2.5's ForgeHooks: whether a tool is effective on a block. Forge answers from the tool
// classes registered through MinecraftForge.setToolClass and setBlockHarvestLevel; no part here registers
// any, so no tool is effective this way and each tool's own rules decide.
package forge;

import unnamed.aan;
import unnamed.pb;

public class ForgeHooks {
	public static boolean isToolEffective(aan stack, pb block, int meta) {
		return false;
	}
}
