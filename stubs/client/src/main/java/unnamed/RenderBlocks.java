// Stand-in for Minecraft 1.2.5's RenderBlocks under its readable name; the members are on vl.
package unnamed;

public class RenderBlocks extends vl {
}
