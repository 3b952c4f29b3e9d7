// Stand-in for the IC2 API's TECrop, the tile entity of crop sticks: the crop growing on them (id -1: none),
// its size, stats and scan level.
package ic2.api;

import unnamed.TileEntity;

public class TECrop extends TileEntity {
	public short id = -1;
	public byte size;
	public byte statGrowth;
	public byte statGain;
	public byte statResistance;
	public byte scanLevel;

	/** Empty sticks again. */
	public void reset() {
		id = -1;
		size = 0;
		statGrowth = 0;
		statGain = 0;
		statResistance = 0;
		scanLevel = 0;
	}
}
