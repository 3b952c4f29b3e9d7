// Stand-in for Minecraft 1.2.5's RenderBiped (obfuscated tg); nothing is drawn.
package unnamed;

public class tg extends fe {
	public tg(xg model, float shadowSize) {
		super(model, shadowSize);
	}
}
