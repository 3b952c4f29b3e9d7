/*
 * Holds an id, count and meta, where meta -1 means any meta. Wrappers are built from pb, yr, aan
 * or Integer, compared with other wrappers or aan stacks, and turned back into ItemStack objects;
 * exists and getBlock bound-check id against yr.e and pb.m.
 */
package mod.xie;

import java.util.LinkedList;
import java.util.List;

import unnamed.ItemStack;
import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

// Utility class for storing information about itemstacks

public class ItemWrapper implements Comparable {
	public int	id;
	public int	count;	// stack count
	public int	meta;	// metadata
	
	public ItemWrapper(int id, int count, int meta) {
		// An id outside yr.e becomes -1, so exists reports false.
		if (id < 0 || id >= yr.e.length)
			id = -1;
		this.id = id;
		this.count = count;
		this.meta = meta;
	}
	
	public ItemWrapper(int id, int meta) {
		this(id, 1, meta);
	}
	
	public ItemWrapper(int id) {
		this(id, -1);
	}

	public ItemWrapper(yr item) {
		this(item.bQ);
	}
	
	public ItemWrapper(pb block) {
		this(block.bO);
	}
	
	// generic interface
	public ItemWrapper(Object object) {
		// Only an aan supplies its own count and meta; other types keep 1 and -1, and any unlisted
		// type throws ClassCastException.
		meta = -1;
		count = 1;
		if (object instanceof pb) {
			pb b = (pb) object;
			id = b.bO;
		}
		else if (object instanceof yr) {
			yr item = (yr) object;
			id = item.bQ;
		}
		else if (object instanceof aan) {
			aan stack = (aan) object;
			id = stack.c;
			count = stack.a;
			meta = stack.i();
		}
		else if (object instanceof Integer) {
			id = ((Integer) object).intValue();
		}
		else {
			throw new ClassCastException("Object cannot be identified as a Minecraft block or item");
		}
	}
	
	public boolean exists() {
		if (id < 0 || id >= yr.e.length)
			return false;
		return (yr.e[id] != null);
	}
	
	public boolean hasMeta() {
		return (meta >= 0);
	}
	
	public aan getItemStack() {
		// A meta of -1 is written as 0 in the built stack.
		if (meta < 0)
			return new ItemStack(id, count, 0);
		else
			return new ItemStack(id, count, meta);
	}
	
	public aan getItemStack(int amount) {
		if (meta < 0)
			return new ItemStack(id, amount, 0);
		else
			return new ItemStack(id, amount, meta);
	}
	
	public boolean equals(ItemWrapper other) {
		// Without meta only ids are compared, so a wrapper with meta -1 equals every meta of its
		// id; other's hasMeta is not consulted.
		if (hasMeta())
			return (id == other.id && meta == other.meta);
		else
			return (id == other.id);
	}
	
	public boolean equals(aan other) {
		if (hasMeta())
			return (id == other.c && meta == other.i());
		else
			return (id == other.c);
	}
	
	public String getItemName() {
		if (exists())
			return yr.e[id].e();
		else
			return "null";
	}
	
	public yr getItem() {
		return yr.e[id];
	}
	
	public pb getBlock() {
		if (id < 0 || id >= pb.m.length || pb.m[id] == null)
			return null;
		else
			return pb.m[id];
	}
	
	@Override
	public String toString() {
		String s = getItemName();
		if (count > 0 && hasMeta())
			s = s + ":" + count + ":" + meta;
		if (count > 1)
			s = s + "*" + count;
		if (hasMeta())
			s = s + ":" + meta;
		return s;
	}
	
	@SuppressWarnings("unchecked")
	public static List toItemStackList(List list) {
		List isl = new LinkedList();
		for (ItemWrapper i : (List<ItemWrapper>) list)
			isl.add(i.getItemStack());
		return isl;
	}
	
	@Override
	public int compareTo(Object o) {
		ItemWrapper that = (ItemWrapper) o;
		if (that.id < this.id)
			return -1;
		if (that.id > this.id)
			return 1;
		if (!this.hasMeta())
			return 0;
		if (that.meta > this.meta)
			return 1;
		if (that.meta < this.meta)
			return -1;
		return 0;
	}
}
