/*
 * Runs a Human variant that switches between close melee and arrow fire and can be recruited by
 * the player. guildPrefix is the shared mode flag. a(nn, float) acts on it on each attack call. J_
 * re-rolls it at random, forces it to 0 once supplyAmount runs out, and handles team upkeep. ae
 * and getUnusedItem pick the shown item from it. Recruiting goes through c(yw), which toggles
 * team. b(ady) and a(ady) persist team under "ateam".
 */
package tornetec.humansplus;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acq;
import unnamed.ady;
import unnamed.gk;
import unnamed.md;
import unnamed.mod_HumansPlus;
import unnamed.nm;
import unnamed.nn;
import unnamed.pb;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;
import unnamed.yy;

public class HumanAssassin extends Human
{ 
	/**
	 * Static count shared by every HumanAssassin. J_ adds one per instance the first time it sees
	 * team set, guarded by teamUp. J_ takes one off when G is set on a team member.
	 */
	public static int currentTeamAmount = 0;
    /**
     * Draws equippedItem uniformly from the three swords, then picks one of two capes and a
     * starting mode (guildPrefix 0 or 1) by coin flip.
     */
    public HumanAssassin(xd world)
    {
        super(world);
        bm = TextureMap.getTexture("assassin");
        ab = false;
        bx = 50;
        isCarried = false;
        canBeCarried = false;
        a(0.8F, 1.8F);
        equippedItem = U.nextInt(equippedItems.length);
        warnPlayerWithHit = false;
        forgiveCount = 3;
        chat = false;
        idleSpeed = 1.0F;
        chatInt = 0;
        maxSight = 15;
        minSight = 4;
        bowSpeed = 0;
        weaponDamage = 0;
        arrows = supplyAmount;
        // Bow budget: each bow-mode attack call within range 10 subtracts one, and at zero J_
        // forces melee mode.
        supplyAmount = 40;
        if(U.nextBoolean())
        {
        	setCape(mod_HumansPlus.capeRedShoulder, 0);
        }
        else
        {
        	setCape(mod_HumansPlus.capeDarkShoulder, 0);
        }
        // A single entry, and offhandItem is never assigned, so getOffHandItem always returns this
        // yr.aL stack.
        offhandItems = (new aan[] {
				new aan(yr.aL, 1)
			});
        
		setTargetingSystem(EnumSet.of(TargetTypes.MOUNT, TargetTypes.MOD, TargetTypes.PLAYERWITHALIGNMENT,
				TargetTypes.BAD, TargetTypes.NOTCHMOBS));
        
        if(U.nextBoolean())
        {
        	guildPrefix = 0;
        }
        else
        {
        	guildPrefix = 1;
        }
    }

