// Stand-in for Minecraft 1.2.5's EnumCreatureAttribute (obfuscated bk): undefined (a), undead (b), arthropod (c).
package unnamed;

public class bk {
	public static final EnumCreatureAttribute a = new EnumCreatureAttribute("UNDEFINED"), b = new EnumCreatureAttribute("UNDEAD"),
		c = new EnumCreatureAttribute("ARTHROPOD");
	public final String kind;

	protected bk(String kind) {
		this.kind = kind;
	}

	public String toString() {
		return kind;
	}
}
