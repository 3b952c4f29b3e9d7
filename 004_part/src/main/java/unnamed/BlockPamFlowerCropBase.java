package unnamed;
import forge.ITextureProvider;

import java.util.Random;

/**
 * The flower crop block on farmland: which flower it is and how far it has grown are held by its
 * TileEntityPamFlowerCrop, which also drops the flowers when the block goes.
 */
public class BlockPamFlowerCropBase extends Block implements ITextureProvider
{
	protected BlockPamFlowerCropBase(int i, Material material)
	{
		super(i, material);
		a(true);
	}

	public static TileEntityPamFlowerCrop getFlowerCrop(xd world, int i, int j, int k)
	{
		kw tileentity = world.b(i, j, k);
		return tileentity instanceof TileEntityPamFlowerCrop ? (TileEntityPamFlowerCrop) tileentity : null;
	}

	public void a(xd world, int i, int j, int k)
	{
		// Each call sets a fresh tile entity, which starts at crop ID 0 and stage 0.
		world.setBlockTileEntity(i, j, k, new TileEntityPamFlowerCrop());
	}

	public void onBlockRemoved(World world, int i, int j, int k)
	{
		world.removeBlockTileEntity(i, j, k);
	}

	public boolean e(xd world, int i, int j, int k)
	{
		// Placing also needs world.i at the spot, while staying needs only pb.aA below.
		return world.i(i, j, k) && g(world, i, j, k);
	}

	public boolean g(xd world, int i, int j, int k)
	{
		return world.a(i, j - 1, k) == pb.aA.bO;
	}

	public void a(xd world, int i, int j, int k, int l)
	{
		if (!g(world, i, j, k))
		{
			world.g(i, j, k, 0);
		}
	}

	/**
	 * Grows one stage now and then while the light above is 9 or more, as the sapling does.
	 */
	public void a(xd world, int i, int j, int k, Random random)
	{
		// Support is rechecked on every tick, before the growth roll.
		a(world, i, j, k, 0);
		TileEntityPamFlowerCrop crop = getFlowerCrop(world, i, j, k);
		// Each qualifying tick has a 1 in 10 chance, so a stage takes about ten such ticks on
		// average.
		if (crop != null && world.o(i, j + 1, k) >= 9 && random.nextInt(10) == 0)
		{
			crop.addGrowthStage();
		}
	}

	/**
	 * Bone meal in hand brings the crop to its last stage and is used up.
	 */
	public boolean b(xd world, int i, int j, int k, yw entityplayer)
	{
		aan itemstack = entityplayer.ap.k_(entityplayer.ap.c);
		TileEntityPamFlowerCrop crop = getFlowerCrop(world, i, j, k);
		// Only yr.aW with damage 15 counts; any other stack leaves the crop unchanged and returns
		// false.
		if (itemstack != null && itemstack.c == yr.aW.bQ && itemstack.i() == 15 && crop != null)
		{
			crop.applyBonemeal();
			entityplayer.ap.a(entityplayer.ap.c, 1);
			return true;
		}
		return false;
	}

	public int a(Random random)
	{
		return 0;
	}

	public boolean a()
	{
		return false;
	}

	public boolean b()
	{
		return false;
	}

	public int d()
	{
		return mod_Pamflowers.FlowerCropRenderID;
	}

	public String getTextureFile()
	{
		return "/pam/pamflowersterrain.png";
	}
}
