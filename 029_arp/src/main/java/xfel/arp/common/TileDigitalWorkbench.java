/*
 * Implements a computer-controlled crafting block. A computer sets a 3x3 pattern, and the block
 * matches it against items taken one at a time from inventories on all six neighbouring sides,
 * then pushes the crafted result out of the front. On the server each tick advances a cooldown,
 * and every 51st tick doCraft reserves one matching item per pattern slot through findRef, crafts
 * from those real items, and either uses them up or puts them back. The neighbour inventory map is
 * rebuilt lazily, only after checkedInventories has been cleared by h or a neighbour update.
 * Attached computers receive events for finished crafts and missing items.
 */
package xfel.arp.common;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.IPeripheral;

import forge.ForgeHooks;
import forge.ISidedInventory;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.server.CraftingManager;
import net.minecraft.server.Facing;
import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.ModLoader;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagList;
import net.minecraft.server.TileEntity;

import railcraft.common.api.InventoryMapper;

import xfel.arp.common.database.ItemKey;
import xfel.arp.common.database.ResourceDatabase;

public class TileDigitalWorkbench extends TileAdvancedMachineBase implements IPeripheral {

    /**
     * Remembers which inventory and slot one reserved ingredient was split from, so doCraft can
     * put it back or return its container item there.
     */
    static class StackRef {
        StackRef(IInventory source, int slot, ItemStack stack) {
            this.source = source;
            this.slot = slot;
            this.stack = stack;
        }

        IInventory source;
        int        slot;
        ItemStack  stack;

    }

    // what method names to make available to CC
    private static final String[] METHODS   = { "checkItem", "checkBlock", "checkTool", "getProperty", "getRecipeResult",
            "getRecipes", "getSmeltingResult", "getSmeltingSource", "getRecipe", "setRecipe", "xxreserved",
            "xxreserved2", "setActivated", "isActivated", "isWorking", "getResult" };

    /**
     * Each METHOD_ constant is an index into METHODS, which is how the computer names its calls: 8
     * is "getRecipe", 9 is "setRecipe", 12 is "setActivated", and so on. Indices below 8, and any
     * index without a case in callMethod, go to TileDatabase.
     */
    public static final int   METHOD_GET_RECIPE       = 8;

    public static final int   METHOD_INSTALL_RECIPE   = 9;

    public static final int   METHOD_SET_LIMIT        = 10;

    public static final int   METHOD_GET_LIMIT        = 11;

    public static final int   METHOD_SET_ACTIVATED    = 12;

    public static final int   METHOD_IS_ACTIVATED     = 13;

    public static final int   METHOD_IS_WORKING       = 14;
    public static final int   METHOD_GET_RESULT       = 15;

    // currently attached computers
    private Map               computers               = new Hashtable();

    /**
     * Neighbour inventories keyed by direction index 0-5, filled by updateInventories and valid
     * only while checkedInventories is true.
     */
    private Map               inventories             = new Hashtable();
    private boolean           checkedInventories;
    /**
     * Holds the recipe pattern only. Its stacks are templates matched by material and are never
     * used up; the real ingredients come from the neighbour inventories.
     */
    private InventoryCraftingSpecial          craftingGrid            = new InventoryCraftingSpecial(3);
    /**
     * Output the pattern would give, recomputed whenever the pattern changes (load, packet,
     * setRecipe); null means the pattern matches no recipe.
     */
    private ItemStack result;

    // is the workbench idly waiting for the right items to craft?
    public boolean            activated;

    /**
     * True when built through the public constructor; the Void constructor sets it false, which
     * switches off the timed crafting cycle in q_.
     */
    protected final boolean   vanilla;

    // ticks since the last crafting attempt
    protected int             cooldown;

    public TileDigitalWorkbench() {
        vanilla = true;
    }

    protected TileDigitalWorkbench(Void v) {
        vanilla = false;
    }

