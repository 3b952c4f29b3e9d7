/*
 * Arrow variant whose hit effects are picked by an integer effect code, with every status effect
 * lasting 150 ticks at amplifier 2. While it burns, it also lights up the air it flies through.
 */
package unnamed;

public class AUEntityArrow extends BDEntityArrow{

	/**
	 * Stays 0 with the four-argument constructor, so no status effect applies. Only codes 3, 5, 6,
	 * 7, 9, 10, 12 and 14 do anything.
	 */
	int effect = 0;
	
	public AUEntityArrow(World par1World, EntityLivingBase par2EntityLiving, float par5, int i) {
		super(par1World, par2EntityLiving, par5, i);
		
		arrowtime = 150;
		arrowEffect = 2;
	}
	

	public AUEntityArrow(World world, EntityLivingBase par2EntityLiving, float par5, int i, int effecty) {
		super(world, par2EntityLiving, par5, i);
		
		arrowtime = 150;
		arrowEffect = 2;
		effect = effecty;
	}

	/**
	 * The checks are independent, so one code can match several: code 9 gives both poison and
	 * slowness. Code 3 heals the shooter by 2 instead of touching the target.
	 */
	protected void causeExtraDamage(Entity par1Entity)
	{
		if (par1Entity instanceof EntityLivingBase){
				if(effect == 3){
					((EntityLivingBase) shootingEntity).heal(2);
				}
				if(effect == 5)
					((EntityLivingBase)par1Entity).addPotionEffect(new PotionEffect(Potion.weakness.id, arrowtime, arrowEffect));
				if(effect == 6 || effect == 9 || effect == 14)
					((EntityLivingBase)par1Entity).addPotionEffect(new PotionEffect(Potion.poison.id, arrowtime, arrowEffect));
				if(effect == 7 || effect == 9 || effect == 10 || effect == 12)
					((EntityLivingBase)par1Entity).addPotionEffect(new PotionEffect(Potion.moveSlowdown.id, arrowtime, arrowEffect));
				if(isBurning())
					par1Entity.setFire(10  );
		}
	}

	public void onUpdate(){
		  // Skipped when no light block exists. The cell must be air (id 0) or already the light
		  // block, so no other block is overwritten. The light block is placed before
		  // super.onUpdate moves the arrow.
		  if (mod_betterDungeons.lightBlock != null){
			  	if(isBurning() 
			  			&&  (worldObj.getBlockId(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY), MathHelper.floor_double(this.posZ)) == 0 ||  worldObj.getBlockId(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY), MathHelper.floor_double(this.posZ)) == mod_betterDungeons.lightBlock.blockID))
		  		worldObj.setBlock(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY), MathHelper.floor_double(this.posZ), mod_betterDungeons.lightBlock.blockID);
		  }
		  super.onUpdate();
	}


}
