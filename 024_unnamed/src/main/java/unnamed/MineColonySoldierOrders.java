/*
 * Keeps a soldier's move orders as a list of points in the order they were given. clone copies
 * each point into a new list, and write and read turn the list into one NBT string and back.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A soldier's orders: the places to move to, in turn. Saved in NBT as one string "x,y,z;x,y,z".
 */
public class MineColonySoldierOrders {
	public ArrayList<bo> moves = new ArrayList<bo>();

	public void addMoveOrder(bo place) {
		moves.add(place);
	}

	public int getSize() {
		return moves.size();
	}

	public MineColonySoldierOrders clone() {
		MineColonySoldierOrders o = new MineColonySoldierOrders();
		for (bo m : moves) {
			o.addMoveOrder(bo.a(m.a, m.b, m.c));
		}
		return o;
	}

	public void write(String key, ady nbt) {
		String s = "";
		for (bo m : moves) {
			s += (s.length() == 0 ? "" : ";") + m.a + "," + m.b + "," + m.c;
		}
		nbt.a(key, s);
	}

	public static MineColonySoldierOrders read(String key, ady nbt) {
		MineColonySoldierOrders o = new MineColonySoldierOrders();
		for (String m : nbt.j(key).split(";")) {
			String[] c = m.split(",");
			// Pieces without exactly three numbers are skipped, so orders written with no moves,
			// as an empty string, read back as an empty list.
			if (c.length == 3) {
				o.addMoveOrder(bo.a(Double.parseDouble(c[0]), Double.parseDouble(c[1]), Double.parseDouble(c[2])));
			}
		}
		return o;
	}
}
