// Stand-in for Minecraft 1.2.5's ItemSeeds (obfuscated mt).
package unnamed;

public class mt extends Item {
	public mt(int id, int plant, int soil) {
		super(id);
	}
}
