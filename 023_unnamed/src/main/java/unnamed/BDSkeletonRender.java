package unnamed;

/** The renderer of the armoured skeleton (drawing): the model, scaled and tinted by the mob. */
public class BDSkeletonRender extends RenderLiving {
	/**
	 * Model and shadow size go straight to RenderLiving.
	 */
	public BDSkeletonRender(ModelBase model, float shadow) {
		super(model, shadow);
	}
}
