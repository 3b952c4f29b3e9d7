// Stand-in for Minecraft 1.2.5's RenderManager (obfuscated ahu): the one instance, the view and the world
// drawn.
package unnamed;

public class ahu {
	public static final ahu a = new ahu();
	/** renderPosX, renderPosY, renderPosZ */
	public double b, c, d;
	/** worldObj */
	public xd g;
	/** playerViewY, playerViewX */
	public float i, j;
}
