/*
 * A three-slot furnace tile entity (input, fuel, output) whose fuels, recipes, cook time and burn
 * scale come from its XieBlockFurnace. Each tick, n_ counts down the counter saved as BurnTime and
 * takes new fuel from slot 1 when it can smelt or the block burns out. It then advances the
 * counter saved as CookTime while burning, moves results into slot 2 through n(), and asks the
 * block to update its state. Several methods first call validateBlockObject so the block is
 * resolved before its settings are read.
 */
package mod.xie.blocks;

import java.util.Set;

import mod.xie.ItemWrapper;
import mod.xie.Xie;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acn;
import unnamed.ady;
import unnamed.ahg;
import unnamed.dy;
import unnamed.no;
import unnamed.pb;
import unnamed.yr;

public class XieTileEntityFurnace extends ahg{
	public XieBlockFurnace block;
	protected aan[] content;
	protected int inventoryStackLimit = 64;

	public XieTileEntityFurnace(){
		content = new aan[3];
	}

	public void setStackLimit(int limit){
		inventoryStackLimit = limit;
	}

	public aan[] inventory(){
		return content;
	}

	//Falls back to any registered XieBlockFurnace if the block here cannot be used.
	protected void validateBlockObject(){
		if(block != null) return;

		try{
			block = (XieBlockFurnace)k();
		}catch(ClassCastException exception){
			for(pb b : pb.m)
				if(b instanceof XieBlockFurnace)
					block = (XieBlockFurnace)b;
		}catch(NullPointerException exception){
			for(pb b : pb.m)
				if(b instanceof XieBlockFurnace)
					block = (XieBlockFurnace)b;
		}

		// A new furnace starts with initialBurnTime when the block is first resolved; a loaded one
		// keeps its burn time.
		if(a == 0)
			a = block.initialBurnTime;
	}

	/**
	 * Returns null for an empty input slot. The dy.a() result used when smeltsAsFurnace is set is
	 * replaced by any matching block-specific entry; if several keys match, the last one iterated
	 * wins.
	 */
	protected aan getSmeltResult(){
		validateBlockObject();

		if(content[0] == null)
			return null;

		aan smeltable = content[0];
		aan result = null;

		if(block.smeltsAsFurnace)
			result = dy.a().a(smeltable.c);

		if(!block.smeltables.isEmpty()){
			for(ItemWrapper key: (Set<ItemWrapper>)block.smeltables.keySet()){
				if(key.equals(smeltable)){
					result = ((ItemWrapper)block.smeltables.get(key)).getItemStack();
				}
			}
		}

		return result;
	}


	public void n_(){
		validateBlockObject();

        // Captured before the decrement so the check further down can detect burning starting or
        // stopping this tick.
        boolean wasBurning = a > 0;
        boolean inventoryChanged = false;

        if(a > 0)
            a--;

        if(!i.F){
            // Fuel is taken only when i.F is false, the counter has reached 0, and there is
            // something to smelt or the block burns out; b and a both receive the fuel's burn
            // time. A fuel item for which a().m() holds is replaced by a new stack of a().l()
            // instead of being decremented.
            if(a == 0 && (canSmelt() || block.burnsOut())){
                b = a = getBurnTime(content[1]);

                if(a > 0){
                    inventoryChanged = true;

                    if(content[1] != null){
                    	if(content[1].a().m())
	                    	content[1] = new aan(content[1].a().l());
	                    else
	                        content[1].a--;

                        if(content[1].a == 0)
                            content[1] = null;
                    }
                }
            }

            // Cook progress resets to 0 whenever burning stops or smelting is impossible. One item
            // is smelted when the count reaches getRequiredCookTime; with 200, that takes 200
            // burning ticks.
            if(g() && canSmelt()){
                c++;

                if(c == block.getRequiredCookTime()){
                    c = 0;
                    n();
                    inventoryChanged = true;
                }
            }else{
                c = 0;
            }

			// burnLevel is the larger of the remaining counter and the fuel value of the slot 1
			// item; for example, a = 40 with 1600-value fuel gives 1600. With slot 1 empty it is
			// just a.
			int burnLevel = a;//Used for maximum burn time
            if(content[1] != null){
            	if(burnLevel < getBurnTime(content[1]))
                burnLevel = getBurnTime(content[1]);

				if(burnLevel == 0)
                burnLevel = a;
            }

            // The block's state is updated when burning starts or stops, and on every tick as well
            // when its metadata varies by burn time.
            if(wasBurning != a > 0){
                inventoryChanged = true;
                block.updateState(burnLevel, i, j, k, l);
            }

            if(block.metaVariesByBurnTime())
            	block.updateState(burnLevel, i, j, k, l);
        }

        // j() is called only after fuel was taken, an item was smelted, or the burning state
        // changed.
        if(inventoryChanged)
            j();
	}

	public String c(){
		validateBlockObject();

        return block.getDisplayName();
	}

	public int d(){
		return inventoryStackLimit;
	}

