/*
 * Defines a flat cart that cannot be ridden or used by players but still takes part in coupling,
 * damage and saving. A click in b(EntityHuman) is reported to the Forge hook and the superclass
 * only, and nothing mounts the player. damageEntity adds ten times each hit to the damage counter.
 * Above 40 it calls mount on any passenger, marks the cart dead and drops the item from
 * getItemsDropped. Coupling and motion fields go through b(NBTTagCompound) and a(NBTTagCompound)
 * under matching keys.
 */
package WelvoRio.RollingStock;

import WelvoRio.API.IFastTrain;
import WelvoRio.API.IPassenger;

import forge.ForgeHooks;
import forge.MinecraftForge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.server.DamageSource;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityMinecart;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.World;
import net.minecraft.server.mod_Train;

public class EntityFlatCartWoodUS extends EntityRollingStock implements IPassenger, IFastTrain
{

	public EntityFlatCartWoodUS(World world) {
		super(world);
		// Calls the empty initPassenger2 hook, which does nothing unless a subclass overrides it.
		initPassenger2();
	}

	public void initPassenger2(){
		
	}
	
	public EntityFlatCartWoodUS(World world, double x, double y, double z)
	{
		this(world);
		// The position gets height added to y, while the last-position fields keep the raw spawn
		// point.
		this.setPosition(x, y + (double)this.height, z);
		this.motX = 0.0D;
		this.motY = 0.0D;
		this.motZ = 0.0D;
		this.lastX = x;
		this.lastY = y;
		this.lastZ = z;
	}
	// Places the rider on top of the cart
	@Override
	public void i_() {
		
		// Height works out to locY - 0.3 + passenger.W() + 0.4, about W() + 0.1 above the cart.
		this.passenger.setPosition(this.locX, this.locY + this.x_() + this.passenger.W() + 0.4, this.locZ);
	

	}
	// Vertical offset of the mounted rider
	@Override
	public double x_()
	{
		// The zero factor removes length, leaving about -0.3.
		return (double)this.length * 0.0D - (double)0.3F;
		
	}
	
	public boolean damageEntity(DamageSource source, int damage)
	{
	        // On a world with isStatic set the hit returns true and changes nothing.
	        if (this.world.isStatic)
	        {
	            return true;
	        }
	        else
	        {
	        	super.damageEntity(source, damage);
	            this.func_41029_h(-this.func_41030_m());
	            this.func_41028_c(10);
	            this.aW();
	            // Damage grows by ten per point, so a 5-point hit reaches 50 and breaks the cart,
	            // while 4 points stop at 40.
	            this.setDamage(this.getDamage() + damage * 10);

	            if (this.getDamage() > 40)
	            {
	            	// A passenger, if any, goes through mount(this) before die() and the drop.
	            	if (this.passenger != null) {
	        			this.passenger.mount(this);
	        		}
	                this.die();
	                this.dropCartAsItem();
	            }

	            return true;
	        }
	}
	 /**
	  * Only the dead flag is set; the superclass die() is not called.
	  */
	 public void die() {
	        this.dead = true;
	    }
	public void F_()
	{
		super.F_();
	}

	public boolean b(EntityHuman player)
	    {
		// Saved even if the Forge hook or the superclass then refuses the click.
		this.playerEntity = player;
		if(!ForgeHooks.onMinecartInteract(this, player)) {
			return true;
		}
	       // The superclass result is inverted, so a handled click returns false; there is no
	       // mounting branch.
	       return !super.b(player);
	    }

	/**
	 * Always false here, unlike the rideable carts, which check a distance.
	 */
	public boolean a(EntityHuman player)
	{
	    return false;
	}
	/**
	 * Always false, matching a(EntityHuman).
	 */
	public boolean canInteractWith(EntityHuman player)
	{
        return false;
    }
	
	public void dropCartAsItem()
	{
	       // Each stack from getItemsDropped goes to a(stack, 0.0F).
	       Iterator iterator = this.getItemsDropped().iterator();
	        while (iterator.hasNext())
	        {
	        	ItemStack stack = (ItemStack)iterator.next();
	            this.a(stack, 0.0F);
	        }
	}
	public List getItemsDropped()
	{
		ArrayList<ItemStack> ret = new ArrayList();
        // One wooden US flat cart item per break.
        ret.add(new ItemStack(mod_Train.MinecartFlatCartWoodUSItem));
        return ret;

	}
	public ItemStack getCartItem()
	{
	        return MinecraftForge.getItemForCart(this);

	}
	public boolean canBeRidden()
	{
	    // Always false, consistent with b(EntityHuman) never mounting anyone.
	    return false;
	}
	public boolean isStorageCart()
	{
	    return false;
	}
	
	public boolean isPoweredCart()
	{
	    return false;
	}
	public float getOptimalDistance(EntityMinecart cart)
	{
	    // Fixed 1.74 regardless of the neighbouring cart.
	    float Optimal = 1.74F;
	    return Optimal;
	}
	@Override
    protected void b(NBTTagCompound nbt)
    {
		// motY is not saved; these keys must match the reads in a(NBTTagCompound).
		nbt.setInt("numberOfTrains", this.numberOfTrains);
		nbt.setInt("ID", this.ID);
		nbt.setBoolean("isAttached", this.isAttached);
		nbt.setBoolean("linked", this.linked);
		nbt.setDouble("motionX", motX);
		nbt.setDouble("motionZ", motZ);
		nbt.setDouble("Link1", Link1);
		nbt.setDouble("Link2", Link2);
    }
	@Override
    protected void a(NBTTagCompound nbt)
    {
		// Looks up each value by the key b(NBTTagCompound) used.
		this.ID = nbt.getInt("ID");
		this.numberOfTrains = nbt.getInt("numberOfTrains");
		this.isAttached = nbt.getBoolean("isAttached");
		this.linked = nbt.getBoolean("linked");
		this.motX = nbt.getDouble("motionX");
		this.motZ = nbt.getDouble("motionZ");
		this.Link1 = nbt.getDouble("Link1");
		this.Link2 = nbt.getDouble("Link2");
    }
}
