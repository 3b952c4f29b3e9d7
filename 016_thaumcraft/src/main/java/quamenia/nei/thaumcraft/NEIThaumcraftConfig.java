/*
 * Registers the Thaumcraft plugin with NEI when NEI calls loadConfig. It defaults two boolean
 * settings to true, adds toggle buttons for them, copies their current values into public static
 * fields, and registers a tooltip handler plus the light and dark infuser handlers. The defaults
 * are set before the first read, so a fresh config yields true for both.
 */
package quamenia.nei.thaumcraft;

import codechicken.nei.API;
import codechicken.nei.GuiNEISettings;
import codechicken.nei.IConfigureNEI;
import codechicken.nei.NEIConfig;

import unnamed.Packager;

@Packager(getName = "NEI_TCPlugin", getVersion = "1.1.0.18", getClasses = "quamenia.nei.thaumcraft", getBaseDirectories = "NEI.Plugins")
public class NEIThaumcraftConfig implements IConfigureNEI {

    /**
     * Public static copies of the two settings, refreshed at load and on each button click, so
     * other code can read them without querying NEIConfig.
     */
    public static boolean smeltingValue;
    public static boolean researchValue;

    @Override
    public void loadConfig() {
        NEIConfig.globalConfig.getTag("thaumcraft.showResearchValue").setDefaultValue("true");
        NEIConfig.globalConfig.getTag("thaumcraft.showSmeltingValue").setDefaultValue("true");

        GuiNEISettings.NEIOption option1 = new GuiNEISettings.NEIOption("thaumcraft.showResearchValue") {
            public String updateText() {
                return "TC Research value: " + (this.enabled() ? "Shown" : "Hidden");
            }

            public void onClick() {
                // The parent onClick runs first, so the re-read below picks up the toggled value.
                super.onClick();
                researchValue = NEIConfig.getBooleanSetting("thaumcraft.showResearchValue");
            }
        };

        GuiNEISettings.NEIOption option2 = new GuiNEISettings.NEIOption("thaumcraft.showSmeltingValue") {
            public String updateText() {
                return "TC Smelting value: " + (enabled() ? "Shown" : "Hidden");
            }

            public void onClick() {
                super.onClick();
                smeltingValue = NEIConfig.getBooleanSetting("thaumcraft.showSmeltingValue");
            }
        };
        API.addSetting(option1);
        API.addSetting(option2);

        // Initial values are copied here because the onClick handlers only update the fields after
        // a click.
        researchValue = NEIConfig.getBooleanSetting("thaumcraft.showResearchValue");
        smeltingValue = NEIConfig.getBooleanSetting("thaumcraft.showSmeltingValue");

        API.addTooltipHandler(new TCTooltipHandler());
        // Each handler class is registered twice with separate instances, once for recipe lookups
        // and once for usage lookups.
        API.registerRecipeHandler(new InfuserRecipeHandler());
        API.registerUsageHandler(new InfuserRecipeHandler());
        API.registerRecipeHandler(new DarkInfuserRecipeHandler());
        API.registerUsageHandler(new DarkInfuserRecipeHandler());
    }
}
