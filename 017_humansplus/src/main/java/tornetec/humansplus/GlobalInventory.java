/*
 * A fixed 27-slot item store for one Human, exposed through the io interface. Adding an item first
 * tops up a matching stack and then falls back to an empty slot. Counts are capped by both the
 * stack's own c() and the inventory limit of 64. Slots are written to and read from an NBT list,
 * keyed by a "Slot" byte.
 */
package tornetec.humansplus;

import unnamed.aan;
import unnamed.ady;
import unnamed.io;
import unnamed.no;
import unnamed.xd;
import unnamed.yw;

public class GlobalInventory implements io
{

    public GlobalInventory(Human enthuman)
    {
        inventory = new aan[27];
        w = null;
        human = enthuman;
    }

    public xd w;
    public Human human;
    public aan[] inventory;

    /**
     * Returns the first slot whose stack has c equal to i, or -1 if there is none.
     */
    public int getInventorySlotContainItem(int i)
    {
        for(int j = 0; j < inventory.length; j++)
        {
            if(inventory[j] != null && inventory[j].c == i)
            {
                return j;
            }
        }

        return -1;
    }

    /**
     * Hands each stack to the owner's dropInv and then clears the slot.
     */
    public void dropAllItems()
    {
        for(int i = 0; i < inventory.length; i++)
        {
            if(inventory[i] != null)
            {
            	
            	human.dropInv(inventory[i], true);
                inventory[i] = null;
            }
        }
    }

    /**
     * A slot matches when its c is the same and d() is true, its count is below both its own c()
     * and 64, and either e() is false or i() is equal.
     */
    public int getFirstPartialMatchingSlot(aan itemstack)
    {
        for(int j = 0; j < inventory.length; j++)
        {
            if(inventory[j] != null && inventory[j].c == itemstack.c && inventory[j].d() && inventory[j].a < inventory[j].c() && inventory[j].a < d() && (!inventory[j].e() || inventory[j].i() == itemstack.i()))
            {
                return j;
            }
        }

        return -1;
    }

    public int getFirstEmptyStack()
    {
        for(int j = 0; j < inventory.length; j++)
        {
            if(inventory[j] == null)
            {
                return j;
            }
        }

        return -1;
    }

    /**
     * Returns the count that did not fit, or the full count when no slot is usable. For example,
     * 10 items onto a slot holding 60 with c() 64 moves min(10, 4, 4) = 4 and returns 6.
     */
    public int func_100014_d(aan itemstack)
    {
        int i = itemstack.c;
        int j = itemstack.a;
        int k = getFirstPartialMatchingSlot(itemstack);
        if(k < 0)
        {
            k = getFirstEmptyStack();
        }
        if(k < 0)
        {
            return j;
        }
        if(inventory[k] == null)
        {
            // The new slot receives a copy made by an NBT round trip, with its count reset to 0,
            // so the merge below adds exactly l items.
            ady nbttagcompound = new ady();
            itemstack.b(nbttagcompound);
            inventory[k] = aan.a(nbttagcompound);
            inventory[k].a = 0;
        }
        int l = j;
        if(l > inventory[k].c() - inventory[k].a)
        {
            l = inventory[k].c() - inventory[k].a;
        }
        if(l > d() - inventory[k].a)
        {
            l = d() - inventory[k].a;
        }
        if(l == 0)
        {
            return j;
        } else
        {
            j -= l;
            inventory[k].a += l;
            inventory[k].b = 5;
            return j;
        }
    }

    /**
     * Removes one item from the first stack with c equal to i and empties the slot at 0. It
     * returns false when no slot holds such an item.
     */
    public boolean consumeInventoryItem(int i)
    {
        int j = getInventorySlotContainItem(i);
        if(j < 0)
        {
            return false;
        }
        if(--inventory[j].a <= 0)
        {
            inventory[j] = null;
        }
        return true;
    }

    /**
     * When g() is false, it merges first and stores the remainder in itemstack.a, even if the
     * method then returns false. What is left is stored as the caller's own object in the first
     * empty slot.
     */
    public boolean addItemStackToInventory(aan itemstack)
    {
        if(!itemstack.g())
        {
            itemstack.a = func_100014_d(itemstack);
            if(itemstack.a == 0)
            {
                return true;
            }
        }
        int i = getFirstEmptyStack();
        if(i >= 0)
        {
            inventory[i] = itemstack;
            inventory[i].b = 5;
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Takes the whole stack if it holds j items or fewer. Otherwise it splits j off with a(j). An
     * empty slot gives null.
     */
    public aan a(int i, int j)
    {
    	aan[] temp = inventory;
        if(temp[i] != null)
        {
            if(temp[i].a <= j)
            {
                aan itemstack = temp[i];
                temp[i] = null;
                return itemstack;
            }
            aan itemstack1 = temp[i].a(j);
            if(temp[i].a == 0)
            {
                temp[i] = null;
            }
            return itemstack1;
        } else
        {
            return null;
        }
    }

    public aan b(int i)
    {
        return null;
    }

    public void a(int i, aan itemstack)
    {
        inventory[i] = itemstack;
    }

    /**
     * Empty slots are skipped. Each stored stack records its index as a byte, and the same list is
     * returned.
     */
    public no writeToNBT(no nbttaglist)
    {
        for(int i = 0; i < inventory.length; i++)
        {
            if(inventory[i] != null)
            {
                ady nbttagcompound = new ady();
                nbttagcompound.a("Slot", (byte)i);
                inventory[i].b(nbttagcompound);
                nbttaglist.a(nbttagcompound);
            }
        }

        return nbttaglist;
    }

    /**
     * Starts from an empty array and drops entries whose a() is null or whose slot falls outside 0
     * to 26. The & 0xff turns the byte back into 0 to 255.
     */
    public void readFromNBT(no nbttaglist)
    {
        inventory = new aan[inventory.length];
        for(int i = 0; i < nbttaglist.d(); i++)
        {
            ady nbttagcompound = (ady)nbttaglist.a(i);
            int j = nbttagcompound.d("Slot") & 0xff;
            aan itemstack = aan.a(nbttagcompound);
            if(itemstack.a() != null)
            {
                if(j >= 0 && j < inventory.length)
                {
                    inventory[j] = itemstack;

                }
            }
        }

    }

    public int a()
    {
        return inventory.length;
    }

    public aan k_(int i)
    {
        return inventory[i];
    }

    public String c()
    {
       return human.mobType;
    }

    /**
     * This 64 is the per-slot cap used in matching and merging.
     */
    public int d()
    {
        return 64;
    }

    public void e()
    {
    }

    public void f()
    {
    }

    public boolean canInteractWith(yw entityplayer)
    {
    	return true;
    }

    public boolean a_(yw entityplayer)
    {
    	return false;
    }

    public void j()
    {
    }
}
