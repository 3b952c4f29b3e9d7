/*
 * Forge variant of ItemSpear; its icon index is firstIndex plus material ordinal, so ordinal 0
 * uses slot 43 of the shared sheet.
 */
package dorvivo.battlegear.offence;

import forge.ITextureProvider;

import unnamed.mod_MineAndBlade;
import unnamed.uk;

public class ItemSpear_Forge extends ItemSpear implements ITextureProvider {

	public ItemSpear_Forge(int par1, uk Material) {
		super(par1, Material);
		e(ItemSpear.firstIndex + Material.ordinal());
	}

	@Override
	public String getTextureFile() {
		return mod_MineAndBlade.imageFolder
				+ "/battlegear/items/Mine&BladeItems.png";
	}
}
