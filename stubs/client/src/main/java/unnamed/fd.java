// Stand-in for Minecraft 1.2.5's bundled JSON node (argo's JsonNode, obfuscated fd); Node extends it. The
// parsing is argo's own (net.sourceforge.argo); this class only answers under both names.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import argo.jdom.JsonNode;
import argo.jdom.JsonStringNode;

public class fd {
	protected final JsonNode node;
	private Map fields;
	private List elements;

	fd(JsonNode node) {
		this.node = node;
	}

	/** The node of the right name: string nodes (and object keys) are Labels, the rest Nodes. */
	static Node wrap(JsonNode node) {
		return node instanceof JsonStringNode ? new Label(node) : new Node(node);
	}

	/** getType */
	public ts a() {
		return getType();
	}

	public NodeType getType() {
		switch (node.getType()) {
		case OBJECT:
			return ts.a;
		case ARRAY:
			return ts.b;
		case STRING:
			return ts.c;
		case NUMBER:
			return ts.d;
		case TRUE:
			return ts.e;
		case FALSE:
			return ts.f;
		default:
			return ts.g;
		}
	}

	/** getText */
	public String b() {
		return node.getText();
	}

	public String getString() {
		return b();
	}

	public String getText() {
		return b();
	}

	/** getFields: the object's entries in their order, keys and values as nodes. */
	public Map c() {
		if (fields == null) {
			fields = new LinkedHashMap();
			for (Map.Entry<JsonStringNode, JsonNode> e : node.getFields().entrySet()) {
				fields.put(wrap(e.getKey()), wrap(e.getValue()));
			}
		}
		return fields;
	}

	public Map getMap() {
		return c();
	}

	/** getElements */
	public List d() {
		if (elements == null) {
			elements = new ArrayList();
			for (JsonNode n : node.getElements()) {
				elements.add(wrap(n));
			}
		}
		return elements;
	}

	public boolean equals(Object o) {
		return o instanceof fd && ((fd) o).node.equals(node);
	}

	public int hashCode() {
		return node.hashCode();
	}

	public String toString() {
		return node.toString();
	}
}
