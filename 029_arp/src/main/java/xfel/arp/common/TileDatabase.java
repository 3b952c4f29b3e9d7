/*
 * Serves as a computer peripheral that answers queries about items, blocks, crafting recipes and
 * furnace smelting. A call arrives with a method index, and callMethod passes it to the static
 * handleDatabaseMethod, which switches on that index. Item arguments are resolved through
 * ResourceDatabase, either directly or via itemArg, and answers go back as Object arrays. When a
 * computer attaches, the help text and the db API file are installed on it; the Lua text that
 * getRecipes builds calls that API. Orientation, persistence and network sync come from
 * TileAdvancedMachineBase.
 */
package xfel.arp.common;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.IPeripheral;

import ic2.api.IElectricItem;

import java.util.List;
import java.util.Map;

import net.minecraft.server.Block;
import net.minecraft.server.FurnaceRecipes;
import net.minecraft.server.Item;
import net.minecraft.server.ItemBlock;
import net.minecraft.server.ItemStack;
import net.minecraft.server.ItemTool;
import net.minecraft.server.Material;
import net.minecraft.server.ModLoader;

import xfel.arp.common.database.ItemKey;
import xfel.arp.common.database.ResourceDatabase;
import xfel.arp.common.database.recipes.AccessibleRecipe;
import xfel.arp.common.database.recipes.RecipeType;

public class TileDatabase extends TileAdvancedMachineBase implements IPeripheral {
    /**
     * Each name's position in this array is the method index that callMethod receives, so the
     * order must match the METHOD_ constants below.
     */
    public static final String[] METHODS = new String[] { "checkItem", "checkBlock", "checkTool", "getProperty", "getRecipeResult", "getRecipes", "getSmeltingResult", "getSmeltingSource" };

    public static final int METHOD_CHECK_ITEM = 0, METHOD_CHECK_BLOCK = 1, METHOD_CHECK_TOOL = 2, METHOD_GET_PROPERTY = 3,
            METHOD_GET_RECIPE_RESULT = 4, METHOD_GET_RECIPIES = 5, METHOD_GET_SMELTING_RESULT = 6, METHOD_GET_SMELTING_SOURCE = 7;

    @Override
    public int getBlockTextureFromSide(int side) {
        // Sides 0 and 1 use texture index 0; the four other sides use index 2.
        if (side == 1 || side == 0) return 0;
        return 2;
    }

    @Override
    public String getType() {
        return "resource_database";
    }

    @Override
    public String[] getMethodNames() {
        return METHODS;
    }

    /**
     * The computer argument is ignored, and the handler is static, so the same dispatch works
     * without a tile instance.
     */
    public Object[] callMethod(IComputerAccess computer, int method, Object[] args) throws Exception {
        return handleDatabaseMethod(method, args);
    }

