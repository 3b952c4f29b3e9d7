// Stand-in for Minecraft 1.2.5's EntityTameable (obfuscated wd): an animal a player may tame and own.
package unnamed;

public class wd extends EntityAnimal {
	/** The owner's name. */
	public String ownerName = "";
	private boolean tamed;

	public wd(xd world) {
		super(world);
	}

	/** isTamed */
	public boolean G_() {
		return tamed;
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	/** getOwnerName */
	public String ag() {
		return ownerName;
	}

	public void setOwner(String name) {
		ownerName = name;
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
