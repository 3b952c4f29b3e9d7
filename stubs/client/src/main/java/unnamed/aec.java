// Stand-in for Minecraft 1.2.5's Packet1Login (obfuscated aec).
package unnamed;

public class aec extends abs {
}
