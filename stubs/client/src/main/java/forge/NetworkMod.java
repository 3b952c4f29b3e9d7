// Stand-in for Forge 1.2.5's NetworkMod: a BaseMod that may take part in multiplayer.
package forge;

import unnamed.BaseMod;

public abstract class NetworkMod extends BaseMod {
	public boolean clientSideRequired() {
		return false;
	}

	public boolean serverSideRequired() {
		return false;
	}
}
