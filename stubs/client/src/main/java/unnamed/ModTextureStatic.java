// Stand-in for ModLoader's ModTextureStatic: an image to draw over a sprite. Nothing is drawn.
package unnamed;

import java.awt.image.BufferedImage;

public class ModTextureStatic {
	public ModTextureStatic(int index, int sheet, BufferedImage image) {
	}
}
