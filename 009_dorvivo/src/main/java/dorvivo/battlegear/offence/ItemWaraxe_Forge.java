/*
 * Forge variant of ItemWaraxe; its icon index is firstIndex plus material ordinal, so ordinal 4
 * uses slot 15 on the shared item sheet.
 */
package dorvivo.battlegear.offence;

import forge.ITextureProvider;

import unnamed.mod_MineAndBlade;
import unnamed.uk;

public class ItemWaraxe_Forge extends ItemWaraxe implements ITextureProvider {

	public ItemWaraxe_Forge(int par1, uk Material) {
		super(par1, Material);
		e(ItemWaraxe.firstIndex + Material.ordinal());
	}

	@Override
	public String getTextureFile() {
		return mod_MineAndBlade.imageFolder
				+ "/battlegear/items/Mine&BladeItems.png";
	}
}
