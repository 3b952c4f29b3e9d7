// Stand-in for Minecraft 1.2.5's ItemBow (obfuscated mm).
package unnamed;

public class mm extends Item {
	public mm(int id) {
		super(id);
	}
}