    /**
     * An index that matches no case, and a getProperty call whose property nothing sets, both fall
     * through to return null.
     */
    public static Object[] handleDatabaseMethod(int method, Object[] args) throws Exception {
        switch (method) {
            case METHOD_CHECK_ITEM: {
                // The name is passed straight to itemExists rather than through itemArg, so an
                // unknown name answers false instead of raising an error.
                if (!(args[0] instanceof String)) throw new Exception("arg 0: string expected");
                String regname = (String) args[0];
                return new Object[] { ResourceDatabase.itemExists(regname) };
            }
            case METHOD_CHECK_BLOCK: {
                ItemKey key = itemArg(args, 0);
                return new Object[] { key.getItem() instanceof ItemBlock };
            }
            case METHOD_CHECK_TOOL: {
                ItemKey key = itemArg(args, 0);
                return new Object[] { key.getItem() instanceof ItemTool };
            }
            case METHOD_GET_PROPERTY: {
                ItemKey key = itemArg(args, 0);
                String property = (String) args[1];
                Item item = key.getItem();
                Object result = null;
                // A result is set only when the property name matches a check that applies to this
                // item's kind. For example, "hardness" asked of a non-block item leaves result
                // null.
                if (property.equals("maxStackSize")) result = item.getMaxStackSize();
                else if (property.equals("maxDamage")) result = item.getMaxDurability();
                else if (property.equals("damageable")) result = item.g();
                else if (property.equals("heat")) result = getItemBurnTime(key.toItemStack());
                if (item instanceof ItemBlock) {
                    ItemBlock itemBlock = (ItemBlock) item;
                    Block block = Block.byId[itemBlock.a()];
                    // The block counts as movable only when its material's push reaction is 0.
                    // "burnable" and "burning" both report isBurnable.
                    if (property.equals("movable")) result = block.material.getPushReaction() == 0;
                    else if (property.equals("burnable")) result = block.material.isBurnable();
                    else if (property.equals("burning")) result = block.material.isBurnable();
                    else if (property.equals("harvestable")) result = block.material.isAlwaysDestroyable();
                    else if (property.equals("opaque")) result = block.material.j();
                    else if (property.equals("solid")) result = block.material.isBuildable();
                    else if (property.equals("hardness")) result = block.getHardness(itemBlock.filterData(key.getItemDamage()));
                    else if (property.equals("lightlevel")) result = Block.lightEmission[block.id];
                }
                if (item instanceof ItemTool) {
                    ItemTool itemTool = (ItemTool) item;
                    if (property.equals("enchantability")) result = itemTool.c();
                }
                if (item instanceof IElectricItem) {
                    IElectricItem eitem = (IElectricItem) item;
                    if (property.equals("tier")) result = eitem.getTier();
                    else if (property.equals("maxCharge")) result = eitem.getMaxCharge();
                    else if (property.equals("transferLimit")) result = eitem.getTransferLimit();
                }
                // With no match, break leads to the method's null return rather than a one-element
                // array.
                if (result != null) return new Object[] { result };
                break;
            }
            case METHOD_GET_RECIPE_RESULT: {
                // The first argument names the recipe type, and the remaining arguments fill grid
                // slots in order. For a 3x3 type with 5 arguments, argCount is 4, so slots 0 to 3
                // are filled and slots 4 to 8 stay null. Arguments past the grid size are ignored.
                if (!(args[0] instanceof String)) throw new Exception("arg 1: string expected");
                RecipeType type = RecipeType.getRecipeType((String) args[0]);
                if (type == null) throw new Exception("Invalid recipe type");

                int argCount = args.length - 1;
                ItemStack[] grid = new ItemStack[type.getGridWidth() * type.getGridHeight()];
                for (int i = 0; i < grid.length && i < argCount; i++) {
                    ItemKey key = ResourceDatabase.getItemArg(args, i + 1);
                    // An argument that doesn't resolve to an item leaves its slot empty instead of
                    // raising an error.
                    if (key != null) grid[i] = key.toItemStack();
                }
                ItemStack stack = ResourceDatabase.getRecipeResult(grid, type);
                // A miss returns three nils, the same shape as the success triple of name, count
                // and display damage.
                if (stack == null) return new Object[3];
                String name = ResourceDatabase.getName(stack);
                return new Object[] { name, stack.count, ResourceDatabase.getDisplayDamage(stack) };
            }
            case METHOD_GET_RECIPIES: {
                ItemKey key = itemArg(args, 0);
                List<AccessibleRecipe> recipies;
                if (args.length >= 2) {
                    if (!(args[1] instanceof String)) throw new Exception("arg 2: string expected");
                    RecipeType type = RecipeType.getRecipeType((String) args[1]);
                    if (type == null) throw new Exception("Invalid recipe type");
                    recipies = (List<AccessibleRecipe>) ResourceDatabase.getRecipesFor(key.toItemStack(), type);
                } else {
                    recipies = (List<AccessibleRecipe>) ResourceDatabase.getRecipesFor(key.toItemStack());
                }
                // Builds a Lua chunk returning one table per recipe
                StringBuilder output = new StringBuilder();
                // The output is Lua source text, not a table. Each recipe becomes a table whose
                // grid slots are listed positionally, with nil for an empty slot, followed by the
                // fields type, width, height and shapeless. Example: a 2x2 recipe with one empty
                // slot yields four positional entries, one of them nil.
                output.append("return {\n");
                for (AccessibleRecipe rec : recipies) {
                    ItemStack[] grid = rec.getRecipeGridData();
                    output.append("\t{\n");
                    boolean first = false;
                    for (int i = 0; i < grid.length; i++) {
                        ItemStack stack = grid[i];
                        if (stack == null) output.append("\t\tnil,\n");
                        else {
                            // Items are written as db.getItem calls, so the chunk only evaluates
                            // on a computer that has the db API installed by attach.
                            output.append("\t\tdb.getItem(\"");
                            output.append(ResourceDatabase.getName(stack));
                            output.append("\"),\n");
                        }
                    }
                    output.append("\t\ttype = ");
                    output.append(rec.getType().getId());
                    output.append(",\n\t\twidth = ");
                    output.append(rec.getType().getGridWidth());
                    output.append(",\n\t\theight = ");
                    output.append(rec.getType().getGridHeight());
                    output.append(",\n\t\tshapeless = ");
                    output.append(rec.isShapeless());
                    output.append("\n\t},\n");
                }
                output.append("}");
                return new Object[] { output.toString() };
            }
            case METHOD_GET_SMELTING_RESULT: {
                ItemStack stack = itemArg(args, 0).toItemStack();

                // Smelting results come from the shared FurnaceRecipes instance, not from
                // ResourceDatabase.
                ItemStack result = FurnaceRecipes.getInstance().getSmeltingResult(stack);
                if (result == null) return new Object[3];
                String name = ResourceDatabase.getName(result);
                return new Object[] { name, result.count, ResourceDatabase.getDisplayDamage(result) };
            }
            case METHOD_GET_SMELTING_SOURCE: {
                ItemKey key = itemArg(args, 0);

                Map<Integer, ItemStack> map = ((Map<Integer, ItemStack>) FurnaceRecipes.getInstance().getRecipies());
                ItemStack best = null;
                for (Map.Entry<Integer, ItemStack> entry : map.entrySet()) {
                    // The loop checks every entry and keeps the last input whose output matches,
                    // not the first.
                    if (key.matches(entry.getValue())) {
                        // The source is rebuilt from the map's integer key with count 1 and data
                        // 0, so the result always reports a count of 1.
                        best = new ItemStack(entry.getKey().intValue(), 1, 0);
                    }
                }
                if (best == null) return new Object[3];
                String name = ResourceDatabase.getName(best);
                return new Object[] { name, best.count, ResourceDatabase.getDisplayDamage(best) };
            }
        }
        return null;
    }

