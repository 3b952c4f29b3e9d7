// Stand-in for Minecraft 1.2.5's game settings: the view the player draws from.
package unnamed;

public class GameSettings {
	/** thirdPersonView: 0 when seen from the player's eyes. */
	public int E;
	public KeyBinding keyBindInventory = new KeyBinding("key.inventory", 18);
}
