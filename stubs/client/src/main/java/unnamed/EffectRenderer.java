// Stand-in for Minecraft 1.2.5's EffectRenderer: particles are kept in the order added, and not drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	public final List<sk> effects = new ArrayList<sk>();

	/** addEffect */
	public void a(sk effect) {
		effects.add(effect);
	}
}
