/*
 * Runs a hostile Human variant with one cleaver and a cleaver-heavy drop list. At the start of
 * each J_, isPlayerHelping counts helpCount down while alignment is negative and mc.h.g(o, p, q)
 * is under 10, and resets it to 200 otherwise. Once the count goes below 0, J_ resets it and
 * passes helpABandit to mc.h.a. Since the check follows the decrement, that takes 201 qualifying
 * ticks in a row.
 */
package tornetec.humansplus;

import java.util.EnumSet;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.gk;
import unnamed.mod_HumansPlus;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;

public class HumanBandit extends Human
{
    public HumanBandit(xd world)
    {
        super(world);
        bm = TextureMap.getTexture("bandit");
        bx = 25;
        heldedItem = U.nextInt(heldItems.length);
        goodMob = false;
        
        setTargetingSystem(EnumSet.of(TargetTypes.NOTCHMOBS, TargetTypes.ANIMAL, TargetTypes.GOOD, 
				TargetTypes.PLAYERWITHALIGNMENT, TargetTypes.PEACEFUL));
    }
    
    @Override
    public void J_()
        {
    		isPlayerHelping();
    		if(helpCount < 0)
    		{
    			helpCount = 200;
    			ModLoader.getMinecraftInstance().h.a(mod_HumansPlus.helpABandit);
    		}
            super.J_();
        }

    public boolean setUpForAchievement = false;
    public int helpCount = 200;
   
    public void isPlayerHelping()
    {	
    	double range = ModLoader.getMinecraftInstance().h.g(o, p, q);
        // Any tick that fails either condition restarts the countdown at 200 and clears
        // setUpForAchievement.
        if(alignment < 0F && range < 10F)
        {
        	setUpForAchievement = true;
        	helpCount--;
        }
        else
        {
        	helpCount = 200;
        	setUpForAchievement = false;
        }
    }
    
    @Override
    public boolean i()
    {
        int i = gk.c(o);
        int j = gk.c(y.b);
        int k = gk.c(q);
        int spawnBlock = this.k.a(i, j - 1, k);
        this.k.a(y);

        // Same gate as the other humans: a 1-in-globalSpawnrate roll, then block checks. In the
        // this.k.m() case, only pb.w or pb.E are accepted.
        if(U.nextInt(mod_HumansPlus.globalSpawnrate) == 0)
        {
            if (this.k.m())
            {
                return this.k.a(this, y).size() == 0 && 
                !this.k.b(y) &&(spawnBlock == pb.w.bO || spawnBlock == pb.E.bO);
            }
            return
                this.k.a(y) &&
                this.k.a(this, y).size() == 0 &&
                !this.k.b(y) &&(
                spawnBlock == pb.v.bO ||
                spawnBlock == pb.E.bO ||
                spawnBlock == pb.F.bO ||
                spawnBlock == pb.al.bO);
        }
        return false;
    }

    public String m()
    {
        return "human.grunt";
    }

    @Override
    public float C_()
    {
        return 0.4F;
    }

    public String n()
    {
        return "human.mantakedamage";
    }

    public String o()
    {
        return "human.manchoke";
    }


    @Override
    public aan ae()
    {
        // heldItems has one entry, so heldedItem is always 0 and this is always the cleaver.
        return heldItems[heldedItem];
    }

    @Override
    public int f()
    {
        return dropItems[U.nextInt(dropItems.length)];
    }


    private int heldedItem;

    private static final aan heldItems[] =
    {
        new aan(mod_HumansPlus.swordCleaver, 1)
    };

    /**
     * Mixes yr item ids and pb block ids; f() picks one uniformly.
     */
    private static final int dropItems[] =
    {
        yr.U.bQ, pb.aV.bO, yr.m.bQ, pb.E.bO, yr.ar.bQ, mod_HumansPlus.swordCleaver.bQ
    };
}
