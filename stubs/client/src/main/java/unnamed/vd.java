// Stand-in for Minecraft 1.2.5's ItemBlock (obfuscated vd): the item form of a block, with the block's id,
// that places its block against the side of the block it is used on.
package unnamed;

public class vd extends yr {
	public vd(int id) {
		super(id);
	}

	public String getItemName() {
		return pb.m[bQ] == null ? super.getItemName() : pb.m[bQ].getBlockName();
	}

	/** onItemUse: places the block, with the metadata this damage gives, if it may stand there. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		x += side == 4 ? -1 : side == 5 ? 1 : 0;
		y += side == 0 ? -1 : side == 1 ? 1 : 0;
		z += side == 2 ? -1 : side == 3 ? 1 : 0;
		if (stack.a == 0 || !player.e(x, y, z) || !pb.m[bQ].e(world, x, y, z)) {
			return false;
		}
		world.setBlockAndMetadata(x, y, z, bQ, a(stack.i()));
		world.j(x, y, z, bQ);
		pb.m[bQ].c(world, x, y, z, side);
		pb.m[bQ].a(world, x, y, z, player);
		// Unlike the game, no placing sound is played.
		stack.a--;
		return true;
	}
}
