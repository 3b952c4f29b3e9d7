package unnamed;
public class TileEntityPamFlowerCrop extends kw {
	public void a(ady nbttagcompound) {
		super.a(nbttagcompound);
		FlowerCropID = nbttagcompound.e("FlowerCropID");
		GrowthStage = nbttagcompound.e("GrowthStage");
	}
	
	public void b(ady nbttagcompound) {
		super.b(nbttagcompound);
		// Both values are stored as shorts, so anything above 32767 does not survive a save and
		// reload.
		nbttagcompound.a("FlowerCropID", (short)FlowerCropID);
		  nbttagcompound.a("GrowthStage", (short)GrowthStage);
	}
	
	public void h() {
		super.h();
		// This indexes without a bounds check, so FlowerCropID must be 0 to 15 here.
		int MaxStage = GrowthStageCount[FlowerCropID] - 1;
		int seedCount = 0;
		int harvestCount = 0;
		// nextInt(1) always returns 0, so this always adds one seed.
		if (this.i.r.nextInt(1) == 0) {
			seedCount++;
		}
		if (GrowthStage > 0 && this.i.r.nextInt(2) == 0) {
			seedCount++;
		}
		// At the last stage the seed count is 1 or 2 from above, plus 0 or 1, giving 1 to 3 seeds
		// and one harvest item.
		if (GrowthStage == MaxStage) {
			if (seedCount < 1) {
				seedCount = 1;
			}
			seedCount += this.i.r.nextInt(2);
			harvestCount = 1;
		}
		// Stage -1 drops nothing. setGrowthStage can set it, since it clamps only the upper bound.
		if (GrowthStage == -1) {
			seedCount = 0;
			harvestCount = 0;
		}
		if (FlowerCropID < SeedDrops.length && seedCount > 0) {
			DropItem(SeedDrops[FlowerCropID], seedCount);
		}
		if (FlowerCropID < HarvestDrops.length && harvestCount > 0) {
			DropItem(HarvestDrops[FlowerCropID], harvestCount);
		}
    }

