// Stand-in for Minecraft 1.2.5's particle manager: particles are not drawn, only kept as added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	public final List<nn> particles = new ArrayList<nn>();

	/** addEffect */
	public void a(nn particle) {
		particles.add(particle);
	}
	public final List<String> destroyEffects = new ArrayList<String>();

	/** addBlockDestroyEffects */
	public void a(int x, int y, int z, int id, int meta) {
		destroyEffects.add(x + "," + y + "," + z + " " + id + " " + meta);
	}
}
