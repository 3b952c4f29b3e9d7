// Stand-in for Minecraft 1.2.5's RenderHelper (obfuscated tf); lighting is not set, as nothing is drawn.
package unnamed;

public class tf {
	/** disableStandardItemLighting */
	public static void a() {
	}

	/** enableStandardItemLighting */
	public static void b() {
	}
}
