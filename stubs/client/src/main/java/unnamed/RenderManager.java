// Stand-in for Minecraft 1.2.5's RenderManager: the view angles and texture engine renderers read (drawing).
package unnamed;

public class RenderManager {
	public static final RenderManager instance = new RenderManager();
	public final RenderEngine renderEngine = new RenderEngine();
	public float playerViewX, playerViewY;
}
