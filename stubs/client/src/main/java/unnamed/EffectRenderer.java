// Stand-in for Minecraft 1.2.5's EffectRenderer, the client's particles: nothing is drawn, the block
// destroy effects asked for are recorded as "x,y,z id meta".
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	public final List<String> destroyEffects = new ArrayList<String>();

	/** addBlockDestroyEffects */
	public void a(int x, int y, int z, int id, int meta) {
		destroyEffects.add(x + "," + y + "," + z + " " + id + " " + meta);
	}
}
