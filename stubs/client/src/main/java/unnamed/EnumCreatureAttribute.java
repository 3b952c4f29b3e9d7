// Stand-in for Minecraft 1.2.5's EnumCreatureAttribute under its readable name; the kinds are on bk.
package unnamed;

public class EnumCreatureAttribute extends bk {
	public static final EnumCreatureAttribute UNDEFINED = a, UNDEAD = b, ARTHROPOD = c;

	EnumCreatureAttribute(String kind) {
		super(kind);
	}
}
