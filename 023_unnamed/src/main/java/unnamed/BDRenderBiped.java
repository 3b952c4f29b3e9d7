package unnamed;

/** The renderer of the pirate king (drawing): the model, scaled and tinted by the mob. */
public class BDRenderBiped extends RenderLiving {
	public BDRenderBiped(ModelBase model, float shadow) {
		// Model and shadow size go straight to RenderLiving.
		super(model, shadow);
	}
}
