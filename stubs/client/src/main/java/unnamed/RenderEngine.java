// Stand-in for Minecraft 1.2.5's RenderEngine under its readable name; the members are on aaw.
package unnamed;

public class RenderEngine extends aaw {
}
