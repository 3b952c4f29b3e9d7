/*
 * Matches a position in an xd against a stored id and optional meta, writes that pair back through
 * Xie, and builds an aan from it. A negative metadata means any meta matches and none is written,
 * and getItemStack then uses 0.
 */
package mod.xie;

import mod.xie.blocks.XieBlockLeaves;

import unnamed.aan;
import unnamed.pb;
import unnamed.xd;

public class BlockID {
	public int	blockID;
	public int	metadata;
	
	public BlockID() {
		this(-1, -1);
	}
	
	public BlockID(int id) {
		this(id, -1);
	}
	
	public BlockID(int id, int meta) {
		blockID = id;
		metadata = meta;
	}
	
	public boolean matches(xd world, int x, int y, int z) {
		int id = world.a(x, y, z);
		int meta = -1;
		// Meta is read only when one is required; otherwise it stays -1, which metaMatch always
		// accepts. For XieBlockLeaves the raw value from world.e passes through metaFilter first.
		if (hasMeta()) {
			pb b = getBlock();
			if (b instanceof XieBlockLeaves)
				meta = ((XieBlockLeaves) b).metaFilter(world.e(x, y, z));
			else
				meta = world.e(x, y, z);
		}
		return (idMatch(id) && metaMatch(meta));
	}
	
	public boolean hasMeta() {
		return (metadata >= 0);
	}
	
	public boolean idMatch(int id) {
		return (id == blockID);
	}
	
	public boolean metaMatch(int meta) {
		return (metadata < 0 || meta == metadata);
	}
	
	public pb getBlock() {
		// Ids outside pb.m yield null instead of an index exception.
		if (blockID >= 0 && blockID < pb.m.length)
			return pb.m[blockID];
		else
			return null;
	}
	
	public boolean isBlock() {
		return (blockID >= 0);
	}
	
	public void set(xd world, int x, int y, int z) {
		if (hasMeta())
			Xie.setBlockAndMeta(world, x, y, z, blockID, metadata);
		else
			Xie.setBlock(world, x, y, z, blockID);
	}
	
	public aan getItemStack(int count) {
		if (hasMeta())
			return new aan(blockID, count, metadata);
		else
			return new aan(blockID, count, 0);
	}
	
	public aan getItemStack() {
		return getItemStack(1);
	}
}