	/**
	 * Smelting needs a result, and an output slot that is either empty or holds a stack for which
	 * a(result) holds, with the combined count within both d() and result.c(). For example, 60 + 8
	 * = 68 fails a limit of 64.
	 */
	protected boolean canSmelt(){
		aan result = getSmeltResult();

		if(result == null)
			return false;

		if(content[2] == null)
			return true;
		if(!content[2].a(result))
			return false;

		int stacksize = content[2].a + result.a;

		return stacksize <= d() && stacksize <= result.c();
	}

	/**
	 * n_ calls this only after canSmelt holds. The result is added to slot 2 and then one input
	 * item is consumed.
	 */
	public void n(){
		aan result = getSmeltResult();

		if(result == null)
			return;

		if(content[2] == null)
			content[2] = result.k();
		else if(content[2].a(result))
			content[2].a += result.a;

		if(content[0].a().m())
			content[0] = new aan(content[0].a().l());
		else
			content[0].a--;

		if(content[0].a <= 0)
			content[0] = null;
	}

	/**
	 * Block-specific fuel entries are checked first. Otherwise getFurnaceBurnTime is used when
	 * fuelsAsFurnace is set; failing both, the result is 0.
	 */
	public int getBurnTime(aan itemstack){
		validateBlockObject();

		if(itemstack == null)
			return 0;

		for(ItemWrapper key: (Set<ItemWrapper>)block.fuels.keySet())
			if(key.equals(itemstack))
				return (Integer)block.fuels.get(key);

		if(block.fuelsAsFurnace)
			return getFurnaceBurnTime(itemstack);

		return 0;
	}

	public aan k_(int slot){
		return content[slot];
	}

	/**
	 * Asking for at least the whole stack empties the slot and returns that stack. A smaller
	 * amount is split off through a(amount), and the slot is cleared if that leaves 0.
	 */
	public aan a(int slot, int amount){
		if(content[slot] != null){
			if(content[slot].a <= amount){
				aan itemstack = content[slot];

				content[slot] = null;

				return itemstack;
			}

			aan itemstack1 = content[slot].a(amount);

			if(content[slot].a == 0)
				content[slot] = null;

			return itemstack1;
		}else{
			return null;
		}
	}

	/**
	 * A stack larger than d() is cut down to the limit; with the default limit, 80 becomes 64.
	 */
	public void a(int slot, aan stack){
		content[slot] = stack;

		if(stack != null && stack.a > d())
			stack.a = d();
	}

	public void a(ady nbttagcompound){
		super.a(nbttagcompound);

		no nbttaglist = nbttagcompound.n("Items");
		// The array is resized to a() before reading, and any slot byte outside it is ignored.
		content = new aan[a()];

		for(int i = 0; i < nbttaglist.d(); i++){
			ady nbttagcompound1 = (ady)nbttaglist.a(i);

			byte slot = nbttagcompound1.d("Slot");

			if(slot >= 0 && slot < content.length)
				content[slot] = aan.a(nbttagcompound1);
		}

		a = nbttagcompound.e("BurnTime");
		c = nbttagcompound.e("CookTime");
		// b is not saved; it is 0 until the next fuel is taken, so d() scales by the block's
		// maximum. The block is found once the world holds this furnace.
		b = 0;
	}

	public void b(ady nbttagcompound){
		super.b(nbttagcompound);

		// Both counters are stored as shorts.
		nbttagcompound.a("BurnTime", (short)a);
		nbttagcompound.a("CookTime", (short)c);

		no nbttaglist = new no();

		for(int i = 0; i < content.length; i++){
			if(content[i] != null){
				ady nbttagcompound1 = new ady();

				nbttagcompound1.a("Slot", (byte)i);
				content[i].b(nbttagcompound1);
				nbttaglist.a(nbttagcompound1);
			}
		}

		nbttagcompound.a("Items", nbttaglist);
	}

	/**
	 * Fixed values by id, checked in order. Any id not listed goes to ModLoader.addAllFuel
	 * together with the item's i() value.
	 */
	public int getFurnaceBurnTime(aan itemstack){
		if(itemstack == null)
			return 0;

		int id = itemstack.a().bQ;

		if(id < Xie.idShift && pb.m[id].cd == acn.d)
			return 300;

		if(id == yr.D.bQ) 
			return 100;

		if(id == yr.m.bQ) 
			return 1600;

		if(id == yr.ay.bQ) 
			return 20000;

		if(id == pb.y.bO) 
			return 100;

        return ModLoader.addAllFuel(id, itemstack.i());
	}

	/**
	 * The count saved as CookTime, scaled to the given range against getRequiredCookTime; 100 of
	 * 200 at scale 24 gives 12.
	 */
	public int c(int scale){
		return c * scale / block.getRequiredCookTime();
	}

	/**
	 * When b is 0, as after loading, the block's getBurnLevelScaleMax becomes the divisor. For
	 * example, a = 800 with b = 1600 at scale 12 gives 6.
	 */
	public int d(int scale){
		validateBlockObject();

		if(b == 0)
			b = block.getBurnLevelScaleMax();

		return a * scale / b;
	}
}
