// Stand-in for the bundled JSON string node under the readable name Label; the string nodes made are of
// this class, so they serve as lu, NodeKey and Node too.
package unnamed;

import argo.jdom.JsonNode;

public class Label extends NodeKey {
	Label(JsonNode node) {
		super(node);
	}
}
