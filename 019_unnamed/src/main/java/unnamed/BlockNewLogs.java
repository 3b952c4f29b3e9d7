package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

/**
 * Logs 1 and 2: eight woods each, in pairs of metadata. A tree grows the even one; a log that is broken
 * drops as the odd one, as BlockNewLogs3 does.
 */
public class BlockNewLogs extends Block implements ITextureProvider {
	private final int texture;

	protected BlockNewLogs(int i, int texture) {
		super(i, acn.d);
		this.texture = texture;
		this.setBurnProperties(this.bO, 5, 5);
	}

	public String getTextureFile() {
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList) {
		for (int j = 0; j < 16; j++) {
			itemList.add(new aan(this, 1, j));
		}
	}

	@Override
	public int a(int i, int j) {
		// Below i = 2 the index is always 48. Otherwise each metadata pair shares one texture:
		// metadata 4 and 5 both give texture + 2. Bits above 15 are dropped.
		return i < 2 ? 48 : texture + (j & 15) / 2;
	}

	protected int c(int i) {
		// An even value rounds up to the odd one of its pair: 4 gives 5, and 5 stays 5.
		return i % 2 == 0 ? i + 1 : i;
	}

	public void b_(xd world, int i, int j, int k) {
		for (int x = -4; x <= 4; x++) {
			for (int y = -4; y <= 4; y++) {
				for (int z = -4; z <= 4; z++) {
					int blockID = world.a(i + x, j + y, k + z);
					if (m[blockID] != null) {
						m[blockID].beginLeavesDecay(world, i + x, j + y, k + z);
					}
				}
			}
		}
	}

	public boolean canSustainLeaves(xd world, int i, int j, int k) {
		return true;
	}

	public boolean isWood(xd world, int i, int j, int k) {
		return true;
	}
}
