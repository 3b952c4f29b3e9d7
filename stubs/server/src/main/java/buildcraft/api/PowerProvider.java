// Stand-in for the pipe API's PowerProvider: a machine's energy store, filled by engines and power pipes.
package buildcraft.api;

public class PowerProvider {
	public int latency;
	public int minEnergyReceived;
	public int maxEnergyReceived;
	public int minActivationEnergy;
	public int maxEnergyStored;
	public int energyStored;

	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxEnergyStored) {
		this.latency = latency;
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.minActivationEnergy = minActivationEnergy;
		this.maxEnergyStored = maxEnergyStored;
	}

	/** The receptor works when the store holds at least the activation energy. */
	public void update(IPowerReceptor receptor) {
		if (energyStored >= minActivationEnergy) {
			receptor.doWork();
		}
	}

	/** An engine or pipe gives energy: at most maxEnergyReceived, and no more than fits. */
	public void receiveEnergy(int quantity) {
		energyStored = Math.min(maxEnergyStored, energyStored + Math.min(quantity, maxEnergyReceived));
	}

	/** Takes between min and max energy, as much as is stored; 0 when less than min is stored. */
	public int useEnergy(int min, int max, boolean doUse) {
		if (energyStored < min) {
			return 0;
		}
		int used = Math.min(max, energyStored);
		if (doUse) {
			energyStored -= used;
		}
		return used;
	}
	public int powerLoss;
	public int powerLossRegularity;
	public SafeTimeTracker timeTracker = new SafeTimeTracker();

	public void configurePowerPerdition(int powerLoss, int powerLossRegularity) {
		this.powerLoss = powerLoss;
		this.powerLossRegularity = powerLossRegularity;
	}
}
