// Stand-in for the player-extension API's PlayerBase: a mod's part of one player, which hears the player's
// updates and hits.
package unnamed;

public class PlayerBase {
	public final EntityPlayer player;

	public PlayerBase(EntityPlayer player) {
		this.player = player;
	}

	/** The player's onUpdate, each tick. */
	public void onUpdate() {
	}

	/** The player is hit: false lets the hit through, true stops it. */
	public boolean attackEntityFrom(md source, int damage) {
		return false;
	}
}
