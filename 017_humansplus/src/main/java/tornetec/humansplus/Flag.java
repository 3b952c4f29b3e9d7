/*
 * A flag entity hangs on a wall at a block position and a facing, and it sets the mob faction that
 * spawns around it. alignFlag turns the stored block coordinates, the facing and the flag type's
 * pixel size into a yaw, a centre and a box. updateFlag uses that geometry to test whether the
 * flag still fits. Each J_ tick runs the round timer, clears the spawn count once per round and
 * may spawn one mob of the flag's faction. About every 101 ticks it rechecks the fit, and if the
 * check fails it removes itself and drops a flag item. Position, facing, faction and spawn count
 * are saved to and restored from NBT.
 */
package tornetec.humansplus;

import java.util.ArrayList;
import java.util.List;

import unnamed.aan;
import unnamed.acn;
import unnamed.ady;
import unnamed.fq;
import unnamed.gk;
import unnamed.md;
import unnamed.mod_HumansPlus;
import unnamed.nn;
import unnamed.xd;
import unnamed.yw;

public class Flag extends nn
{

	/**
	 * Each faction branch succeeds with a chance of 1 in this value, so 1 in 100.
	 */
	public int chanceOfSpawning = 100;

    /**
     * These three limits are copied from mod_HumansPlus when the flag is constructed and are not
     * saved. mobRoundDelay is also the live countdown.
     */
    public int mobLimit = mod_HumansPlus.flagMobLimitPerRound;
    public int mobRoundDelay = mod_HumansPlus.flagRoundTime;
    public int mobFrequency = mod_HumansPlus.flagMobFrequencyPerRound;
    public int mobsSpawnedSoFar = 0;
    
    /**
     * Despite its name, this is a tick counter that paces the fit check in J_.
     */
    private int defaultFlagEnum = 0;

    /**
     * A facing from 0 to 3. The yaw is facing * 90. Facings 0 and 2 lie along X, facings 1 and 3
     * lie along Z.
     */
    public int direction = 0;
    public int xPosition;
    public int yPosition;
    public int zPosition;

    public FlagTypes flag;

    public nn HumanBehaviourAI;

    public Flag(xd world)
    {
        super(world);
        H = 0.0F;
        a(0.5F, 0.5F);
    }

    public void b()
    {
    }

    /**
     * When the player holds an item and V() is true, the faction is re-rolled uniformly from
     * FlagTypes. The method returns true in every case.
     */
    public boolean c(yw entityplayer)
    {
        aan itemstack = entityplayer.av();

        if(itemstack != null && entityplayer.V())
            try
            {
				flag = FlagTypes.getRandomFlagType();
            }
            catch(Throwable e)
            {
                System.out.println("Unable to change flag type.");
            } 
        return true;
    }

    /**
     * Sizes are in pixels, so dividing by 32 gives a half extent in blocks. For example, Assassin
     * (16 by 32) at facing 0 gets halfX 0.5, halfY 1.0 and a thin depth halfZ of 0.5/32 =
     * 0.015625. The centre starts mid-block and is pushed 0.5625 along the facing axis.
     */
    public void alignFlag(int facing)
    {
        direction = facing;
        w = u = (float)(facing * 90);
        float halfX = flag.sizeX;
        float halfY = flag.sizeY;
        float halfZ = flag.sizeX;
        if(facing == 0 || facing == 2)
            halfZ = 0.5F;
        else
            halfX = 0.5F;
        halfX /= 32F;
        halfY /= 32F;
        halfZ /= 32F;
        float centerX = (float)xPosition + 0.5F;
        float centerY = (float)yPosition + 0.5F;
        float centerZ = (float)zPosition + 0.5F;
        float wallOffset = 0.5625F;
        if(facing == 0)
            centerZ -= wallOffset;
        if(facing == 1)
            centerX -= wallOffset;
        if(facing == 2)
            centerZ += wallOffset;
        if(facing == 3)
            centerX += wallOffset;
        // func_411_c adds half a block only for sizes 32 or 64. So a 16-wide flag gets no sideways
        // shift, and a 32-tall flag rises by 0.5.
        if(facing == 0)
            centerX -= func_411_c(flag.sizeX);
        if(facing == 1)
            centerZ += func_411_c(flag.sizeX);
        if(facing == 2)
            centerX += func_411_c(flag.sizeX);
        if(facing == 3)
            centerZ -= func_411_c(flag.sizeX);
        centerY += func_411_c(flag.sizeY);
        d(centerX, centerY, centerZ);
        // Because inset is negative, subtracting it raises each minimum and lowering each maximum,
        // which shrinks the box by 0.00625 on every side.
        float inset = -0.00625F;
        y.c(centerX - halfX - inset, centerY - halfY - inset, centerZ - halfZ - inset, centerX + halfX + inset, centerY + halfY + inset, centerZ + halfZ + inset);
    }

    private float func_411_c(int size)
    {
        if(size == 32)
            return 0.5F;
        return size != 64 ? 0.0F : 0.5F;
    }

