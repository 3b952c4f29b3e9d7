// Stand-in for the bundled JSON string node under the readable name NodeKey; all members are on fd.
package unnamed;

import argo.jdom.JsonNode;

public class NodeKey extends lu {
	NodeKey(JsonNode node) {
		super(node);
	}
}
