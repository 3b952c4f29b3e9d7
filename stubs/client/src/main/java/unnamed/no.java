// Stand-in for Minecraft 1.2.5's NBTTagList (obfuscated no): a list of tags.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class no {
	private final List<Object> tags = new ArrayList<Object>();

	/** appendTag */
	public void a(Object tag) {
		tags.add(tag);
	}

	/** tagAt */
	public Object a(int index) {
		return tags.get(index);
	}

	/** tagCount */
	public int d() {
		return tags.size();
	}
}
