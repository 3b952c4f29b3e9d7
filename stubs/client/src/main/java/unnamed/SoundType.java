// Stand-in for SoundType, one part's name for the kind of creature (EnumCreatureAttribute) and of its steps:
// zombie-like kinds are undead.
package unnamed;

public class SoundType extends EnumCreatureAttribute {
	public static final SoundType UNDEAD = new SoundType("UNDEAD"), zombie = new SoundType("UNDEAD"),
		villager = new SoundType("UNDEFINED"), normal = new SoundType("UNDEFINED");

	SoundType(String kind) {
		super(kind);
	}
}
