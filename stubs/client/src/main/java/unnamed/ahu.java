// Stand-in for Minecraft 1.2.5's RenderManager (obfuscated ahu): the one renderer of entities; nothing is drawn.
package unnamed;

public class ahu {
	/** instance */
	public static final ahu a = new ahu();
	/** renderEngine */
	public aaw e = ModLoader.getMinecraftInstance().renderEngine;
	/** itemRenderer */
	public ItemRenderer f = new ItemRenderer(ModLoader.getMinecraftInstance());
	/** playerViewY */
	public float i;
	public float j;

	/** renderEntityWithPosYaw */
	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks) {
	}
	/** renderPosX, renderPosY, renderPosZ */
	public double b, c, d;
	/** worldObj */
	public xd g;
}
