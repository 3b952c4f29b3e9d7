/*
 * Short-lived fire projectile launched from a living entity. It rises a little each tick and
 * shrinks with age, and is removed once age passes 12. A hit on an entity sets it alight with
 * occasional damage. A block hit places fire in the air cell next to the struck face.
 */
package unnamed;

public class BDFireParticle extends BDBaseBall
{

	public BDFireParticle(World world, EntityLiving entityliving, float energy) {
        super(world, entityliving);
        setSize(0.2F, 0.2F);
        // Starts 0.5 below the entity's posY.
        setLocationAndAngles(entityliving.posX, entityliving.posY - 0.5D, entityliving.posZ, entityliving.rotationYaw, entityliving.rotationPitch);
        fallDistance = 0.0F;
        motionX = motionY = motionZ = 0.0D;
        Vec3Pos vec3d = entityliving.getLookVec();
        // Only an energy of exactly 1 with a look vector gives motion: half the look direction,
        // with random horizontal jitter of up to 0.25 either way before halving; otherwise the
        // particle starts still.
        if(energy==1 && vec3d!=null) {
            motionX = (vec3d.xCoord + (double)rand.nextFloat() / 2D - 0.25D)/2;
            motionY = vec3d.yCoord/2;
            motionZ = (vec3d.zCoord + (double)rand.nextFloat() / 2D - 0.25D)/2;
        }
        setPosition(posX+motionX,posY,posZ+motionZ);
        rebotable=false;
        canPassWater = false;
	}

    protected void func_40071_a(RayTrace movingobjectposition)
    {
    	// Hits on other fire particles are ignored, so a burst of them does not destroy itself.
    	if(movingobjectposition.entityHit instanceof BDFireParticle)
    		return;
        if(movingobjectposition.entityHit != null) {
        	movingobjectposition.entityHit.setFire(6);
            // The hit always burns the target for 6, but deals 1 damage only with a 1-in-5 chance;
            // otherwise it deals 0.
            int damage=rand.nextInt(5)==0?1:0;
        	movingobjectposition.entityHit.attackEntityFrom(new DamageSourceFire("inFire",shootingEntity), damage);
            setDead();
        } else {
    		int i = movingobjectposition.blockX;
            int j = movingobjectposition.blockY;
            int k = movingobjectposition.blockZ;
              // Moves from the struck block to the neighbouring cell on the hit face, one step
              // along y, z or x for sides 0 to 5.
              switch(movingobjectposition.sideHit)
              {
              case 0: // '\0'
            	  j--;
            	  break;

              case 1: // '\001'
            	  j++;
            	  break;

              case 2: // '\002'
            	  k--;
            	  break;

              case 3: // '\003'
            	  k++;
            	  break;

              case 4: // '\004'
            	  i--;
            	  break;

              case 5: // '\005'
            	  i++;
            	  break;

              }

    		 // Fire is placed only into an empty cell.
    		 if(world.isAirBlock(i, j, k)){
    			world.setBlockId(i, j, k, BlocksRegistry.fire.id);
             }
        }
        setDead();
    }


	@Override
	public void onPickup(EntityPlayer entityplayer) {
	}
	public void onUpdate()
    {
		super.onUpdate();
        motionY+=0.01;
        accelerationY+=0.01;
        // Side length shrinks from 0.2 at age 0 to about 0.05 at age 12; the size at age 13 is
        // still positive when the particle is removed.
        float p=0.2f-((float)age/78);
        setSize(p,p);
        if(age>12){
        	setDead();
        }
    }
	
}
