// Stand-in for Minecraft 1.2.5's Packet (obfuscated abs); Packet extends it. Nothing is sent between machines.
package unnamed;

public abstract class abs {
}
