// Stand-in for Minecraft 1.2.5's NBTTagList (obfuscated no): tags in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class no {
	private final List<Object> tags = new ArrayList<Object>();

	/** appendTag */
	public void a(Object tag) {
		tags.add(tag);
	}

	/** tagCount */
	public int d() {
		return tags.size();
	}

	/** tagAt */
	public Object a(int n) {
		return tags.get(n);
	}
}
