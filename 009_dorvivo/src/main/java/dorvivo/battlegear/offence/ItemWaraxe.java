/*
 * Battleaxe with random critical hits: a(entity) takes the base damage, rolls the world's Random
 * against a per-material chance, and on success raises the damage and spawns 20 red
 * EntityAxeCritFX particles around the target. The float a returns 0.75 times material.b() only
 * when b.cd equals acn.d.
 */
package dorvivo.battlegear.offence;

import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.aao;
import unnamed.aaq;
import unnamed.acn;
import unnamed.lx;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.pb;
import unnamed.uk;

public class ItemWaraxe extends lx {
	
	
	private uk material;
    
    public static final int firstIndex = 11;

	/**
	 * One chance per material ordinal, from 10% at ordinal 0 to 50% at ordinal 4.
	 */
	private static float[] chances = new float[]{0.1F, 0.2F, 0.25F, 0.3F, 0.5F};
    
	private static float critMultiplyer = 1.5F;
    
    
    public ItemWaraxe(int par1, uk Material)
    {
        super(par1, Material);
        material = Material;
    }
    
	public float a(aan stack, pb b) {
		if (b != null && b.cd == acn.d) {
			return 0.75F * material.b();
		}else{
			return 1F;
		}
		
	}
    
    
    public int a(nn entity) {
    	if(mod_MineAndBlade.DEBUG)System.out.print("Battleaxe hit " + aao.b(entity));
    	
    	
		int dam = super.a(entity);
    	
		Random rand = entity.k.r;
		
		if (rand.nextFloat() < chances[material.ordinal()]){
			// The +1 and int cast give, for base 6, (int)(6 * 1.5 + 1) = 10.
			dam = (int)(dam * critMultiplyer + 1);
			
			Minecraft mc = ModLoader.getMinecraftInstance();
			for (int i = 0; i < 20; ++i)
	        {
	            double motionX = rand.nextGaussian() * 0.02D;
	            double motionY = rand.nextGaussian() * 0.02D;
	            double motionZ = rand.nextGaussian() * 0.02D;
	            double spread=10;
	            double posX = entity.o + rand.nextFloat() * entity.I * 2.0F - entity.I;
	            double posY = entity.p + rand.nextFloat() * entity.J;
	            double posZ = entity.q + rand.nextFloat() * entity.I * 2.0F - entity.I;
	            mc.j.a(new EntityAxeCritFX(entity.k, posX-motionX*spread, posY-motionY*spread, posZ-motionZ*spread, motionX, motionY, motionZ, EntityAxeCritFX.BATTLEAXE_CRIT));
	          
	        }
			
			if(mod_MineAndBlade.DEBUG)
				System.out.println(" for " + dam + " damage (Crit Hit)");
		}else{
			if(mod_MineAndBlade.DEBUG)
				System.out.println(" for " + dam + " damage");
		}
		
    	
    	return dam;
    }

	public aaq c(aan itemstack) {
        return aaq.a;
    }
    
   
}
