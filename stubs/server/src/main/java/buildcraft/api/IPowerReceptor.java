// Stand-in for the pipe API's IPowerReceptor: a machine that takes power.
package buildcraft.api;

public interface IPowerReceptor {
	void setPowerProvider(PowerProvider provider);

	PowerProvider getPowerProvider();

	/** Called while the machine holds enough energy to work. */
	void doWork();

	int powerRequest();
}
