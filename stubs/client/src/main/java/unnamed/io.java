// Stand-in for Minecraft 1.2.5's IInventory (obfuscated io).
package unnamed;

public interface io {
}
