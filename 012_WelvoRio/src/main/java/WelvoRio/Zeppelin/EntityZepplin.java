/*
 * Implements a rideable, coal-fuelled airship entity that doubles as a 14-slot inventory.
 * Right-clicking through b(EntityHuman) either adds fuel from coal in hand or seats the player.
 * pressKey turns rider input into the climb, descend and hover flags and into horizontal thrust or
 * braking. Each F_ tick burns fuel, refills it from coal in slot 0, and picks a vertical speed
 * from those flags, then moves the ship; a fast blocked move wrecks it. The server runs the
 * physics while the client only eases toward targets stored by setPositionAndRotation2, and the
 * inventory is saved to NBT and exposed to Bukkit viewers.
 */
package WelvoRio.Zeppelin;

import WelvoRio.API.SpeedHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.AxisAlignedBB;
import net.minecraft.server.DamageSource;
import net.minecraft.server.Entity;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityItem;
import net.minecraft.server.IInventory;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Material;
import net.minecraft.server.MathHelper;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagList;
import net.minecraft.server.World;
import net.minecraft.server.mod_Train;

import org.bukkit.craftbukkit.entity.CraftHumanEntity;
import org.bukkit.craftbukkit.inventory.CraftInventory;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class EntityZepplin extends Entity implements IInventory, InventoryHolder
{
    private SpeedHandler speedhandler;
    boolean ImIn;
    ItemStack itemstack;
    private ItemStack cargoItems[];
    /**
     * Backing array for every inventory method; slot 0 is the one F_ draws coal from when fuel
     * runs out.
     */
    private ItemStack zeppInvent[];

    public int numCargoSlots;
    public int numCargoSlots1;
    public int numCargoSlots2;
    public int inventorySize;
    /**
     * Burn counter: coal in hand adds 400, coal from slot 0 sets it to mod_Train.ZeppelinCoal, and
     * F_ removes one unit on a random quarter of ticks.
     */
    public int fuel;
    
    /**
     * Set only by key 6; while true and not climbing, F_ holds vertical speed at zero.
     */
    public boolean idle;
    
    /**
     * Set by key 0 and cleared by keys 2 and 6; while true and below height 125, F_ makes the ship
     * climb.
     */
    public boolean altitude;
    
    //Control Keys
    private static int KEY_ACC;
    private static int KEY_DEC;
    private static int KEY_TURNLEFT;
    private static int KEY_TURNRIGHT;
    private static int KEY_UP;
    private static int KEY_DOWN;
    private static int KEY_IDLE;
    private static int KEY_INV;
    private static int KEY_BOMB;
    
    /**
     * Damage from hits adds ten per point, F_ removes one per tick, and the ship breaks once the
     * total passes 40.
     */
    public int boatCurrentDamage;
    public int boatTimeSinceHit;
    public int boatRockDirection;

    public EntityZepplin(World world)
    {
        super(world);
        ImIn = false;
        boatCurrentDamage = 0;
        boatTimeSinceHit = 0;
        boatRockDirection = 1;
        bf = true;
        b(1.5F, 0.6F);
        height = length / 2.0F;
        speedhandler = new SpeedHandler();

        numCargoSlots = 3;
        numCargoSlots1 = 3;
        numCargoSlots2 = 3;
        // 3 + 3 + 3 + 5 gives 14 slots, which getSize reports and the NBT loader uses to size the
        // array.
        inventorySize = (numCargoSlots + numCargoSlots2 + numCargoSlots1) + 5;
        zeppInvent = new ItemStack[inventorySize];
        idle = false;
    }
    
    protected boolean g_()
    {
        return false;
    }

    protected void b()
    {
    }

    public AxisAlignedBB b_(Entity entity)
    {
        return entity.boundingBox;
    }

    public AxisAlignedBB h()
    {
        return boundingBox;
    }

    public boolean e_()
    {
        return false;
    }

    /**
     * Pushes this ship and another entity apart horizontally. The offsets are normalized by the
     * square root of MathHelper.a's result and scaled by an inverse-distance factor capped at 1,
     * then by 0.05 and by 1 - bR. They are applied with opposite signs to each side. The rider is
     * skipped, and nothing happens when the measure is below about 0.01.
     */
    public void collide(Entity entity)
    {
        if(entity == passenger)
        {
            return;
        }
        double d = entity.locX - locX;
        double d1 = entity.locZ - locZ;
        double d2 = MathHelper.a(d, d1);
        if(d2 >= 0.0099999997764825821D)
        {
            d2 = MathHelper.sqrt(d2);
            d /= d2;
            d1 /= d2;
            double d3 = 1.0D / d2;
            if(d3 > 1.0D)
            {
                d3 = 1.0D;
            }
            d *= d3;
            d1 *= d3;
            d *= 0.050000000745058060D;
            d1 *= 0.050000000745058060D;
            d *= 1.0F - bR;
            d1 *= 1.0F - bR;
            b_(-d, 0.0D, -d1);
            entity.b_(d, 0.0D, d1);
        }
    }

    public EntityZepplin(World world, double d, double d1, double d2)
    {
        this(world);
        // The entity is raised by its own height, but lastY keeps the unraised value.
        setPosition(d, d1 + height, d2);
        motX = 0.0D;
        motY = 0.0D;
        motZ = 0.0D;
        lastX = d;
        lastY = d1;
        lastZ = d2;
    }

    public double x_()
    {
        // The length term is multiplied by zero, so the rider offset is always -0.3.
        return length * 0.0D + -0.30000001192092896D;
    }

    /**
     * Only the server side counts damage; both branches report the hit as handled.
     */
    public boolean damageEntity(DamageSource damagesource, int i)
    {
        if(!world.isStatic && !dead)
        {
            boatRockDirection = -boatRockDirection;
            boatTimeSinceHit = 10;
            // A hit of 5 adds 50 and breaks the ship at once. A hit of 2 adds 20, so it needs
            // another hit before F_ has worn the total down.
            boatCurrentDamage += i * 10;
            aW();

            if(boatCurrentDamage > 40)
            {
                // Drops the zeppelin item before removal; die() then scatters the inventory.
                a(mod_Train.ZepplinItem.id, 1, 0.0F);
                die();
            }
            return true;
        } else
        {
            return true;
        }
    }

    /**
     * Spills each non-empty slot as item entities in random chunks of 10 to 30. Each slot gets its
     * own spawn offset of 0.1 to 0.9 blocks per axis and a small random velocity with a 0.2 upward
     * bias. The slot stacks themselves are drained to count 0.
     */
    public void die()
    {
        for(int i = 0; i < getSize(); i++)
        {
            ItemStack itemstack = getItem(i);
            if(itemstack == null)
            {
                continue;
            }
            float f = random.nextFloat() * 0.8F + 0.1F;
            float f1 = random.nextFloat() * 0.8F + 0.1F;
            float f2 = random.nextFloat() * 0.8F + 0.1F;

            for(; itemstack.count > 0;)
            {
                int j = random.nextInt(21) + 10;
                if(j > itemstack.count)
                {
                    j = itemstack.count;
                }
                itemstack.count -= j;
                EntityItem entityitem = new EntityItem(world, locX + (double)f, locY + (double)f1, locZ + (double)f2, new ItemStack(itemstack.id, j, itemstack.getData()));
                float f3 = 0.05F;
                entityitem.motX = (float)random.nextGaussian() * f3;
                entityitem.motY = (float)random.nextGaussian() * f3 + 0.2F;
                entityitem.motZ = (float)random.nextGaussian() * f3;
                world.addEntity(entityitem);
            }

        }

        super.die();
    }

    /**
     * Rider key codes: 0 climbs (needs fuel and height under 125), 2 descends, 6 hovers, 7 opens
     * GUI 86 on the server, 4 thrusts and 5 brakes. Thrust and braking both need fuel.
     */
    public void pressKey(int i, EntityHuman p)
    {
    	//Gaining Altitude
    	if(i == 0 && fuel > 0 && locY < 125){
    		altitude = true;
    		idle = false;
    	}
        //Loosing Altitude
        if(i == 2)
        {
        	altitude = false;
        	idle = false;
        }
        if(i == 6)
        {
        	altitude = false;
        	idle = true;
        }
        if(i == 7 && !world.isStatic)
        {
        	p.openGui(mod_Train.inst, 86, world, (int)locX, (int)locY, (int)locZ);
        }
        if(i == 4 && fuel > 0)
        {
        	// The thrust direction comes from SpeedHandler using the player's facing, with 0.1 per
        	// press; F_ later clamps each axis to 0.4.
        	motX += speedhandler.speedXFromPitch(p,(double)(0.1));
        	motZ += speedhandler.speedZFromPitch(p,(double)(0.1));
        }
        if(i == 5 && fuel > 0){
        	motX *= 0.87D;
        	motZ *= 0.87D;
        }
    }

    public void performHurtAnimation()
    {
        boatRockDirection = -boatRockDirection;
        boatTimeSinceHit = 10;
        // The damage grows by ten times its current value, e.g. 3 becomes 33.
        boatCurrentDamage += boatCurrentDamage * 10;
    }

    public boolean o_()
    {
        return !dead;
    }

    /**
     * Stores a target position and rotation for client-side easing over i + 4 ticks and restores
     * the horizontal velocity last given to setVelocity.
     */
    public void setPositionAndRotation2(double d, double d1, double d2, float f, float f1, int i)
    {
        field_9393_e = d;
        field_9392_f = d1;
        field_9391_g = d2;
        field_9390_h = f;
        field_9389_i = f1;
        field_9394_d = i + 4;
        motX = field_9388_j;
        motZ = field_9386_l;
    }

    public void setVelocity(double d, double d1, double d2)
    {
        motX = field_9388_j = d;
        motZ = field_9386_l = d2;
    }

    private int field_9394_d;
    private double field_9393_e;
    private double field_9392_f;
    private double field_9391_g;
    private double field_9390_h;
    private double field_9389_i;
    private double field_9388_j;
    private double field_9387_k;
    private double field_9386_l;

    /**
     * Per-tick update. It handles timers, refuelling and the water-depth probe, then exhaust
     * smoke. Client-side instances return after easing toward stored targets. The server then sets
     * vertical speed, clamps horizontal speed, moves, checks for a crash, turns toward travel and
     * clears a dead rider.
     */
    public void F_()
    {
        super.F_();
        Entity entity = passenger;
        if(boatTimeSinceHit > 0)
        {
            boatTimeSinceHit--;
        }
        if(boatCurrentDamage > 0)
        {
            boatCurrentDamage--;
        }
        // Refuelling needs a rider. Without coal in slot 0 the unpowered ship loses 40% of its
        // horizontal speed each tick.
        if(fuel <= 0 && passenger != null)
        {
            if(zeppInvent[0] != null && zeppInvent[0].id == Item.COAL.id)
            {
                fuel = mod_Train.ZeppelinCoal;
                if(!world.isStatic)
                {
                    // Only the server removes the coal, so the client and server inventories stay
                    // in step through normal sync.
                    splitStack(0, 1);
                }
            }
            else{
            	motX *= 0.6D;
                motZ *= 0.6D;
            }
        }
        lastX = locX;
        lastY = locY;
        lastZ = locZ;
        int k = 5;
        double d = 0.0D;

        // Splits the box into five horizontal slices lowered by 0.125; each slice touching water
        // adds 0.2, so d runs from 0 to 1.
        for(int j = 0; j < k; j++)
        {
            double d7 = (boundingBox.b + ((boundingBox.e - boundingBox.b) * (double)(j + 0)) / (double)k) - 0.125D;
            double d10 = (boundingBox.b + ((boundingBox.e - boundingBox.b) * (double)(j + 1)) / (double)k) - 0.125D;
            AxisAlignedBB axisalignedbb2 = AxisAlignedBB.b(boundingBox.a, d7, boundingBox.c, boundingBox.d, d10, boundingBox.f);
            if(world.b(axisalignedbb2, Material.WATER))
            {
                d += 1.0D / (double)k;
            }
        }

        // A one-in-four chance per tick averages one fuel unit per four ticks.
        if(random.nextInt(4) == 0 && fuel > 0) fuel--;

        // Horizontal speed measured before the move; the crash check below uses it.
        double d8 = Math.sqrt(motX*motX + motZ*motZ);
  
        if(fuel > 0){
        	//Particle trail/exhaust
        	double dirX = Math.cos(yaw * 3.1415926535897931D / 180D);
        	double dirZ = Math.sin(yaw * 3.1415926535897931D / 180D);
        	double randX = random.nextFloat() * 2.0F - 1.0F;
        	double offset = random.nextInt(2) * 2 - 1;
        	double shift = 0.7D * offset;
        	// Smoke spawns either across the width at a random point, offset 0.7 to one side, or
        	// at a point one block along the yaw direction with sideways spread.
        	if(random.nextBoolean()){
        		double posX = locX - dirX * randX * 0.80000000000000004D + dirZ * shift;
        		double posZ = locZ - dirZ * randX * 0.80000000000000004D - dirX * shift;
        		world.a("largesmoke", posX, locY - 0.125D, posZ, motX, motY, motZ);
        	}
        	else{
        		double posX = locX + dirX + dirZ * randX * 0.70000000000000001D;
        		double posZ = locZ + dirZ - dirX * randX * 0.70000000000000001D;
        		world.a("largesmoke", posX, locY - 0.125D, posZ, motX, motY, motZ);
        	}
        }

        if(world.isStatic)
        {
            if(field_9394_d > 0)
            {
                // Each tick covers 1/n of the remaining gap, so with n = 4 the ship reaches the
                // target after four ticks.
                double d13 = locX + (field_9393_e - locX) / (double)field_9394_d;
                double d14 = locY + (field_9392_f - locY) / (double)field_9394_d;
                double d15 = locZ + (field_9391_g - locZ) / (double)field_9394_d;
                double d16;
                // The two loops wrap the yaw difference into [-180, 180) so the ship turns the
                // short way round.
                for(d16 = field_9390_h - (double)yaw; d16 < -180D; d16 += 360D) { }
                for(; d16 >= 180D; d16 -= 360D) { }
                yaw += d16 / (double)field_9394_d;
                pitch += (field_9389_i - (double)pitch) / (double)field_9394_d;
                field_9394_d--;
                setPosition(d13, d14, d15);
                c(yaw, pitch);
            } else
            {
                double d5 = locX + motX;
                double d11 = locY + motY;
                double d17 = locZ + motZ;
                setPosition(d5, d11, d17);
                if(onGround)
                {
                    motX *= 0.5D;
                    motY *= 0.5D;
                    motZ *= 0.5D;
                }
                motX *= 0.99000000953674316D;
                motZ *= 0.99000000953674316D;
            }
            return;
        }
        
        // d6 runs from -1 in no water to +1 when fully submerged. Any of the altitude branches
        // below overwrites this buoyancy term.
        double d6 = d * 2D - 1.0D;
        motY += 0.03999999910593033D * d6;
        //Altitude
        if(altitude && locY < 125.0){
        motY = 0.051;
        }else if((!idle && !altitude) || (locY > 125 && !idle)){
        	motY = -0.021;
        }else if(idle)
        {
        	motY = 0.0;
        }
        
        if(passenger == null)
        {
        	
        }

        double zmax = 0.4D;
        
        // Each axis is clamped separately, so diagonal speed can reach about 0.57.
        if(motX < -zmax)
        {
            motX = -zmax;
        }
        if(motX > zmax)
        {
            motX = zmax;
        }
        if(motZ < -zmax)
        {
            motZ = -zmax;
        }
        if(motZ > zmax)
        {
            motZ = zmax;
        }
        
        if(onGround)
        {
            motX *= 0.5D;
            motY *= 0.5D;
            motZ *= 0.5D;
        }
        move(motX, motY, motZ);
        // A move blocked by terrain while going faster than 0.15 destroys the ship on the server.
        // Otherwise drag leaves 99% of horizontal and 95% of vertical speed.
        if(positionChanged && d8 > 0.15D){
        if(!world.isStatic)
        {
            die();
            a(mod_Train.ZepplinItem.id, 1, 0.0F);
        }
        }
        else
        {
            motX *= 0.99000000953674316D;
            motY *= 0.94999998807907104D;
            motZ *= 0.99000000953674316D;
        }
        pitch = 0.0F;
        double d9 = yaw;
        double d12 = lastX - locX;
        double d18 = lastZ - locZ;
        // The yaw target changes only after a move of more than about 0.032 blocks, and it is
        // computed from the previous position minus the current one.
        if(d12 * d12 + d18 * d18 > 0.001D)
        {
            d9 = (float)((Math.atan2(d18, d12) * 180D) / 3.1415926535897931000D);
        }
        double d19;
        for(d19 = d9 - (double)yaw; d19 >= 180D; d19 -= 360D) { }
        for(; d19 < -180D; d19 += 360D) { }
        // Turning is capped at 20 degrees per tick, so a 90 degree change takes five ticks.
        if(d19 > 20D)
        {
            d19 = 20D;
        }
        if(d19 < -20D)
        {
            d19 = -20D;
        }
        yaw += d19;
        c(yaw, pitch);
        List list = world.getEntities(this, boundingBox.grow(0.20000000298023221D, 0.0D, 0.20000000298023221D));
        if(list != null && list.size() > 0)
        {
            for(int l = 0; l < list.size(); l++)
            {
                Entity entity1 = (Entity)list.get(l);
                // Only other zeppelins that are not the rider and whose e_() returns true are
                // asked to collide with this one.
                if(entity1 == passenger || !entity1.e_() || !(entity1 instanceof EntityZepplin))
                {
                    continue;
                }
                entity1.collide(this);
            }

        }
        if(passenger != null && passenger.dead)
        {
            passenger = null;
        }
    }

    /**
     * Seats the rider 0.4 blocks along the yaw direction, at the ship's height plus x_() and the
     * rider's own W() offset.
     */
    public void i_()
    {
        if(passenger == null)
        {
            return;
        } else
        {
            double d = Math.cos((yaw * 3.1415926535897931D) / 180D) * 0.40000000000000002D;
            double d1 = Math.sin((yaw * 3.1415926535897931D) / 180D) * 0.40000000000000002D;
            passenger.setPosition(locX + d, locY + x_() + passenger.W(), locZ + d1);
            return;
        }
    }
    
    protected void b(NBTTagCompound nbttagcompound)
    {
        // Stored as a short, so fuel above 32767 wraps on save.
        nbttagcompound.setShort("Fuel", (short)fuel);
        NBTTagList nbttaglist = new NBTTagList();
        for(int i = 0; i < zeppInvent.length; i++)
        {
            if(zeppInvent[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.setByte("Slot", (byte)i);
                zeppInvent[i].save(nbttagcompound1);
                nbttaglist.add(nbttagcompound1);
            }
        }

        nbttagcompound.set("Items", nbttaglist);
    }

    protected void a(NBTTagCompound nbttagcompound)
    {
        fuel = nbttagcompound.getShort("Fuel");
        NBTTagList nbttaglist = nbttagcompound.getList("Items");
        zeppInvent = new ItemStack[getSize()];
        for(int i = 0; i < nbttaglist.size(); i++)
        {
            NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.get(i);
            // Masking with 0xff reads the byte as 0 to 255. Slots at or past the 14-slot array are
            // dropped, and the array is rebuilt empty first so stale stacks do not survive a load.
            int j = nbttagcompound1.getByte("Slot") & 0xff;
            if(j >= 0 && j < zeppInvent.length)
            {
                zeppInvent[j] = ItemStack.a(nbttagcompound1);
            }
        }

    }

    public float getShadowSize()
    {
        return 0.0F;
    }

	public int getSize() {
		return inventorySize;
	}

	public ItemStack getItem(int i) {
		return zeppInvent[i];
	}

	public ItemStack splitWithoutUpdate(int i) {
		if(zeppInvent[i] != null)
        {
            ItemStack itemstack = zeppInvent[i];
            zeppInvent[i] = null;
            return itemstack;
        } else
        {
            return null;
        }
	}

	/**
	 * Returns the whole stack and empties the slot when the request covers the count; otherwise
	 * ItemStack.a splits j items off. Empty slots give null.
	 */
	public ItemStack splitStack(int i, int j) {
		if(zeppInvent[i] != null)
        {
            if(zeppInvent[i].count <= j)
            {
                ItemStack itemstack1 = zeppInvent[i];
                zeppInvent[i] = null;
                return itemstack1;
            }
            ItemStack itemstack = zeppInvent[i].a(j);
            if(zeppInvent[i].count == 0)
            {
                zeppInvent[i] = null;
            }
            return itemstack;
        } else
        {
            return null;
        }
	}

	public void setItem(int i, ItemStack itemstack) {
		zeppInvent[i] = itemstack;
        // Oversized stacks are trimmed in place to 64 after being stored.
        if(itemstack != null && itemstack.count > getMaxStackSize())
        {
            itemstack.count = getMaxStackSize();
        }
        if(itemstack != null && itemstack.id == 263 && i == 0 && passenger != null && !(passenger instanceof EntityHuman))
        {
        }
	}

	public String getName() {
		return "Zeppelin";
	}

	public int getMaxStackSize() {
		return 64;
	}
	
	public boolean isFuelled()
    {
        return fuel > 0;
    }
	
	/**
	 * Integer scaling of fuel by i over 1000, e.g. fuel 400 with i = 50 gives 20.
	 */
	public int c(int i)
    {
        return (fuel * i) / 1000;
    }

	public void update() {		
	}

	public boolean canInteractWith(EntityHuman entityhuman) {
		if(dead)
        {
            return false;
        }
        return entityhuman.j(this) <= 64D;
	}

	  /**
	   * Right-click handling. Coal in hand is used up one piece at a time for 400 fuel, and the
	   * emptied hand slot is cleared. An empty hand mounts the player on the server unless another
	   * human already rides. Any other held item does nothing, and true is always returned.
	   */
	  public boolean b(EntityHuman entityhuman)
	    {
	        itemstack = entityhuman.inventory.getItemInHand();
	        if(itemstack != null && itemstack.id == Item.COAL.id)
	        {
	            if(--itemstack.count == 0)
	            {
	                entityhuman.inventory.setItem(entityhuman.inventory.itemInHandIndex, null);
	            }
	            fuel += 400;
	        }

	        // After coal is used, itemstack still refers to the coal stack even at count 0, so a
	        // coal click never also mounts.
	        if(itemstack == null || itemstack.id != Item.COAL.id){
	        	
	        	if(itemstack == null)
	        	{
	        		if(passenger != null && (passenger instanceof EntityHuman) && passenger != entityhuman)
	        		{
	        			return true;
	        		}
	        		else
	        		{
	        			if(!world.isStatic)
	        			{
	        				entityhuman.mount( this);
	        			}
	        		}
	        	}
	        	
	        }
	        return true;
	    }

	  public void f() {
	  }

	  public void g() {
	  }

	  public boolean a(EntityHuman entityhuman)
	    {
	        if(dead)
	        {
	            return false;
	        }
	        return entityhuman.j(this) <= 64D;
	    }
	  
	  /**
	   * Bukkit viewers of this inventory, kept up to date by onOpen and onClose.
	   */
	  public java.util.List<HumanEntity> transaction = new ArrayList<HumanEntity>();

	  public void onOpen(CraftHumanEntity who) {
	      transaction.add(who);
	  }

	  public void onClose(CraftHumanEntity who) {
	      transaction.remove(who);
	  }

	  public java.util.List<HumanEntity> getViewers() {
	      return transaction;
	  }

	  public void setMaxStackSize(int size) {}

	  public ItemStack[] getContents() {
	  
	  // Returns the backing array itself, so writes to it change the ship's slots directly.
	  return this.zeppInvent;
	  
	  }

	public InventoryHolder getOwner() {
	  return ((InventoryHolder) this);
	}

	public Inventory getInventory() {
	// A new CraftInventory wrapper is built on every call around this same entity.
	return new CraftInventory(this);
	}
	}
