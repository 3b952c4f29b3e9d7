// Stand-in for Minecraft 1.2.5's bundled JSON node type (argo's JsonNodeType, obfuscated ts); NodeType
// extends it. OBJECT and MAP are two names for one kind.
package unnamed;

public class ts {
	public static final NodeType a = new NodeType("OBJECT");
	public static final NodeType b = new NodeType("ARRAY");
	public static final NodeType c = new NodeType("STRING");
	public static final NodeType d = new NodeType("NUMBER");
	public static final NodeType e = new NodeType("TRUE");
	public static final NodeType f = new NodeType("FALSE");
	public static final NodeType g = new NodeType("NULL");
	public static final NodeType OBJECT = a;
	public static final NodeType MAP = a;
	public static final NodeType ARRAY = b;
	public static final NodeType STRING = c;
	public static final NodeType NUMBER = d;

	private final String name;

	ts(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
