// Stand-in for Forge 1.2.5's MinecraftForge: keeps the handlers and dungeon loot mods register, and asks
// the fuel handlers as the game's furnace would.
package forge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseMod;
import unnamed.aan;

public class MinecraftForge {
	public static final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();
	public static final List<IBonemealHandler> bonemealHandlers = new ArrayList<IBonemealHandler>();
	public static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
	public static final Map<BaseMod, IGuiHandler> guiHandlers = new LinkedHashMap<BaseMod, IGuiHandler>();
	/** Dungeon loot as added: the stack, its rarity, and the least and most that a chest holds. */
	public static final List<Object[]> dungeonLoot = new ArrayList<Object[]>();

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
