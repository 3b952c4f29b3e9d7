// Stand-in for the pipe-power API's PowerProvider: a machine's energy store, filled by engines and pipes and drawn
// on by the machine.
package buildcraft.api;

public class PowerProvider {
	public int latency;
	public int minEnergyReceived;
	public int maxEnergyReceived;
	public int maxEnergyStored;
	public int minActivationEnergy;
	public int energyStored;
	public int powerLoss;
	public int powerLossRegularity;
	public SafeTimeTracker timeTracker = new SafeTimeTracker();

	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy) {
		this.latency = latency;
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.minActivationEnergy = minActivationEnergy;
		this.maxEnergyStored = maxStoredEnergy;
	}

	public void configurePowerPerdition(int powerLoss, int powerLossRegularity) {
		this.powerLoss = powerLoss;
		this.powerLossRegularity = powerLossRegularity;
	}

	/** Takes between min and max energy out of the store; nothing when less than min is stored. */
	public float useEnergy(int min, int max, boolean doUse) {
		if (energyStored < min) {
			return 0;
		}
		int used = Math.min(max, energyStored);
		if (doUse) {
			energyStored -= used;
		}
		return used;
	}
}
