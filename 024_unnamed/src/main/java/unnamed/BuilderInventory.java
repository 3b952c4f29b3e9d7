/*
 * Keeps a list of aan stacks and a fixed recipe table, and answers crafting questions against
 * them. It can count how many of a stack are held or could be crafted, trace which components or
 * base materials a stack needs, and remove a stack by crafting from components when direct stock
 * runs short. All matching goes through the static compare, which also treats some distinct ids as
 * equivalent. Recipe lookups recurse from an end result into its components until a component has
 * no matching recipe. Stacks are stored and changed in place, so an object passed to add or
 * addIgnoringMaxStackSize can become a list entry whose a field changes later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class BuilderInventory
{
	/**
	 * When true, count, isComponent, removeSimple(BuilderInventory) and remove(BuilderInventory)
	 * print their steps to standard output.
	 */
	boolean debugPrint = false;
	/**
	 * Holds aan stacks; several entries can match the same item under compare when add splits an
	 * amount at c().
	 */
	ArrayList inventory = new ArrayList();
	/**
	 * Holds RecipeShortList entries; only initRecipes adds to it, so every instance carries the
	 * same table.
	 */
	ArrayList recipes = new ArrayList();
	
	
	/**
	 * Builds the recipe table on every construction, so the throwaway inventories made in
	 * isComponent, immediateNeeds and createCopy can run the same recursive lookups.
	 */
	public BuilderInventory(String playerName, int maxItemIDs)
	{
		initRecipes();
	}
	
	/**
	 * Does a complete "equivalence" check.
	 * 
	 * returns
	 * 0 they are the same
	 * 1 ii1 > ii2
	 * -1 ii1 < ii2
	 */
	static int compare(aan ii1, aan ii2)
	{
		// Either argument null gives 1, so a null never matches; callers test for 0 and read
		// anything else as no match.
		if (ii1== null || ii2 == null) return 1;
		
		// Negative c values are checked before a() is called: two negatives match each other, and
		// a negative against a non-negative gives -1 whichever side is negative.
		if (ii1.c < 0 || ii2.c < 0)
		{
			if (ii1.c < 0 && ii2.c < 0)
			{
				return 0;
			}
			return -1;
		}
		
		// From here on both stacks need a non-null a(); if either is null they count as different.
		if (ii1.a() == null || ii2.a() == null) return 1;
		// With equal bQ the stacks match whatever their c and h(), except when ii1.c is 43 or 44,
		// where h() is also compared modulo 8: h() values 2 and 10 both give 2 and match, while 2
		// and 3 give -1.
		if (ii1.a().bQ == ii2.a().bQ)
		{
			if (ii1.c == 43 || ii1.c == 44)
			{
				if (ii1.h() % 8 == ii2.h() % 8)
				{
					return 0; 
				}
				if (ii1.h() <  ii2.h())
				{
					return -1;
				}
				return 1;
			}
			return 0;
		}
		
		// Each pair below is written in both argument orders; without the mirrored line the result
		// would depend on which stack is passed first.
		if (ii1.c  == pb.u.bO && ii2.c == pb.v.bO) return 0;
		if (ii2.c == pb.u.bO && ii1.c == pb.v.bO) return 0;
		
		if (ii1.a().bQ== yr.av.bQ && ii2.c == pb.aE.bO) return 0;
		if (ii2.a().bQ== yr.av.bQ && ii1.c == pb.aE.bO) return 0;
		
		if (ii1.a().bQ== yr.aB.bQ && ii2.c == pb.aL.bO) return 0;
		if (ii2.a().bQ== yr.aB.bQ && ii1.c == pb.aL.bO) return 0;
		
		if (ii1.a().bQ== yr.ba.bQ && ii2.c == pb.S.bO) return 0;
		if (ii2.a().bQ== yr.ba.bQ && ii1.c == pb.S.bO) return 0;
		
		
		// These three pairs compare a().bQ on both sides, so yr.au, pb.aD and pb.aI all match one
		// another.
		if (ii1.a().bQ== yr.au.bQ && ii2.a().bQ == pb.aD.bO) return 0;
		if (ii2.a().bQ== yr.au.bQ && ii1.a().bQ == pb.aD.bO) return 0;
		
		if (ii1.a().bQ== yr.au.bQ && ii2.a().bQ == pb.aI.bO) return 0;
		if (ii2.a().bQ== yr.au.bQ && ii1.a().bQ == pb.aI.bO) return 0;
		
		if (ii1.a().bQ== pb.aD.bO && ii2.a().bQ == pb.aI.bO) return 0;
		if (ii2.a().bQ== pb.aD.bO && ii1.a().bQ == pb.aI.bO) return 0;
		
		// No equivalence applied, so ordering falls back to c alone; equal c with different bQ
		// still returns 0.
		if (ii1.c < ii2.c)
		{
			return -1;
		}
		if (ii1.c > ii2.c)
		{
			return 1;
		}
		return 0;
	}
	
	aan blockToItemStack(int blockID, int data, int size)
	{
		// The aan constructor gets size before data, the reverse of this method's parameter order.
		return new aan(pb.m[blockID],size, data); 
	}
	
	
	//return how many unique item/block id's are stored
	int getSize()
	{
		// Counts list entries, not amounts, so one item split across capped entries is counted
		// more than once.
		return inventory.size();
	}
	
	
	//pull out a reference to a unique item
	aan getItem(int index)
	{
		// Returns the stored entry itself, so changes to it alter this inventory; the add
		// overloads that take a BuilderInventory pass these objects on as they are.
		return (aan) inventory.get(index);
	}
	
	public void addIgnoringMaxStackSize(aan newItemStack)
	{
		// Merges into the first matching entry with no c() cap, or else appends the passed object
		// itself, which makes the caller's stack a live entry.
		for (Iterator it = inventory.iterator(); it.hasNext();)
		{
			aan itemStackFromList = (aan) it.next();
			if (compare(newItemStack, itemStackFromList) == 0)
			{
				itemStackFromList.a += newItemStack.a;
				return;
			}
		}
		inventory.add(newItemStack);
		return;
	}
	
	public void add(aan newItemStack)
	{
		// Fills matching entries up to their c() in list order, taking the amount off
		// newItemStack.a as it goes; the a < c() test skips entries that are already full.
		for (Iterator it = inventory.iterator(); it.hasNext();)
		{
			aan itemStackFromList = (aan) it.next();
			if (compare(newItemStack, itemStackFromList) == 0
					&& itemStackFromList.a < itemStackFromList.c())
			{
		
				// If all of it fits, the entry absorbs it and newItemStack.a drops to 0, so later
				// matches take nothing; otherwise the entry is topped up to c() and the excess
				// goes on, e.g. entry a 60, c() 64 and new a 10 leave new a 6.
				if (itemStackFromList.a + newItemStack.a <= itemStackFromList.c()) 
				{	
					itemStackFromList.a += newItemStack.a;
					newItemStack.a = 0;
					continue;
				}
				
				//newqty + currentqty > maxstack
				newItemStack.a -= (itemStackFromList.c() - itemStackFromList.a);
				itemStackFromList.a = itemStackFromList.c();
			}
		}
		// Any remainder is stored as the passed object itself, now holding only the leftover; a
		// stack that fits entirely is never stored.
		if (newItemStack.a > 0)
		{
			inventory.add(newItemStack);
		}
		return ;
	}
	
	//like add(aan) but adds everything in BuilderInventory
	
	public void add(BuilderInventory newItemStack)
	{
		// Hands over the other inventory's entries as the same objects, so add can lower their a
		// in the source, and any that get appended are then held by both lists.
		for (int i = 0; i < newItemStack.getSize(); i++)
		{
			add(newItemStack.getItem(i));
		}
	}
	
	//like add(aan) but adds everything in BuilderInventory
	//and ignores max stack size.
	public void addIgnoringMaxStackSize(BuilderInventory newItemStack)
	{
		// Merges without the c() cap; unmatched entries are appended as the same objects and so
		// become shared by both inventories.
		for (int i = 0; i < newItemStack.getSize(); i++)
		{
			addIgnoringMaxStackSize(newItemStack.getItem(i));
		}
	}
	
	
	public int simpleCount(aan itemId)
	{
		// Sums a over every entry matching itemId under compare; nothing craftable is included.
		int count = 0;
		for (Iterator it = inventory.iterator(); it.hasNext();)
		{
			aan itemStackFromList = (aan) it.next();
			itemStackFromList.a();
			if (compare(itemStackFromList, itemId) == 0)
			{
				count += itemStackFromList.a;
			}
		}
		return count;
	}
	
	public int count(aan itemId)
	{
		// Result is the held amount plus the best single recipe: count(recipe) is taken for each
		// recipe producing a match and only the largest is kept, so alternative recipes are not
		// summed. The two count methods call each other until a component has no matching recipe.
		int count3 = simpleCount(itemId);
		if (debugPrint)	System.out.println("counting " + itemId.toString() + " in " + this.toString(0));
		
		int count2 = 0;
		for (int i = 0; i < recipes.size(); i++)
		{
			RecipeShortList entry = (RecipeShortList) recipes.get(i);
			if (compare(entry.endResult, itemId) == 0)
			{
				int temp = count(entry);
				if (temp > count2)
				{
					count2 = temp;
				}
			}
		}
		if (count2 == -1)
		{
			count2 = 0;
		}
		
		return count2 + count3;
	}
	
	/**
	 * "Try to construct the recipe's endResult, given what is material is present,
	 * how many might we be able to construct?"
	 * @param recipe
	 * @return how many of the recipe's end result could be made
	 */
	private int count(RecipeShortList recipe)
	{
		
		// A zero amount in the first component would make the division below fail, so it ends the
		// count at 0.
		aan ii = recipe.components[0];
		if (ii.a == 0)
		{
			return 0;
		}
		if (debugPrint) System.out.println("counting " + recipe.toString() + " in " +this.toString(0));
		// The limiting component decides: each component's count (held plus craftable) is divided
		// by one run's amount and the minimum is kept, then scaled by output per run. E.g. 13
		// available of a component used 6 per run, in a recipe making 4, gives 13/6 = 2 runs, so
		// 8. Each component is counted against the whole inventory on its own, so components that
		// share a material each see the full stock.
		int count2 = count(ii) / ii.a;
		
		for (int i = 1; i < recipe.components.length; i++)
		{
			ii = recipe.components[i];
			int temp = count(ii) / ii.a;
			if (temp < count2)
			{
				count2 = temp;
			}
		}
		
		return count2 * recipe.endResult.a;
	}
	
	public BuilderInventory multiply(int multiplier)
	{
		for (Iterator it = inventory.iterator(); it.hasNext();)
		{
			aan itemStackFromList = (aan) it.next();
			// Scales every entry in place and returns this, so immediateNeeds can chain it
			// straight into add.
			itemStackFromList.a *= multiplier;
		}
		return this;
	}
	
	/**
	 * how many materials to we need to have to construct a stack of qtyToMake
	 * singleRecipeMadeQty items are made by singleRecipeQty of the component
	 */
	public int getComponentQty(int qtyToMake, int singleRecipeMadeQty, int singleRecipeQty)
	{

		// Only whole runs can be crafted, so the run count is rounded up: making 10 where one run
		// gives 4 from 6 takes ceil(2.5) = 3 runs, so 18. The double cast keeps the division from
		// truncating before ceil.
		int numberOfTimesMade = (int)Math.ceil(qtyToMake / (double)singleRecipeMadeQty);
		
		return numberOfTimesMade * singleRecipeQty;
	}
	
	public boolean isBaseComponent(aan newItemStack)
	{
		// An item is base when no recipe's end result matches it under compare, equivalence pairs
		// included.
		for (int i = 0; i < recipes.size(); i++)
		{
			RecipeShortList recipe = (RecipeShortList) recipes.get(i);
			if (compare(recipe.endResult, newItemStack) == 0)
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * how many "current" stuff count as material towards this recipe?
	 * @param 	newItemStack the material to look for
	 * @return 	qty of that material held or needed to build the stored items
	 */
	public int isComponent(aan newItemStack)
	{
		int count = 0;
		// A query whose a is 0 is answered with 0 at once; past this check its a plays no part in
		// the totals.
		if (newItemStack.a == 0) return 0;
		if (debugPrint) System.out.println("checking to see if " + newItemStack.toString() + " is a component of " + this.toString(0));
		for (Iterator it = inventory.iterator(); it.hasNext();)
		{
			aan itemStackFromList = (aan) it.next();
			if (debugPrint) System.out.println("checking to see if " +  newItemStack.toString() + " is a component of " + itemStackFromList.toString());
			if (compare(itemStackFromList, newItemStack) == 0)
			{
				count += itemStackFromList.a;
				if (debugPrint) System.out.println("exact match = " + itemStackFromList.a );
			}

			// Every entry, including one that already matched directly, is also traced through
			// each recipe producing it, so a held item can add both its own a and the query
			// amounts inside it.
			for (int i = 0; i < recipes.size(); i++)
			{
				RecipeShortList recipe = (RecipeShortList) recipes.get(i);
				
				if (compare(recipe.endResult, itemStackFromList) == 0)
				{ //wondered if we could make this item or some other item...
					if (debugPrint) System.out.println("found recipe for " + recipe.toString());
					for (int j = 0; j < recipe.components.length; j++)
					{
						aan ii = recipe.components[j];
						// Amount of this component needed for the entry's whole a in whole runs:
						// an entry of 8 from a recipe making 4 that uses 6 of it gives 12.
						int qty = (getComponentQty(itemStackFromList.a, recipe.endResult.a, ii.a));
						if (compare(ii, newItemStack) == 0)
						{ //hey THIS one could be used to make ONE of the items we are interested in
							
							if (debugPrint) System.out.println("need  to build " + itemStackFromList.toString() +
									" so qty is " + qty + 
									"assuming " + ii.a + " to build " + 
									recipe.endResult.a);
							count += qty;
							
						} else
						{ //How many items could we make if we had "qty" worth of materials?
							//yes, technically its a disposable inventory
							BuilderInventory temp = new BuilderInventory("", 3);
							aan newIi = ii.k();
							if (debugPrint) System.out.println(itemStackFromList.a + " * " + ii.a 
									+ " /" + recipe.endResult.a);
							newIi.a = qty;
							temp.add(newIi);
							if (debugPrint) System.out.println("checking to see if " + newItemStack.toString() 
									+ "is component of " + temp.toString(0));
							int num = temp.isComponent(newItemStack); 
							if (debugPrint) System.out.println(" we need " + num + " " + newItemStack.toString() 
									+ " to make " + newIi );
							count += num;
						}
					}
				}
			}
		}
		if (debugPrint) if (count > 0) System.out.println(" yes " );
		return count;
	}
	
	/**
	 * the item itself plus what is needed to craft it, scaled to its quantity
	 * @param newItemStack
	 * @return
	 */
	public BuilderInventory immediateNeeds(aan newItemStack)
	{
		// Stacks whose c is pb.v.bO or pb.u.bO are not listed themselves, but their recipes are
		// still expanded below.
		BuilderInventory temp = new BuilderInventory("",30);
		if (newItemStack.c != pb.v.bO &&  newItemStack.c != pb.u.bO)
		{
			temp.add(newItemStack.k());
		}
		for (int i = 0; i < recipes.size(); i++)
		{
			RecipeShortList recipe = (RecipeShortList) recipes.get(i);
			
			// Every matching recipe is expanded, not only the first.
			if (compare(recipe.endResult, newItemStack) == 0)
			{ //wondered if we could make this item or some other item...
				
				for (int j = 0; j < recipe.components.length; j++)
				{
					// Runs needed, rounded up: 8 wanted from a recipe making 4 gives 2. The
					// recursive call on temp reads only the shared recipe table, builds one run's
					// worth of the component and its own needs, and is scaled by multiply before
					// add merges it under c() caps.
					int multiplier = (int) Math.ceil((double)newItemStack.a / (double)recipe.endResult.a);					
					temp.add(temp.immediateNeeds(recipe.components[j].k()).multiply(multiplier));
				}
			}
		}
		
		return temp;
	}
	
	public void remove(RecipeShortList recipe)
	{
		// Takes out one run's worth of every component through remove(aan), which crafts a
		// component from its own components when stock is short.
		for (int i = 0; i < recipe.components.length; i++)
		{
			aan ii = recipe.components[i];
			remove(ii);
		}
	}
	
	
	public void removeSimple(BuilderInventory newItemStacks)
	{
		
		if (debugPrint) System.out.println(this.toString(0));
		// Each listed stack is taken out without crafting; any shortfall is not reported.
		for (Iterator it = newItemStacks.inventory.iterator(); it.hasNext();)
		{
			aan itemStackFromList = (aan) it.next();
			
			removeSimple(itemStackFromList);
			
		}
	}
	
	
	
	/**
	 * take a list of stuff out of this
	 * @param BuilderInventory newItemStacks
	 */
	public void remove(BuilderInventory newItemStacks)
	{
		// Direct removal only; negative a values left behind are then clamped to 0.
		removeSimple(newItemStacks);
		if (debugPrint) System.out.println(this.toString(0));
		for (Iterator temp = inventory.iterator(); temp.hasNext();)
		{
			aan ii = (aan) temp.next();
			newItemStacks.count(ii);
			if (ii.a < 0)
			{
				ii.a = 0;
			}
		}
		
		// The loop breaks right after removing, because continuing an ArrayList iterator after the
		// list is changed directly throws ConcurrentModificationException; so one call drops at
		// most one entry whose a is below 1.
		for (Iterator temp = inventory.iterator(); temp.hasNext();)
		{
			aan ii = (aan) temp.next();
			if (ii.a < 1)
			{
				inventory.remove(ii);
				break;
			}
		}
		
		return;
	}
	
	
	
	public boolean testCanRemoveFromInventory(aan itemId, boolean remove)
	{
		// Compares the held-plus-craftable count with itemId.a; with remove set, the amount is
		// then taken out through remove(aan), crafting as needed.
		if (count(itemId) >= itemId.a)
		{
			if (remove)
			{
				remove(itemId);
			}
			return true;
		}
		
		return false;
	}
	/**
	 * remove qty of item id from the array list.
	 * if there is a shortfall, it will NOT consult its inventory to make more of it.
	 */
	public int removeSimple(aan itemId)
	{
		int numberRemoved = 0;
		for (Iterator it = inventory.iterator(); it.hasNext();)
		{
			// Checked before next(), so no entry is touched once the target is reached; an
			// itemId.a of 0 stops at once.
			if (numberRemoved == itemId.a)
			{
				break;
			}
			aan itemStackFromList = (aan) it.next();
			itemStackFromList.a();
			
			if (compare(itemId, itemStackFromList) == 0)
			{
				// Takes what is still owed from this entry if it holds enough, else empties it and
				// moves on: asking 10 from matching entries holding 4 then 9 leaves 0 and 3.
				if (itemStackFromList.a >= itemId.a - numberRemoved)
				{
					itemStackFromList.a -= itemId.a - numberRemoved;
					numberRemoved = itemId.a;
					continue;
				}
				numberRemoved += itemStackFromList.a;
				itemStackFromList.a = 0;
			}
		}
		// Same single-removal limit as in remove(BuilderInventory): only the first entry at 0 is
		// dropped.
		for (Iterator temp = inventory.iterator(); temp.hasNext();)
		{
			aan ii = (aan) temp.next();
			if (ii.a == 0)
			{
				inventory.remove(ii);
				break;
			}
		}
		
		// Can be below itemId.a when stock runs short; remove(aan) uses the gap to decide whether
		// to craft.
		return numberRemoved;
	}
	
	/**
	 * remove "qty" number of ii from the array list.
	 * If THIS can't provide required qty, use recursion to try to figure out 
	 * if you can get all the way down.
	 * @param itemId
	 */
	public void remove(aan itemId)
	{
		int numberRemoved = removeSimple(itemId);
		boolean t = true;
		// Each pass crafts from any producing recipe that count(recipe) finds craftable; t records
		// whether the pass used a recipe, so the loop ends when the target is met or after a pass
		// that found nothing craftable, leaving the shortfall unreported.
		while (numberRemoved != itemId.a && t)
		{
			t = false;
			for (int i = 0; i < recipes.size(); i++)
			{
				RecipeShortList recipe = (RecipeShortList) recipes.get(i);
				
				if (compare(recipe.endResult, itemId) == 0
						&& count(recipe) > 0)
				{
					
					// A run whose output fits within what is still owed is consumed and credited
					// in full; since t is set, the next pass can use the same recipe again.
					if (recipe.endResult.a <= itemId.a - numberRemoved)
					{
						t = true;
						this.remove(recipe);
						numberRemoved += recipe.endResult.a;
						continue;
					} 
					t = true;
					// One run overshoots what is still owed, so its components are consumed and
					// the surplus goes back in: owing 3 with a run making 4 returns 1.
					remove(recipe);
					aan obj2 = itemId.k();
					//add back what the recipe made beyond what was still needed
					obj2.a = recipe.endResult.a - (itemId.a - numberRemoved);
					add(obj2);
					
					numberRemoved = itemId.a; //done
				}
			}
		}
		for (Iterator temp = inventory.iterator(); temp.hasNext();)
		{
			aan ii = (aan) temp.next();
				if (ii.a == 0)
			{
				inventory.remove(ii);
				break;
			}
		}
		
		return;
	}
	
	
	/**
	 * if this is an original material, 
	 * add it as it is.
	 * 
	 * If this is a complex thinger, keep recursing
	 * until the "material" items required to build this
	 * stack are reached.
	 * @param newItemStack The complex thing to keep reversing
	 */

	void addBaseMaterials(aan newItemStack)
	{
		// Base items merge without the c() cap, so totals can exceed one stack.
		if (isBaseComponent(newItemStack))
		{
			addIgnoringMaxStackSize(newItemStack);
		} else
		{
			for (int i = 0; i < recipes.size(); i++)
			{
				RecipeShortList recipe = (RecipeShortList) recipes.get(i);
				if (compare(recipe.endResult, newItemStack) == 0)
				{
					for (int j = 0; j < recipe.components.length; j++)
					{
						// Runs are rounded up before scaling: 10 wanted from a run making 4 that
						// uses 6 of a component gives 3 runs, so 18 of it, which is then expanded
						// further. Every matching recipe is expanded, so an item with several
						// recipes adds the materials of each.
						int multiplier = (int) Math.ceil((double)newItemStack.a / (double)recipe.endResult.a);
						aan newAndImprovedItemStack = recipe.components[j].k();
						newAndImprovedItemStack.a *= multiplier;
						
						addBaseMaterials(newAndImprovedItemStack);
					}
				}
			}
		}
		return;
	}
	
	
	BuilderInventory createCopy()
	{
		BuilderInventory temp = new BuilderInventory("",30);
		
		for (Iterator it = inventory.iterator(); it.hasNext();)
		{
			aan ii = (aan) it.next();
			// Refills through add with k() of each entry, so c() caps apply to the new inventory.
			temp.add(ii.k());
		}
		return temp;
	}
	
	
	/**
	 * init a list of possible recipes to reverse engineer
	 * from.
	 * 
	 * Format like so:
	 * new aan(item, multiplier, ...),
	 * appended with item, quantity pairs indicating how many
	 * particular requirements are needed for that particular item.
	 */
	void initRecipes()
	{
		// Each entry pairs an end-result stack, whose a is the output of one run, with components
		// given as item and amount pairs or as aan stacks. Order matters to remove(aan), which
		// tries recipes in list order within a pass, while count keeps the best and immediateNeeds
		// and addBaseMaterials expand all matches.
		RecipeShortList ii;
		
		ii = new RecipeShortList(new aan(pb.ay, 1)).setComponents(pb.x,8);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aB, 1)).setComponents(pb.w, 8);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.au, 1)).setComponents(pb.x, 8);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aH, 4)).setComponents(pb.w, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.at, 4)).setComponents(pb.x, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bx, 4)).setComponents(pb.bm, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bw, 4)).setComponents(pb.al, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bC, 4)).setComponents(pb.bA, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.x, 4)).setComponents(pb.J, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bm, 4)).setComponents(pb.t, 4);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aF, 2)).setComponents(yr.D, 7);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aZ, 2)).setComponents(yr.D, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bv, 1)).setComponents(pb.x, 2, yr.D, 4);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bp, 16)).setComponents(yr.o, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bB, 6)).setComponents(pb.bA, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aE, 1)).setComponents(pb.x, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aL, 1)).setComponents(yr.o, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bk, 2)).setComponents(pb.x, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aG, 16)).setComponents(yr.o, 6, yr.D, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.U, 6)).setComponents(pb.aK, 1, yr.o, 6, yr.aC, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.T, 6)).setComponents(yr.D, 1, yr.p, 6, yr.aC, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aR, 1)).setComponents(pb.t, 2);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aJ, 1)).setComponents(pb.w, 1, yr.D, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aq, 4)).setComponents(yr.D, 1, yr.m, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bq, 16)).setComponents(pb.M, 6);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(yr.D, 4)).setComponents(pb.x, 2);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.S, 1)).setComponents(pb.x, 3, pb.ab, 3);
		recipes.add(ii);
		
		// These stacks pass a third aan argument. compare reads h() only when c is 43 or 44, so
		// for any other c, recipes that differ only here match the same stacks and all apply.
		ii = new RecipeShortList(new aan(pb.ak, 6, 0)).setComponents(pb.t, 3);
		recipes.add(ii);
		ii = new RecipeShortList(new aan(pb.aj, 1, 0)).setComponents(new aan(pb.ak, 2, 0));
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.ak, 6, 1)).setComponents(pb.Q, 3);
		recipes.add(ii);		
		ii = new RecipeShortList(new aan(pb.aj, 1, 1)).setComponents(new aan(pb.ak, 2, 1));
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.ak, 6, 2)).setComponents(pb.x, 3);
		recipes.add(ii);		
		ii = new RecipeShortList(new aan(pb.aj, 1, 2)).setComponents(new aan(pb.ak, 2, 2));
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.ak, 6, 3)).setComponents(pb.w, 3);
		recipes.add(ii);		
		ii = new RecipeShortList(new aan(pb.aj, 1, 3)).setComponents(new aan(pb.ak, 2, 3));
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.ak, 6, 4)).setComponents(pb.al, 3);
		recipes.add(ii);		
		ii = new RecipeShortList(new aan(pb.aj, 1, 4)).setComponents(new aan(pb.ak, 2, 4));
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.ak, 6, 5)).setComponents(pb.bm, 3);
		recipes.add(ii);		
		ii = new RecipeShortList(new aan(pb.aj, 1, 5)).setComponents(new aan(pb.ak, 2, 5));
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aD, 1, 0)).setComponents(pb.x, 6, yr.D, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aM, 1, 0)).setComponents(pb.x, 2);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aK, 1, 0)).setComponents(pb.t, 2);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(yr.aL, 1, 0)).setComponents(yr.aK, 3);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(yr.aK, 3, 0)).setComponents(yr.aJ, 3);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.an, 1, 0)).setComponents(pb.x, 6, yr.aL, 3);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bF, 1)).setComponents(pb.w, 3, yr.bo, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bG, 1)).setComponents(yr.o, 7);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bh, 1)).setComponents(pb.t, 3, pb.aQ, 2, yr.aC, 1);
			recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aQ, 1)).setComponents(yr.aC, 1, yr.D, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.ai, 1)).setComponents(yr.o, 9);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.ah, 1)).setComponents(yr.p, 9);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.ax, 1)).setComponents(yr.n, 9);
		recipes.add(ii);
		
		
		ii = new RecipeShortList(new aan(pb.O, 1)).setComponents(new aan(yr.aW, 9, 4));
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bd, 1)).setComponents(yr.aT, 4);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.ab, 1, 0)).setComponents(yr.K, 4);
		recipes.add(ii);
		ii = new RecipeShortList(new aan(pb.aS, 1)).setComponents(yr.aD, 4);
		recipes.add(ii);
		ii = new RecipeShortList(new aan(pb.aW, 1)).setComponents(yr.aI, 4);
		recipes.add(ii);
		ii = new RecipeShortList(new aan(pb.al, 1)).setComponents(yr.aH, 4);
		recipes.add(ii);
		ii = new RecipeShortList(new aan(pb.Q, 1)).setComponents(pb.E, 4);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bf, 1)).setComponents(pb.ba, 1, pb.aq, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.R, 1)).setComponents(pb.x, 8, yr.aC, 1);
			recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.aY, 1)).setComponents(pb.x, 8, yr.n, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.P, 1)).setComponents(pb.w, 7, yr.k, 1, yr.aC, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(yr.k, 1)).setComponents(yr.D, 3, yr.K, 3);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.Z, 1)).setComponents(pb.w, 4, pb.x, 3, yr.o, 1, yr.aC, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.V, 1)).setComponents(pb.Z, 1, yr.aM, 1);
		recipes.add(ii);
		
		ii = new RecipeShortList(new aan(pb.bE, 1)).setComponents(pb.ap, 4, yr.n, 2, yr.aL, 1);
			recipes.add(ii);
		
		ii = new RecipeShortList(new aan(98, 1, 3)).setComponents(pb.t, 1);
		recipes.add(ii);
	}
	
	void printRecipes()
	{
		for (int i = 0; i < recipes.size(); i++)
		{
			RecipeShortList r = (RecipeShortList) recipes.get(i);
			
			System.out.println(r.toString());
		}
	}
	
	void debugPrint()
	{
		System.out.println("Inventory contains");
		for (int i = 0; i < inventory.size(); i++)
		{
			aan ii = (aan)inventory.get(i);
			// Prints each entry's a next to its c().
			System.out.println(ii.a().e() + " qty " + ii.a + " out of " + ii.c());
		}
	}
	
	String toString(int colorScheme)
	{
		// Builds "a name, " per entry, leaving a trailing ", " after the last; an empty inventory
		// gives an empty string. Taking an int, this does not override Object.toString.
		String next = "";
		for (int i = 0; i < inventory.size(); i++)
		{
			aan ii = (aan)inventory.get(i);
			String name = ii.a().d(ii);
			if (ii.c == 44)
			{
				name = ii.a().d(ii);
			}
			else if (ii.c == 43)
			{
				// Names for c 43 get a trailing space.
				name = ii.a().d(ii) + " ";
			}
			// Both prefixes are five characters long, which is why substring(5) strips either.
			if (name.startsWith("tile.") || name.startsWith("item."))
			{
				name = name.substring(5);
			}
			next = next + ii.a + " " + name + ", ";
		}
		return next;
	}
}
