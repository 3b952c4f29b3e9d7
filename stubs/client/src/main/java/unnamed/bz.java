// Stand-in for Minecraft 1.2.5's EntityXPOrb (obfuscated bz); EntityXPOrb extends it. An orb of experience a
// touching player takes.
package unnamed;

public class bz extends Entity {
	/** xpValue */
	public int a;
	public int xpValue;

	public bz(xd world, double x, double y, double z, int value) {
		super(world);
		a = xpValue = value;
		setSize(0.5F, 0.5F);
		setPosition(x, y, z);
	}

	public void onCollideWithPlayer(EntityPlayer player) {
		player.experienceTotal += xpValue;
		setDead();
	}
}
