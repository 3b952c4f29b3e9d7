package unnamed;

/** The renderer of the armoured humanoids (drawing): the model, scaled and tinted by the mob. */
public class BDHumanRender extends RenderLiving {
	public BDHumanRender(ModelBase model, float shadow) {
		// The model and shadow size go straight to RenderLiving.
		super(model, shadow);
	}
}
