// Stand-in for Minecraft 1.2.5's RenderManager (obfuscated ahu): the one instance and the view's yaw.
package unnamed;

public class ahu {
	public static final ahu a = new ahu();
	/** playerViewY */
	public float i;
}