    /**
     * Two gates apply first: the round limit, and a 1 in mobFrequency roll. mobFrequency must be
     * positive, or nextInt throws. Each branch rolls its own 1 in chanceOfSpawning before testing
     * the faction, so a random number is drawn for every branch. Only the branch for the current
     * flag can spawn. Spawns land at o plus 0 to 3, p minus 0 to 1 and q plus 0 to 3, with yaw u.
     */
    public void performSpawningOfSpecificMobType()
    {
    	if (mobsSpawnedSoFar < mobLimit)
    	{
	
	    	if (U.nextInt(mobFrequency) == 0)
	    	{
		        HumanAssassin humanAssassin = new HumanAssassin(k);
		        HumanHunter humanHunter = new HumanHunter(k);
		        HumanRogue humanRogue = new HumanRogue(k);
		        HumanRogueArcher humanRogueArcher = new HumanRogueArcher(k);
		        HumanBandit humanBandit = new HumanBandit(k);
		        HumanSettler goodmob1 = new HumanSettler(k);
		        HumanWanderer goodmob2 = new HumanWanderer(k);
		        HumanTemplar militia1 = new HumanTemplar(k);
		        HumanSamurai militia2 = new HumanSamurai(k);
		        HumanShadowWalker shadow1 = new HumanShadowWalker(k);
	    		if ((U.nextInt(chanceOfSpawning) == 0) && flag == FlagTypes.Assassin)
	    		{
	    	        humanAssassin.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4), u, 0.3f);
	                k.a(humanAssassin);
	                mobsSpawnedSoFar++;
	    		}
	    		if ((U.nextInt(chanceOfSpawning) == 0) && flag == FlagTypes.Militia)
	    		{
	    	        // Militia, Rogue and Peaceful each pick one of two mob types with even odds.
	    	        if (U.nextBoolean())
	    	        {
	    	            militia1.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4), u, 0.3f);
	    	            k.a(militia1);
	    	        }
	    	        else
	    	        {
	    	            militia2.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4), u, 0.3f);
	    	            k.a(militia2);
	    	        }
	                mobsSpawnedSoFar++;
	    		}
	    		if ((U.nextInt(chanceOfSpawning) == 0) && flag == FlagTypes.Hunter)
	    		{
	    			humanHunter.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4),u,0.3f);
	                k.a(humanHunter);
	                mobsSpawnedSoFar++;
	    		}
	    		if ((U.nextInt(chanceOfSpawning) == 0) && flag == FlagTypes.Shadow)
	    		{
	    			shadow1.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4), u, 0.3f);
	                k.a(shadow1);
	                mobsSpawnedSoFar++;
	    		}
	    		if ((U.nextInt(chanceOfSpawning) == 0) && flag == FlagTypes.Rogue)
	    		{
	                mobsSpawnedSoFar++;
	    			if (U.nextBoolean())
	    			{
	                humanRogue.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4), u, 0.3f);
	                k.a(humanRogue);}
	    			else {
		    	        humanRogueArcher.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4), u, 0.3f);
		        	    k.a(humanRogueArcher);
	    			}
	    		}
	    		if ((U.nextInt(chanceOfSpawning) == 0) && flag == FlagTypes.Bandit)
	    		{
	                humanBandit.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4), u, 0.3f);
                    k.a(humanBandit);
                    mobsSpawnedSoFar++;
	    		}
	    		if ((U.nextInt(chanceOfSpawning) == 0) && flag == FlagTypes.Peaceful)
	    		{
	                mobsSpawnedSoFar++;
	    			if (U.nextBoolean())
	    			{
	    	            goodmob1.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4), u, 0.3f);
		                k.a(goodmob1);}
	    			else {
		    	            goodmob2.c((double)o + U.nextInt(4), (double)p - U.nextInt(2), (double)q + U.nextInt(4), u, 0.3f);
			                k.a(goodmob2);
	    			}
	    		}
		    }
    	}
    }
    
    /**
     * Counts down and reloads flagRoundTime once it reaches 0. For example, with a round time of 3
     * the values after each call are 2, 1, 3, 2, 1, 3.
     */
    public void mobRoundTimer()
    {
    	if (mobRoundDelay > 0)
    		mobRoundDelay--;
    	
    	if (mobRoundDelay < 1)
    	{
    		mobRoundDelay = mod_HumansPlus.flagRoundTime;
    	}
    }
    
    public void J_()
    {
    	mobRoundTimer();
    	
    	// The delay reads 1 once per round, so the spawn count clears once per round. If
    	// flagRoundTime is 1, the delay reloads to 1 on every tick, so the count clears every
    	// tick.
    	if (mobRoundDelay == 1)
    	{
    		mobsSpawnedSoFar = 0;
    	}
    	performSpawningOfSpecificMobType();
        // The post-increment compares the value before adding. The check fires on the tick where
        // the counter was 100, and only when k.F is false.
        if(defaultFlagEnum++ == 100 && !k.F)
        {
            defaultFlagEnum = 0;
            if(!updateFlag())
            {
                // If the flag no longer fits, it calls A() and spawns an fq carrying a stack of
                // mod_HumansPlus.itemFlag at its position.
                A();
                k.a(new fq(k, o, p, q, new aan(mod_HumansPlus.itemFlag)));
            }
        }
    }

    /**
     * Fails when k.a returns anything for this flag's box. Otherwise it walks a grid of sizeX/16
     * by sizeY/16 blocks (1 by 2 for every type), starting at the low corner derived from the
     * centre. Every block must report material.a() true. Finally, any other Flag among the
     * entities from k.b fails the check.
     */
    public boolean updateFlag()
    {
        if(k.a(this, y).size() > 0)
            return false;
        int width = flag.sizeX / 16;
        int height = flag.sizeY / 16;

        int startX = xPosition;
        int startY = yPosition;
        int startZ = zPosition;

        if (direction == 0)
        {
        	startX = gk.c(o - flag.sizeX / 32f);
        }
        if (direction == 1)
        {
        	startZ = gk.c(q - flag.sizeX / 32f);
        }
        if (direction == 2)
        {
        	startX = gk.c(o - flag.sizeX / 32f);
        }
        if (direction == 3)
        {
        	startZ = gk.c(q - flag.sizeX / 32f);
        }
        startY = gk.c(p - flag.sizeY / 32f);

        for(int pX = 0; pX < width; pX++)
        {
            for(int pY = 0; pY < height; pY++)
            {
                acn material;
                // Facings 0 and 2 step along X at zPosition. Facings 1 and 3 step along Z at
                // xPosition.
                if ((direction == 0) || (direction == 2))
                {
                    material = k.f(startX + pX, startY + pY, zPosition);
                }
                else
                {
                    material = k.f(xPosition, startY + pY, startZ + pX);
                }
                if(!material.a())
                    return false;
            }

        }

        List list = k.b(this, y);
        for(int i = 0; i < list.size(); i++)
            if(list.get(i) instanceof Flag)
                return false;

        return true;
    }

    public boolean l_()
    {
        return true;
    }

    /**
     * Unless G or k.F is set, it calls A() and K() and drops a flag item. It returns true either
     * way.
     */
    public boolean a(md source, int damage)
    {
        if(!G && !k.F)
        {
            A();
            K();
            k.a(new fq(k, o, p, q, new aan(mod_HumansPlus.itemFlag)));
        }
        return true;
    }
    

    /**
     * The faction is stored by its title string, not by its ordinal.
     */
    public void b(ady nbttagcompound)
    {
        nbttagcompound.a("face", (byte)direction);
        nbttagcompound.a("faction", flag.title);
        nbttagcompound.a("flagx", xPosition);
        nbttagcompound.a("flagy", yPosition);
        nbttagcompound.a("flagz", zPosition);
        nbttagcompound.a("mobsspawnedsofar", mobsSpawnedSoFar);
    }

    public void a(ady nbttagcompound)
    {
        mobsSpawnedSoFar = nbttagcompound.f("mobsspawnedsofar");
    	direction = nbttagcompound.d("face");
        xPosition = nbttagcompound.f("flagx");
        yPosition = nbttagcompound.f("flagy");
        zPosition = nbttagcompound.f("flagz");
        // Titles are unique, so at most one constant matches. A title with no match leaves flag
        // unchanged, which falls back to Assassin if flag was null.
        String s = nbttagcompound.j("faction");
        FlagTypes flags[] = FlagTypes.values();
        int j = flags.length;
        for(int i = 0; i < j; i++)
        {
            FlagTypes flags1 = flags[i];
            if(flags1.title.equals(s))
                flag = flags1;
        }
        if(flag == null)
            flag = FlagTypes.Assassin;
        // The position and box are not stored in NBT, so they are rebuilt from the restored facing
        // and type.
        alignFlag(direction);
    }

    /**
     * Tries every faction against the wall and picks uniformly among those that fit. If none fit,
     * flag keeps the last one tried, Shadow, since values() follows declaration order.
     */
    public Flag(xd world, int x, int y, int z, int facing)
    {
        this(world);
        xPosition = x;
        yPosition = y;
        zPosition = z;
        ArrayList arraylist = new ArrayList();
        FlagTypes aflags[] = FlagTypes.values();
        int count = aflags.length;
        for(int index = 0; index < count; index++)
        {
            FlagTypes flags = aflags[index];
            flag = flags;
            alignFlag(facing);
            if(updateFlag())
                arraylist.add(flags);
        }

        if(arraylist.size() > 0)
            flag = (FlagTypes)arraylist.get(U.nextInt(arraylist.size()));
        alignFlag(facing);
    }

    /**
     * s must equal some title. Otherwise flag stays null, and alignFlag fails when it reads
     * flag.sizeX.
     */
    public Flag(xd world, int x, int y, int z, int facing, String s)
    {
        this(world);
        xPosition = x;
        yPosition = y;
        zPosition = z;
        FlagTypes aflags[] = FlagTypes.values();
        int count = aflags.length;
        for(int index = 0; index < count; index++)
        {
            FlagTypes flags = aflags[index];
            if(flags.title.equals(s))
            {
                flag = flags;
                break;
            }
        }

        alignFlag(facing);
    }
}
