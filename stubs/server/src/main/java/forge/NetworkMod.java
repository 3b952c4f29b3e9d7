// Stand-in for Forge's NetworkMod on the server: a BaseMod that says whether clients and servers need it.
package forge;

import net.minecraft.server.BaseMod;

public abstract class NetworkMod extends BaseMod {
	public abstract boolean clientSideRequired();

	public abstract boolean serverSideRequired();
}