    /**
     * On a multiplayer client the raw flag is returned. On the server the flag only counts when
     * the pattern has a result, so a set flag with an invalid pattern reads as inactive and
     * doCraft refuses to run.
     */
    public boolean isActivated() {
        if (ARPMod.instance.isMultiplayerClient())
            return activated;
        else
            return result != null && activated;
    }

    public void setActivated(boolean b) {
        this.activated = b;
    }

    /**
     * Scales the 0-50 cooldown to the requested length: cooldown 25 with multiplier 24 gives
     * 25*24/50 = 12. Integer division truncates, so cooldown 1 with multiplier 24 gives 0.
     */
    public int getProgress(int multiplier) {
        return cooldown * multiplier / 50;
    }

    public InventoryCraftingSpecial getCraftingInventory() { return craftingGrid; }

    @Override
    public void readFromPacket(DataInputStream in) throws IOException {
        super.readFromPacket(in);
        // Fields are read in the exact order writeToPacket writes them: activated, cooldown, then
        // nine pattern stacks. The result is not sent; it is crafted locally from the received
        // pattern.
        activated = in.readBoolean();
        cooldown = in.readInt();
        for (int j1 = 0; j1 < 9; j1++) {
            ItemStack itemstack1 = NetworkUtils.readItemStack(in);
            craftingGrid.setItem(j1, itemstack1);
        }
        result = CraftingManager.getInstance().craft(craftingGrid);
    }

    @Override
    public void writeToPacket(DataOutputStream out) throws IOException {
        super.writeToPacket(out);
        out.writeBoolean(activated);
        out.writeInt(cooldown);
        for (int j1 = 0; j1 < 9; j1++)
            NetworkUtils.writeItemStack(craftingGrid.getItem(j1), out);
    }

    @Override
    public void a(NBTTagCompound nbttagcompound) {
        super.a(nbttagcompound);
        activated = nbttagcompound.getBoolean("Activated");
        cooldown = nbttagcompound.getInt("Cooldown");

        NBTTagList recipe;
        
        if (nbttagcompound.hasKey("Crafting")) {
            // compatibility with saved version :|
            recipe = nbttagcompound.getList("Crafting");            
        } else {
            // current version
            recipe = nbttagcompound.getList("Recipe");
        }

        for (int i = 0; i < recipe.size(); i++) {
            NBTTagCompound tag = (NBTTagCompound) recipe.get(i);
            // The slot byte is read as unsigned, so a stored -1 becomes 255 and is dropped by the
            // range check instead of indexing outside the grid.
            int slot = tag.getByte("Slot") & 0xff;
            if ((slot >= 0) && (slot < craftingGrid.getSize())) {
                craftingGrid.setItem(slot, ItemStack.a(tag));
            }
        }
        // The result is not saved, so it is rebuilt from the loaded pattern.
        result = CraftingManager.getInstance().craft(craftingGrid);
    }

