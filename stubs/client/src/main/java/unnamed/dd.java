// Stand-in for Minecraft 1.2.5's Container (obfuscated dd), the slots a container screen shows.
package unnamed;

public class dd {
}
