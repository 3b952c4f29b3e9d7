// Stand-in for Minecraft 1.2.5's Packet (obfuscated abs). Networking between machines is not rebuilt.
package unnamed;

public abstract class abs {
}
