/*
 * Appends a line such as "300/10000 EU" to an item stack's tooltip when the stack passes n() and
 * its a() result is an IElectricItem; any other stack, or null, gets the list back unchanged.
 */
package codechicken.nei.plugins.ic2_charge;

import codechicken.nei.IHandleTooltip;

import ic2.api.IElectricItem;

import java.util.List;

import unnamed.aan;

public class ChargeTooltipHandler implements IHandleTooltip
{
    @Override
    public List handleTooltip(aan stack, List currenttip) {
        if (stack != null && stack.n() && stack.a() instanceof IElectricItem) {
            int maxcharge = ((IElectricItem)stack.a()).getMaxCharge();
            int charge = stack.o().f("charge");
            currenttip.add(charge + "/" + maxcharge + " EU");
        }
        return currenttip;
    }
}
