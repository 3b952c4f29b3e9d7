// Stand-in for the pipe mod's CoreProxy on the server: nothing is drawn, so a texture file only gets a number.
package buildcraft.core;

public class CoreProxy {
	private static int textures;

	public static int addCustomTexture(String path) {
		return textures++;
	}
}
