// Stand-in for Minecraft 1.2.5's GuiInventory (obfuscated ain).
package unnamed;

public class ain extends vp {
}
