package xfel.arp.common.buildcraft;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;
import buildcraft.core.IMachine;
import buildcraft.transport.PipeTransportPower;
import buildcraft.transport.TileGenericPipe;

import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.TileEntity;

import xfel.arp.common.TileDigitalWorkbench;

/**
 * Adds BuildCraft power to the workbench; items connect only on the orientation face.
 */
public class TileDigitalWorkbenchBC extends TileDigitalWorkbench implements IMachine, IPowerReceptor {

	private PowerProvider powerProvider;

	static {
		// Same eject hook installation as the allocator; install ignores repeat calls.
		PipeEjectHandler.install();
	}
	
	public TileDigitalWorkbenchBC() {
		// Power alone drives the crafting, so the tick-driven cooldown is switched off.
		super(null);
		
		setPowerProvider(PowerFramework.currentFramework.createPowerProvider());
	}

	@Override
	public boolean isActive() {
		return isWorking();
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
		if(((TileGenericPipe) tile).pipe.transport instanceof PipeTransportPower) {
			// no power transmission through the orientation side
			if(side != orientation)
				return true;
			return false;
		}
		else {
			// item transmission only through the orientation side
			if(side == orientation) {
				return ((TileGenericPipe)tile).acceptItems();
			}
		}
		
		return false;
	}
	
	@Override
	public void q_() {
		super.q_();

		// Power bookkeeping runs every 5th world tick.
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
		if(activated) {
			// Unlike the allocator, energy raises cooldown here: each unit used adds 5. A craft is
			// tried once it passes 50, as the unpowered bench does each 51 ticks.
			cooldown += (powerProvider.useEnergy(1, 2, true)*5);
			if (cooldown > 50) {
				cooldown = 0;
				if (!doCraft())
					activated = false;
			}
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
}
