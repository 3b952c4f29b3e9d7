package dorvivo.battlegear.offence;

import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.acq;
import unnamed.ady;
import unnamed.nn;
import unnamed.xd;
import unnamed.yd;

public class EntityStun extends nn {
	public acq stunned = null;
	public double x;
	public double y;
	public double z;
	boolean beenOnGround = false;
	public int time;// do 20 ticks extra to stop mobs running off in fence to
	// nowherevand then snapping back
	public nn prevEntity;

	public EntityStun(xd world, acq entity, int stunTime) {

		super(world);
		stunned = entity;
		time = stunTime;
		
		// The target gets 20 ticks more than the stun lasts, so a stun of 80 sets 100.
		stunned.bE = time +20;
	}

	public EntityStun(xd world) {
		super(world);
	}

	protected void b() {

	}

	public void J_() {
		// An instance from the world-only constructor has no target, so E() runs on its first
		// tick.
		if (stunned==null) {
			E();

		} else {
			// Until beenOnGround turns true, the anchor only follows the target and no motion is
			// zeroed.
			if (beenOnGround == false) {
				x = stunned.o;
				y = stunned.p;
				z = stunned.q;
				beenOnGround = stunned.z;

			} else {
				stunned.r=0;//set x motion to 0
				stunned.t=0;// set z motion to 0
				
				if (stunned.z) {// stops y motion and sets the player back to the
								// right x,y,z
					stunned.s=0;
					stunned.c(x, y, z, stunned.u, stunned.v);
					stunned.a_(0, 0);

				} else {// just update x y z as motion up and down is fine
					
					// While stunned.z is false the anchor follows the target, so it is snapped
					// back to where stunned.z was last true.
					x = stunned.o;
					y = stunned.p;
					z = stunned.q;
				}

			}
			if ((Object) stunned instanceof yd){
				((yd) (Object) stunned).i(null);
			}
			
			if (V>=time) {
				E();
			}
			
			Random rand = U;
			Minecraft mc = ModLoader.getMinecraftInstance();
			// A burst of 20 particles fires when V is 1, 11, 21 and so on.
			if (V%10==1){//every 10 ticks
				for (int i = 0; i < 20; ++i) {
					
					double d2 = rand.nextGaussian() * 0.02D;
					double d3 = rand.nextGaussian() * 0.02D;
					double d4 = rand.nextGaussian() * 0.02D;
					double spread=10;
					mc.j.a(
							new EntityAxeCritFX(this.stunned.k, this.stunned.o
									+ rand.nextFloat() * this.stunned.I * 2.0F
									- this.stunned.I - d2*spread, this.stunned.p
									+ rand.nextFloat() * this.stunned.J - d3*spread,
									(this.stunned.q + rand.nextFloat()
											* this.stunned.I * 2.0F)
											- this.stunned.I - d4*spread, d2, d3, d4,
									1));

				}
			}
			
		}

		super.J_();
	}

	public void a(ady nbttagcompound) {

	}

	public void b(ady nbttagcompound) {

	}
}
