// Stand-in for Minecraft 1.2.5's ItemArmor under its readable name; the members are on ql.
package unnamed;

public class ItemArmor extends ql {
	public ItemArmor(int id, int durability, int type) {
		super(id, durability, type);
	}
}
