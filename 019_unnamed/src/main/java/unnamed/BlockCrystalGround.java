package unnamed;

import forge.ITextureProvider;

import java.util.Random;

/**
 * Crystal ground: the soil of the crystal forest, which crystal blocks spread over grass, stone and sand.
 * It drops dirt, like grass.
 */
public class BlockCrystalGround extends Block implements ITextureProvider {
	protected BlockCrystalGround(int i) {
		// Texture index 172 in /LCTrees/trees.png.
		super(i, 172, acn.c);
		this.setHardness(0.6F);
	}

	public String getTextureFile() {
		return "/LCTrees/trees.png";
	}

	public int idDropped(int meta, Random random, int fortune) {
		// Always pb.v, whatever the meta or fortune.
		return pb.v.bO;
	}
}
