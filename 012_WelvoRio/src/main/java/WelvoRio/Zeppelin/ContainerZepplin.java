/*
 * Lays out the zeppelin's screen: one slot per zeppelin inventory index in rows of nine from the
 * top, then the player's 27 main slots (inventory indices 9 to 35) and 9 hotbar slots (0 to 8)
 * below.
 */
package WelvoRio.Zeppelin;

import net.minecraft.server.Container;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.PlayerInventory;
import net.minecraft.server.Slot;

/** The zeppelin's screen (86): its 14 slots, slot 0 the fuel, above the player's 36. */
public class ContainerZepplin extends Container
{
	private final EntityZepplin zepplin;

	public ContainerZepplin(PlayerInventory playerInventory, EntityZepplin zepplin) {
		this.zepplin = zepplin;
		for (int i = 0; i < zepplin.getSize(); i++) {
			// For i = 13: x = 8 + 4 × 18 = 80, y = 18 + 1 × 18 = 36.
			a(new Slot(zepplin, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		}
		for (int i = 0; i < 27; i++) {
			a(new Slot(playerInventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
		for (int i = 0; i < 9; i++) {
			a(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
	}

	public boolean b(EntityHuman player) {
		return zepplin.a(player);
	}
}
