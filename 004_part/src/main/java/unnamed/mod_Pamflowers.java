package unnamed;
import forge.MinecraftForgeClient;

/**
 * ModLoader entry point: builds and registers the flower block, the flower crop with its tile
 * entity, one seed item for each of the 16 flower crops, their names and the recipes that turn a
 * flower back into its seed, and draws the crop by its tile entity's texture.
 */
public class mod_Pamflowers extends BaseMod
{
	/**
	 * Both block IDs must fall in 1 to 255 and must differ from each other.
	 */
	@MLProp(min=1, max=255) public static int pamflowerID = 160;
	@MLProp(min=1, max=255) public static int pamflowercropbaseID = 161;
	/** The seed of flower crop n gets this ID plus n. */
	@MLProp(min=1, max=15000) public static int flowerseedID = 4900;

	/**
	 * Flower textures by metadata: each flower shows the last growth stage of its crop, whose three
	 * stages start at TileEntityPamFlowerCrop's texture base for the same ID.
	 */
	public static int[] plantTex = new int[] { 2, 18, 34, 50, 82, 98, 114, 130, 146, 162, 178, 194, 210, 242 };
	public static int FlowerCropRenderID;

	public static Block pamFlower;
	public static Block pamflowercropbaseBlock;
	/**
	 * One seed for each crop ID 0 to 15, matching the tile entity's 16-entry tables.
	 */
	public static yr[] flowerSeeds = new yr[16];

	public mod_Pamflowers()
	{
		// pamFlower must exist first, because every TileEntityPamFlowerCrop reads its id when
		// built.
		pamFlower = (new BlockPamFlower(pamflowerID, 0).setHardness(0.0F).setStepSound(Block.g).setBlockName("pamFlower"));
		pamflowercropbaseBlock = (new BlockPamFlowerCropBase(pamflowercropbaseID, Material.plants).setHardness(0.0F).setResistance(0F).setStepSound(Block.soundWoodFootstep).setBlockName("pamflowercropblock"));
		ModLoader.registerBlock(pamFlower, ItemPamFlower.class);
		ModLoader.registerBlock(pamflowercropbaseBlock);
		ModLoader.registerTileEntity(TileEntityPamFlowerCrop.class, "Flower Crop");

		// Crops 0 to 13 give back the flower of the same metadata, 14 a dandelion and 15 a rose.
		for (int i = 0; i < flowerSeeds.length; i++)
		{
			flowerSeeds[i] = new ItemPamFlowerCropSeeds(flowerseedID + i, i).setIconCoord(i, 0).setItemName("flowerseedItem" + i);
			// The split at plantTex.length, 14, must match the tile entity's drop tables for IDs
			// 14 and 15.
			aan flower = i < plantTex.length ? new ItemStack(pamFlower, 1, i) : new ItemStack(i == 14 ? pb.ad : pb.ae, 1, 0);
			String name = i < plantTex.length ? ItemPamFlower.flowerNames[BlockCloth.getBlockFromDye(i)] : (i == 14 ? "Dandelion" : "Rose");
			// The vanilla dandelion and rose keep their own names; only their seeds are named
			// here.
			if (i < plantTex.length)
			{
				ModLoader.addName(flower, name);
			}
			ModLoader.addName(flowerSeeds[i], name + " Seed");
			ModLoader.addShapelessRecipe(new ItemStack(flowerSeeds[i], 1, 0), new Object[] {flower});
		}

		FlowerCropRenderID = ModLoader.getUniqueBlockModelID(this, true);
	}

	public boolean renderWorldBlock(RenderBlocks renderBlocks, IBlockAccess blockAccess, int i, int j, int k, Block block, int modelID)
	{
		if (modelID == FlowerCropRenderID)
		{
			// The cast assumes a block drawn with this model holds a TileEntityPamFlowerCrop. A
			// null one draws nothing.
			TileEntityPamFlowerCrop tileentity = (TileEntityPamFlowerCrop)blockAccess.getBlockTileEntity(i, j, k);
			if (tileentity == null) { return false; }
			renderBlocks.overrideBlockTexture = tileentity.getTextureID();
			renderBlocks.renderStandardBlock(block, i, j, k);
			// The texture is reset to -1 so later blocks draw with their own textures.
			renderBlocks.overrideBlockTexture = -1;
			return true;
		}
		return false;
	}

	public String getVersion()
	{
		return "1.0.0";
	}

	public void load()
	{
		MinecraftForgeClient.preloadTexture("/pam/pamflowersterrain.png");
		MinecraftForgeClient.preloadTexture("/pam/pamflowersitems.png");
	}
}
