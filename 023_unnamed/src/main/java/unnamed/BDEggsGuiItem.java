/*
 * Builds a container whose 72-slot grid shows a scrollable window over a list of item stacks, with
 * a row of nine player inventory slots below it. The constructor checks which mods are loaded and
 * adds their stacks only when a matching name is found. It always adds the
 * mod_betterDungeons.shied stacks. It then lays out the slots and fills the grid through
 * scrollTo(0). scrollTo copies list entries into the inventory returned by
 * BDEggsGui.getInventory(), so every scroll rewrites all 72 of that inventory's grid slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

class BDEggsGuiItem extends ContainerBase{

	/**
	 * Stacks in display order; scrollTo reads them by index, eight per grid row, so the order of
	 * the adds below is the order the player sees.
	 */
	public List itemList = new ArrayList();
	
	public BDEggsGuiItem(EntityPlayer player) {
		ModLoader.getLoadedMods();
		List ls = ModLoader.getLoadedMods();
		Random rand = new Random();
		
		boolean hasDrops = false;
		boolean hasEmpirecraft = false;
		boolean hasExporter = false;
		// Matching uses contains, so any loaded mod whose name includes one of these substrings
		// sets the flag; the flags only decide whether that mod's stacks are added.
		for (Iterator iterator = ls.iterator(); iterator.hasNext();) {
            BaseMod m = (BaseMod)iterator.next();
            if(m.getName().contains("adventureItems"))
            	hasDrops = true;
            if(m.getName().contains("mod_empirecraft"))
            	hasEmpirecraft = true;
            if(m.getName().contains("mod_exporter"))
            	hasExporter = true;
        }
		if(hasDrops){
			itemList.add(new ItemStack(mod_adventureItems.enderCrystal,1,0));
			itemList.add(new ItemStack(mod_adventureItems.enderCrystal,1,1));
			itemList.add(new ItemStack(mod_adventureItems.enderCrystal,1,2));
			itemList.add(new ItemStack(mod_adventureItems.enderCrystal,1,3));
			itemList.add(new ItemStack(mod_adventureItems.enderCrystal,1,4));
			itemList.add(new ItemStack(mod_adventureItems.teleportSpeelbook,1,4));
			itemList.add(new ItemStack(mod_adventureItems.healingSpellbook));
			itemList.add(new ItemStack(mod_adventureItems.goldenSteak));
			itemList.add(new ItemStack(mod_adventureItems.goldenFeather));
			itemList.add(new ItemStack(mod_adventureItems.blessedMagicOrb));
			itemList.add(new ItemStack(mod_adventureItems.walkerSpellbook));
			itemList.add(new ItemStack(mod_adventureItems.soulDagger));
			itemList.add(new ItemStack(mod_adventureItems.soulBigsword));
			itemList.add(new ItemStack(mod_adventureItems.soulSword));
		}
		
		// Added no matter which mods are loaded: damage values 100 to 150 give 51 stacks and 500
		// to 505 give 6 more.
		for (int k = 100; k < 151; k++) {
			itemList.add(new ItemStack(mod_betterDungeons.shied, 1, k));
		}
		for (int k = 500; k < 506; k++) {
			itemList.add(new ItemStack(mod_betterDungeons.shied, 1, k));
		}
			
		
		if(hasExporter){
			for (int k = 0; k < 16; k++) {
				itemList.add(new ItemStack(mod_exporter.blockDispenser,1, k));
			}
			itemList.add(new ItemStack(mod_exporter.editorBlock));
			itemList.add(new ItemStack(mod_exporter.editorVoid));
		}

		itemList.add(new ItemStack(mod_betterDungeons.shied,1, 1000));
		
		// byte0 is the column count (8) and byte1 the row count (9), giving grid slots 0 to 71 at
		// x = 8 + column*18 and y = 18 + row*18.
		byte byte0 = 8;
        byte byte1 = 9;
        
        InventoryPlayer inventoryplayer = player.inventory;

		for(int i = 0; i < byte1; ++i)
        {
            for(int j = 0; j < byte0; ++j)
            {
                addSlot(new SlotItem(BDEggsGui.getInventory(), j + i * byte0, 8 + j * 18, 18 + i * 18));
            }
        }

        // Added after the grid, so these become container slots 72 to 80 and map to player
        // inventory indices 0 to 8 in one row at y = 184.
        for(int i = 0; i < 9; ++i)
        {
            addSlot(new SlotItem(inventoryplayer, i, 8 + i * 18, 184));
        }
		
		scrollTo(0);
	}

	@Override
	public boolean canInteractWith(EntityPlayer player) {
		return true;
	}


	public void scrollTo(float f)
    {
        // i is the number of row offsets beyond the first screen: 100 items gives 100/8 - 8 + 1 =
        // 5, and f = 0.5 then gives j = (int)(2.5 + 0.5) = 3 rows scrolled; the 58 stacks always
        // added give 7 - 8 + 1 = 0.
        int i = (itemList.size() / 8 - 8) + 1;
        int j = (int)(((double)(f * (float)i) + 0.5D));
        // Only the lower end is clamped; an offset that runs past the list is handled by the
        // bounds check below, which leaves those slots empty.
        if(j < 0)
        {
            j = 0;
        }
        for(int k = 0; k < 9; k++)
        {
            for(int l = 0; l < 8; l++)
            {
                // List index for grid row k and column l at row offset j; for example j = 3, k =
                // 0, l = 2 reads entry 26.
                int i1 = l + (k + j) * 8;
                if(i1 >= 0 && i1 < itemList.size())
                {

                    BDEggsGui.getInventory().setInventorySlotContents(l + k * 8, (ItemStack) itemList.get(i1));
                } else
                {

                	// Slots past the end of the list are cleared so stacks left by an earlier
                	// scroll position do not stay visible.
                	BDEggsGui.getInventory().setInventorySlotContents(l + k * 8, null);
                }
            }

        }

    }

	/**
	 * Empty body, so a click reaching this container performs no slot action here.
	 */
	@Override
	protected void handleMouseClick(int i, int j, boolean flag, EntityPlayer e) {
		
	}
	
}
