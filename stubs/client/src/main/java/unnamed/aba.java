// Stand-in for Minecraft 1.2.5's item form of a block whose metadata is its kind (obfuscated aba): it places
// its block with the stack's damage as metadata.
package unnamed;

public class aba extends ItemBlock {
	public aba(int id, pb block) {
		super(id);
	}

	public int getMetadata(int damage) {
		return damage;
	}
}
