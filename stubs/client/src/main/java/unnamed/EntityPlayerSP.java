// Stand-in for Minecraft 1.2.5's EntityPlayerSP: the client's own player, whose position is at its eyes, 1.62 above
// its feet.
package unnamed;

import net.minecraft.client.Minecraft;

public class EntityPlayerSP extends vq {
	public final Minecraft mc;

	public EntityPlayerSP(Minecraft mc, xd world) {
		super(world);
		this.mc = mc;
		yOffset = H = 1.62F;
	}

	/** closeScreen: the screen shown goes. */
	public void closeScreen() {
		mc.a(null);
	}
	public EntityPlayerSP(xd world) {
		this(ModLoader.getMinecraftInstance(), world);
	}
}
