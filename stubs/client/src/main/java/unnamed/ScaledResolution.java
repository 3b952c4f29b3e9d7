// Stand-in for Minecraft 1.2.5's ScaledResolution: the screen size in GUI pixels, at the largest scale
// (up to the setting) that leaves at least 320x240.
package unnamed;

public class ScaledResolution {
	private int scaledWidth;
	private int scaledHeight;
	private int scaleFactor = 1;

	public ScaledResolution(GameSettings settings, int width, int height) {
		int most = settings.guiScale == 0 ? 1000 : settings.guiScale;
		while (scaleFactor < most && width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240) {
			scaleFactor++;
		}
		scaledWidth = width / scaleFactor;
		scaledHeight = height / scaleFactor;
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}

	public int getScaleFactor() {
		return scaleFactor;
	}
}
