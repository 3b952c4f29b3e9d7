// Stand-in for Minecraft 1.2.5's Item under its readable name; all members are on yr, and the setters
// answer with this type so that chained setters can be stored as an Item.
package unnamed;

public class Item extends yr {
	public Item(int id) {
		super(id);
	}

	public Item g(int damage) {
		super.g(damage);
		return this;
	}

	public Item a(String name) {
		super.a(name);
		return this;
	}

	public Item setItemName(String name) {
		super.setItemName(name);
		return this;
	}

	public Item setIconCoord(int column, int row) {
		super.setIconCoord(column, row);
		return this;
	}

	public Item setContainerItem(yr item) {
		super.setContainerItem(item);
		return this;
	}
}
