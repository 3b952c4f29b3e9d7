/*
 * Registers the colony's content with the loader in load: one wooden hut block per configured ID,
 * each tied to a tile entity class, plus the road block, the warning bell tile entity, two coin
 * items and four entity types. Settings come from the MLProp fields, and the loader fills them
 * before load runs. Each game tick, onTickInGame feeds right-clicked blocks to the shared orders
 * overlay while that overlay is in point-picking mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * The colony: its hut blocks and their tile entities, the road, the coins that pay salaries, the
 * workers and soldiers, and the lists of the colony's tile entities and workers that the huts
 * keep.
 */
public class mod_MineColony extends BaseMod {
	/**
	 * Block IDs are limited to 1 to 255, and each hut below gets its own block from one of these.
	 */
	@MLProp(min = 1, max = 255) public static int blockBuilderID = 241;
	@MLProp(min = 1, max = 255) public static int blockFarmerID = 242;
	@MLProp(min = 1, max = 255) public static int blockLumberjackID = 243;
	@MLProp(min = 1, max = 255) public static int blockMinerID = 244;
	@MLProp(min = 1, max = 255) public static int blockWarehouseID = 245;
	@MLProp(min = 1, max = 255) public static int blockHuntersBlindID = 246;
	@MLProp(min = 1, max = 255) public static int blockBakerID = 247;
	@MLProp(min = 1, max = 255) public static int blockBankID = 248;
	@MLProp(min = 1, max = 255) public static int blockCitizenID = 249;
	@MLProp(min = 1, max = 255) public static int blockTownHallID = 250;
	@MLProp(min = 1, max = 255) public static int blockWatchTowerID = 251;
	@MLProp(min = 1, max = 255) public static int roadBlockID = 252;
	@MLProp(min = 1, max = 255) public static int blockBarracksID = 253;
	@MLProp(min = 1, max = 255) public static int blockInformatorID = 254;
	/**
	 * Coin IDs are item IDs, so their range reaches far higher than the block IDs above.
	 */
	@MLProp(min = 1, max = 31000) public static int moneyGoldID = 6400;
	@MLProp(min = 1, max = 31000) public static int moneySilverID = 6401;

	/** Daily salaries, in silver coins. */
	@MLProp public static int builderSalary = 3;
	@MLProp public static int farmerSalary = 3;
	@MLProp public static int lumberjackSalary = 3;
	@MLProp public static int minerSalary = 4;
	@MLProp public static int dmanSalary = 2;
	@MLProp public static int hunterSalary = 3;
	@MLProp public static int bakerSalary = 3;

	public static String[] towerTypesStr = { "towerCity", "towerCastle", "towerWatch" };
	public static String[] wallTypesStr = { "city", "castle" };

	/**
	 * Static and untyped, these lists are shared by every hut and live as long as the class does.
	 */
	public static List tileEntities = new ArrayList();
	public static List npcEntities = new ArrayList();
	/**
	 * The single overlay that onTickInGame checks for point picking.
	 */
	public static GuiMineColonyOrdersOverlay gmcoo = new GuiMineColonyOrdersOverlay();

	public static Item moneyGold;
	public static Item moneySilver;
	public static Block roadBlock;

	/** A hut block: its tile entity is of the given class. */
	static class BlockHut extends agy {
		/**
		 * The class that u_ instantiates for each placed hut block.
		 */
		private final Class<? extends TileEntity> tileEntity;

		BlockHut(int id, Class<? extends TileEntity> tileEntity) {
			super(id, Material.wood);
			this.tileEntity = tileEntity;
		}

		/**
		 * Makes a new tile entity through the class's no-argument constructor and turns a
		 * reflection failure into an IllegalStateException.
		 */
		public kw u_() {
			try {
				return tileEntity.newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		/** A right click on the watch tower opens its screen, over the player's inventory and the tower. */
		public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) {
			kw tower = world.getBlockTileEntity(x, y, z);
			// Every hut shares this block class, so other huts return false and the click is left
			// unhandled.
			if (!(tower instanceof TileEntityWatchTower)) {
				return false;
			}
			ModLoader.openGUI(player, new GuiWatchTower(player.inventory, (TileEntityWatchTower) tower));
			return true;
		}
	}

