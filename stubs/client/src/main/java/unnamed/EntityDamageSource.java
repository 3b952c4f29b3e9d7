// Stand-in for Minecraft 1.2.5's EntityDamageSource: damage dealt by an entity (and, for thrown things,
// credited to the one that threw it).
package unnamed;

public class EntityDamageSource extends DamageSource {
	public EntityDamageSource(String type, Entity source) {
		super(type);
		this.source = source;
	}

	public EntityDamageSource(String type, Entity source, Entity indirect) {
		this(type, source);
		this.indirect = indirect;
	}
}
