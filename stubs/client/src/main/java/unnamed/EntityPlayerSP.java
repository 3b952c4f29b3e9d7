// Stand-in for Minecraft 1.2.5's EntityPlayerSP: the client's own player.
package unnamed;

import net.minecraft.client.Minecraft;

public class EntityPlayerSP extends vq {
	public final Minecraft mc;

	public EntityPlayerSP(Minecraft mc, xd world) {
		super(world);
		this.mc = mc;
	}

	/** closeScreen: the screen shown goes. */
	public void closeScreen() {
		mc.a(null);
	}
	public EntityPlayerSP(xd world) {
		this(ModLoader.getMinecraftInstance(), world);
	}
}