	public String getVersion() {
		return "1.2.5";
	}

	/** While the orders overlay waits for a point, the player right-clicks the block under the cursor to pick it. */
	public boolean onTickInGame(float tick, Minecraft mc) {
		// over stays null unless the use key is held with no screen open, so clicks made in menus
		// are ignored.
		MovingObjectPosition over = mc.gameSettings.keyBindUseItem.pressed && mc.currentScreen == null ? mc.objectMouseOver : null;
		// typeOfHit 0 is a block hit, so aiming at an entity picks nothing.
		if (gmcoo.mode == GuiMineColonyOrdersOverlay.POINTPICKINGMODE && over != null && over.typeOfHit == 0) {
			gmcoo.pointPicked(over.blockX, over.blockY, over.blockZ);
		}
		return true;
	}

	public void load() {
		// Several huts share TileEntityHut, and hut registers each tile entity class only once.
		hut(blockBuilderID, TileEntityHut.class, "builderHut", "Builder's Hut");
		hut(blockFarmerID, TileEntityFarmerHut.class, "farmerHut", "Farmer's Hut");
		hut(blockLumberjackID, TileEntityLumberjackHut.class, "lumberjackHut", "Lumberjack's Hut");
		hut(blockMinerID, TileEntityMinerHut.class, "minerHut", "Miner's Hut");
		hut(blockWarehouseID, TileEntityHut.class, "warehouse", "Warehouse");
		hut(blockHuntersBlindID, TileEntityHuntersBlind.class, "huntersBlind", "Hunter's Blind");
		hut(blockBakerID, TileEntityHut.class, "bakerHut", "Baker's Hut");
		hut(blockBankID, TileEntityHut.class, "bank", "Bank");
		hut(blockCitizenID, TileEntityHut.class, "citizenHut", "Citizen's Hut");
		hut(blockTownHallID, TileEntityHut.class, "townHall", "Town Hall");
		hut(blockWatchTowerID, TileEntityWatchTower.class, "watchTower", "Watch Tower");
		hut(blockBarracksID, TileEntityBarracks.class, "barracks", "Barracks");
		hut(blockInformatorID, TileEntityInformator.class, "informator", "Informator");
		// The road uses texture index 4, is made of rock, and has hardness 1.5.
		roadBlock = new Block(roadBlockID, 4, Material.rock).setHardness(1.5F).setBlockName("colonyRoad");
		ModLoader.registerBlock(roadBlock);
		ModLoader.addName(roadBlock, "Road");
		ModLoader.registerTileEntity(TileEntityWarningBell.class, "MineColonyWarningBell");

		moneyGold = new ItemMoney(moneyGoldID).setItemName("moneyGold");
		moneySilver = new ItemMoney(moneySilverID).setItemName("moneySilver");
		ModLoader.addName(moneyGold, "Gold Coin");
		ModLoader.addName(moneySilver, "Silver Coin");

		// Each entity type takes a fresh ID from the loader, so the IDs depend on registration
		// order.
		ModLoader.registerEntityID(EntityWorker.class, "Worker", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(EntityHunter.class, "Hunter", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(EntityHuntersDog.class, "HuntersDog", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(EntityMineColonySoldier.class, "Soldier", ModLoader.getUniqueEntityId());
		// Turns on the per-tick calls to onTickInGame.
		ModLoader.setInGameHook(this, true, false);
	}

	private static void hut(int id, Class<? extends TileEntity> tileEntity, String name, String displayName) {
		pb block = new BlockHut(id, tileEntity).setHardness(2.5F).setBlockName(name);
		ModLoader.registerBlock(block);
		ModLoader.addName(block, displayName);
		// Without this check, the classes used by several huts would be registered again for every
		// block that uses them; the name becomes, for example, "MineColonyTileEntityHut".
		if (!ModLoader.tileEntities.containsKey(tileEntity)) {
			ModLoader.registerTileEntity(tileEntity, "MineColony" + tileEntity.getSimpleName());
		}
	}
}
