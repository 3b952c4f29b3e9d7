// Stand-in for Minecraft 1.2.5's EntityTameable (obfuscated wd): a creature a player may own.
package unnamed;

public class wd extends acq {
	/** The owner's name; tamed when it has one. */
	public String ownerName = "";

	public wd(xd world) {
		super(world);
	}

	/** isTamed */
	public boolean G_() {
		return ownerName.length() > 0;
	}

	/** getOwner: the player of the owner's name in the world, or null. */
	public acq ah() {
		for (yw player : k.d) {
			if (player.username.equals(ownerName)) {
				return player;
			}
		}
		return null;
	}
}
