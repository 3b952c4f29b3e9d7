/*
 * Adds BuildCraft power and pipe entry to the allocator. Items arrive through pipes on its
 * orientation axis, power pipes attach on the other four faces, and each energy unit taken cuts
 * the cooldown by 5. Loading the class installs PipeEjectHandler, so items it emits can go into
 * pipes. The power provider is created and configured in the constructor, and it is saved and
 * restored with the tile's NBT after the superclass data.
 */
package xfel.arp.common.buildcraft;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.IPipeEntry;
import buildcraft.api.IPowerReceptor;
import buildcraft.api.Orientations;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;
import buildcraft.core.IMachine;
import buildcraft.transport.PipeTransportPower;
import buildcraft.transport.TileGenericPipe;

import net.minecraft.server.Facing;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.TileEntity;

import xfel.arp.common.TileDigitalAllocator;

public class TileDigitalAllocatorBC extends TileDigitalAllocator implements IMachine, IPowerReceptor, IPipeEntry {
	
	private PowerProvider powerProvider;

	static {
		PipeEjectHandler.install();
	}
	
	public TileDigitalAllocatorBC() {
		super();
		
		setPowerProvider(PowerFramework.currentFramework.createPowerProvider());
	}
	
	@Override
	public boolean manageLiquids() {
		return false;
	}

	@Override
	public boolean manageSolids() {
		return true;
	}

	@Override
	public boolean checkPipeConnection(TileEntity tile, int side) {
		int orientation = getOrientation();
		// For example, with orientation 2, power pipes connect on sides 0, 1, 4 and 5, while item
		// pipes connect only on sides 2 or 3 and only if they accept items.
		if(((TileGenericPipe) tile).pipe.transport instanceof PipeTransportPower) {
			// no power transmission through the redirect axis
			if(side == orientation || Facing.OPPOSITE_FACING[side] == orientation)
				return false;
			return true;
		}
		else {
			// item transmission only through the redirect axis
			if(side == orientation || Facing.OPPOSITE_FACING[side] == orientation) {
				return ((TileGenericPipe)tile).acceptItems();
			}
		}
		
		return false;
	}
	
	@Override
	public void q_() {
		super.q_();

		// The update runs only when world time is a multiple of 5, so once every five ticks.
		if(powerProvider != null && world.getTime() % 5L == 0L) {
			powerProvider.update(this);
		}
	}
	
	@Override
	public void setPowerProvider(PowerProvider provider) {
		powerProvider = provider;
		if(provider != null)
			provider.configure(50, 1, 64, 1, 64);
	}

	@Override
	public PowerProvider getPowerProvider() {
		return powerProvider;
	}

	@Override
	public void doWork() {
		if(active && cooldown > 0) {
			// Cooldown falls by 5 times the energy units used, which is at most 10 per call.
			cooldown -= (powerProvider.useEnergy(1, 2, true)*5);
		}
	}

	@Override
	public int powerRequest() {
		return powerProvider.minEnergyReceived;
	}
	
	@Override
	public void a(NBTTagCompound nbttagcompound) {
		super.a(nbttagcompound);
		PowerFramework.currentFramework.loadPowerProvider(this, nbttagcompound);
	}
	
	@Override
	public void b(NBTTagCompound nbttagcompound) {
		super.b(nbttagcompound);
		PowerFramework.currentFramework.savePowerProvider(this, nbttagcompound);
	}

	@Override
	public void entityEntering(EntityPassiveItem item, Orientations orientation) {
		// The reversed travel direction must equal the orientation, the same test
		// PipeItemsRedirect uses to prefer this tile; rejected items leave the pipe as world
		// items.
		if(orientation.reverse().ordinal() == getOrientation() && active && filterCheck(item.item)) {
			buffer.offer(item.item.cloneItemStack());
			item.remove();
			world.notify(x, y, z);
		} else {
			item.toEntityItem(orientation);
		}
	}

	@Override
	public boolean acceptItems() {
		return true;
	}
}
