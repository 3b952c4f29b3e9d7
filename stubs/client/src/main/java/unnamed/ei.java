// Stand-in for Minecraft 1.2.5's ItemPotion (obfuscated ei).
package unnamed;

public class ei extends Item {
	public ei(int id) {
		super(id);
	}
}
