// Stand-in for Minecraft 1.2.5's bundled JSON root node (argo's JsonRootNode, obfuscated ly): the object or
// array a document holds.
package unnamed;

import argo.jdom.JsonNode;

public class ly extends Node {
	ly(JsonNode node) {
		super(node);
	}
}
