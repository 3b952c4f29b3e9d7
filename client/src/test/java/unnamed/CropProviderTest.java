/*
 * Exercises the crop provider that Forestry registers for IC2 crops, on one shared World whose
 * column row x 0 to 7 at y 10 is pb.tilledField. Each test plants sticks at its own x on y 11, so
 * the tests do not disturb one another. Card's canGrow is fixed per instance, harvesting needs
 * size 3, and the gain is statGain items of yr.aC. The setup registers two cards as crop ids 1 and
 * 2, and three base seeds, before any test plants.
 */
package unnamed;

import static org.junit.Assert.*;

import forestry.api.cultivation.CropProviders;
import forestry.api.cultivation.ICropEntity;
import forestry.api.cultivation.ICropProvider;
import forestry.plugins.PluginIC2Crops;
import ic2.api.CropCard;
import ic2.api.TECrop;
import org.junit.BeforeClass;
import org.junit.Test;
import quamenia.forestry.CropProviderIC2;

public class CropProviderTest {
	/**
	 * Found by scanning CropProviders.cropProviders after TestHost.start; it stays null if none is
	 * a CropProviderIC2, and the first test reports that case.
	 */
	static ICropProvider provider;
	static World world = new World();

	static class Card extends CropCard {
		final boolean grows;

		Card(boolean grows) {
			this.grows = grows;
		}

		public boolean canGrow(TECrop crop) {
			return grows;
		}

		public boolean canBeHarvested(TECrop crop) {
			return crop.size >= 3;
		}

		public ItemStack getGain(TECrop crop) {
			return new ItemStack(yr.aC, crop.statGain);
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
		for (ICropProvider p : CropProviders.cropProviders) {
			if (p instanceof CropProviderIC2) {
				provider = p;
			}
		}
		// Card(true) becomes crop id 1, which the bags and the yr.aC base seed plant; Card(false)
		// becomes id 2, and because it refuses to grow, planting it fails.
		CropCard.registerCrop(new Card(true), 1);
		CropCard.registerCrop(new Card(false), 2);
		// This base seed needs a stack of at least 2 of yr.aC, and planting removes one item: a
		// stack of 1 is refused, and a stack of 5 plants and drops to 4.
		CropCard.registerBaseSeed(new ItemStack(yr.aC, 2), 1, 1, 1, 1, 1);
		CropCard.registerBaseSeed(new ItemStack(yr.K, 1), 2, 1, 1, 1, 1);
		CropCard.registerBaseSeed(new ItemStack(yr.S, 1), 1, 1, 1, 1, 1);
		// Only x 0 to 7 get this ground, so each test's sticks(x) must use one of these columns
		// and a different x from every other test.
		for (int x = 0; x < 8; x++) {
			world.setBlockAndMetadata(x, 10, 0, pb.tilledField.bO, 0);
		}
	}

	/**
	 * The tag fields are what the provider reads: id as an int, and the four stats as shorts.
	 */
	static ItemStack bag(int id, int growth, int gain, int resistance, int scan) {
		ItemStack bag = new ItemStack(PluginIC2Crops.cropSeed.a());
		NBTTagCompound tag = new NBTTagCompound();
		tag.setInteger("id", id);
		tag.setShort("growth", (short) growth);
		tag.setShort("gain", (short) gain);
		tag.setShort("resistance", (short) resistance);
		tag.setShort("scan", (short) scan);
		bag.setTagCompound(tag);
		return bag;
	}

	static TECrop sticks(int x) {
		// The assertion makes every caller need a fresh column; planting sticks twice on the same
		// spot fails, as sticksArePlantedInAirAboveFarmlandOnly shows.
		assertTrue(provider.doPlant(PluginIC2Crops.crop, world, x, 11, 0));
		return (TECrop) world.getBlockTileEntity(x, 11, 0);
	}

