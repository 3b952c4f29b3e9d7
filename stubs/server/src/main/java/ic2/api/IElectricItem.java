// Stand-in for the IC2 API's IElectricItem: an item that holds charge.
package ic2.api;

public interface IElectricItem {
	int getMaxCharge();

	int getTier();

	int getTransferLimit();
}
