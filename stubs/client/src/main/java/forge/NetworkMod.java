// Stand-in for Forge's NetworkMod: a BaseMod that says whether the other side must have it too.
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
