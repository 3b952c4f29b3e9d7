// Stand-in for Minecraft 1.2.5's game settings: the settings the parts read.
package unnamed;

public class GameSettings {
	/** thirdPersonView: 0 when seen from the player's eyes. */
	public int E;
	public boolean hideGUI;
	/** 0 automatic, else the largest GUI scale to use. */
	public int guiScale;
	public KeyBinding keyBindInventory = new KeyBinding("key.inventory", 18);
	/** The right mouse button, held while pressed. */
	public KeyBinding keyBindUseItem = new KeyBinding("key.use", -99);
	public String language = "en_US";
}
