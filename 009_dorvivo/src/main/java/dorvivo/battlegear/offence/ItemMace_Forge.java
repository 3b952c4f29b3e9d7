/*
 * Forge variant of ItemMace that picks its icon as firstIndex plus material ordinal, so ordinal 2
 * uses slot 29 on the shared item sheet.
 */
package dorvivo.battlegear.offence;

import forge.ITextureProvider;

import unnamed.mod_MineAndBlade;
import unnamed.uk;

public class ItemMace_Forge extends ItemMace implements ITextureProvider {

	public ItemMace_Forge(int par1, uk Material) {
		super(par1, Material);
		e(ItemMace.firstIndex + Material.ordinal());
	}

	@Override
	public String getTextureFile() {
		return mod_MineAndBlade.imageFolder
				+ "/battlegear/items/Mine&BladeItems.png";
	}
}
