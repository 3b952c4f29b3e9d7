/*
 * Armor piece whose set effect runs only while the wearer sprints with at least two pieces on. It
 * scans a 3 by 3 by 3 block cube around the player's floored position. Fluid in the bottom layer
 * is frozen, and with all four pieces worn the two layers above are cleared of most blocks. The
 * piece count comes in through the base class hook updateWeared.
 */
package unnamed;

import java.util.Random;

public class AUItemArmorIceBull extends AUItemBaseArmor {

	public AUItemArmorIceBull(int i, EnumArmorMaterial enumarmormaterial, int j, int k, int color) {
		super(i, enumarmormaterial, j, k, color);
	}

	    @Override
		public void updateWeared(World world, EntityPlayer player,int totalWeared) {
	    	if(totalWeared >= 2 && player.isSprinting()){
	    		Random rand = new Random();
	    		int i = MathHelper.floor_double(player.posX);
	    		int i2 = MathHelper.floor_double(player.posY);
	    		int j = MathHelper.floor_double(player.posZ); 
	    		// Offsets span x and z from -1 to 1 and y from -2 to 0. For a player at y 64.7 the
	    		// frozen layer is y 62 and the cleared layers are 63 and 64.
	    		for(int x = -1; x <= 1; x++){
	    			for(int y = -2; y <= 0; y++){
	    				for(int z = -1; z <= 1; z++){
	    					int blockId = world.getBlockId(i+x, i2+y, j+z);
	    					if(y == -2 && totalWeared >= 2){
	    						// freeze water and lava under the player
	    						if(Material.water == world.getBlockMaterial(i+x, i2+y, j+z) || (blockId >= 8 && blockId < 12)){
				    	    		world.setBlock(i+x, i2+y, j+z, Block.ice.blockID);
				    	    	}
							}else if(totalWeared >= 4){
                                // full set breaks the blocks in the player's way
                                if(blockId != 0 && blockId != Block.bedrock.blockID && blockId != Block.obsidian.blockID){
                                    world.setBlock(i+x, i2+y, j+z, 0);
                                    // Eight crack particles are spawned for each removed block,
                                    // each jittered by up to half a block around the cleared spot.
                                    for(int r = 0; r < 8; r++){
                                        world.spawnParticle("tilecrack_" + blockId, player.posX+x + (double)(player.rand.nextFloat() - 0.5D), player.posY+y + (double)player.rand.nextFloat() - (double)0.5D, player.posZ+z + (double)(player.rand.nextFloat() - 0.5D), 0D, 0D, 0D);
                                    }
                                }
                            }
	    				}
	    			}
	    		}
	    		
	    	}
	    }

}
