// Stand-in for the IC2 API's IWrenchable (server types): a block a wrench turns or picks up.
package ic2.api;

import net.minecraft.server.EntityHuman;

public interface IWrenchable {
	boolean wrenchCanSetFacing(EntityHuman player, int side);

	short getFacing();

	void setFacing(short facing);

	boolean wrenchCanRemove(EntityHuman player);

	float getWrenchDropRate();
}
