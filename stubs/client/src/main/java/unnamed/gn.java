// Stand-in for Minecraft 1.2.5's RenderChicken (obfuscated gn) (drawing).
package unnamed;

public class gn extends RenderLiving {
	public gn(ho model, float shadow) {
		super(model, shadow);
	}
}
