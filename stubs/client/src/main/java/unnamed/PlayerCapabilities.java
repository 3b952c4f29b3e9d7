// Stand-in for Minecraft 1.2.5's PlayerCapabilities: what the player may do.
package unnamed;

public class PlayerCapabilities {
	/** isCreativeMode */
	public boolean d;
}
