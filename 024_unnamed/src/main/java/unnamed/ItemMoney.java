package unnamed;

/**
 * A colony coin: gold is worth five silver.
 */
public class ItemMoney extends Item {
	public ItemMoney(int id) {
		super(id);
	}
}
