// Stand-in for the pipe-power API's ILiquidContainer: a tile that liquid can be pumped into and out of.
package buildcraft.api;

public interface ILiquidContainer {
	/** Puts up to quantity of liquid id in from the given side; the amount taken (only counted when doFill is false). */
	int fill(Orientations from, int quantity, int id, boolean doFill);

	/** Takes up to quantityMax out; the amount taken (only counted when doEmpty is false). */
	int empty(int quantityMax, boolean doEmpty);

	int getLiquidQuantity();

	int getCapacity();

	int getLiquidId();
}
