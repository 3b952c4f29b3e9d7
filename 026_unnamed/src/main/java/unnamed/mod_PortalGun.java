package unnamed;

/**
 * Start of the test-chamber items: the weighted cube item, the turret item, the record and the block
 * whose metadata keeps the cube deployer, HEP, TDB and checkpoint tile entities. Settings come from
 * config/mod_PortalGun.cfg.
 */
public class mod_PortalGun extends BaseMod
{
	/**
	 * The block id must stay within 1 to 255. Item ids start at 256 because load subtracts 256
	 * from them.
	 */
	@MLProp(min=1.0D, max=255.0D)
	public static int blockAFPID = 235;
	@MLProp(min=256.0D, max=32000.0D)
	public static int itemWeightedCubeID = 9090;
	@MLProp(min=256.0D, max=32000.0D)
	public static int itemTurretID = 9091;
	@MLProp(min=256.0D, max=32000.0D)
	public static int itemRecordID = 9092;
	/** One turret in differentChance + 1 is placed as a different turret; -1 never. */
	@MLProp(min=-1.0D)
	public static int differentChance = 50;
	/** Mod parts, 1 on and 0 off: 1 cubes, radio and records, 3 turrets, 5 HEP, 6 TDB and checkpoint. */
	@MLProp(min=0.0D, max=1.0D)
	public static int modPart1 = 1;
	@MLProp(min=0.0D, max=1.0D)
	public static int modPart3 = 1;
	@MLProp(min=0.0D, max=1.0D)
	public static int modPart5 = 1;
	@MLProp(min=0.0D, max=1.0D)
	public static int modPart6 = 1;

	public static pb blockAFP;
	public static yr itemWeightedCube;
	public static yr itemTurret;
	public static yr itemRecord;

	public static boolean isModPartEnabled(int part)
	{
		// Any value other than 1 counts as off. A part number with no field, such as 2, throws
		// IllegalArgumentException.
		return getSettings("modPart" + part) == 1;
	}

	/** The setting of that name. */
	public static int getSettings(String name)
	{
		try
		{
			// The field is read by name and getInt(null) reads it as static. A field missing from
			// this class makes the call throw.
			return mod_PortalGun.class.getField(name).getInt(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException("No setting " + name);
		}
	}

	public String getVersion()
	{
		return "1.2.5";
	}

	public void load()
	{
		blockAFP = new Portal_BlockAFP(blockAFPID).a("PortalAFP");
		ModLoader.registerBlock(blockAFP);
		// Item ids in the settings include the 256 offset: 9090 gives 8834 to the constructor.
		itemWeightedCube = new Portal_ItemWeightedCube(itemWeightedCubeID - 256).a("PortalCube");
		// The cube item must implement forge.IItemRenderer, or this cast throws
		// ClassCastException.
		forge.MinecraftForgeClient.registerItemRenderer(itemWeightedCube.bQ, (forge.IItemRenderer) itemWeightedCube);
		itemTurret = new Portal_ItemTurret(itemTurretID - 256).a("PortalTurret");
		itemRecord = new Portal_ItemRecord(itemRecordID - 256, "radioloop", "Radio Loop").a("PortalRecord");
		ModLoader.registerTileEntity(Portal_TileEntityCheckpoint.class, "PortalCheckpoint");
		ModLoader.registerTileEntity(Portal_TileEntityTDB.class, "PortalTDB");
		ModLoader.registerTileEntity(Portal_TileEntityHEP.class, "PortalHEP");
		ModLoader.registerTileEntity(Portal_TileEntityCubeDeployer.class, "PortalCubeDeployer");
		ModLoader.registerEntityID(Portal_EntityCube.class, "PortalCube", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(Portal_EntityRadio.class, "PortalRadio", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(Portal_EntityTurret.class, "PortalTurret", ModLoader.getUniqueEntityId());
	}
}
