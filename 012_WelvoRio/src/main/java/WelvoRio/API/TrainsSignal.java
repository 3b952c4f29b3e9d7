/*
 * Looks ahead of a cart moving along one axis for an active signal block one block to either side
 * of the track. It returns 0 for no signal, 2 when the first signal is two blocks ahead, and 1 for
 * a signal at any other offset.
 */
package WelvoRio.API;

import WelvoRio.Inventory.TileSignal;

import net.minecraft.server.World;
import net.minecraft.server.mod_Train;

public class TrainsSignal {
	/**
	 * Only the signs of d and d1 matter, taken as motion along x and z; if both are zero or both
	 * are nonzero, no branch runs and the result is 0.
	 */
	public static int isSignal(double d, double d1, int i, int j, int k, World world){
		int ret = 0;
		int range = 1;
		TileSignal tile = (TileSignal)world.getTileEntity(i, j, k);
    	if (d > 0 && d1 == 0) {
			// With range 1 the loop checks offsets 0 to 11 ahead, testing the blocks at k+1 and
			// k-1.
			for ( int ii1 = 0; ii1 < range+11; ii1++) {
				if (world.getTypeId(i+ii1,j, k+range) == mod_Train.ActiveSignalBlock.id || world.getTypeId(i+ii1,j, k-range) == mod_Train.ActiveSignalBlock.id){
					ret = 1;
					// Example: a signal first found at offset 2 (range+1) gives 2, while one at
					// offset 0 or 5 gives 1.
					if (ii1==range+1) {
						ret = 2;//Reduced speed
					}
						// Setting the counter to 12 makes the next loop test fail, so the nearest
						// signal decides the result.
						ii1 = range+11;

					}
				else {
						ret = 0; 
					}
				}
    		}
    	else if (d < 0 && d1 == 0) {
			for ( int ii1 = 0; ii1 < range+11; ii1++) {
				if (world.getTypeId(i-ii1,j, k+range) == mod_Train.ActiveSignalBlock.id || world.getTypeId(i-ii1,j, k-range) == mod_Train.ActiveSignalBlock.id){
					ret = 1;
					if (ii1==range+1) {
						ret = 2;//Reduced speed
					}
						ii1 = range+11;

					}
				else {
						ret = 0; 
					}
				}
    		}
    	else if (d1 > 0 && d == 0) {
			// Along z the side blocks tested are at i+1 and i-1 instead.
			for ( int ii1 = 0; ii1 < range+11; ii1++) {
				if (world.getTypeId(i+range,j, k+ii1) == mod_Train.ActiveSignalBlock.id || world.getTypeId(i-range,j, k+ii1) == mod_Train.ActiveSignalBlock.id){
					ret = 1;
					if (ii1==range+1) {
						ret = 2;//Reduced speed
					}
						ii1 = range+11;

					}
				else {
						ret = 0; 
					}
				}
    		}
    	else if (d1 < 0 && d == 0) {
			for ( int ii1 = 0; ii1 < range+11; ii1++) {
				if (world.getTypeId(i+range,j, k-ii1) == mod_Train.ActiveSignalBlock.id || world.getTypeId(i-range,j, k-ii1) == mod_Train.ActiveSignalBlock.id){
					ret = 1;
					if (ii1==range+1) {
						ret = 2;//Reduced speed
					}
						ii1 = range+11;

					}
				else {
						ret = 0; 
					}
				}
    		}
	return ret;
	}
}
