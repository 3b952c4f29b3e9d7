// Stand-in for Minecraft 1.2.5's TileEntityChest (obfuscated hb): 27 slots, the chests joined beside it,
// the lid's angle and how many players have it open.
package unnamed;

public class hb extends kw implements io {
	private aan[] contents = new aan[36];
	/** adjacentChestChecked */
	public boolean a;
	/** adjacentChestZNeg, adjacentChestXPos, adjacentChestXNeg, adjacentChestZPos */
	public hb b, c, d, e;
	/** lidAngle, prevLidAngle */
	public float f, g;
	/** numUsingPlayers */
	public int h;

	/** getInvName */
	public String c() {
		return "Chest";
	}

	/** updateContainingBlockInfo: the chests beside are looked for again. */
	public void b() {
		a = false;
	}

	/** checkForAdjacentChests */
	public void g() {
	}

	/** readFromNBT: the slots saved. */
	public void a(ady tag) {
		super.a(tag);
		no items = tag.n("Items");
		contents = new aan[36];
		for (int n = 0; n < items.d(); n++) {
			ady item = items.a(n);
			int slot = item.d("Slot") & 255;
			if (slot < contents.length) {
				contents[slot] = aan.a(item);
			}
		}
	}

	/** writeToNBT: the slots that hold something. */
	public void b(ady tag) {
		super.b(tag);
		no items = new no();
		for (int n = 0; n < contents.length; n++) {
			if (contents[n] != null) {
				ady item = new ady();
				item.a("Slot", (byte) n);
				contents[n].b(item);
				items.a(item);
			}
		}
		tag.a("Items", items);
	}
}
