package unnamed;

import java.io.File;

/**
 * The soul weapons' screen: the weapon's stats and its free points, and a button for each stat (damage,
 * critical, knockback, special) that spends one point on it; closing the screen saves the table to the
 * world's items file. Opened over a wooden sword (mode 1) it makes the sword a soul sword for a free point.
 */
public class AUGuiWeapons extends GuiScreen {
	private final ItemStack held;
	private final AUItemData data;
	private final EntityPlayerSP player;
	private final File save;
	private final int mode;

	public AUGuiWeapons(ItemStack held, AUItemData data, EntityPlayerSP player, File save) {
		this(held, data, player, save, 0);
	}

	public AUGuiWeapons(ItemStack held, AUItemData data, EntityPlayerSP player, File save, int mode) {
		this.held = held;
		this.data = data;
		this.player = player;
		this.save = save;
		this.mode = mode;
	}

	private int row() {
		// Any other item, such as the wooden sword in mode 1, uses row 1.
		return held.getItem() instanceof AUItemSoulWeapon ? ((AUItemSoulWeapon) held.getItem()).weaponIndex : 1;
	}

	public void initGui() {
		controlList.clear();
		String[] names = { "Damage", "Critical", "Knockback", "Special" };
		for (int n = 0; n < names.length; n++) {
			// Button ids 0 to 3 match the cases below.
			controlList.add(new GuiButton(n, width / 2 - 50, 40 + n * 24, 100, 20, names[n] + " +1"));
		}
		if (mode == 1) {
			controlList.add(new GuiButton(4, width / 2 - 50, 140, 100, 20, "Soul sword"));
		}
	}

	protected void actionPerformed(GuiButton button) {
		int row = row(), free = data.getItemFreePoints(row);
		// With no free point every button does nothing, the soul sword one included.
		if (free <= 0) {
			return;
		}
		switch (button.id) {
		case 0:
			data.setDamage(row, data.getDamage(row) + 1);
			break;
		case 1:
			data.setCritical(row, data.getCritical(row) + 1);
			break;
		case 2:
			data.setKnockBack(row, data.getKnockBack(row) + 1);
			break;
		case 3:
			data.setItemSpecial(row, data.getItemSpecial(row) + 1);
			break;
		// Also costs a point, and adds a level to row 1.
		case 4:
			player.inventory.setInventorySlotContents(player.inventory.c, new ItemStack(mod_adventureItems.soulSword));
			break;
		default:
			// Unknown ids return before a point is spent.
			return;
		}
		// Every spend adds one level, so the level rises as free points fall.
		data.setItemFreePoints(row, free - 1);
		data.setItemLevel(row, data.getItemLevel(row) + 1);
	}

	public void drawScreen(int x, int y, float f) {
		drawDefaultBackground();
		int row = row();
		drawCenteredString(fontRenderer, "Level " + data.getItemLevel(row) + ", free points " + data.getItemFreePoints(row), width / 2, 20, 0xFFFFFF);
		super.drawScreen(x, y, f);
	}

	public void onGuiClosed() {
		if (save != null) {
			// The folder is made before the save.
			save.getParentFile().mkdirs();
			data.guardarArchivo(save, data);
		}
	}
}
