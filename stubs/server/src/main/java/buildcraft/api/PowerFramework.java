// Stand-in for the pipe API's PowerFramework: makes, saves and loads machines' power providers.
package buildcraft.api;

import net.minecraft.server.NBTTagCompound;

public class PowerFramework {
	public static PowerFramework currentFramework = new PowerFramework();

	public PowerProvider createPowerProvider() {
		return new PowerProvider();
	}

	public void loadPowerProvider(IPowerReceptor receptor, NBTTagCompound nbt) {
		PowerProvider provider = createPowerProvider();
		PowerProvider old = receptor.getPowerProvider();
		if (old != null) {
			provider.configure(old.latency, old.minEnergyReceived, old.maxEnergyReceived, old.minActivationEnergy, old.maxEnergyStored);
		}
		provider.energyStored = nbt.getInt("energyStored");
		receptor.setPowerProvider(provider);
	}

	public void savePowerProvider(IPowerReceptor receptor, NBTTagCompound nbt) {
		nbt.setInt("energyStored", receptor.getPowerProvider().energyStored);
	}
}
