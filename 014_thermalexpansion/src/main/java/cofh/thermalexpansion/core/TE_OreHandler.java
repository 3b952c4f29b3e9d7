/*
 * Adds processing recipes as names reach the ore dictionary. Copper, tin and silver ores get
 * pulverizer recipes. Their ingots set up furnace and sand smelter recipes for pulverized ore and
 * for raw ore. Bronze and brass ingots get recipes for alloy items, and rubber wood gets a sawmill
 * recipe. Ores and ingots can arrive in either order, so static flags record which ingots have
 * been seen and static counters record how many ore entries already have a smelter recipe;
 * whichever of ore or ingot arrives second adds the missing smelter recipes.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.ThermalExpansionCore;

import forge.IOreHandler;
import forge.oredict.OreDictionary;

import java.util.ArrayList;

import net.minecraft.server.Block;
import net.minecraft.server.FurnaceRecipes;
import net.minecraft.server.ItemStack;

public final class TE_OreHandler implements IOreHandler {

	/**
	 * Two-ingot result stacks, kept once the matching ingot is registered and reused as the
	 * smelter output for every ore entry of that metal.
	 */
	static ItemStack ingotCopper;
	static ItemStack ingotTin;
	static ItemStack ingotSilver;
	/**
	 * Set by the first ingot registration of each metal, so later registrations under the same
	 * name are ignored.
	 */
	static boolean foundIngotCopper = false;
	static boolean foundIngotTin = false;
	static boolean foundIngotSilver = false;
	/**
	 * Number of leading entries in that ore's dictionary list that already have a smelter recipe.
	 * Each loop resumes from here, so no entry gets a second recipe as long as the list keeps
	 * earlier entries at the same positions.
	 */
	static int countIngotCopper = 0;
	static int countIngotTin = 0;
	static int countIngotSilver = 0;
	static boolean foundIngotBronze = false;
	static boolean foundIngotBrass = false;

	public void registerOre(String oreClass, ItemStack ore) {

		if ("oreCopper".equals(oreClass)) {
			// The registered stack is copied and set to one item, so the recipe input does not
			// depend on the stack size passed in.
			ItemStack ingotSingle = ore.cloneItemStack();
			ingotSingle.count = 1;

			TE_CraftingRegistry.masterList.addPulverizerRecipe(ingotSingle, new ItemStack(ThermalExpansionCore.pulverizedOreItem, 1, 3), new ItemStack(ThermalExpansionCore.mineralItem, 1, 0), 5);
			// Smelter recipes need the ingot stack, so they are skipped until the ingot is known;
			// the ingotCopper branch below adds them for these ores later.
			if(foundIngotCopper) {
				ArrayList<ItemStack> listCopper = OreDictionary.getOres("oreCopper");
				if (!listCopper.isEmpty()) {
					// Example: counter 2 and a list of 3 entries adds a recipe for entry 2 only
					// and leaves the counter at 3.
					for (int i = countIngotCopper; i < listCopper.size(); i++) {
						TE_CraftingRegistry.masterList.addSmelterRecipe(listCopper.get(i), new ItemStack(Block.SAND), ingotCopper, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
						countIngotCopper++;
					}
				}
			}
		}

		if ("oreTin".equals(oreClass)) {
			ItemStack ingotSingle = ore.cloneItemStack();
			ingotSingle.count = 1;

			TE_CraftingRegistry.masterList.addPulverizerRecipe(ingotSingle, new ItemStack(ThermalExpansionCore.pulverizedOreItem, 1, 4), new ItemStack(ThermalExpansionCore.mineralItem, 1, 0), 5);
			if(foundIngotTin) {
				ArrayList<ItemStack> listTin = OreDictionary.getOres("oreTin");
				if (!listTin.isEmpty()) {
					for (int i = countIngotTin; i < listTin.size(); i++) {
						TE_CraftingRegistry.masterList.addSmelterRecipe(listTin.get(i), new ItemStack(Block.SAND), ingotTin, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
						countIngotTin++;
					}
				}
			}
		}
		
		if ("oreSilver".equals(oreClass)) {
			ItemStack ingotSingle = ore.cloneItemStack();
			ingotSingle.count = 1;

			TE_CraftingRegistry.masterList.addPulverizerRecipe(ingotSingle, new ItemStack(ThermalExpansionCore.pulverizedOreItem, 1, 5), new ItemStack(ThermalExpansionCore.mineralItem, 1, 0), 5);
			if(foundIngotSilver) {
				ArrayList<ItemStack> listSilver = OreDictionary.getOres("oreSilver");
				if (!listSilver.isEmpty()) {
					for (int i = countIngotSilver; i < listSilver.size(); i++) {
						TE_CraftingRegistry.masterList.addSmelterRecipe(listSilver.get(i), new ItemStack(Block.SAND), ingotSilver, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
						countIngotSilver++;
					}
				}
			}
		}
		
		// Example: on the first ingotCopper registration, the furnace turns pulverized ore with
		// data 3 into 1 ingot, and the smelter turns that ore plus sand into 2 ingots. Every
		// copper ore entry not yet counted then gets a sand smelter recipe too.
		if ("ingotCopper".equals(oreClass) && !foundIngotCopper) {
			foundIngotCopper = true;
			ItemStack ingotSingle = ore.cloneItemStack();
			ingotCopper = ore.cloneItemStack();
			ingotSingle.count = 1;
			ingotCopper.count = 2;

			FurnaceRecipes.getInstance().addSmelting(ThermalExpansionCore.pulverizedOreItem.id, 3, ingotSingle);
			TE_CraftingRegistry.masterList.addSmelterRecipe(new ItemStack(ThermalExpansionCore.pulverizedOreItem.id, 1 , 3), new ItemStack(Block.SAND), ingotCopper, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
			
			ArrayList<ItemStack> listCopper = OreDictionary.getOres("oreCopper");
			if (!listCopper.isEmpty()) {
				for (int i = countIngotCopper; i < listCopper.size(); i++) {
					TE_CraftingRegistry.masterList.addSmelterRecipe(listCopper.get(i), new ItemStack(Block.SAND), ingotCopper, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
					countIngotCopper++;
				}
			}
		}

		if ("ingotTin".equals(oreClass) && !foundIngotTin) {
			foundIngotTin = true;
			ItemStack ingotSingle = ore.cloneItemStack();
			ingotTin = ore.cloneItemStack();
			ingotSingle.count = 1;
			ingotTin.count = 2;
			
			FurnaceRecipes.getInstance().addSmelting(ThermalExpansionCore.pulverizedOreItem.id, 4, ingotSingle);
			TE_CraftingRegistry.masterList.addSmelterRecipe(new ItemStack(ThermalExpansionCore.pulverizedOreItem.id , 1 , 4), new ItemStack(Block.SAND), ingotTin, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
			
			ArrayList<ItemStack> listTin = OreDictionary.getOres("oreTin");
			if (!listTin.isEmpty()) {
				for (int i = countIngotTin; i < listTin.size(); i++) {
					TE_CraftingRegistry.masterList.addSmelterRecipe(listTin.get(i), new ItemStack(Block.SAND), ingotTin, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
					countIngotTin++;
				}
			}
		}

		if ("ingotSilver".equals(oreClass) && !foundIngotSilver) {
			foundIngotSilver = true;
			ItemStack ingotSingle = ore.cloneItemStack();
			ingotSilver = ore.cloneItemStack();
			ingotSingle.count = 1;
			ingotSilver.count = 2;

			FurnaceRecipes.getInstance().addSmelting(ThermalExpansionCore.pulverizedOreItem.id, 5, ingotSingle);
			TE_CraftingRegistry.masterList.addSmelterRecipe(new ItemStack(ThermalExpansionCore.pulverizedOreItem , 1 , 5), new ItemStack(Block.SAND), ingotSilver, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
			
			ArrayList<ItemStack> listSilver = OreDictionary.getOres("oreSilver");
			if (!listSilver.isEmpty()) {
				for (int i = countIngotSilver; i < listSilver.size(); i++) {
					TE_CraftingRegistry.masterList.addSmelterRecipe(listSilver.get(i), new ItemStack(Block.SAND), ingotSilver, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
					countIngotSilver++;
				}
			}
		}
		
		// Bronze and brass have no ore side, so one registration is enough and no counter is kept.
		if ("ingotBronze".equals(oreClass) && !foundIngotBronze) {
			foundIngotBronze = true;
			ItemStack ingotSingle = ore.cloneItemStack();
			ItemStack ingotDouble = ore.cloneItemStack();
			ingotSingle.count = 1;
			ingotDouble.count = 2;

			FurnaceRecipes.getInstance().addSmelting(ThermalExpansionCore.alloyItem.id, 9, ingotSingle);
			TE_CraftingRegistry.masterList.addSmelterRecipe(new ItemStack(ThermalExpansionCore.alloyItem, 1, 9), new ItemStack(Block.SAND), ingotDouble, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
		}

		if ("ingotBrass".equals(oreClass) && !foundIngotBrass) {
			foundIngotBrass = true;
			ItemStack ingotSingle = ore.cloneItemStack();
			ItemStack ingotDouble = ore.cloneItemStack();
			ingotSingle.count = 1;
			ingotDouble.count = 2;
			
			FurnaceRecipes.getInstance().addSmelting(ThermalExpansionCore.alloyItem.id, 11, ingotSingle);
			TE_CraftingRegistry.masterList.addSmelterRecipe(new ItemStack(ThermalExpansionCore.alloyItem, 1, 11), new ItemStack(Block.SAND), ingotDouble, new ItemStack(ThermalExpansionCore.mineralItem, 1, 3));
		}
		
		if ("woodRubber".equals(oreClass)) {
			ItemStack logSingle = ore.cloneItemStack();
			logSingle.count = 1;
			// The resin stack from the IC2 API may be null; in that case the sawmill recipe is
			// added without a secondary output.
			ItemStack ResinItemStack = ic2.api.Items.getItem("resin");
			if(ResinItemStack != null) {
				TE_CraftingRegistry.masterList.addSawmillRecipe(logSingle, new ItemStack(Block.WOOD, 4, 3), ResinItemStack, 33);
			} else {
				TE_CraftingRegistry.masterList.addSawmillRecipe(logSingle, new ItemStack(Block.WOOD, 4, 3));
			}
		}
	}
}
