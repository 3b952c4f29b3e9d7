// Stand-in for Minecraft 1.2.5's GameSettings: the settings the parts read.
package unnamed;

public class GameSettings {
	public boolean hideGUI;
	/** 0 automatic, else the largest GUI scale to use. */
	public int guiScale;
}
