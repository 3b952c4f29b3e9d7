package unnamed;

/**
 * What one crafting run makes (endResult) and the components it uses.
 */
public class RecipeShortList {
	aan endResult;
	aan[] components;

	public RecipeShortList(aan endResult) {
		this.endResult = endResult;
		this.components = new aan[0];
	}

	/**
	 * The components, as a stack, or as pairs of a block or item and its count.
	 */
	public RecipeShortList setComponents(Object... parts) {
		// A single argument is a ready stack, not a pair.
		if (parts.length == 1) {
			components = new aan[] { (aan) parts[0] };
			return this;
		}
		// Pairs of a thing and an Integer count. An odd last argument is lost to the halving, so 5
		// arguments give 2 components.
		components = new aan[parts.length / 2];
		for (int i = 0; i < components.length; i++) {
			Object o = parts[2 * i];
			int n = (Integer) parts[2 * i + 1];
			components[i] = o instanceof pb ? new aan((pb) o, n) : new aan((yr) o, n);
		}
		return this;
	}

	public String toString() {
		String s = endResult.a + " " + endResult.a().e() + " <-";
		for (aan c : components) {
			s += " " + c.a + " " + c.a().e();
		}
		return s;
	}
}
