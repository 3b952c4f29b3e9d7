// Stand-in for the tables of the mod that mod_EE names: EMC values by id and damage, fuel, items whose damage
// keeps their EMC, charged items, ore blocks and covalence dust repair recipes. It keeps what it is given.
package ee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.aan;
import unnamed.mod_EE;

public class EEMaps {
	public static aan lcov = new aan(mod_EE.covalenceDust, 1, 0);
	public static aan mcov = new aan(mod_EE.covalenceDust, 1, 1);
	public static aan hcov = new aan(mod_EE.covalenceDust, 1, 2);

	/** EMC by "id:damage". */
	public static final Map<String, Integer> emc = new HashMap<String, Integer>();
	/** Fuel as "id:damage". */
	public static final Set<String> fuelItems = new HashSet<String>();
	/** Damage values each id has, none of which lowers its EMC. */
	public static final Map<Integer, Integer> metaItems = new HashMap<Integer, Integer>();
	public static final Set<Integer> chargedItems = new HashSet<Integer>();
	public static final Set<Integer> oreBlocks = new HashSet<Integer>();
	/** The stacks each repair recipe takes: the tool first, then its dust. */
	public static final List<Object[]> repairRecipes = new ArrayList<Object[]>();

	public static void addEMC(int id, int value) {
		addEMC(id, 0, value);
	}

	public static void addEMC(int id, int damage, int value) {
		emc.put(id + ":" + damage, value);
	}

	public static int getEMC(int id) {
		return getEMC(id, 0);
	}

	public static int getEMC(int id, int damage) {
		Integer value = emc.get(id + ":" + damage);
		return value == null ? 0 : value;
	}

	public static void addFuelItem(int id) {
		addFuelItem(id, 0);
	}

	public static void addFuelItem(int id, int damage) {
		fuelItems.add(id + ":" + damage);
	}

	public static void addMeta(int id, int amount) {
		metaItems.put(id, amount);
	}

	public static void addChargedItem(int id) {
		chargedItems.add(id);
	}

	public static void addOreBlock(int id) {
		oreBlocks.add(id);
	}

	public static void AddRepairRecipe(aan tool, Object... dusts) {
		Object[] inputs = new Object[dusts.length + 1];
		inputs[0] = tool;
		System.arraycopy(dusts, 0, inputs, 1, dusts.length);
		repairRecipes.add(inputs);
	}

	/** The stack, amount times. */
	public static Object[] multiStack(aan stack, int amount) {
		Object[] stacks = new Object[amount];
		for (int i = 0; i < amount; i++) {
			stacks[i] = stack;
		}
		return stacks;
	}
}
