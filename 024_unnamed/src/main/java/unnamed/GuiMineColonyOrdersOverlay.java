package unnamed;

/**
 * The overlay through which the player gives orders: asked for an order, it waits for the player
 * to pick a point in the world, then hands the listener a move there for the slot asked.
 */
public class GuiMineColonyOrdersOverlay {
	public static final int POINTPICKINGMODE = 1;
	/**
	 * 0 while no request is pending.
	 */
	public int mode;
	private IMineColonySoldierOrderListener listener;
	private int slot;

	public void requestOrder(int mode, IMineColonySoldierOrderListener listener, int slot) {
		this.mode = mode;
		this.listener = listener;
		this.slot = slot;
	}

	/** The player picked the block at x, y, z: the listener gets a move to the block above. */
	public void pointPicked(int x, int y, int z) {
		// A pick counts only while a point request is pending; other picks are ignored.
		if (mode != POINTPICKINGMODE || listener == null) {
			return;
		}
		MineColonySoldierOrders orders = new MineColonySoldierOrders();
		orders.addMoveOrder(bo.a(x, y + 1, z));
		// The request is cleared before the callback, so each request is answered once. A new
		// request made from within receiveOrders stays in place.
		IMineColonySoldierOrderListener l = listener;
		listener = null;
		mode = 0;
		l.receiveOrders(orders, slot);
	}
}
