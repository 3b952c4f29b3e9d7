// Stand-in for Minecraft 1.2.5's NBTTagList (obfuscated no): a list of compounds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class no {
	protected final List<Object> tags = new ArrayList<Object>();

	/** appendTag */
	public void a(ady tag) {
		tags.add(tag);
	}

	/** tagCount */
	public int d() {
		return tags.size();
	}

	/** tagAt */
	public ady a(int index) {
		return (ady) tags.get(index);
	}

	/** appendTag */
	public void a(Object tag) {
		tags.add(tag);
	}
}