	@Test
	public void germlingsAreSticksSeedBagsAndBaseSeedsButNotVanillaSeeds() {
		assertNotNull("registered by its start", provider);
		assertTrue(provider.isGermling(PluginIC2Crops.crop));
		assertTrue(provider.isGermling(PluginIC2Crops.cropSeed));
		assertTrue(provider.isGermling(new ItemStack(yr.aC)));
		assertFalse(provider.isGermling(new ItemStack(yr.S)));
		assertFalse(provider.isGermling(new ItemStack(yr.bg)));
		assertFalse(provider.isGermling(new ItemStack(yr.bh)));
		assertFalse(provider.isGermling(new ItemStack(yr.leather)));
		assertArrayEquals(new ItemStack[] { PluginIC2Crops.cropSeed }, provider.getWindfall());
	}

	@Test
	public void sticksArePlantedInAirAboveFarmlandOnly() {
		TECrop te = sticks(0);
		assertEquals(PluginIC2Crops.crop.itemID, world.getBlockId(0, 11, 0));
		// Empty sticks hold crop id -1.
		assertEquals(-1, te.id);
		assertTrue(provider.isCrop(world, 0, 11, 0));
		assertFalse(provider.doPlant(PluginIC2Crops.crop, world, 0, 11, 0));
		// y 12 is not directly above the ground, and x 20 gets pb.t instead of pb.tilledField, so
		// both plantings are refused.
		assertFalse(provider.doPlant(PluginIC2Crops.crop, world, 0, 12, 0));
		world.setBlockAndMetadata(20, 10, 0, pb.t.bO, 0);
		assertFalse(provider.doPlant(PluginIC2Crops.crop, world, 20, 11, 0));
		assertFalse(provider.isCrop(world, 20, 11, 0));
	}

	@Test
	public void seedBagSetsTheCropAndItsStatsFromItsTag() {
		TECrop te = sticks(1);
		assertTrue(provider.doPlant(bag(1, 5, 6, 7, 2), world, 1, 11, 0));
		// The tag's values land in id, growth, gain, resistance and scanLevel, and a newly planted
		// crop starts at size 1.
		assertEquals("1 1 5 6 7 2", te.id + " " + te.size + " " + te.statGrowth + " " + te.statGain + " " + te.statResistance + " " + te.scanLevel);
		assertFalse("sticks already hold a crop", provider.doPlant(bag(1, 9, 9, 9, 9), world, 1, 11, 0));
		assertEquals(5, te.statGrowth);

		sticks(2);
		assertFalse("a bag without a tag", provider.doPlant(new ItemStack(PluginIC2Crops.cropSeed.a()), world, 2, 11, 0));
		// Crop 2's canGrow returns false, so the bag is refused and the sticks keep id -1.
		assertFalse("a crop that cannot grow here", provider.doPlant(bag(2, 1, 1, 1, 1), world, 2, 11, 0));
		assertEquals(-1, ((TECrop) world.getBlockTileEntity(2, 11, 0)).id);
	}

	@Test
	public void baseSeedTakesItsCountFromTheStack() {
		TECrop te = sticks(3);
		assertFalse(provider.doPlant(new ItemStack(yr.aC, 1), world, 3, 11, 0));
		ItemStack seeds = new ItemStack(yr.aC, 5);
		assertTrue(provider.doPlant(seeds, world, 3, 11, 0));
		assertEquals(1, te.id);
		assertEquals(1, te.scanLevel);
		assertEquals(4, seeds.stackSize);
	}

	@Test
	public void cropEntityHarvestsARipeCrop() {
		TECrop te = sticks(4);
		provider.doPlant(bag(1, 1, 2, 1, 0), world, 4, 11, 0);
		ICropEntity crop = provider.getCrop(world, 4, 11, 0);
		assertFalse(crop.isHarvestable());
		assertTrue(crop.doHarvest().isEmpty());
		// Size 3 meets Card.canBeHarvested; the harvest gives statGain 2 of yr.aC and sets size
		// back to 1.
		te.size = 3;
		assertTrue(crop.isHarvestable());
		ItemStack gain = crop.doHarvest().get(0);
		assertEquals(yr.aC.bQ, gain.itemID);
		assertEquals(2, gain.stackSize);
		assertEquals(1, te.size);
		assertFalse(crop.isHarvestable());
		// x 5 holds no sticks, yet getCrop still returns an entity, and that entity is not
		// harvestable.
		assertFalse(provider.getCrop(world, 5, 11, 0).isHarvestable());
	}
}
