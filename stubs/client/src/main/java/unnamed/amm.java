// Stand-in for Minecraft 1.2.5's ItemFood (obfuscated amm): an item that feeds by its heal amount.
package unnamed;

public class amm extends Item {
	/** healAmount */
	private final int a;

	public amm(int id, int healAmount) {
		super(id);
		this.a = healAmount;
	}

	public int getHealAmount() {
		return a;
	}
}
