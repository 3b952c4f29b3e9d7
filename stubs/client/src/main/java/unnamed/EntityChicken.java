// Stand-in for Minecraft 1.2.5's EntityChicken under its readable name; the members are on rd.
package unnamed;

public class EntityChicken extends rd {
	public EntityChicken(xd world) {
		super(world);
	}
}
