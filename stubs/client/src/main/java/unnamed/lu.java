// Stand-in for Minecraft 1.2.5's bundled JSON string node (argo's JsonStringNode, obfuscated lu); NodeKey
// and Label are its readable names. Object keys are string nodes.
package unnamed;

import argo.jdom.JsonNode;

public class lu extends Node {
	lu(JsonNode node) {
		super(node);
	}
}
