// Stand-in for Minecraft 1.2.5's BlockJukeBox (obfuscated xl): metadata 1 while it holds a record, whose id
// its tile entity keeps.
package unnamed;

public class xl extends Block {
	public xl(int id, int texture) {
		super(id, texture, acn.d);
	}

	/** insertRecord */
	public void f(xd world, int x, int y, int z, int record) {
		if (world.F) {
			return;
		}
		((TileEntityRecordPlayer) world.b(x, y, z)).record = record;
		world.f(x, y, z, 1);
	}

	public kw getBlockEntity(int meta) {
		return new TileEntityRecordPlayer();
	}
}
