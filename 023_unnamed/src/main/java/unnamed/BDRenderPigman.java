package unnamed;

/** The renderer of the armoured pigman (drawing): the model, scaled and tinted by the mob. */
public class BDRenderPigman extends RenderLiving {
	public BDRenderPigman(ModelBase model, float shadow) {
		// Model and shadow size go straight to RenderLiving.
		super(model, shadow);
	}
}
