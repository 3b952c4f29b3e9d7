// Stand-in for Minecraft 1.2.5's ItemFood under its readable name; all members are on amm.
package unnamed;

public class ItemFood extends amm {
	public ItemFood(int id, int heal, float saturation, boolean wolfFood) {
		super(id, heal, saturation, wolfFood);
	}
}