    public void DropItem(int itemId, int amount) {
        // Each offset lies in [0.15, 0.85). For example, nextFloat 0.5 gives 0.35 + 0.15 = 0.5,
        // the block centre.
        float spread = 0.7F;
        double offsetX = (double)(i.r.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
        double offsetY = (double)(i.r.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
        double offsetZ = (double)(i.r.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
        // Crops past 13 drop items without a flower damage value
        if (FlowerCropID > 13) {
        	fq entityItem = new fq(i, (double)j + offsetX, (double)k + offsetY, (double)l + offsetZ, new aan(itemId, amount, 0));
            entityItem.c = 10;
            i.a(entityItem);
        } else {
        	// The damage value equals the crop ID, so drops for IDs 0 to 13 carry the matching
        	// flower metadata.
        	fq entityItem = new fq(i, (double)j + offsetX, (double)k + offsetY, (double)l + offsetZ, new aan(itemId, amount, FlowerCropID));
            entityItem.c = 10;
            i.a(entityItem);
        }
    }
    
	public void setFlowerCropID(int ID) {
		FlowerCropID = ID;
	}
	
	public int getFlowerCropID() {
		return FlowerCropID;
	}
	
	public void addGrowthStage() {
		// Caps the stage at GrowthStageCount - 1, which is 2 with the current counts.
		if (FlowerCropID < GrowthStageCount.length && GrowthStage < GrowthStageCount[FlowerCropID]-1) {
			GrowthStage++;
		}
		i.k(j, k, l);
		i.j(j, k, l, i.a(j, k, l));
	}
	
	public void setGrowthStage(int Stage) {
		if (FlowerCropID < GrowthStageCount.length) {
			int MaxStage = GrowthStageCount[FlowerCropID]-1;
			// Only the top is clamped. An unknown ID leaves the stage unchanged.
			if (Stage > MaxStage) {
				GrowthStage = MaxStage;
			} else {
				GrowthStage = Stage;
			}
		}
		i.k(j, k, l);
		i.f(j, k, l, i.a(j, k, l));
	}
	
	public void applyBonemeal() {
		if (FlowerCropID < GrowthStageCount.length) {
			int MaxStage = GrowthStageCount[FlowerCropID]-1;
			GrowthStage = MaxStage;
		}
		i.f(j, k, l, i.a(j, k, l));
	}
	
	public int getGrowthStage() {
		return GrowthStage;
	}
	
	public int getTextureID() {
		if (FlowerCropID < TextureBases.length) {
			// Bases sit 16 apart. For example, ID 4 at stage 2 gives 80 + 2 = 82.
			return TextureBases[FlowerCropID] + GrowthStage;
		} else {
			return 0;
		}
	}
	
	private int FlowerCropID = 0;
	private int GrowthStage = 0;
	/**
	 * These four arrays are indexed by FlowerCropID and must stay the same length.
	 */
	private int[] TextureBases = new int[] { 
			0, // Black Roses
			16, // null
			32, // Green Shrubs
			48, // Dying Shrubs
			80, // Blue Hydrangeas
			96, // Purple Violets
			112, // Cyan Wildflowers
			128, // Wild Parsley Blooms
			144, // Grey Peonies
			160, // Pink Dasies
			176, // Shrubs
			192, // null
			208, // Blue Chrysanthemums
			240, // Magenta Wildflowers
			64,
			224,
			};
	private int[] GrowthStageCount = new int[] { 
		3, // Black Roses
		3, // null
		3, // Green Shrubs
		3, // Dying Shrubs
		3, // Blue Hydrangeas
		3, // Purple Violets
		3, // Cyan Wildflowers
		3, // Wild Parsley Blooms
		3, // Grey Peonies
		3, // Pink Dasies
		3, // Shrubs
		3, // null
		3, // Blue Chrysanthemums
		3, // Magenta Wildflowers
		3,
		3,
	};
	/**
	 * Reads mod_Pamflowers.pamFlower whenever a tile entity is built, so that field must be set
	 * first.
	 */
	private int[] SeedDrops = new int[] { 
			mod_Pamflowers.pamFlower.bO, // Black Roses
			mod_Pamflowers.pamFlower.bO, // null
			mod_Pamflowers.pamFlower.bO, // Green Shrubs
			mod_Pamflowers.pamFlower.bO, // Dying Shrubs
			mod_Pamflowers.pamFlower.bO, // Blue Hydrangeas
			mod_Pamflowers.pamFlower.bO, // Purple Violets
			mod_Pamflowers.pamFlower.bO, // Cyan Wildflowers
			mod_Pamflowers.pamFlower.bO, // Wild Parsley Blooms
			mod_Pamflowers.pamFlower.bO, // Grey Peonies
			mod_Pamflowers.pamFlower.bO, // Pink Dasies
			mod_Pamflowers.pamFlower.bO, // Shrubs
			mod_Pamflowers.pamFlower.bO, // null
			mod_Pamflowers.pamFlower.bO, // Blue Chrysanthemums
			mod_Pamflowers.pamFlower.bO, // Magenta Wildflowers
			pb.ad.bO,
			pb.ae.bO,
			};
	private int[] HarvestDrops = new int[] { 
		mod_Pamflowers.pamFlower.bO, // Black Roses
		mod_Pamflowers.pamFlower.bO, // null
		mod_Pamflowers.pamFlower.bO, // Green Shrubs
		mod_Pamflowers.pamFlower.bO, // Dying Shrubs
		mod_Pamflowers.pamFlower.bO, // Blue Hydrangeas
		mod_Pamflowers.pamFlower.bO, // Purple Violets
		mod_Pamflowers.pamFlower.bO, // Cyan Wildflowers
		mod_Pamflowers.pamFlower.bO, // Wild Parsley Blooms
		mod_Pamflowers.pamFlower.bO, // Grey Peonies
		mod_Pamflowers.pamFlower.bO, // Pink Dasies
		mod_Pamflowers.pamFlower.bO, // Shrubs
		mod_Pamflowers.pamFlower.bO, // null
		mod_Pamflowers.pamFlower.bO, // Blue Chrysanthemums
		mod_Pamflowers.pamFlower.bO, // Magenta Wildflowers
		pb.ad.bO,
		pb.ae.bO,
		};
}
