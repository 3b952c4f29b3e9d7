// Stand-in for ModLoader's BaseMod: the class every mod_* start extends.
package unnamed;

import net.minecraft.client.Minecraft;
import java.util.Random;

public abstract class BaseMod {
	public abstract String getVersion();

	public abstract void load();

	public void modsLoaded() {
	}

	/** Called on each game tick while the mod's in-game hook is set; false takes the hook off. */
	public boolean onTickInGame(float tick, Minecraft game) {
		return false;
	}

	/** Builds what the mod adds to a new chunk of the surface, whose corner is at block x, z. */
	public void generateSurface(xd world, Random random, int x, int z) {
		generateSurface((World) world, random, x, z);
	}

	public void generateSurface(World world, Random random, int x, int z) {
	}

	/** The same in the nether. */
	public void generateNether(xd world, Random random, int x, int z) {
	}

	/** Draws a block of a render type this mod was given; false when nothing was drawn. */
	public boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelID) {
		return false;
	}

	/** Called on each game tick while a screen is shown and the mod's GUI hook is set; false takes the hook off. */
	public boolean onTickInGUI(float tick, Minecraft game, GuiScreen screen) {
		return false;
	}

	/** A key the mod registered was pressed. */
	public void keyboardEvent(KeyBinding key) {
	}


	/** The player took the stack out of the crafting result slot of the grid; the obfuscated form hears it. */
	public void takenFromCrafting(EntityPlayer player, ItemStack stack, IInventory grid) {
		takenFromCrafting((yw) player, (aan) stack, (io) grid);
	}

	/** "before:" and "after:" entries, split by ';', naming other mods or "*". */
	public String getPriorities() {
		return "";
	}

	/** Puts the mod's entity renderers, by entity class, in the map. */
	public void addRenderer(java.util.Map<Class<? extends nn>, um> renderers) {
	}

	/** A dispenser at x, y, z fires the stack towards x and z; true when the mod fired it. */
	public boolean dispenseEntity(xd world, double x, double y, double z, int xVel, int zVel, aan stack) {
		return false;
	}

	/** The player took the stack out of the crafting result slot. */
	public void takenFromCrafting(yw player, aan stack, io matrix) {
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public String toString() {
		return getName() + " " + getVersion();
	}

	/** The burn time of the item and damage as fuel, 0 when it is none. */
	public int addFuel(int id, int damage) {
		return 0;
	}

	/** A registered key was pressed; the readable form is called for mods that take a KeyBinding. */
	public void keyboardEvent(afu key) {
		if (key instanceof KeyBinding) {
			keyboardEvent((KeyBinding) key);
		}
	}
}
