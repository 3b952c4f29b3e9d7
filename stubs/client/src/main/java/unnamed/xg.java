// Stand-in for Minecraft 1.2.5's ModelBiped (obfuscated xg); nothing is drawn.
package unnamed;

public class xg extends ho {
	public xg() {
	}
}
