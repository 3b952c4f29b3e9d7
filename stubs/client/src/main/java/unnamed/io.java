// Stand-in for Minecraft 1.2.5's IInventory (obfuscated io): numbered slots of item stacks.
package unnamed;

public interface io {
}
