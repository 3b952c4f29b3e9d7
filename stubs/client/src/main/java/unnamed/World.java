// Stand-in for Minecraft 1.2.5's World under its readable name; all members are on xd. Worlds the host
// makes are of this class.
package unnamed;

public class World extends xd {
	public World() {
	}

	public World(eg saveHandler) {
		super(saveHandler);
	}
}
