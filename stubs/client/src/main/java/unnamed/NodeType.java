// Stand-in for the bundled JSON node type under its readable name; the constants are on ts.
package unnamed;

public class NodeType extends ts {
	NodeType(String name) {
		super(name);
	}
}
