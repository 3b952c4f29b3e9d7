// Stand-in for Forge's MinecraftForge: the dungeon loot that generated structures fill their chests with.
package forge;

import java.util.Random;

import unnamed.aan;
import unnamed.yr;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.BaseMod;

public class MinecraftForge {
	/** The dungeon loot: each entry is {stack, rarity, least, most} of one kind; the vanilla kinds first. */
	public static final List<Object[]> dungeonLoot = new ArrayList<Object[]>();

	static {
		aan[] vanilla = { new aan(yr.aA), new aan(yr.o, 4), new aan(yr.U), new aan(yr.T, 4), new aan(yr.M, 4),
				new aan(yr.K, 4), new aan(yr.aw), new aan(yr.at), new aan(yr.aC, 4), new aan(yr.bF), new aan(yr.bG), new aan(yr.aW, 1, 3) };
		for (aan stack : vanilla) {
			addDungeonLoot(new aan(stack.c, 1, stack.i()), 1.0F, 1, stack.a);
		}
	}

	public static int getDungeonLootTries() {
		return 8;
	}

	/** One kind of the dungeon loot at random, between its least and most. */
	public static aan getRandomDungeonLoot(Random random) {
		// Rarity is not used here, so every kind is equally likely; Forge picks a kind by its
		// rarity.
		Object[] loot = dungeonLoot.get(random.nextInt(dungeonLoot.size()));
		aan stack = (aan) loot[0];
		int least = (Integer) loot[2], most = (Integer) loot[3];
		return new aan(stack.c, least + random.nextInt(most - least + 1), stack.i());
	}

	public static final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();
	public static final List<IBonemealHandler> bonemealHandlers = new ArrayList<IBonemealHandler>();
	public static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
	public static final Map<BaseMod, IGuiHandler> guiHandlers = new LinkedHashMap<BaseMod, IGuiHandler>();

	public static void registerConnectionHandler(IConnectionHandler handler) {
		connectionHandlers.add(handler);
	}

	public static void registerBonemealHandler(IBonemealHandler handler) {
		bonemealHandlers.add(handler);
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		fuelHandlers.add(handler);
	}

	public static void setGuiHandler(BaseMod mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public static void addDungeonLoot(aan stack, float rarity, int min, int max) {
		dungeonLoot.add(new Object[] { stack, rarity, min, max });
	}

	/** The longest burn time that a fuel handler gives the stack, 0 when none burns it. */
	public static int getItemBurnTime(aan stack) {
		int time = 0;
		for (IFuelHandler handler : fuelHandlers) {
			time = Math.max(time, handler.getItemBurnTime(stack));
		}
		return time;
	}
}
