// Stand-in for the pipe-power API's PowerFramework: makes power providers and saves and loads their stored energy.
package buildcraft.api;

import net.minecraft.server.NBTTagCompound;

public class PowerFramework {
	public static PowerFramework currentFramework = new PowerFramework();

	public PowerProvider createPowerProvider() {
		return new PowerProvider();
	}

	/** Gives the receptor a new provider holding the energy that savePowerProvider wrote. */
	public void loadPowerProvider(IPowerReceptor receptor, NBTTagCompound nbt) {
		PowerProvider provider = createPowerProvider();
		receptor.setPowerProvider(provider);
		provider.energyStored = nbt.getInt("storedEnergy");
	}

	public void savePowerProvider(IPowerReceptor receptor, NBTTagCompound nbt) {
		PowerProvider provider = receptor.getPowerProvider();
		nbt.setInt("storedEnergy", provider == null ? 0 : provider.energyStored);
	}
}
