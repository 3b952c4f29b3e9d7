// Stand-in for Minecraft 1.2.5's GameSettings: the key bindings (E opens the inventory).
package unnamed;

public class GameSettings {
	public KeyBinding keyBindInventory = new KeyBinding("key.inventory", 18);
}
