/*
 * Probes once which BuildCraft mods ModLoader reports as loaded and caches each answer in a static
 * flag that the getters return; until detect has run, every flag reads false. With the core mod
 * present, it calls BuildCraftCore.initialize by reflection and captures the wrenchItem field for
 * isBuildcraftWrench. With transport present, it loads PipeItemsRedirect by name, and that class
 * load runs the static block that registers the redirection pipe.
 */
package xfel.arp.common.buildcraft;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.ModLoader;

import xfel.arp.common.ReflectionUtils;

/**
 * Helper class to detect whether buildcraft is present.
 */
public class BuildcraftInterop {
	private static boolean hasinit = false;
	private static boolean coreAvailable = false;
	private static boolean transportAvailable = false;
	private static boolean factoryAvailable = false;
	private static boolean energyAvailable = false;
	private static boolean buildersAvailable = false;

	// buildcraft items
	private static Item bcWrenchItem = null;
	
	public static void detect() {
		if(!hasinit) {
			// Set before any probing, so a runtime exception rethrown below still leaves detection
			// marked done, and later calls do not retry it.
			hasinit = true;
			coreAvailable = ModLoader.isModLoaded("mod_BuildCraftCore");
			transportAvailable = ModLoader.isModLoaded("mod_BuildCraftTransport");
			factoryAvailable = ModLoader.isModLoaded("mod_BuildCraftFactory");
			energyAvailable = ModLoader.isModLoaded("mod_BuildCraftEnergy");
			buildersAvailable = ModLoader.isModLoaded("mod_BuildCraftBuilders");
			
			if(coreAvailable) {
				try {
					Class bcCore = ReflectionUtils.loadClass("BuildCraftCore");
					// initialize
					bcCore.getMethod("initialize").invoke(null);
					// load wrench item
					bcWrenchItem = (Item) bcCore.getField("wrenchItem").get(null);
				}
				catch(ClassNotFoundException e) { }
				catch(IllegalArgumentException e) { }
				catch(IllegalAccessException e) { }
				catch(NoSuchFieldException e) {
					//shouldn't happen unless buildcraft version mismatching
					System.err.println("WARNING Possible Buildcraft version mismatch: " + e.toString());
				}
				catch(InvocationTargetException e){ 
					// A RuntimeException or Error thrown inside initialize propagates unwrapped;
					// any other cause is dropped here and the wrench item stays null.
					if(e.getTargetException() instanceof RuntimeException) {
						throw (RuntimeException) e.getTargetException();
					} else if(e.getTargetException() instanceof Error) {
						throw (Error) e.getTargetException();
					}
				}
				catch(NoSuchMethodException e) {
					System.err.println("WARNING Possible Buildcraft version mismatch: " + e.toString());
				}
			}
			
			if(transportAvailable) {
				try {
					// Class.forName initialises the class, which runs its static block.
					Class.forName("xfel.arp.common.buildcraft.PipeItemsRedirect");
				} catch (ClassNotFoundException e) { }
			}
			
			System.out.println("Buildcraft support initialized, available: " + coreAvailable);
		}
	}
	
	public static boolean isCoreAvailable() {
		return coreAvailable;
	}
	public static boolean isTransportAvailable() {
		return transportAvailable;
	}
	public static boolean isFactoryAvailable() {
		return factoryAvailable;
	}
	public static boolean isEnergyAvailable() {
		return energyAvailable;
	}
	public static boolean isBuildersAvailable() {
		return buildersAvailable;
	}
	
	public static boolean isBuildcraftWrench(ItemStack itemstack) {
		// Only the item id is compared, so a wrench with any damage value or stack size matches;
		// with no captured wrench the answer is always false.
		if(bcWrenchItem == null)
			return false;
		if(bcWrenchItem.id == itemstack.id)
			return true;
		return false;
	}
}
