// Stand-in for the pipe-power API's IPowerReceptor: a machine that takes energy through its power provider.
package buildcraft.api;

public interface IPowerReceptor {
	void setPowerProvider(PowerProvider provider);

	PowerProvider getPowerProvider();

	void doWork();

	/** How much energy the machine asks for now. */
	int powerRequest();
}
