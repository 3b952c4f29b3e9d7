// Stand-in for Forge's config Property: one setting's text value.
package forge;

public class Property {
	public String value;
}
