// Stand-in for Minecraft 1.2.5's RenderBiped (obfuscated tg): draws a biped model; nothing is drawn here.
package unnamed;

public class tg extends RenderLiving {
	/** modelBipedMain */
	protected xg c;

	public tg(xg model, float shadow) {
		super(model, shadow);
		c = model;
	}

	/** renderEquippedItems */
	protected void b(acq entity, float partialTicks) {
	}

	public tg(ho model, float shadow) {
		super(model, shadow);
	}
}
