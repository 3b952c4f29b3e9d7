/*
 * Forge banner block that names the mod's terrain sheet as its texture file and uses the metadata
 * directly as texture index.
 */
package dorvivo.heraldry;

import forge.ITextureProvider;

import unnamed.mod_MineAndBlade;

public class BlockBanner_Forge extends BlockBanner implements ITextureProvider{

	public BlockBanner_Forge(int blockId, int texture) {
		super(blockId, texture);
	}

	public String getTextureFile() {
		return mod_MineAndBlade.imageFolder + "/heraldry/terrain/Mine&BladeTerrain.png";
	}
	
	@Override
	public int a(int side, int meta) {
		return meta;
	}

}
