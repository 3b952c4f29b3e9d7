package xfel.arp.common;

import forge.Configuration;

import java.io.File;

import net.minecraft.server.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ModLoader;

import xfel.arp.common.buildcraft.BuildcraftInterop;
import xfel.arp.common.buildcraft.TileDigitalAllocatorBC;
import xfel.arp.common.buildcraft.TileDigitalWorkbenchBC;
import xfel.arp.common.industrialcraft.ICInterop;
import xfel.arp.common.redpower.RPInterop;

/**
 * The mod: its settings (config/ARP.cfg), its folder (mods/ARP/ in the game folder, holding the help/ and
 * lua/ files it mounts into computers) and its machine block. The loader's mod class starts it.
 */
public class ARPMod {
	/**
	 * The constructor sets this field, so the last instance made is the one kept.
	 */
	public static ARPMod instance;
	public static Block blockAdvancedMachine;

	/**
	 * The file is config/ARP.cfg under the server folder.
	 */
	private final Configuration configuration = new Configuration(new File(new File(MinecraftServer.folder(), "config"), "ARP.cfg"));
	private boolean callCraftingHooks = true;

	public ARPMod() {
		instance = this;
	}

	/**
	 * Reads the settings and makes the machine block.
	 */
	public void load() {
		configuration.load();
		// The id defaults to 202 when the setting is missing. A value that is not a number makes
		// parseInt throw NumberFormatException and stops the load.
		int id = Integer.parseInt(configuration.getOrCreateIntProperty("advancedMachine.id", "block", 202).value);
		blockAdvancedMachine = new BlockAdvancedMachine(id).a("advancedMachine");
		// The item class is registered with the block, so an item's damage decides the machine
		// type it places.
		ModLoader.registerBlock(blockAdvancedMachine, ItemAdvancedMachine.class);
	}

	/**
	 * Once every mod is loaded: finds the other mods it works with, registers its machines (the pipe mod's
	 * variants of the allocator and the workbench when the pipe mod is there) and saves the settings.
	 */
	public void modsLoaded() {
		// Detection has to run before loadItems and before the transport check below.
		BuildcraftInterop.detect();
		ICInterop.detect();
		RPInterop.detect();
		RPInterop.loadItems();
		// This swap must happen before the registrations below, so the saved names map to the pipe
		// mod's classes when that mod is present.
		if (BuildcraftInterop.isTransportAvailable()) {
			BlockAdvancedMachine.tileClasses[BlockAdvancedMachine.TYPE_ALLOCATOR] = TileDigitalAllocatorBC.class;
			BlockAdvancedMachine.tileClasses[BlockAdvancedMachine.TYPE_WORKBENCH] = TileDigitalWorkbenchBC.class;
		}
		// Indexes 0 to 3 follow the TYPE_ constants, so each saved name stays tied to its type.
		ModLoader.registerTileEntity(BlockAdvancedMachine.tileClasses[0], "ARP.Database");
		ModLoader.registerTileEntity(BlockAdvancedMachine.tileClasses[1], "ARP.InventoryReader");
		ModLoader.registerTileEntity(BlockAdvancedMachine.tileClasses[2], "ARP.Allocator");
		ModLoader.registerTileEntity(BlockAdvancedMachine.tileClasses[3], "ARP.Workbench");
		// Saving here writes any defaults that load created.
		configuration.save();
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	/**
	 * The mod's folder, ending with a separator.
	 */
	public String getModDirectory() {
		// The result looks like "<server folder>/mods/ARP/", always ending in the separator.
		return new File(new File(MinecraftServer.folder(), "mods"), "ARP").getPath() + File.separator;
	}

	/**
	 * This mod runs on the server, which does the machines' work.
	 */
	public boolean isMultiplayerClient() {
		return false;
	}

	public boolean shouldCallCraftingHooks() {
		return callCraftingHooks;
	}

	/**
	 * This is one-way: nothing here turns the crafting hooks back on.
	 */
	public void disableCallCraftingHooks() {
		callCraftingHooks = false;
	}
}