    @Override
    public void b(NBTTagCompound nbttagcompound) {
        super.b(nbttagcompound);
        nbttagcompound.setBoolean("Activated", activated);
        nbttagcompound.setInt("Cooldown", cooldown);
        // Only non-empty slots are written, each tagged with its index, always under the current
        // key "Recipe".
        NBTTagList recipe = new NBTTagList();
        for (int i = 0; i < craftingGrid.getSize(); i++) {
            ItemStack slot = craftingGrid.getItem(i);
            if (slot != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.setByte("Slot", (byte) i);
                slot.save(tag);
                recipe.add(tag);
            }
        }
        nbttagcompound.set("Recipe", recipe);
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // Block stat interface
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    @Override
    public boolean isOrientable() {
        return true;
    }

    @Override
    public boolean canFaceVertical() {
        return false;
    }

    @Override
    public int getBlockTextureFromSide(int side) {
        // The top face (side 1) always gives 5. The front gives 8 when activated and 16 otherwise,
        // the back gives 7, the bottom 0 and the remaining sides 6. For example, with orientation
        // 2, side 2 gives 8 or 16 and side 3 gives 7.
        if (side == 1)
            return 5;
        int orientation = getOrientation();
        if (orientation == side)
            return activated ? 8 : 16;
        else if (orientation == Facing.OPPOSITE_FACING[side])
            return 7;
        else
            return side == 0 ? 0 : 6;
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // Crafting stuff
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    public void updateInventories() {
        // Runs once per invalidation. h and neighborBlockUpdate clear checkedInventories, and the
        // next call then rescans all six neighbours.
        if (checkedInventories) {
            return;
        }
        checkedInventories = true;

        inventories.clear();

        k();

        getOrientation();
        // The map key is the direction index i, so each side contributes at most one inventory.
        for (int i = 0; i < 6; i++) {
            TileEntity tile = world.getTileEntity(this.x + Facing.b[i], this.y + Facing.c[i], this.z + Facing.d[i]);

            if (tile instanceof ISidedInventory) {
                // A sided inventory is asked for the slots it exposes on the face opposite to i,
                // the face touching this block. A face with zero slots is left out of the map.
                int mcFacing = Facing.OPPOSITE_FACING[i];
                // get proper range of faces even though
                // forge makes dealing with it more trouble than its worth
                ISidedInventory sideInv = (ISidedInventory) tile;
                if (sideInv.getSizeInventorySide(mcFacing) != 0) {
                    inventories.put(i, new InventoryMapper(sideInv, sideInv.getStartInventorySide(mcFacing), sideInv
                            .getSizeInventorySide(mcFacing)));
                }
            } else if (tile instanceof IInventory) {
                inventories.put(i, Utils.getInventory((IInventory) tile));
            }
        }
    }

    public boolean hasProgress() {
        return true;
    }

    @Override
    public void q_() {
        super.q_();
        // Clients only display state; all crafting runs on the server.
        if (ARPMod.instance.isMultiplayerClient()) {
            return;
        }

        updateInventories();
        // The cooldown counts from 0 to 50, and the attempt happens on the tick after it reaches
        // 50, so there is one attempt every 51 ticks. A failed attempt clears activated, and the
        // workbench stays idle until a computer turns it on again.
        if (vanilla) {
            if (cooldown < 50)
                cooldown += 1;
            else {
                cooldown = 0;
                if (!doCraft())
                    activated = false;
            }
            world.notify(x, y, z);
        }
    }

    @Override
    public void h() {
        super.h();
        // Makes updateInventories rescan on its next call.
        checkedInventories = false;
    }

    @Override
    public void j() {
        // h clears the cache flag first so the rescan in updateInventories is not skipped.
        h();
        updateInventories();
        super.j();
    }

    @Override
    public void neighborBlockUpdate(int side) {
        // A neighbour change only marks the map stale; the rescan happens on the next server tick.
        checkedInventories = false;
    }

    public boolean doCraft() {
        if (!isActivated()) {
            return false;
        }

        // find items
        boolean noInput = true;

        // refs[i] records the item reserved for pattern slot i, and grid holds copies of those
        // real items. The recipe is therefore matched against what was actually found, not against
        // the pattern templates.
        StackRef refs[] = new StackRef[9];
        InventoryCraftingSpecial grid = new InventoryCraftingSpecial(3);
        int size = craftingGrid.getSize();
        for (int i = 0; i < size; i++) {
            ItemStack stack = craftingGrid.getItem(i);
            if (stack != null) {
                StackRef ref = findRef(stack);
                // A missing ingredient stops the search. The items already reserved stay in refs
                // and are put back by the failure branch below.
                if (ref == null) {
                    noInput = false;
                    break;
                }

                grid.setItem(i, ref.stack.cloneItemStack());
                refs[i] = ref;
            }
        }

        // craft item
        ItemStack output = null;
        // This also counts as failure when the found items form no recipe or the output cannot be
        // emitted at the front; both cases go to the restore branch.
        if (noInput) {
            output = CraftingManager.getInstance().craft(grid);
            // try to fit the item in
            noInput = output != null && Utils.emitItem(world, this.x, this.y, this.z, output, getOrientation(), false);
        }

        if (noInput) {
            // Hooks are called with a null player. If any of them throws, the mod-wide switch is
            // turned off so they are never tried again.
            if (ARPMod.instance.shouldCallCraftingHooks()) {
                try {
                    ModLoader.takenFromCrafting(null, this.result, this.craftingGrid);
                    ForgeHooks.onTakenFromCrafting(null, this.result, this.craftingGrid);
                } catch (Throwable e) {
                    System.err.println("Calling crafting hooks with null player: " + e);
                    System.err.println("We won't do it again, but this was not my fault.");
                    ARPMod.instance.disableCallCraftingHooks();
                }
            }

            postEvent("crafted", new Object[] {});

            // we are great success
            for (int i = 0; i < refs.length; i++) {
                StackRef ref = refs[i];
                if (ref == null) {
                    continue;
                }
                // Takes the one reserved item out of the copy grid; whether anything remains in
                // that slot decides how the source is refilled.
                grid.splitStack(i, 1);
                if (grid.getItem(i) != null) {
                    // things left, match by material
                    ItemStack left = grid.getItem(i);
                    ItemStack in = ref.source.getItem(ref.slot);
                    if (in == null) {
                        ref.source.setItem(ref.slot, ref.stack);
                    } else if (in.doMaterialsMatch(left)) {
                        ref.source.getItem(ref.slot).count++;
                    } else {
                        Utils.putToInvetory(ref.source, left, 0);
                    }
                } else if (ref.stack.getItem().j() != null) {
                    // container for item, match by item id
                    ItemStack left = new ItemStack(ref.stack.getItem().j(), 1);
                    // The container goes back to the slot the ingredient came from if that slot is
                    // empty, otherwise anywhere in the same inventory, otherwise it is dropped
                    // toward the front.
                    if (ref.source.getItem(ref.slot) == null) {
                        ref.source.setItem(ref.slot, left);
                    } else if (!Utils.putToInvetory(ref.source, left, 0)) {
                        // source inventory full, throw it out
                        Utils.dropItem(world, left, this.x, this.y, this.z, getOrientation());
                    }
                }
            }
        } else {
            // deactivate
            activated = false;
            updateBlock();
            // restore items
            for (int i = 0; i < refs.length; i++) {
                // Each reserved item is returned to its slot. It is placed there if the slot is
                // now empty; otherwise the count of the stack in that slot is raised by one.
                StackRef ref = refs[i];
                if (ref == null) {
                    continue;
                }

                ItemStack in = ref.source.getItem(ref.slot);
                if (in == null) {
                    ref.source.setItem(ref.slot, ref.stack);
                } else {
                    ref.source.getItem(ref.slot).count++;
                }
            }
        }

        // True only when every ingredient was found, a recipe matched and the output was emitted.
        return noInput;
    }

    /**
     * Reserves one item by splitting it from the first matching slot, so the caller then owns that
     * item and must put it back on failure. Inventories are visited in Hashtable order, which
     * gives no fixed side order, and matching is by material, as with the pattern. With no match
     * it posts "missing_resource" with the item name and returns null.
     */
    private StackRef findRef(ItemStack stack) {
        for (Iterator it = inventories.values().iterator(); it.hasNext();) {
            IInventory inv = (IInventory) it.next();
            int slots = inv.getSize();
            for (int i = 0; i < slots; i++) {
                ItemStack islot = inv.getItem(i);
                if ((islot != null) && islot.doMaterialsMatch(stack)) {
                    ItemStack out = inv.splitStack(i, 1);
                    if (out != null) {
                        return new StackRef(inv, i, out);
                    }
                }
            }
        }

        postEvent("missing_resource", new Object[] { ResourceDatabase.getName(stack) });
        return null;
    }
    
    public boolean isWorking() { return isActivated(); }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // Computer peripheral stuff
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    @Override
    public String getType() {
        return "workbench";
    }

    @Override
    public String[] getMethodNames() {
        return METHODS;
    }

    @Override
    public Object[] callMethod(IComputerAccess computer, int method, Object[] arguments) throws Exception {
        switch (method) {
        case METHOD_GET_RECIPE: {
            // Returns nine entries in slot order, with null for each empty pattern slot.
            Object[] recipe = new Object[craftingGrid.getSize()];
            for (int i = 0; i < craftingGrid.getSize(); i++) {
                ItemStack stack = craftingGrid.getItem(i);
                if (stack != null) {
                    recipe[i] = ResourceDatabase.getName(stack);
                }
            }

            return recipe;

        }

        case METHOD_INSTALL_RECIPE: {

            // Argument j goes to grid slot j. Slots without an argument, or whose argument resolves
            // to no item, are cleared.
            for (int j = 0; j < craftingGrid.getSize(); j++) {
                ItemKey resource = j < arguments.length ? ResourceDatabase.getItemArg(arguments, j) : null;
                craftingGrid.setItem(j, resource != null ? resource.toItemStack() : null);
            }

            
            // The cached result is refreshed and its presence returned, so the computer learns
            // whether the new pattern is a valid recipe.
            result = CraftingManager.getInstance().craft(craftingGrid);
            update();
            return new Object[] { result != null };
        }

        case METHOD_SET_ACTIVATED: {
            setActivated(parseActiveFlag(arguments));
            // Turning on resets the cooldown, so the first attempt comes a full 51-tick cycle
            // later.
            if (activated) {
                cooldown = 0;
            }
            world.notify(x, y, z);
            return null;
        }

        case METHOD_IS_ACTIVATED: {
            // Returns the raw flag, unlike isWorking, which on the server also requires a valid
            // result.
            return new Object[] { activated };
        }
        
        case METHOD_IS_WORKING: {
            return new Object[] { isWorking() };
        }
        
        case METHOD_GET_RESULT: {
            // Three nulls keep the return count the same as a real result: name, count and display
            // damage.
            if( result == null) return new Object[3];
            return new Object[] { ResourceDatabase.getName(result), result.count, ResourceDatabase.getDisplayDamage(result)};
        }


        default:
            // Indices without a case here, including 0-7, are the shared database queries.
            return TileDatabase.handleDatabaseMethod(method, arguments);
        }

    }

    @Override
    public void update() {
        super.update();
        world.notify(x, y, z);
    }

    private void updateBlock() {
        world.b(x, y, z, x, y, z);
        world.applyPhysics(x, y, z, ARPMod.blockAdvancedMachine.id);
    }

    private boolean parseActiveFlag(Object[] arguments) throws Exception {
        // Only a Boolean first argument is accepted; a missing or non-boolean argument throws.
        if (arguments.length < 1)
            throw new Exception("Active flag missing");
        if (!(arguments[0] instanceof Boolean))
            throw new Exception("Expected boolean");
        return ((Boolean) arguments[0]).booleanValue();
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // Computer interface
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    @Override
    public boolean canAttachToSide(int side) {
        return true;
    }

    public void postEvent(String event, Object[] arguments) {

        // Each attached computer gets the event with its own side name prepended, so
        // ("missing_resource", {name}) is queued as {side, name}.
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
        // Records the side name used by postEvent, then installs the help text and Lua API files
        // into the computer's ROM.
        computers.put(access, computerSide);
        Utils.installROMFile(access, "help/database.txt", "rom/help/db");
        Utils.installROMFile(access, "lua/databaseAPI.lua", "rom/apis/db");
        Utils.installROMFile(access, "help/workbench.txt", "rom/help/workbench");
        Utils.installROMFile(access, "lua/workbenchAPI.lua", "rom/apis/workbench");
    }

    @Override
    public void detach(IComputerAccess access) {
        computers.remove(access);
    }

    public ItemStack getResult() {
        return result;
    }
    
    /**
     * Raw cooldown value, read for syncing; networkSetProgress writes it back.
     */
    int networkGetProgress() { return cooldown;
    }

    public void networkSetProgress(int progress) {
        cooldown = progress;
    }
}
