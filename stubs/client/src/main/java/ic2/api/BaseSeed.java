// Stand-in for the IC2 API's BaseSeed: the crop a seed item plants, its size and stats, and how many of the
// item planting takes.
package ic2.api;

public class BaseSeed {
	public int id;
	public int size;
	public int statGrowth;
	public int statGain;
	public int statResistance;
	public int stackSize;

	public BaseSeed(int id, int size, int statGrowth, int statGain, int statResistance, int stackSize) {
		this.id = id;
		this.size = size;
		this.statGrowth = statGrowth;
		this.statGain = statGain;
		this.statResistance = statResistance;
		this.stackSize = stackSize;
	}
}
