// Stand-in for Minecraft 1.2.5's ItemBlock under its readable name; the members are on vd.
package unnamed;

public class ItemBlock extends vd {
	public ItemBlock(int id) {
		super(id);
	}
}