    @Override
    public boolean i()
    {
        // Floors the coordinates; spawnBlock is read one below the floor of y.b, the block under
        // the entity. Only a 1-in-globalSpawnrate roll reaches the checks, so with a rate of 10
        // about one call in ten does; a rate of 0 makes nextInt throw. When this.k.m() is true,
        // only pb.w or pb.u are accepted and the this.k.a(y) check is skipped.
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
                !this.k.b(y) &&(spawnBlock == pb.w.bO || spawnBlock == pb.u.bO);
            }
            return
                this.k.a(y) &&
                this.k.a(this, y).size() == 0 &&
                !this.k.b(y) &&(
                spawnBlock == pb.v.bO ||
                spawnBlock == pb.u.bO ||
                spawnBlock == pb.t.bO ||
                spawnBlock == pb.w.bO);
        }
        return false;
    }

    public String getIdleChatLines()
    {
        return idleChatLines[U.nextInt(idleChatLines.length)];
    }

    private static String[] idleChatLines = {
    	"This is test line 1",
    	"This is test line 2",
    	"This is test line 3",
    	"this is test line 4"
    };
    
    /**
     * Rebuilds the offhand with one yr.aL stack and shows it while on the team. J_ calls this
     * every tick for team members, and its non-team branch hides the offhand again.
     */
    private void hasBook()
    {
    	if(team)
    	{
    		offhandItems = (new aan[] {
				new aan(yr.aL, 1)
			});
    		renderOffhand = true; 
    	}
    }
    
	@Override
	public aan getOffHandItem()
	{
		return offhandItems[offhandItem];
	}

	/**
	 * J_ counts this down on ticks where z is false and resets it to 60 when z is true. p()
	 * returns A only while it is above -1, so after 61 straight ticks with z false, p() returns
	 * false.
	 */
	public int offGroundCount = 60;
    public boolean p()
    {
    	if(offGroundCount > -1)
    	{
    		return A;
    	}
    	return false;
    }
    
    public boolean hasGivenSword = false;
    
    /**
     * Runs super.c first, then reads the player's stack. The yr.aL toggle below runs before the
     * team check, so the same call that joins can already trade. Always returns true.
     */
    @Override
    public boolean c(yw entityplayer)
    {
    	super.c(entityplayer);
        aan itemstack = entityplayer.ap.b();

        // Joining takes one yr.aL off the player's stack into inv. Using the item again while on
        // the team leaves the team.
        if (itemstack != null && itemstack.c == yr.aL.bQ)
        {
        	if(!team)
        	{
        		inv.addItemStackToInventory(itemstack.a(1));
        		if(U.nextInt(2) == 1)
            	{
            		ModLoader.getMinecraftInstance().w.a("\u00a7f<\u00a77Assassin\u00a7f>: There are a lot of Rogues, let us stick together.");
            	}
            	else
            	{
            		ModLoader.getMinecraftInstance().w.a("\u00a7f<\u00a77Assassin\u00a7f>: I'm with you, we are stronger in numbers.");
            	}
            	team = true;
        	}
        	else
        	{
        		team = false;
        		ModLoader.getMinecraftInstance().w.a("\u00a7f<\u00a77Assassin\u00a7f>: I understand, farewell Brother!");
        	}
        	
        }
        // Any exception from the trade block is caught and dropped, so the carry toggle below
        // still runs.
        try{
        if(team)
    	{
        	if(j != null)
    		{
    			h(null);
    		}
    		// A food trade passes yr.S with a count of 0 to 5 to b, passes 0 to 9 to k, and
    		// removes one from the player's stack.
    		if(itemstack != null && itemstack.c == mod_HumansPlus.itemBratwurst.bQ || itemstack.c == mod_HumansPlus.itemBread.bQ || itemstack.c == yr.U.bQ || itemstack.c == yr.ar.bQ || itemstack.c == mod_HumansPlus.itemSuperCookie.bQ || itemstack.c == mod_HumansPlus.itemWeiner.bQ)
    		{
        		ModLoader.getMinecraftInstance().w.a("\u00a7f<\u00a77Assassin\u00a7f>: I thank you, take these \u00a7aseeds\u00a7f to make some bread.");
        		b(yr.S.bQ, U.nextInt(6));
        		k(U.nextInt(10));
        		itemstack.a--;
        	}
    		if(itemstack != null && itemstack.c == yr.l.bQ)
    		{
        		ModLoader.getMinecraftInstance().w.a("\u00a7f<\u00a77Assassin\u00a7f>: Now i can use my Bow, take these towards making more.");
        		// Each trade adds 4 to supplyAmount, the bow shot budget, takes 4 from the
        		// stack into inv and switches to bow mode.
        		supplyAmount += 4;
        		inv.addItemStackToInventory(itemstack.a(4));
        		b(yr.L.bQ, U.nextInt(7));
        		b(yr.ap.bQ, U.nextInt(5));
        		// Switches to bow mode, so the next attack call takes the arrow branch while
        		// supplyAmount is positive.
        		guildPrefix = 1;
        	}
    	}
        }catch(Exception e){}
        // Toggles carrying on alternate uses: the first use calls h(entityplayer) and sets H to
        // -2.5 and q to the player's q + 2; the next use calls h(null) and sets H back to 0.
        if(canBeCarried)
        {
        	if(!isCarried)
        	{
        		h(entityplayer);
        		isCarried = true;
        		H = -2.5F;
        		q = entityplayer.q+2;
        	}
        	else
        	{
        		h(null);
        		isCarried = false;
        		H = 0F;
        	}
        }

       
        return true;
    }
    private int guild;

    @Override
    public void a(nn entity, float distance)
    { 
    	// Melee acts only within 3 and on a 1-in-3 roll. Every landed blow raises weaponDamage, so
    	// after 21 blows this branch is closed for good.
    	if(guildPrefix == 0 && weaponDamage < 21)
        {
            if (distance > 0.0F && distance < 3.0F && U.nextInt(3) == 0)
            {
            	if((z || X))
            	{
            		if(entity instanceof Horse)
    	        	{
    	            ao = null;
    	            h(entity);
    	        	v = entity.v;
    	        	w = entity.w;
    	        	}
    	        	cj = 3F;
    	        	double d = entity.o - o;
    	        	double d1 = entity.q - q;
    	        	float f2 = gk.a(d * d + d1 * d1);
    	        	// Lunges along the unit vector toward the target. For a target 3 east and 0
    	        	// north: d=3, d1=0, f2=3, so r gains 0.4 + 0.2r and t gains only 0.1t.
    	        	r += d / (double)f2 * 0.5D * 0.8D + r * 0.2D;
    	        	t += d1 / (double)f2 * 0.25D * 0.4D + t * 0.1D;
    	        	s = 0.35D;
    	        	swingArm = true;
    	        	bE = 10;
    	        	int hits = 0;
    	            if(entity instanceof yw)
    	            {
    	            	if(!team && hits == 0)
    	            	{
    	            		entity.a(md.a(this), mod_HumansPlus.playerDamage);
    	            		hits++;
    	            		if(!team && hits < 3)
    	            		{
    	            			ao = null;
    	            		}
    	            		if(!team && hits == 1)
    	            		{
    	            			ao = entity;
    	            		}
    	            	}
    	            	if(team)
    	            	{
    	            		entity.a(md.a(this), mod_HumansPlus.playerDamage);
    	            		ao = null;
    	            	}
    	            }
    	            else
    	            {
    	            	// Against non-player targets, one call in four deals 100 and plays
    	            	// "newassassin"; otherwise it deals 10.
    	            	if(U.nextInt(4) == 0)
    	    			{
            				entity.a(md.a(this), 100);
    	    				playSound("newassassin", this, false, 0.5F);
    	    			}
    	            	else
    	            	{
    	            		entity.a(md.a(this), 10);
    	            	}
    	            	chat = true;
    	            }
    	            k.a(entity, "human.assassinate", 1F, 0.5F);
    	            weaponDamage++;
    	            // After each blow, nextInt(7) < 3 gives a 3-in-7 chance to switch to the bow.
    	            if(U.nextInt(7) < 3)
    	            {
    	            	guildPrefix = 1;
    	            }
            	}
            }
        }
    	else if(guildPrefix == 1 && supplyAmount > 0 && (entity instanceof acq || ((entity instanceof yw) && !team)))
        {
            r = entity.r;
            t = entity.t;
            if(distance < 10.0F)
            {
            	double d = entity.o - o;
            	double d1 = entity.q - q;
            	// An arrow object is built on every call in range, but it is only added to k and
            	// launched when bE is 0 and team is false.
            	nm entityarrow = new nm(k, this, 1.0F);
            	if(bE == 0)
            	{
            		if(!team)
            		{
            			entityarrow.p += 1.3D;
            			// Aims from the arrow, raised by 1.3, at 0.2 below the target's p, then
            			// adds 0.2 per unit of horizontal distance as lift. A target 10 away adds
            			// 2.0.
            			double d2 = (entity.p - 0.2D) - entityarrow.p;
            			float f2 = gk.a(d * d + d1 * d1) * 0.2F;
            			k.a(this, "random.bow", 1.0F, 1.0F / (U.nextFloat() * 0.4F + 0.8F));
            			k.a(entityarrow);
            			entityarrow.a(d, d2 + (double)f2, d1, 0.6F, 12F);
            			// Values 3 to 6 out of 0 to 6 give a 4-in-7 chance of a 10-tick pause;
            			// otherwise the pause is 30 ticks.
            			if(U.nextInt(7) > 2)
            			{
            				bE = 10;
            			}
            			else
            			{
            				bE = 30;
            			}
            		}
            	}
            	// Faces the target as atan2 in degrees minus 90: a target along +d gives -90, and
            	// one along +d1 gives 0.
            	u = (float)((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
            	ap = true;
            	// supplyAmount drops on every call within range, whether or not bE allowed a shot.
            	supplyAmount--;
            	if(U.nextInt(30) == 0)
            	{
            		guildPrefix = 0;
            	}
            }	
            else
            {
            	// A target at 10 or beyond switches back to melee.
            	guildPrefix = 0;
            }
        }
    }
    
    public boolean teamUp = true;
    public Minecraft mc = ModLoader.getMinecraftInstance();
    
    @Override
    public void J_()
    {    	
    	super.J_();
    	if(!z)
    	{
    		offGroundCount--;
    	}
    	else
    	{
    		offGroundCount = 60;
    	}
    	// On the team with no ao, it scans k.b for yy or Human entries whose aT() is a yw; the
    	// last match becomes ao.
    	if(team && ao == null)
    	{
    		double sight = mc.h.g(o, p, q);
    		if(sight > 0.0D)
    		{
    			for(int i = 0; i < k.b.size(); i++)
    	        {
    	        	if(k.b.get(i) instanceof yy || k.b.get(i) instanceof Human)
    	        	{
    	        		yy mob = (yy)k.b.get(i);
    	        		if(mob.aT() instanceof yw)
    	        		{
    	        		ao = mob;
    	        		}
    	        	}
    	        }
    		}
    	}
    	// Two 1-in-10 rolls give a 1-in-100 chance per tick to re-roll the mode. Bow mode also
    	// needs supplyAmount > 0.
    	if(U.nextInt(10) == 0 && U.nextInt(10) == 0)
    	{
    	if(U.nextBoolean() && supplyAmount > 0)
    	{
    		guildPrefix = 1;
    	}
    	else
    	{
    		guildPrefix = 0;
    	}
    	}
    	if(guildPrefix == 0)
    	{
    		guild = blade;
    	}
    	if(guildPrefix == 1)
    	{
    		guild = bow;
    	}
    	if(team && chatInt >= 1)
    	{
    		chat = false;
    		chatInt = 0;
    	}
    	if(supplyAmount < 1)
    	{
    		guildPrefix = 0;
    	}
    	// Once both budgets are spent, each tick subtracts 100 from bx and calls b(yr.aK.bQ, 2).
    	if(weaponDamage > 20 && supplyAmount < 1)
    	{
    		bx -= 100;
    		b(yr.aK.bQ, 2);
    	}
    	// Never keeps another HumanAssassin as ao.
    	if(ao instanceof HumanAssassin)
    	{
    		ao = null;
    	}
    	if(team)
    	{
    		hasBook();
    		name = "Assassin Friend";
    		if(teamUp)
    		{
    			currentTeamAmount++;
    			teamUp = false;
    		}
    		// When mc.h.e(this) exceeds 5, it raises cj to 1.5 and paths toward mc.h.
    		float f = mc.h.e(this);
    		if(f > 5F)
	        {
	        	overrideSpeed = true;
	        	cj = 1.5F;
	        	getPathOrWalkableBlock(mc.h, f);
	        }
    		// G on a team member leaves the team and undoes its currentTeamAmount count.
    		if(G)
    		{
    			team = false;
    			currentTeamAmount--;
    			ModLoader.getMinecraftInstance().w.a("\u00A7cThe Assassin died.");
    		}
    		if ((warnPlayerWithHit))
            {
            	ao = null;
                warnPlayerWithHit = false;
                forgiveCount--;
                k.a(this, "human.grunt", C_() * 2.0F, 1.0F);
            }
    		if(forgiveCount < 1)
            {
                c = 8;
            }
    		if(randomSoundDelay > 0)
            {
            	randomSoundDelay--;
            	if(randomSoundDelay == 0)
            	{
            		k.a(this, "human.grunt", C_() * 2.0F, 1.0F);
            	}
            }
    	}
    	else
    	{
    		name = "";
    		renderOffhand = false;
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
    public void b(ady nbt)
    {
    	// Stored under "ateam", the same key a(ady) reads back.
    	nbt.a("ateam", team);
    	super.b(nbt);
    }
    
    @Override
    public void a(ady nbt)
    {
    	// teamUp starts true on every new instance, so a member loaded with "ateam" set is counted
    	// again by J_ on its first tick.
    	team = nbt.o("ateam");
    	super.a(nbt);
    }
    
    /**
     * Returns the item of the mode not in use, the opposite of ae(): the bow in melee mode, the
     * sword otherwise.
     */
    public aan getUnusedItem()
    {
    	return guildPrefix == 0 ? heldBow : equippedItems[equippedItem];
    }

    @Override
    public aan ae()
    {
        return guildPrefix == 1 ? heldBow : equippedItems[equippedItem];
    }
    
    @Override
    public int f()
    {
        // Picks uniformly from the six ids. The last id is fixed once, when the class initializes,
        // so every assassin shares it.
        return droppedItems[U.nextInt(droppedItems.length)];
    }
    
    private boolean warnPlayerWithHit;
    private int forgiveCount;
    private float speed;
    public boolean team = false;
    private boolean isCarried;
    private boolean canBeCarried;
    private boolean chat;
    private int maxSight;
    private int minSight;
    private int chatInt;
    private int blade;
    private int bow;
    public int arrows;
    private int bowSpeed;
    /**
     * One static stack shared by all instances and returned by both ae() and getUnusedItem().
     */
    public static aan heldBow = new aan(yr.k, 1);
    public int supplyAmount;
    public int weaponDamage;
    // 0 = melee with the blade, 1 = shooting with the bow
    public int guildPrefix; 
    private int equippedItem;
    private aan[] offhandItems;
    private int offhandItem;
    private int randomSoundDelay;
    private static final aan[] equippedItems = {
        new aan(mod_HumansPlus.swordBastard),
        new aan(mod_HumansPlus.swordHidden),
        new aan(mod_HumansPlus.swordCleaver),
    };
    private static final int[] droppedItems = {
	    mod_HumansPlus.itemSuperCookie.bQ,
	    yr.aF.bQ,
	    mod_HumansPlus.itemBread.bQ,
	    yr.aL.bQ,
	    mod_HumansPlus.swordHidden.bQ,
	    randSwordDrop()
    };
}
