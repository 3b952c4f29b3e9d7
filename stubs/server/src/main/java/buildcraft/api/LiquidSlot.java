// Stand-in for the pipe-power API's LiquidSlot: one tank of a liquid container, its liquid, amount and capacity.
package buildcraft.api;

public class LiquidSlot {
	private final int liquidId;
	private final int liquidQty;
	private final int capacity;

	public LiquidSlot(int liquidId, int liquidQty, int capacity) {
		this.liquidId = liquidId;
		this.liquidQty = liquidQty;
		this.capacity = capacity;
	}

	public int getLiquidId() {
		return liquidId;
	}

	public int getCapacity() {
		return capacity;
	}
}
