package dorvivo.battlegear.offence;

import unnamed.sk;
import unnamed.xd;

/**
 * Type 0 tints the particle red and type 1 tints it blue. Any other type keeps the colours the
 * superclass constructor set.
 */
public class EntityAxeCritFX extends sk {
	public static final int BATTLEAXE_CRIT = 0;
	public static final int STUN = 1;
	
	public EntityAxeCritFX(xd world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ, int type) {
		super(world, posX, posY, posZ, motionX, motionY, motionZ);
		
		if(type == BATTLEAXE_CRIT){
			this.ao = 1; //full red
			this.aq /= 2; //reduces blue
			this.ap /= 2; //reduces green
			
		}else if(type == STUN){
			this.ao /= 2; //reduces red
			this.aq = 1; //makes it blue
			this.ap /= 2; //reduces green
		}
	}
}
