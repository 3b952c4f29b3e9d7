/*
 * Power provider whose configure applies the given energy limits through PowerProvider.configure
 * and then sets latency to zero, replacing any value the superclass left.
 */
package cofh.thermalexpansion.core;

import buildcraft.api.PowerProvider;

public class TE_PowerProvider extends PowerProvider {

	public void configure(int minEnergyReceived, int maxEnergyReceived,
	  int maxStoredEnergy, int minActivationEnergy, int maxEnergyExtracted) {

		super.configure(minEnergyReceived, maxEnergyReceived,
		  maxStoredEnergy, minActivationEnergy, maxEnergyExtracted);

		latency = 0;
	}

}
