// Stand-in for Minecraft 1.2.5's EntityIronGolem (obfuscated tl); here it extends the readable name, which holds
// the members (a part casts an EntityIronGolem to its own subclass of tl).
package unnamed;

public class tl extends EntityIronGolem {
	public tl(xd world) {
		super(world);
	}
}
