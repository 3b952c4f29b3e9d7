/*
 * Checks which optional mod components are loaded and, when the core one is present, looks up its
 * classes, methods and fields by reflection so the rest of the program can use them without a
 * compile-time dependency. detect must run before loadItems and before the static wrappers, since
 * they read the flags and Method fields it fills. loadItems reads the cover-plate block, registers
 * each of its named damage values as a special item, and adds two recipe providers to the resource
 * database. The wrappers invoke the cached methods and return null or 0 when the call cannot
 * complete.
 */
package xfel.arp.common.redpower;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import net.minecraft.server.Block;
import net.minecraft.server.CraftingRecipe;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.ModLoader;

import xfel.arp.common.ReflectionUtils;
import xfel.arp.common.database.ItemKey;
import xfel.arp.common.database.ResourceDatabase;
import xfel.arp.common.database.recipes.RecipeType;

public class RPInterop {
	public static final RecipeType ALLOY = RecipeType.getOrCreateRecipeType("alloy", 3, 3);

	private static boolean hasinit = false;
	private static boolean coreAvailable;
	private static boolean wiringAvailable;
	private static boolean machineAvailable;

	private static Class  rpScrewdriverClass;

	public static Block   CoverLib_blockCoverPlate;

	private static Method cl_getHardness;
	private static Method cl_getItemStack;
	private static Method cl_getMaterial;

	private static Method hs_getSharpness;

	public static void detect() {
		// hasinit makes detection run once; later calls do nothing, even if the first lookup
		// stopped partway.
		if (!hasinit) {
			hasinit = true;
			coreAvailable = ModLoader.isModLoaded("mod_RedPowerCore");
			wiringAvailable = ModLoader.isModLoaded("mod_RedPowerWiring");
			machineAvailable = ModLoader.isModLoaded("mod_RedPowerMachine");
			if (coreAvailable) {
				try {
					rpScrewdriverClass = ReflectionUtils.loadClass("eloraam.base.ItemScrewdriver");

					Class coverLibClass = ReflectionUtils.loadClass("eloraam.core.CoverLib");

					cl_getHardness = coverLibClass.getDeclaredMethod("getHardness", int.class);
					cl_getItemStack = coverLibClass.getDeclaredMethod("getItemStack", int.class);
					cl_getMaterial = coverLibClass.getDeclaredMethod("getMaterial", ItemStack.class);

					Class handsawClass = ReflectionUtils.loadClass("eloraam.base.ItemHandsaw");

					hs_getSharpness = handsawClass.getDeclaredMethod("getSharpness");

				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				} catch (IllegalArgumentException e) {
					throw new RuntimeException(e);
				} catch (NoSuchMethodException e) {
					// Only a warning: lookups after the missing method are skipped and their
					// Method fields stay null.
					System.err.println("WARNING Possible Redpower version mismatch: " + e.toString());
				}
			}
		}
	}

