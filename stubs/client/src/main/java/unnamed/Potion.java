// Stand-in for Minecraft 1.2.5's Potion under its readable name; the kinds and their names are on aad (made
// there, so they are set whichever class the game touches first).
package unnamed;

public class Potion extends aad {

	Potion(int id, boolean bad) {
		super(id, bad);
	}
}
