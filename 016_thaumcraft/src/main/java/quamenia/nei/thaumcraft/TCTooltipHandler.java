package quamenia.nei.thaumcraft;

import codechicken.nei.IHandleTooltip;

import java.util.List;

import thaumcraft.api.ItemValues;

import unnamed.aan;

/** Adds an item's research value and smelting value to its tooltip, each while its setting is on. */
public class TCTooltipHandler implements IHandleTooltip {

    @Override
    public List handleTooltip(aan stack, List currenttip) {
        // With no item, the tooltip comes back unchanged.
        if (stack == null) {
            return currenttip;
        }
        // A null value adds no line. The list is added to in place and then returned.
        Integer research = ItemValues.get(ItemValues.research, stack);
        Integer smelting = ItemValues.get(ItemValues.smelting, stack);
        if (NEIThaumcraftConfig.researchValue && research != null) {
            currenttip.add("Research value: " + research);
        }
        if (NEIThaumcraftConfig.smeltingValue && smelting != null) {
            currenttip.add("Smelting value: " + smelting + " V");
        }
        return currenttip;
    }
}
