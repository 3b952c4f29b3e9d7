/*
 * Runs a bow-only Human. The static leaderCount marks the first three elves constructed as
 * leaders. On its first tick, guarded by setType, J_ applies leader or normal stats: leaders get
 * bx 100, a cape and a random name read by getLeaderNameFromFile; others get bx 70 and no name.
 * a(nn, float) fires one arrow per 30-tick bE pause within range 10. For leaders, A() only sets G
 * from bx <= 0 instead of running super.A().
 */
package tornetec.humansplus;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Random;

import unnamed.aan;
import unnamed.gk;
import unnamed.mod_HumansPlus;
import unnamed.nm;
import unnamed.nn;
import unnamed.pb;
import unnamed.xd;
import unnamed.xt;
import unnamed.yr;

public class HumanElf extends Human
{
    public HumanElf(xd world)
    {
        super(world);
        bm = TextureMap.getTexture("elf");
        bx = 25;
        cj = 2.5F;
        // leaderCount is static, so the leader slots are shared by all elves and counted across
        // constructions, not per group.
        if(leaderCount < 3)
        {
        	isLeader = true;
        	leaderCount++;
        }
        else
        {
        	isLeader = false;
        }
        setCape(mod_HumansPlus.capeSapling);
        heldShield = setShield(40, mod_HumansPlus.shieldEarthElement);
		setTargetingSystem(EnumSet.of(TargetTypes.MOD, TargetTypes.PLAYERWITHALIGNMENT, 
				TargetTypes.BAD, TargetTypes.NOTCHMOBS));
    }

    @Override
    public boolean i()
    {
        int i = gk.c(o);
        int j = gk.c(y.b);
        int k = gk.c(q);
        int spawnBlock = this.k.a(i, j - 1, k);
        this.k.a(y);

        if(U.nextInt(mod_HumansPlus.globalSpawnrate) == 0)
        {
            if (this.k.m())
            {
                return this.k.a(this, y).size() == 0 && 
                !this.k.b(y) &&(spawnBlock == pb.K.bO || spawnBlock == pb.ad.bO);
            }
            return
                this.k.a(y) &&
                this.k.a(this, y).size() == 0 &&
                !this.k.b(y) &&(
                spawnBlock == pb.v.bO ||
                spawnBlock == pb.K.bO ||
                spawnBlock == pb.t.bO ||
                spawnBlock == pb.w.bO);
        }
        return false;
    }

    private static int leaderCount = 0;
    public String leaderName;
    
    /**
     * Reads the resource as UTF-8, keeps trimmed non-empty lines and picks one at random into
     * name. Any exception leaves name unchanged and prints two lines; a missing resource fails
     * when the reader is built, and a file with no names makes nextInt(0) throw.
     */
    public void getLeaderNameFromFile(String directory, String file)
    {
    	try
    	{
    		ArrayList names = new ArrayList();

    		BufferedReader reader = new BufferedReader(new InputStreamReader(xt.class.getResourceAsStream(directory+file),  Charset.forName("UTF-8")));
    		String text = "";
    			
    		while ((text = reader.readLine()) != null) 
    		{
    			text = text.trim();
    			if (!(text.length() <= 0)) {
    				names.add(text);	
    			}
    		}
    		Random rand = new Random();
    		this.name = (String) names.get(rand.nextInt(names.size()));
    	}
    	catch(Exception exception)
    	{
    		console("Could not load file: " + file + " in " + directory + "  ...");
    		console(mobType + " Leaders will not have names.");
    	}
    }
    
    private boolean setType = true;
    
    @Override
    public void A()
    {
    	if(isLeader)
    	{
    		G = bx <= 0;
    	}
    	else
    	{
    		super.A();
    	}
    }
	
    public String m()
    {
        return null;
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
    public void J_()
    {
    	super.J_();

    	if(!isLeader)
    	{
    		// Speed depends on role and on whether ao is set: normal 0.5 idle or 0.95 with ao,
    		// leader 0.7 or 1.1.
    		cj = (ao == null ? 0.5F : 0.95F);
    	}
    	else
    	{
    		cj = (ao == null ? 0.7F : 1.1F);
    	}
    	if(setType)
    	{
			if(this.isLeader)
	    	{
				bx = 100;
				this.capeLocation = "elf";
				this.hasCape = true;
				this.getLeaderNameFromFile("/humansplus/settings/", "elfleadernames.txt");
				// mobType takes the loaded name, so the failure message in getLeaderNameFromFile
				// uses mobType as it stood before this line.
				mobType = name;
	    	}
			else
			{
				bx = 70;
				this.capeLocation = "";
				this.name = "";
				this.hasCape = false;
			}
			setType = false;
		}
    	if(leaderCount > 3 || leaderCount < 0)
    	{
    		leaderCount = 0;
    	}
    }
    
    @Override
    public int f()
    {
        return droppedItems[U.nextInt(droppedItems.length)];
    }

    private static final int droppedItems[] =
    {
        yr.k.bQ, yr.D.bQ, yr.l.bQ, yr.K.bQ
    };
    
    @Override
    public aan ae()
    {
        return defaultHeldItem;
    }

    private static final aan defaultHeldItem = new aan(yr.k, 1);
    
    @Override
    public void a(nn entity, float distance)
    { 
	    // Unlike the assassin, this has no mode or supply limit: only distance and bE gate a shot.
	    if(distance < 10.0F)
        {
        	double d = entity.o - o;
        	double d1 = entity.q - q;
        	if(bE == 0)
        	{
            	nm entityarrow = new nm(k, this, 1.0F);
            	// Aims as the assassin does, with the arrow raised by 1.4: the vertical offset to
            	// 0.2 below the target's p, plus 0.2 per unit of horizontal distance as lift.
            	entityarrow.p += 1.399999976158142D;
            	double d2 = (entity.p - 0.20000000298023199F) - entityarrow.p;
            	float f2 = gk.a(d * d + d1 * d1) * 0.2F;
            	k.a(this, "random.bow", 1.0F, 1.0F / (U.nextFloat() * 0.4F + 0.8F));
            	k.a(entityarrow);
                entityarrow.a(d, d2 + (double)f2, d1, 0.6F, 12F);
                bE = 30;
        	}
        	// Turns to face the target every call within range, even while bE blocks a shot.
        	u = (float)((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
            ap = true;
        }
    }
}
