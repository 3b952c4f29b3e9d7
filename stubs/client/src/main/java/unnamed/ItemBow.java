// Stand-in for Minecraft 1.2.5's ItemBow under its readable name; the members are on mm.
package unnamed;

public class ItemBow extends mm {
	public ItemBow(int id) {
		super(id);
	}
}
