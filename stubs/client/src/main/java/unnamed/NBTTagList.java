// Stand-in for Minecraft 1.2.5's NBTTagList under its readable name (the list is no's): an ordered list of tags.
package unnamed;

public class NBTTagList extends no {
	public void appendTag(Object tag) {
		tags.add(tag);
	}

	public Object tagAt(int n) {
		return tags.get(n);
	}

	public int tagCount() {
		return tags.size();
	}

	public NBTTagList copy() {
		NBTTagList c = new NBTTagList();
		for (Object o : tags) {
			c.tags.add(o instanceof ady ? ((ady) o).copy() : o);
		}
		return c;
	}
}
