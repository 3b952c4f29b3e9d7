/*
 * Base for energy-driven factory tiles, getting power from a BuildCraft power provider.
 * Per-factory tuning lives in static arrays indexed by factoryId, which is why factoryId must be
 * set before setPowerProvider configures the provider. Energy spent on the current operation is
 * kept in operationEnergy. It is saved with the power provider, synced to the GUI, and scaled into
 * progress, energy and intensity bars.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;

import net.minecraft.server.Container;
import net.minecraft.server.ICrafting;
import net.minecraft.server.NBTTagCompound;

public abstract class TileFactoryPowered extends TileFactoryRoot implements IPowerReceptor {
	/**
	 * Eight entries each, one per factoryId. Each array holds one tuning value per factory.
	 */
	static int energyPerOperation[] = new int[8];
	static int maxEnergy[] = new int[8];
	static int maxIntensityEnergy[] = new int[8];
	static int maxTickEnergy[] = new int[8];
	static int energyRamp[] = new int[8];
	PowerProvider powerProvider;
	int operationEnergy = 0;

	@Override
	public void doWork() {
		return;
	}
	
	public int getEnergyScaled(int scale) {
		// Scales stored energy linearly. For example, 3000 of 6000 stored at scale 50 gives 25.
		return powerProvider.energyStored * scale / powerProvider.maxEnergyStored;
	}

	public void getGuiNetworkData(int i, int j) {
		// The ids 0 and 1 must match the order used in sendGuiNetworkData.
		switch (i) {
		case 0:
			operationEnergy = j;
			break;
		case 1:
			powerProvider.energyStored = j;
		}
	}

	public int getIntensityScaled(int scale) {
		// Intensity is 0 while the tile is idle. It reaches the full scale once stored energy
		// reaches the factory's intensity threshold.
		if (!isActive) {
			return 0;
		}
		if (powerProvider.energyStored >= maxIntensityEnergy[factoryId]) {
			return scale;
		}
		if (powerProvider.energyStored == 0) {
			return 0;
		}
		return (powerProvider.energyStored * scale / maxIntensityEnergy[factoryId]);
	}

	public int getPowerCur() {
		if (!isActive || !canProcess()) {
			return 0;
		}
		// Power drawn per tick rises with stored energy and is capped by maxTickEnergy. For
		// example, 400 stored, a ramp of 100 and a cap of 8 give min(5, 8) = 5.
		return Math.min(1 + powerProvider.energyStored / energyRamp[factoryId], maxTickEnergy[factoryId]);
	}

	public int getPowerMax() {
		return maxTickEnergy[factoryId];
	}

	@Override
	public PowerProvider getPowerProvider() {
		return powerProvider;
	}

	public int getProgressScaled(int scale) {
		// Progress is energy spent so far out of this factory's energy per operation.
		return operationEnergy * scale / energyPerOperation[factoryId];
	}

	@Override
    public int powerRequest() {

    	// When storage is not exactly full but the remaining room is below 1, the tile still asks
    	// for 1. Otherwise it asks for the smaller of the receive limit and the remaining room.
    	if (powerProvider.maxEnergyStored != powerProvider.energyStored && powerProvider.maxEnergyStored - powerProvider.energyStored < 1) {
    		return 1;
    	}
    	return Math.min(powerProvider.maxEnergyReceived, powerProvider.maxEnergyStored - powerProvider.energyStored);
    }
	
	@Override
	public void a(NBTTagCompound tag) {
		super.a(tag);
		// The provider's own state is read from the same tag before the operation energy.
		PowerFramework.currentFramework.loadPowerProvider(this, tag);
		operationEnergy = tag.getInt("OpEnergy");
	}

	public void sendGuiNetworkData(Container container, ICrafting iCrafting) {
		iCrafting.setContainerData(container, 0, operationEnergy);
		iCrafting.setContainerData(container, 1, powerProvider.energyStored);
	}

	@Override
	public void setPowerProvider(PowerProvider provider) {
		this.powerProvider = provider;
		// The receive limit is ten times the factory's per-tick energy, and the storage cap is its
		// maxEnergy, both looked up by factoryId.
		powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		powerProvider.configurePowerPerdition(0, 1000);
	}
	
	@Override
	public void b(NBTTagCompound tag) {
		super.b(tag);
		PowerFramework.currentFramework.savePowerProvider(this, tag);
		tag.setInt("OpEnergy", operationEnergy);
	}
}