	public static void loadItems() {
		// Without the core nothing is registered and CoverLib_blockCoverPlate stays null.
		if (!coreAvailable) { return; }
		try {
			Class coverLibClass = ReflectionUtils.loadClass("eloraam.core.CoverLib");
			CoverLib_blockCoverPlate = (Block) coverLibClass.getField("blockCoverPlate").get(null);

			// The block field must be set first, because the range scan builds its item keys from
			// it.
			loadMicroItemRanges();

			Class handsawClass = ReflectionUtils.loadClass("eloraam.base.ItemHandsaw");

			loadRecipeProviders(handsawClass);

		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (NoSuchFieldException e) {
			System.err.println("WARNING Possible Redpower version mismatch: " + e.toString());
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void loadMicroItemRanges() throws InstantiationException, IllegalAccessException, ClassNotFoundException, NoSuchFieldException {
		ModLoader.getLogger().log(Level.INFO, "RP Cover Plate block ID: " + CoverLib_blockCoverPlate.id);

		// Scans damage values 0 to 31999 of the cover-plate block; only values the database
		// already has a name for are registered, with that same name.
		for (int i = 0; i < 32000; ++i) {
			ItemKey itemkey = new ItemKey(CoverLib_blockCoverPlate, i);
			String name = ResourceDatabase.getName(itemkey);
			if (name != null) {
				ModLoader.getLogger().log(Level.INFO, "RP Cover Plate instance: " + itemkey);
				ResourceDatabase.addSpecialItem(itemkey, name);
			}
		}
	}

	private static void loadRecipeProviders(Class handsawClass) throws InstantiationException, IllegalAccessException, ClassNotFoundException, NoSuchFieldException {
		// newInstance needs an accessible no-argument constructor; the shared recipe and saw list
		// are set before the provider that reads them is added.
		MicroRecipeProvider.theCoverRecipe = (CraftingRecipe) ReflectionUtils.loadClass("eloraam.core.CoverRecipe").newInstance();
		ArrayList<Object> arraylist = new ArrayList<Object>();
		// Any null slots in the item table are skipped, since isInstance returns false for null.
		for (Item item : Item.byId) {
			if (handsawClass.isInstance(item)) {
				arraylist.add(item);
			}
		}
		MicroRecipeProvider.saws = arraylist.toArray(new Item[arraylist.size()]);

		ResourceDatabase.addRecipeProvider(new MicroRecipeProvider());

		Field field = ReflectionUtils.loadClass("eloraam.core.CraftLib").getDeclaredField("alloyRecipes");
		// The alloy recipe list is a declared static field that may be private, so access is
		// opened before reading it with a null target.
		if (!field.isAccessible()) {
			field.setAccessible(true);
		}
		List list = (List) field.get(null);

		ResourceDatabase.addRecipeProvider(new RPAlloyRecipeProvider(list));
	}

	public static boolean isCoreAvailable() {
		return coreAvailable;
	}

	public static boolean isRedpowerScrewdriver(ItemStack itemstack) {
		// False when the core is absent or detection has not run, so callers need not check
		// availability first.
		if (rpScrewdriverClass == null) { return false; }
		return rpScrewdriverClass.isInstance(itemstack.getItem());
	}

	public static ItemStack CoverLib_getItemStack(int i) {
		try {
			// Static method, so the target is null; the int argument is boxed by invoke.
			return (ItemStack) cl_getItemStack.invoke(null, i);
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
			// Unchecked exceptions and errors from the called method are rethrown unwrapped, so
			// callers see the original; a checked one falls through to the null return.
			if (e.getTargetException() instanceof RuntimeException) { throw (RuntimeException) e.getTargetException(); }
			if (e.getTargetException() instanceof Error) { throw (Error) e.getTargetException(); }
		}
		return null;
	}

	public static Number CoverLib_getMaterial(ItemStack itemstack) {
		try {
			return (Number) cl_getMaterial.invoke(null, itemstack);
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
			if (e.getTargetException() instanceof RuntimeException) { throw (RuntimeException) e.getTargetException(); }
			if (e.getTargetException() instanceof Error) { throw (Error) e.getTargetException(); }
		}
		return null;
	}

	public static int CoverLib_getHardness(int i) {
		try {
			// The boxed Integer result is unboxed; access failure or a checked target exception
			// yields 0.
			return (Integer) cl_getHardness.invoke(null, i);
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
			if (e.getTargetException() instanceof RuntimeException) { throw (RuntimeException) e.getTargetException(); }
			if (e.getTargetException() instanceof Error) { throw (Error) e.getTargetException(); }
		}
		return 0;
	}

	public static int ItemHandsaw_getSharpness(Item item) {
		try {
			// Instance method, invoked on the given item itself.
			return (Integer) hs_getSharpness.invoke(item);
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
			if (e.getTargetException() instanceof RuntimeException) { throw (RuntimeException) e.getTargetException(); }
			if (e.getTargetException() instanceof Error) { throw (Error) e.getTargetException(); }
		}
		return 0;
	}

}