    /**
     * The item argument i names; an unknown item is an error for the calling program.
     */
    private static ItemKey itemArg(Object[] args, int i) throws Exception {
        ItemKey key = ResourceDatabase.getItemArg(args, i);
        // Positions are reported one-based, so i = 0 appears as "arg 1".
        if (key == null) throw new Exception("arg " + (i + 1) + ": unknown item");
        return key;
    }

    /**
     * Burn times are resolved in order: 0 for a null stack, 300 for a block of wood material, 100
     * for a stick, 1600 for coal, 20000 for a lava bucket and 100 for a sapling. Any other item
     * goes to ModLoader's fuel handlers.
     */
    private static int getItemBurnTime(ItemStack fuel) {
        if (fuel == null) return 0;
        int i = fuel.getItem().id;
        // The length check stops item ids beyond the block table from indexing past Block.byId.
        if (i < Block.byId.length && Block.byId[i] != null && Block.byId[i].material == Material.WOOD) return 300;

        if (i == Item.STICK.id) return 100;
        if (i == Item.COAL.id) return 1600;
        if (i == Item.LAVA_BUCKET.id) return 20000;
        if (i == Block.SAPLING.id) return 100;

        return ModLoader.addAllFuel(i, fuel.getData());
    }

    @Override
    public boolean canAttachToSide(int side) {
        // Computers may attach on every side.
        return true;
    }

    @Override
    public void attach(IComputerAccess computer, String computerSide) {
        // Both files are installed on each attach, placing the help page and the db API under the
        // computer's rom paths.
        Utils.installROMFile(computer, "help/database.txt", "rom/help/db");
        Utils.installROMFile(computer, "lua/databaseAPI.lua", "rom/apis/db");
    }

    @Override
    public void detach(IComputerAccess computer) {
    }
}
