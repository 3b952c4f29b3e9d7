/*
 * A BuildCraft item pipe that, when routing an item, prefers exits leading straight into an active
 * TileDigitalAllocator that faces back at it and whose filter accepts that item. Its static block
 * runs on the first load of the class and registers the pipe item under the configured id (4100 by
 * default), together with a shaped recipe, a display name and, where available, a renderer. Items
 * otherwise move at the default transport speed, and nothing happens when an item enters.
 */
package xfel.arp.common.buildcraft;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.Orientations;
import buildcraft.api.Position;
import buildcraft.core.CoreProxy;
import buildcraft.transport.BlockGenericPipe;
import buildcraft.transport.IPipeTransportItemsHook;
import buildcraft.transport.Pipe;
import buildcraft.transport.PipeLogic;
import buildcraft.transport.PipeTransportItems;

import forge.Property;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;

import net.minecraft.server.Block;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.ModLoader;
import net.minecraft.server.TileEntity;
import net.minecraft.server.mod_BuildCraftTransport;

import xfel.arp.common.ARPMod;
import xfel.arp.common.TileDigitalAllocator;


public class PipeItemsRedirect extends Pipe implements IPipeTransportItemsHook {
	
	private static final int TEXTURE_INDEX = CoreProxy.addCustomTexture("/terrain/pipe_redir.png");

	
	static {
		Property p = ARPMod.instance.getConfiguration().getOrCreateIntProperty("pipe.redirect.id", "item", 4100);
		Item item = BlockGenericPipe.registerPipe(Integer.parseInt(p.value), PipeItemsRedirect.class);
		item.a("pipe.redirection");
		// Two redstone, two stone and one glass make four pipes.
		ModLoader.addRecipe(new ItemStack(item, 4), new Object[] {
			" R ", "SGS", " R ",
			'R', Item.REDSTONE, 'S', Block.STONE, 'G', Block.GLASS
		});
		ModLoader.addName(item, "Redirection Pipe");
		
		tryAddPipeRenderer(item.id);
	}
	
	public PipeItemsRedirect(int itemID) {
		super(new PipeTransportItems(), new PipeLogic(), itemID);
	}
	
	private static void tryAddPipeRenderer(int id) {
		try {
			// Looked up by reflection, so any exception, such as the forge client class being
			// absent, only skips renderer registration.
			Class minecraftForgeClient = Class.forName("forge.MinecraftForgeClient");
			Method setUpSpecialRendering = minecraftForgeClient.getDeclaredMethod("registerItemRenderer", int.class, Class.forName("forge.IItemRenderer"));
			setUpSpecialRendering.invoke(null, id, mod_BuildCraftTransport.instance);
		} catch (Exception e) { }
	}
	
	public int getBlockTexture () {
		return TEXTURE_INDEX;
	}

	public LinkedList filterPossibleMovements(LinkedList possibleOrientations, Position pos, EntityPassiveItem item) {
		LinkedList preferredOrientations = new LinkedList();
		LinkedList normalOrientations = new LinkedList();

		// For example, with exits north, east and up where east holds a matching allocator, only
		// east is returned; with no match, north and up are returned.
		for (Iterator it = possibleOrientations.iterator(); it.hasNext(); ) {
			Orientations o = (Orientations) it.next();
			Position newPos = new Position(pos);
			newPos.orientation = o;
			newPos.moveForwards(1.0);
			// Steps one block from the item's position in direction o and rounds the coordinates
			// to find the neighbouring block.
			TileEntity tile = container.world.getTileEntity((int) Math.round(newPos.x), (int) Math.round(newPos.y), (int) Math.round(newPos.z));
			
			// An allocator that is inactive, faces elsewhere or rejects the item goes into neither
			// list, so it is never an exit.
			if(tile instanceof TileDigitalAllocator) {
				TileDigitalAllocator alloc = (TileDigitalAllocator) tile;
				// redirection filter = same direction
				if(alloc.getOrientation() == o.reverse().ordinal() &&
					alloc.isActive() && alloc.filterCheck(item.item)) {
					preferredOrientations.add(o);
				}
			} else {
				normalOrientations.add(o);
			}
		}
		
		// use redirection targets if possible, else other pipes
		if(preferredOrientations.size() != 0)
			return preferredOrientations;
		else
			return normalOrientations;
	}

	public void entityEntered(EntityPassiveItem item, Orientations orientation) { }
	
	@Override
	public void readjustSpeed(EntityPassiveItem item) {
		((PipeTransportItems)transport).defaultReajustSpeed(item);
	}
}
