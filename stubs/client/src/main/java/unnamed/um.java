// Stand-in for Minecraft 1.2.5's Render (obfuscated um): an entity's renderer; nothing is drawn.
package unnamed;

public abstract class um {
}
