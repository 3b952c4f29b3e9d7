// Stand-in for the bundled JSON node under its readable name; all members are on fd.
package unnamed;

import argo.jdom.JsonNode;

public class Node extends fd {
	Node(JsonNode node) {
		super(node);
	}
}
