/*
 * Hooks the charge tooltip into NEI: loadConfig registers one ChargeTooltipHandler through
 * API.addTooltipHandler.
 */
package codechicken.nei.plugins.ic2_charge;

import codechicken.nei.API;
import codechicken.nei.IConfigureNEI;

import unnamed.Packager;

@Packager(getName = "NEI_ElecticChargePlugin",
        getVersion = "1.0.0.0",
        getClasses = "codechicken.nei.plugins.ic2_charge",
        getBaseDirectories = "NEI.Plugins")
public class NEIElectricChargeConfig implements IConfigureNEI {

    @Override
    public void loadConfig() {
        // The handler has no fields, so this single instance can serve every tooltip.
        API.addTooltipHandler(new ChargeTooltipHandler());
    }
}
