// Stand-in for the IC2 API's electric item: an item that holds charge, in EU.
package ic2.api;

public interface IElectricItem {
	int getMaxCharge();
}
