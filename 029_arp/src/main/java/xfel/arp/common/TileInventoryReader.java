/*
 * Exposes the inventory directly in front of this block to attached computers: its name, slot
 * count, stack limit and the contents of one slot. The target is looked up again on every call
 * through getTarget, first as a tile entity inventory and otherwise as an entity inventory at that
 * spot, so nothing is cached between calls. Slot numbers from the computer are checked and shifted
 * to zero-based before use. Other method indices go to the shared database handler.
 */
package xfel.arp.common;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.IPeripheral;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.server.Facing;
import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.LocaleLanguage;
import net.minecraft.server.TileEntity;

import xfel.arp.common.database.ResourceDatabase;

public class TileInventoryReader extends TileAdvancedMachineBase implements IPeripheral {

    // what method names to make available to CC
    public static final String METHODS[] = { "checkItem", "checkBlock", "checkTool", "getProperty", "getRecipeResult",
            "getRecipes", "getSmeltingResult", "getSmeltingSource", "isInventoryValid", "getInventoryName",
            "getInventorySize", "getInventoryStackLimit", "getInventoryContent" };

    public static final int    METHOD_IS_INV_VALID      = 8;
    public static final int    METHOD_GET_INV_NAME      = 9;
    public static final int    METHOD_GET_INV_SIZE      = 10;
    public static final int    METHOD_GET_INV_STACK_LIMIT = 11;
    public static final int    METHOD_GET_INV_CONTENT = 12;

    // currently attached computers
    private Map                computers                = new Hashtable();
    
    @Override
    public int getBlockTextureFromSide(int side) {
        // The front face gives 4 when it is the top or bottom and 3 otherwise. Every other face
        // gives 0 for the top and bottom and 1 for the sides.
        if( getOrientation() == side) {
            return (side == 1 || side == 0) ? 4 : 3;
        } else {
            return (side == 1 || side == 0) ? 0 : 1;        
        }
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // Computer peripheral stuff
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    @Override
    public String getType() {
        return "inventory_reader";
    }

    @Override
    public String[] getMethodNames() {
        return METHODS;
    }

    @Override
    public Object[] callMethod(IComputerAccess computer, int method, Object[] arguments) throws Exception {

        // Resolved before the switch, so database calls also trigger the lookup.
        IInventory target = getTarget();

        switch (method) {
        case METHOD_IS_INV_VALID: {
            return new Object[] { target != null };
        }

        case METHOD_GET_INV_NAME: {
            // A missing target yields a single null, so the call still returns exactly one value.
            if (target == null)
                return new Object[1];

            return new Object[] { LocaleLanguage.a().b(target.getName()) };
        }
        case METHOD_GET_INV_SIZE: {
            if (target == null)
                return new Object[1];

            return new Object[] { target.getSize() };
        }
        case METHOD_GET_INV_STACK_LIMIT: {
            if (target == null)
                return new Object[1];

            return new Object[] { target.getMaxStackSize() };
        }
        
        case METHOD_GET_INV_CONTENT: {
            // Three nulls, matching the name, count and display damage returned for a filled slot.
            if( target == null) return new Object[3];
            
            int slot = parseSlot( target, arguments);

            ItemStack stack = target.getItem( slot);            
            // To the computer, empty slots and zero-count stacks look the same.
            if( stack == null || stack.count == 0) return new Object[3];
            
            return new Object[] { ResourceDatabase.getName( stack), stack.count, ResourceDatabase.getDisplayDamage( stack)};
        }

        default:
            return TileDatabase.handleDatabaseMethod(method, arguments);
        }
    }

    private IInventory getTarget() {
        // The position checked is the neighbour on the side returned by getOrientation.
        int dir = getOrientation();

        int ox = this.x + Facing.b[dir];
        int oy = this.y + Facing.c[dir];
        int oz = this.z + Facing.d[dir];

        // get tile inventory
        TileEntity target = world.getTileEntity(ox, oy, oz);

        IInventory targetInventory = null;

        // Get target inventory
        if (target instanceof IInventory) {
            targetInventory = Utils.getInventory((IInventory) target);
        } else {
            // get entity inventory
            targetInventory = Utils.getEntityInventory(world, ox, oy, oz);
        }

        return targetInventory;

    }

    @Override
    public boolean isOrientable() {
        return true;
    }

    // slot indices from the computer are 1-based
    private int parseSlot(IInventory targetInventory, Object arguments[]) throws Exception {
        if (arguments.length < 1)
            throw new Exception("Slot index missing");
        if (!(arguments[0] instanceof Number))
            throw new Exception("Expected number");

        // The number is truncated toward zero before the range check, so 2.7 becomes slot 2 and
        // index 1. A value of 0, or anything above getSize, throws.
        int slot = (int) ((Number) arguments[0]).doubleValue();
        if ((slot < 1) || (slot > targetInventory.getSize())) {
            throw new Exception("Slot index " + slot + " out of range");
        }
        return slot-1;
    }
    
    @Override
    public boolean canAttachToSide(int side) {
        return true;
    }

    public void postEvent(String event, Object[] arguments) {

        // Each computer gets the event with its own attachment side name as the first argument.
        for (Iterator it = computers.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            IComputerAccess access = (IComputerAccess) entry.getKey();
            String name = (String) entry.getValue();

            Object[] argumentsWithSenderPrepended = new Object[arguments.length + 1];
            argumentsWithSenderPrepended[0] = name;
            System.arraycopy(arguments, 0, argumentsWithSenderPrepended, 1, arguments.length);

            access.queueEvent(event, argumentsWithSenderPrepended);
        }
    }

    @Override
    public void attach(IComputerAccess access, String computerSide) {
        // Installs help, API and dump program files into the computer's ROM, then records the
        // computer for postEvent.
        Utils.installROMFile(access, "help/database.txt", "rom/help/db");
        Utils.installROMFile(access, "lua/databaseAPI.lua", "rom/apis/db");
        Utils.installROMFile(access, "help/inventory.txt", "rom/help/inventory");
        Utils.installROMFile(access, "lua/inventoryAPI.lua", "rom/apis/inventory");
        Utils.installROMFile(access, "lua/dumpinv.lua", "rom/programs/inventory-dump");

        computers.put(access, computerSide);
    }

    @Override
    public void detach(IComputerAccess access) {
        computers.remove(access);
    }
}
