// Stand-in for RenderBase, one part's name for Minecraft 1.2.5's RenderLiving as its silverfish-like renderers
// extend it (drawing).
package unnamed;

public class RenderBase extends RenderLiving {
	public RenderBase(ho model, float shadow) {
		super(model, shadow);
	}

	public RenderBase() {
		super(new ModelBase(), 0.3F);
	}
}
