// Stand-in for Forge's config Property: one setting's text value and the comment saved above it.
package forge;

public class Property {
	public String value;
	public String comment;
}
