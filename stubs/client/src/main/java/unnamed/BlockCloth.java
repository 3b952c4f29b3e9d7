// Stand-in for Minecraft 1.2.5's BlockCloth under its readable name; the members are on wo.
package unnamed;

public class BlockCloth extends wo {
	public BlockCloth(int id) {
		super(id);
	}
}
