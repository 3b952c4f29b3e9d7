// Stand-in for Minecraft 1.2.5's Enchantment under its readable name; the kinds and their names are on jt.
package unnamed;

public class Enchantment extends jt {

	Enchantment(int id, String name) {
		super(id, name);
	}
}
