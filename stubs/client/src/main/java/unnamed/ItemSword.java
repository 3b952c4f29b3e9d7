// Stand-in for Minecraft 1.2.5's ItemSword under its readable name; the members are on lx.
package unnamed;

public class ItemSword extends lx {
	public ItemSword(int id) {
		super(id);
	}
}
