// Stand-in for Forge's NetworkMod: a BaseMod that says whether clients must have it too (networking between
// machines is not rebuilt, so nothing asks yet).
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
