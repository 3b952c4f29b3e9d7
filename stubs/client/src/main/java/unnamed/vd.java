// Stand-in for Minecraft 1.2.5's ItemBlock (obfuscated vd): the item form of a block, with the block's id.
package unnamed;

public class vd extends yr {
	public vd(int id) {
		super(id);
	}

	public String getItemName() {
		return pb.m[bQ] == null ? super.getItemName() : pb.m[bQ].getBlockName();
	}
}
