/*
 * Tests the flower mod's seeds, crop block, crop tile entity and flower block against a fresh
 * World with one player. farmWith replaces the static world and player and puts farmland at
 * 0,10,0, so each test plants at 0,11,0. dropped then counts what breaking a block left in the
 * world. The crop's flower id and growth stage live in TileEntityPamFlowerCrop, which is also
 * checked through NBT.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

public class PamflowersTest {
	static yw player;
	static World w;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	/** A player holding the stack, and farmland at 0,10,0 under open sky. */
	static pb farmWith(aan held) {
		w = new World();
		player = new yw(w);
		player.ap.a[0] = held;
		w.g(0, 10, 0, pb.aA.bO);
		// The crop block is returned whatever was held, so callers get it even when they only need
		// the farmland.
		return mod_Pamflowers.pamflowercropbaseBlock;
	}

	static int dropped(int id, int damage) {
		int n = 0;
		// Every loaded entity is cast to fq and must match id and damage, so a test that calls
		// this must have no other entities in its world.
		for (nn e : w.loadedEntityList) {
			aan s = ((fq) e).a;
			assertEquals(id, s.c);
			assertEquals(damage, s.i());
			n += s.a;
		}
		return n;
	}

	@Test
	public void seedsPlantTheCropWhichGrowsAndDropsItsFlower() {
		yr seed = mod_Pamflowers.flowerSeeds[3];
		aan seeds = new aan(seed, 2, 0);
		pb crop = farmWith(seeds);
		// Only the call whose last argument is 1 plants; with 0 the seed count stays at 2.
		assertFalse(seed.a(seeds, player, w, 0, 10, 0, 0));
		assertTrue(seed.a(seeds, player, w, 0, 10, 0, 1));
		assertEquals(1, seeds.a);
		assertEquals(crop.bO, w.a(0, 11, 0));
		TileEntityPamFlowerCrop te = BlockPamFlowerCropBase.getFlowerCrop(w, 0, 11, 0);
		assertEquals(3, te.getFlowerCropID());
		assertFalse("only on farmland", seed.a(seeds, player, w, 0, 11, 0, 1));

		// A seeded Random makes the 300 random ticks repeatable, so reaching stage 2 is
		// deterministic.
		Random random = new Random(1);
		for (int n = 0; n < 300; n++) {
			crop.a(w, 0, 11, 0, random);
		}
		assertEquals(2, te.getGrowthStage());
		assertEquals(50, te.getTextureID());
		w.g(0, 11, 0, 0);
		assertNull(w.b(0, 11, 0));
		// Breaking the ripe crop yields at least two flowers carrying crop id 3 as their damage.
		assertTrue(dropped(mod_Pamflowers.pamFlower.bO, 3) >= 2);
	}

	@Test
	public void boneMealRipensTheCropAtOnce() {
		// Damage 15 is what ripens the crop; the same item with damage 0 at the next step is
		// refused and not consumed.
		aan bone = new aan(yr.aW, 2, 15);
		pb crop = farmWith(bone);
		w.g(0, 11, 0, crop.bO);
		TileEntityPamFlowerCrop te = BlockPamFlowerCropBase.getFlowerCrop(w, 0, 11, 0);
		te.setFlowerCropID(14);
		assertTrue(crop.b(w, 0, 11, 0, player));
		assertEquals(2, te.getGrowthStage());
		assertEquals(1, bone.a);
		player.ap.a[0] = new aan(yr.aW, 1, 0);
		assertFalse("other dyes do nothing", crop.b(w, 0, 11, 0, player));
		// Replacing the farmland below also clears the crop, and the drop is pb.ad rather than the
		// mod's flower.
		w.g(0, 10, 0, pb.t.bO);
		assertEquals("the crop goes with its farmland", 0, w.a(0, 11, 0));
		assertTrue(dropped(pb.ad.bO, 0) >= 2);
	}

	@Test
	public void anUnripeCropGivesBackOneFlower() {
		pb crop = farmWith(null);
		w.g(0, 11, 0, crop.bO);
		BlockPamFlowerCropBase.getFlowerCrop(w, 0, 11, 0).setFlowerCropID(7);
		w.g(0, 11, 0, 0);
		// A crop that never grew drops exactly one flower, with its crop id 7 as damage.
		assertEquals(1, dropped(mod_Pamflowers.pamFlower.bO, 7));
	}

	@Test
	public void flowersShowTheirColoursTextureAndNameAndCraftIntoSeeds() {
		pb flower = mod_Pamflowers.pamFlower;
		yr item = yr.e[flower.bO];
		for (int meta = 0; meta < 14; meta++) {
			assertEquals(mod_Pamflowers.plantTex[meta], flower.a(2, meta));
			assertEquals(mod_Pamflowers.plantTex[meta], item.b(meta));
		}
		// A meta past the 14 known ones falls back to the first texture.
		assertEquals(mod_Pamflowers.plantTex[0], flower.a(2, 15));
		aan held = new aan(flower, 1, 5);
		farmWith(held);
		assertTrue(item.a(held, player, w, 0, 10, 0, 1));
		assertEquals(flower.bO, w.a(0, 11, 0));
		assertEquals(mod_Pamflowers.plantTex[5], flower.a(2, w.e(0, 11, 0)));
		w.g(0, 10, 0, pb.t.bO);
		assertEquals("the flower goes with the ground it grew on", 0, w.a(0, 11, 0));
		assertEquals(1, dropped(flower.bO, 5));
		assertEquals("White Roses", ModLoader.names.get(item.a(new aan(flower, 1, 0)) + ".name"));
		assertEquals("Orange Wild Poppies", ModLoader.names.get(item.a(new aan(flower, 1, 1)) + ".name"));
		assertEquals("Rose Seed", ModLoader.names.get("item.flowerseedItem15.name"));
		CraftingManager cm = CraftingManager.getInstance();
		assertEquals(mod_Pamflowers.flowerSeeds[5].bQ, cm.craft(TestHost.grid(new String[] { "F" }, 'F', new aan(flower, 1, 5))).c);
		// pb.ad crafts into the last seed type, index 14.
		assertEquals(mod_Pamflowers.flowerSeeds[14].bQ, cm.craft(TestHost.grid(new String[] { "F" }, 'F', new aan(pb.ad))).c);
	}

	@Test
	public void theCropKeepsItsFlowerAndStageThroughNbt() {
		w = new World();
		w.g(0, 11, 0, mod_Pamflowers.pamflowercropbaseBlock.bO);
		TileEntityPamFlowerCrop te = BlockPamFlowerCropBase.getFlowerCrop(w, 0, 11, 0);
		te.setFlowerCropID(9);
		te.addGrowthStage();
		ady nbt = new ady();
		// te.b writes the tag and back.a reads it, so a new tile entity rebuilds id and stage from
		// it alone.
		te.b(nbt);
		TileEntityPamFlowerCrop back = new TileEntityPamFlowerCrop();
		back.a(nbt);
		assertEquals(9, back.getFlowerCropID());
		assertEquals(1, back.getGrowthStage());
		assertEquals("Flower Crop", nbt.getString("id"));
	}
}
