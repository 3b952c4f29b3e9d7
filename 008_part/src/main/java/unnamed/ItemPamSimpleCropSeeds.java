/*
 * Defines a seed item that plants a crop when l is 1 and the target's id is pb.aA.bO with world.i
 * true above. It places pamsimplecropBlock one position higher, tags the new tile entity with this
 * item's crop id and decrements itemstack.a. A null player skips the e checks.
 */
package unnamed;
import forge.ITextureProvider;

public class ItemPamSimpleCropSeeds extends Item implements ITextureProvider
{
	public ItemPamSimpleCropSeeds(int i, int ID)
	{
		super(i);
		SimpleCropID = ID;
	}

	public boolean a(aan itemstack, yw entityplayer, xd world, int i, int j, int k, int l)
	{
		if (l != 1) return false;

		if (entityplayer != null)
		{
			if (!entityplayer.e(i, j, k) || !entityplayer.e(i, j + 1, k)) return false;
		}

		int id = world.a(i, j, k);

		if (id == pb.aA.bO && world.i(i, j + 1, k))
		{
			world.g(i, j + 1, k, mod_Pamsimplehc.pamsimplecropBlock.bO);

			TileEntityPamSimpleCrop seed = BlockPamSimpleCropBase.getCrop(world, i, j + 1, k);
			if (seed != null) seed.setSimpleCropID(SimpleCropID);

			itemstack.a--;
			return true;
		}

		return false;
	}

	private int SimpleCropID = 0;

	public String getTextureFile()
	{
		return "/pam/pamsimplehcitems.png";
	}
}
