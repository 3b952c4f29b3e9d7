// Stand-in for Minecraft 1.2.5's Achievement (obfuscated aeb): an id, a name, a place on the achievement
// page, its icon and the achievement that comes before it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aeb {
	/** Every registered achievement. */
	public static final List<aeb> achievements = new ArrayList<aeb>();

	public final int id;
	public final String name;
	public final int column, row;
	public final aan icon;
	public final aeb parent;

	public aeb(int id, String name, int column, int row, yr icon, aeb parent) {
		this(id, name, column, row, new aan(icon), parent);
	}

	/** registerAchievement */
	public aeb d() {
		achievements.add(this);
		return this;
	}

	public String toString() {
		return "achievement." + name;
	}
	/** The same list, under the name one part reads. */
	public static final List<aeb> registered = achievements;
	public boolean special;

	public aeb(int id, String name, int column, int row, pb icon, aeb parent) {
		this(id, name, column, row, new aan(icon), parent);
	}

	public aeb(int id, String name, int column, int row, aan icon, aeb parent) {
		this.id = id;
		this.name = name;
		this.column = column;
		this.row = row;
		this.icon = icon;
		this.parent = parent;
	}

	/** setSpecial */
	public aeb c() {
		special = true;
		return this;
	}
}
