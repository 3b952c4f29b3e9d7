/*
 * Stores a crop type id and growth stage, saved as shorts under the keys SimpleCropID and
 * GrowthStage. The type id indexes parallel tables of texture bases, stage counts, seed drops and
 * harvest drops. h computes drop counts from the stage and spawns the items. The stage setters
 * update the stage, then call methods on i.
 */
package unnamed;
public class TileEntityPamSimpleCrop extends kw
{
	public TileEntityPamSimpleCrop()
	{
	}

	public void a(ady nbttagcompound)
	{
		super.a(nbttagcompound);
		SimpleCropID = nbttagcompound.e("SimpleCropID");
		GrowthStage = nbttagcompound.e("GrowthStage");
	}

	public void b(ady nbttagcompound)
	{
		super.b(nbttagcompound);
		nbttagcompound.a("SimpleCropID", (short) SimpleCropID);
		nbttagcompound.a("GrowthStage", (short) GrowthStage);
	}

	public void h()
	{
		super.h();

		// Every type has 3 stages, so maxStage is 2.
		int maxStage = GrowthStageCount[SimpleCropID] - 1;
		int seeds = 0, crops = 0;

		// nextInt(1) always returns 0, so at least one seed is always counted.
		if (this.i.r.nextInt(1) == 0) seeds++;

		if (GrowthStage > 0 && this.i.r.nextInt(2) == 0) seeds++;

		// Example at stage 2: seeds is 1 or 2 from the steps above, stays at least 1, then gains 0
		// or 1, giving 1 to 3 seeds and one crop.
		if (GrowthStage == maxStage)
		{
			if (seeds < 1) seeds = 1;
			seeds += this.i.r.nextInt(2);

			crops = 1;
		}

		if (GrowthStage == -1)
		{ // A stage of -1 drops nothing
			seeds = 0;
			crops = 0;
		}

		if (SimpleCropID < SeedDrops.length && seeds > 0) DropItem(SeedDrops[SimpleCropID], seeds);
		if (SimpleCropID < HarvestDrops.length && crops > 0) DropItem(HarvestDrops[SimpleCropID], crops);
	}

	public void DropItem(int Item, int Count)
	{
		float f = 0.7F;
		// Each offset lies in 0.15 to 0.85, since it is 0.7 times a float in [0,1) plus 0.15.
		double d = (double) (i.r.nextFloat() * f) + (double) (1.0F - f) * 0.5D;
		double d1 = (double) (i.r.nextFloat() * f) + (double) (1.0F - f) * 0.5D;
		double d2 = (double) (i.r.nextFloat() * f) + (double) (1.0F - f) * 0.5D;
		fq entityitem = new fq(i, (double) j + d, (double) k + d1, (double) l + d2, new aan(Item, Count, 0));
		entityitem.c = 10;
		i.a(entityitem);
	}

	public void setSimpleCropID(int ID)
	{
		SimpleCropID = ID;
	}

	public int getSimpleCropID()
	{
		return SimpleCropID;
	}

	public void addGrowthStage()
	{
		// The stage is capped at the last index; the two i calls still run when nothing changed.
		if (SimpleCropID < GrowthStageCount.length && GrowthStage < GrowthStageCount[SimpleCropID] - 1)
		{
			GrowthStage++;
		}
		i.k(j, k, l);
		i.j(j, k, l, i.a(j, k, l));
	}

	public void setGrowthStage(int Stage)
	{
		if (SimpleCropID < GrowthStageCount.length)
		{
			int MaxStage = GrowthStageCount[SimpleCropID] - 1;
			if (Stage > MaxStage)
			{
				GrowthStage = MaxStage;
			}
			else
			{
				GrowthStage = Stage;
			}
		}
		i.k(j, k, l);
		i.f(j, k, l, i.a(j, k, l));
	}

	public void applyBonemeal()
	{
		if (SimpleCropID < GrowthStageCount.length)
		{
			int MaxStage = GrowthStageCount[SimpleCropID] - 1;
			GrowthStage = MaxStage;
		}

		i.f(j, k, l, i.a(j, k, l));
	}

	public int getGrowthStage()
	{
		return GrowthStage;
	}

	/**
	 * For type 1 at stage 2 this gives 0x10 + 2 = 18.
	 */
	public int getTextureID()
	{
		if (SimpleCropID < TextureBases.length)
		{
			return TextureBases[SimpleCropID] + GrowthStage;
		}

		return 0;
	}

	private int SimpleCropID = 0;
	private int GrowthStage = 0;

	private int TextureBases[] =
	{ 0x00, 0x10, 0x20, 0x30, 0x40, 0x60 };
	private int GrowthStageCount[] =
	{ 3, 3, 3, 3, 3, 3 };

	private int SeedDrops[] =
	{ mod_Pamsimplehc.tomatoItem.bQ, mod_Pamsimplehc.potatoItem.bQ, mod_Pamsimplehc.lettuceItem.bQ, mod_Pamsimplehc.onionItem.bQ,
			mod_Pamsimplehc.carrotItem.bQ, mod_Pamsimplehc.strawberryItem.bQ };
	private int HarvestDrops[] =
	{ mod_Pamsimplehc.tomatoItem.bQ, mod_Pamsimplehc.potatoItem.bQ, mod_Pamsimplehc.lettuceItem.bQ, mod_Pamsimplehc.onionItem.bQ,
			mod_Pamsimplehc.carrotItem.bQ, mod_Pamsimplehc.strawberryItem.bQ };
}
