// Stand-in for Minecraft 1.2.5's player capabilities.
package unnamed;

public class PlayerCapabilities {
	/** isCreativeMode */
	public boolean d;
	public boolean isCreativeMode, disableDamage, allowFlying, isFlying;
}
