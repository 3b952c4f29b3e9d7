// Stand-in for Minecraft 1.2.5's WorldGenerator under its readable name; the members are on li.
package unnamed;

public abstract class WorldGenerator extends li {
}
