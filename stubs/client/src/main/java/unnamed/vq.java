// Stand-in for Minecraft 1.2.5's EntityPlayerSP (obfuscated vq); EntityPlayerSP extends it: the client's player.
package unnamed;

public class vq extends EntityPlayer {
	public vq(xd world) {
		super(world);
	}
}
