/*
 * Runs the adventure items in a started client. play() builds a fresh stone floor and player,
 * seeds the random sources and clears the mod's fairy and items statics. hold() puts a stack in
 * the current slot, run() advances world ticks together with the mods' tick hooks, and charge()
 * presses use, runs ticks and releases. The static mc and its world are shared by all tests, so a
 * test that needs a clean world calls play() first. Results are read back through all(), which
 * filters the loaded entities by class.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/** Part 022 at work after the client start: its items used by the player, its tick hook, key R, loot and recipes. */
public class AdventureItemsTest {
	/**
	 * Set once by start(); play() swaps its world and player, so a test sees whatever the last
	 * play() made.
	 */
	static Minecraft mc;

	@BeforeClass
	public static void start() throws Exception {
		// The name keys and the numbered keys ending in 0 and 1 must be written before
		// TestHost.start() so the first test can read them back.
		TestHost.write("Chocolate/Lang/en_US.txt", "item.PortalScroll=Scroll of leaving\nitem.PortalScroll0=Takes you where you look\nitem.PortalScroll1=Costs food\n"
			+ "item.WalkerScroll=Scroll of haste\nitem.CloudBoots=Boots of air\nitem.monkingSword=Monk's blade\n");
		TestHost.start();
		mc = ModLoader.getMinecraftInstance();
	}

	/** A stone floor whose top is y = 63, with the client's player standing on it at 0.5, 64, 0.5 (its position at its eyes, 65.62) and looking north. */
	static EntityPlayerSP play() {
		World w = new World();
		for (int x = -12; x <= 12; x++) {
			for (int z = -12; z <= 12; z++) {
				w.b(x, 63, z, pb.t.bO, 0);
			}
		}
		// The world's random and yr.d both get seed 5, so spawns, drops and arrow spreads that
		// draw on them repeat on every run.
		w.rand.setSeed(5);
		yr.d.setSeed(5);
		EntityPlayerSP p = new EntityPlayerSP(mc, w);
		p.c(0.5D, 64.0D, 0.5D, 180.0F, 0.0F);
		w.a(p);
		// Each world and player is set through both field names, so code reading either one sees
		// the new ones.
		mc.theWorld = mc.f = w;
		mc.thePlayer = mc.h = p;
		// These statics hold the bound fairy and its item list, which the tick hook acts on; left
		// set, one test's fairy would go on acting in the next.
		mod_adventureItems.fairy = null;
		mod_adventureItems.items = null;
		return p;
	}

	static ItemStack hold(EntityPlayerSP p, Item item, int damage) {
		ItemStack s = new ItemStack(item, 1, damage);
		// Writes straight into the array at the current slot ap.c, then calls sync so the
		// inventory sees the change. The stack always has size 1.
		p.ap.a[p.ap.c] = s;
		p.inventory.sync();
		return s;
	}

	/** World ticks, each with the mods' tick hooks. */
	static void run(int ticks) {
		for (int n = 0; n < ticks; n++) {
			mc.theWorld.tick();
			ModLoader.onTick(1.0F, mc);
		}
	}

	/** The player holds use on the stack for the ticks, then lets go. */
	static void charge(EntityPlayerSP p, ItemStack s, int ticks) {
		s.a().a(s, p.k, p);
		run(ticks);
		// Release gets b(s) - ticks as the count still remaining, so the item's release code works
		// from a hold of exactly `ticks`.
		s.a().a(s, p.k, p, s.a().b(s) - ticks);
	}

	/**
	 * Keeps the world list's order, so get(0) is the earliest-added match, and it reads the live
	 * list at call time.
	 */
	static <T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (nn e : mc.theWorld.loadedEntityList) {
			if (type.isInstance(e)) {
				found.add(type.cast(e));
			}
		}
		return found;
	}

	/** Through the host's name and tooltip calls. */
	@Test
	public void languageFileNamesItemsAndTooltips() {
		// The name comes from item.PortalScroll, and the tooltip from PortalScroll0 then
		// PortalScroll1, in that order.
		ItemStack s = new ItemStack(mod_adventureItems.teleportScroll);
		assertEquals("Scroll of leaving", s.a().d(s));
		List lines = new ArrayList();
		s.a().a(s, lines);
		assertEquals("[Takes you where you look, Costs food]", lines.toString());
		String names = "";
		// The orb has no key in the language file, so its name comes from elsewhere; the other
		// three come from the file.
		for (Item item : new Item[] { mod_adventureItems.blessedMagicOrb, mod_adventureItems.walkerScroll, mod_adventureItems.JumperBoots, mod_adventureItems.monkingSword }) {
			names += item.d(new ItemStack(item)) + "/";
		}
		assertEquals("Blessed magic orb/Scroll of haste/Boots of air/Monk's blade/", names);
	}

	@Test
	public void tickHookRunsBootsArmourSetsHelmetAndTheItemGiverFairy() {
		EntityPlayerSP p = play();
		ItemStack[] armour = p.inventory.armorInventory;
		armour[0] = new ItemStack(mod_adventureItems.JumperBoots);
		p.onGround = true;
		// One full tick with the boots on the ground comes before isJumping, and the hook then
		// sets motionY to exactly 1.0. Off the ground, the next tick clears a fall distance of 5.
		run(1);
		p.isJumping = true;
		ModLoader.onTick(1.0F, mc);
		assertEquals(1.0D, p.motionY, 0.0D);
		p.onGround = false;
		p.fallDistance = 5.0F;
		ModLoader.onTick(1.0F, mc);
		assertEquals(0.0F, p.fallDistance, 0.0F);

		armour[0] = new ItemStack(mod_adventureItems.spiderBoots);
		armour[1] = new ItemStack(mod_adventureItems.spiderPants);
		// Spider boots and pants, against a wall, set the climb speed of 0.28.
		p.isCollidedHorizontally = true;
		ModLoader.onTick(1.0F, mc);
		assertEquals(0.28D, p.motionY, 1e-9);

		armour[0] = new ItemStack(mod_adventureItems.mageBoots);
		armour[1] = new ItemStack(mod_adventureItems.magePants);
		armour[2] = new ItemStack(mod_adventureItems.mageBody);
		armour[3] = new ItemStack(mod_adventureItems.mageHelmet);
		p.foodLevel = 3;
		// The full mage set raises food from 3 to 5 over 15 ticks.
		run(15);
		assertEquals(5, p.foodLevel);

		armour[3] = new ItemStack(mod_adventureItems.minerHelmet);
		// The player is put back at the start first, since the ticks above can have moved them.
		// Facing north with eyes at y = 65.62, a block at z = -4 puts the helmet's light one cell
		// nearer, at z = -3.
		p.c(0.5D, 64.0D, 0.5D, 180.0F, 0.0F);
		mc.theWorld.b(0, 65, -4, pb.t.bO, 0);
		ModLoader.onTick(1.0F, mc);
		assertEquals(mod_betterDungeons.lightBlockID, mc.theWorld.a(0, 65, -3));

		// A non-null items array makes the tick hook hand its stacks out. The null entry is
		// skipped. The first loop waits, at most 2000 ticks, until the mod sets the array back to
		// null; the second allows up to 20 ticks for the dropped bones to be picked up.
		mod_adventureItems.items = new ItemStack[] { new ItemStack(Item.bone, 3), null };
		for (int n = 0; n < 2000 && mod_adventureItems.items != null; n++) {
			run(1);
		}
		for (int n = 0; n < 20 && !all(EntityItem.class).isEmpty(); n++) {
			run(1);
		}
		// Passes both when the fairy is gone and when it remains with type 99.
		assertEquals(99, mod_adventureItems.fairy == null ? 99 : mod_adventureItems.fairy.type);
		assertTrue("the player picks up what it drops", all(EntityItem.class).isEmpty() && p.inventory.hasItem(Item.bone.shiftedIndex));
	}

	@Test
	public void soulWeaponDataIsSavedWithTheWorldAndReadBack() {
		EntityPlayerSP p = play();
		// The hook runs once before the data is used. After the second play() the same single tick
		// is what brings the saved values back.
		ModLoader.onTick(1.0F, mc);
		AUItemSoulDagger dagger = (AUItemSoulDagger) mod_adventureItems.soulDagger;
		hold(p, dagger, 0);
		dagger.data.setItemFreePoints(0, 1);
		// Key code 19 is R, which opens the weapon screen for the held soul weapon.
		ModLoader.pressKey(19);
		press((GuiScreen) mc.currentScreen, 0);
		press((GuiScreen) mc.currentScreen, 0);
		((GuiScreen) mc.currentScreen).pressKey((char) 27, 1);
		// Escape, char 27, closes the screen. By then the two clicks on button 0 with one free
		// point have made damage 3, and the data file is in the world's save folder.
		assertNull(mc.currentScreen);
		assertEquals(3, dagger.data.getDamage(0));
		assertTrue(new File(TestHost.dir, "saves/World1/items").isFile());

		// 50 is set in memory only, so reading 3 after the new play() proves the value came from
		// the file.
		dagger.data.setDamage(0, 50);
		play();
		ModLoader.onTick(1.0F, mc);
		assertEquals(3, ((AUItemSoulDagger) mod_adventureItems.soulDagger).data.getDamage(0));
		assertEquals(1, ((AUItemSoulBigSword) mod_adventureItems.soulBigsword).data.getItemLevel(0));

		hold(mc.thePlayer, (Item) Item.r, 0);
		ModLoader.pressKey(19);
		((AUItemSoulDagger) mod_adventureItems.soulDagger).data.setItemFreePoints(1, 1);
		// With Item.r held, button 4 of the R screen swaps the held item for the soul sword.
		press((GuiScreen) mc.currentScreen, 4);
		assertSame(mod_adventureItems.soulSword, mc.thePlayer.inventory.getCurrentItem().getItem());
		// Damage bought for the soul sword is the sword's.
		mc.displayGuiScreen(null);
		ModLoader.pressKey(19);
		((AUItemSoulDagger) mod_adventureItems.soulDagger).data.setItemFreePoints(1, 1);
		((AUGuiWeapons) mc.currentScreen).actionPerformed(new GuiButton(0, 0, 0, 0, 0, ""));
		assertEquals(5, mod_adventureItems.soulSword.getDamageVsEntity(null));
	}

	/** The player clicks the screen's n-th button. */
	static void press(GuiScreen screen, int n) {
		GuiButton b = (GuiButton) screen.controlList.get(n);
		// Clicks one pixel inside the button's top-left corner with mouse button 0, which hits it
		// whatever its size.
		screen.click(b.xPosition + 1, b.yPosition + 1, 0);
	}

	@Test
	public void longBowShootsFromArrowsThenQuiverAndNeverFromAnEmptyQuiver() {
		EntityPlayerSP p = play();
		ItemStack bow = hold(p, mod_adventureItems.bow, 0);
		p.ap.a[1] = new ItemStack(Item.arrow, 1);
		// A single loose arrow is used first; the shot empties slot 1 to null.
		charge(p, bow, 20);
		assertEquals(1, all(AUEntityArrow.class).size());
		assertNull(p.ap.a[1]);

		ItemStack quiver = new ItemStack(mod_adventureItems.carcaj);
		p.ap.a[2] = quiver;
		// Right-clicking the quiver opens an AUGuiChest over its slots. A quiver's slots refuse
		// any stack but arrows, which is why the dirt stays on the cursor.
		quiver.a().a(quiver, p.k, p);
		AUGuiChest screen = (AUGuiChest) mc.currentScreen;
		ContainerChest box = (ContainerChest) screen.inventorySlots;
		// Dirt clicked onto a quiver slot stays on the cursor and goes back to the player's slot 4 (9 + 4 on the screen).
		ItemStack dirt = new ItemStack(Block.dirt, 1);
		p.ap.a[4] = dirt;
		for (int n : new int[] { 13, 0 }) {
			Slot slot = box.getSlot(n);
			// +8 lands inside the 16-pixel slot at its display position, offset by the screen's
			// guiLeft and guiTop.
			screen.click(screen.guiLeft + slot.xDisplayPosition + 8, screen.guiTop + slot.yDisplayPosition + 8, 0);
		}
		assertSame(dirt, box.held);
		assertNull(box.lower.getStackInSlot(0));
		screen.clickSlot(13);
		assertSame(dirt, p.ap.a[4]);
		// Direct writes go through AUGuiInventoryCarcaj.setInventorySlotContents, which drops the
		// dirt and keeps the arrow.
		box.lower.setInventorySlotContents(0, new ItemStack(Block.dirt, 1));
		box.lower.setInventorySlotContents(0, new ItemStack(Item.arrow, 1));
		// Closing calls closeChest, which writes the slots into the stack's tag, where the Items
		// list then holds one entry.
		mc.displayGuiScreen(null);
		assertEquals(1, quiver.stackTagCompound.getTagList("Items").tagCount());
		// The quiver's one arrow supplies one shot. The other draw finds it empty and shoots
		// nothing, leaving two arrows in all.
		charge(p, bow, 20);
		charge(p, bow, 20);
		assertEquals(2, all(AUEntityArrow.class).size());
		assertEquals(0, quiver.stackTagCompound.getTagList("Items").tagCount());

		p.ap.a[3] = new ItemStack(mod_adventureItems.magicCarcaj);
		// Of these two draws, 20 and 3 ticks, only one adds an arrow.
		charge(p, bow, 20);
		charge(p, bow, 3);
		assertEquals(3, all(AUEntityArrow.class).size());
	}

	@Test
	public void fairyBottlesAndFairies() {
		EntityPlayerSP p = play();
		AUItemFairyBottle bottle = mod_adventureItems.fairyBottle;
		p.setEntityHealth(10);
		ItemStack heal = hold(p, bottle, 100);
		// Damage 100 heals 4 in one tick, from 10 to 14, and uses up the bottle, leaving the held
		// slot null.
		heal.a().a(heal, mc.theWorld, p);
		run(1);
		assertEquals(14, p.getHealth());
		assertEquals(0, heal.a);
		assertNull(p.ap.a[p.ap.c]);

		AUEntityFairy wild = new AUEntityFairy(mc.theWorld);
		wild.setType(102);
		// A wild fairy of type 102 gives speed at amplifier 2 on contact and dies.
		wild.onCollideWithPlayer(p);
		assertEquals(2, p.getActivePotionEffect(Potion.moveSpeed).getAmplifier());
		assertTrue(wild.isDead);

		AUEntityFairy caught = new AUEntityFairy(mc.theWorld);
		caught.setType(205);
		NBTTagCompound tag = new NBTTagCompound();
		// The type survives an NBT round trip, and catching the fairy with a glass bottle stores
		// that type as the bottle's damage.
		caught.writeToNBT(tag);
		AUEntityFairy loaded = new AUEntityFairy(mc.theWorld);
		loaded.readFromNBT(tag);
		assertEquals(205, loaded.type);
		hold(p, (Item) Item.glassBottle, 0);
		loaded.c(p);
		assertSame(bottle, p.ap.a[0].a());
		assertEquals(205, p.ap.a[0].i());

		// Damage 10 releases a fairy bound to the player. It becomes mod_adventureItems.fairy and
		// lights the player's eye cell, y = 65 for eyes at 65.62.
		bottle.onItemRightClick(new ItemStack(bottle, 1, 10), mc.theWorld, p);
		run(1);
		assertSame(mod_adventureItems.fairy, all(AUEntityFairy.class).get(0));
		assertEquals("at the player's eyes", mod_betterDungeons.lightBlockID, mc.theWorld.a(0, 65, 0));
	}

	@Test
	public void chargedScrollsAndSpellbooksActOnTheirChargeAndCostFood() {
		EntityPlayerSP p = play();
		Object[] balls = { mod_adventureItems.fireScroll, BDBallFire.class, mod_adventureItems.fireSpellbook, BDBallFire.class,
			mod_adventureItems.kaboomScroll, BDBallBoom.class, mod_adventureItems.kaboomSpellbook, BDBallBoom.class,
			mod_adventureItems.lightningScroll, BDBallLightning.class, mod_adventureItems.lightningSpellbook, BDBallLightningStorm.class,
			mod_adventureItems.summonScroll, BDSummonedUndead.class, mod_adventureItems.summonSpellbook, BDSummonedUndead.class,
			mod_adventureItems.vampiricScroll, BDBallVampiric.class, mod_adventureItems.vampiricSpellbook, BDBallVampiric.class,
			mod_adventureItems.bounceScroll, BDBallBounce.class, mod_adventureItems.bounceSpellbook, BDBallBounce.class,
			mod_adventureItems.fairyScroll, BDBallFairy.class, mod_adventureItems.fairySpellbook, BDBallFairy.class };
		for (int n = 0; n < balls.length; n += 2) {
			// Counting before and after, and cutting the list back to the player after each pair,
			// means every item must add exactly one entity of its class. Food is refilled so cost
			// never stops a cast.
			int before = all((Class<?>) balls[n + 1]).size();
			charge(p, hold(p, (Item) balls[n], 0), 12);
			assertEquals(balls[n].toString(), before + 1, all((Class<?>) balls[n + 1]).size());
			p.foodLevel = 20;
			mc.theWorld.loadedEntityList.retainAll(java.util.Collections.singleton(p));
		}
		charge(p, hold(p, mod_adventureItems.fairyScroll, 0), 12);
		// A 12-tick fairy scroll costs 4 food, 20 to 16.
		assertEquals(16, p.foodLevel);
		ItemStack fairyScroll = hold(p, mod_adventureItems.fairyScroll, 0);
		// A remaining count 100 below b(s) is a 100-tick hold with no ticks run. Its ball is the
		// second one, after the ball from the line above, with lvl 90.
		fairyScroll.a().a(fairyScroll, p.k, p, fairyScroll.a().b(fairyScroll) - 100);
		assertEquals(90, all(BDBallFairy.class).get(1).lvl);

		p.foodLevel = 20;
		p.setEntityHealth(5);
		// The healing scroll, held 5 ticks, takes health from 5 to 11 and food from 20 to 14; the
		// spellbook, held 3, adds 4 more.
		charge(p, hold(p, mod_adventureItems.healingScroll, 0), 5);
		assertEquals(11, p.getHealth());
		assertEquals(14, p.foodLevel);
		charge(p, hold(p, mod_adventureItems.healingSpellbook, 0), 3);
		assertEquals(15, p.getHealth());

		p.foodLevel = 10;
		// The hunger scroll, held 9 ticks, raises food from 10 to 15.
		charge(p, hold(p, mod_adventureItems.hungerScroll, 0), 9);
		assertEquals(15, p.foodLevel);

		p.foodLevel = 20;
		mc.theWorld.b(0, 65, -2, pb.t.bO, 0);
		mc.theWorld.b(0, 65, -3, pb.t.bO, 0);
		// Facing north, the mining scroll clears the block two ahead for 4 food, and the spellbook
		// clears the next one for 5 more.
		charge(p, hold(p, mod_adventureItems.miningScroll, 0), 3);
		assertEquals(0, mc.theWorld.a(0, 65, -2));
		assertEquals(16, p.foodLevel);
		charge(p, hold(p, mod_adventureItems.miningSpellBook, 0), 9);
		assertEquals(0, mc.theWorld.a(0, 65, -3));
		assertEquals(11, p.foodLevel);

		p.foodLevel = 20;
		// From z = 0.5 facing north, each 4-tick cast moves the player five blocks: to -4.5 for 5
		// food, then to -9.5.
		charge(p, hold(p, mod_adventureItems.teleportScroll, 0), 4);
		assertEquals(-4.5D, p.posZ, 0.2D);
		assertEquals(15, p.foodLevel);
		charge(p, hold(p, mod_adventureItems.teleportSpeelbook, 0), 4);
		assertEquals(-9.5D, p.posZ, 0.2D);

		p.foodLevel = 1;
		// At food 1 the cast still goes and food stops at 0. At 0 the second cast adds no ball, so
		// exactly one remains.
		charge(p, hold(p, mod_adventureItems.kaboomScroll, 0), 12);
		assertEquals(0, p.foodLevel);
		charge(p, hold(p, mod_adventureItems.kaboomScroll, 0), 12);
		assertEquals(0, all(BDBallBoom.class).size() - 1);
	}

	@Test
	public void walkerScrollsAndOrbsHoldTheirBuffsForFood() {
		EntityPlayerSP p = play();
		ItemStack walker = hold(p, mod_adventureItems.walkerScroll, 0);
		// A one-tick charge turns the scroll on. Over 200 ticks it keeps speed and regeneration
		// for 1 food, 20 to 19, and a second charge turns it off, shown as damage 0.
		charge(p, walker, 1);
		run(199);
		assertTrue(p.isPotionActive(Potion.speed) && p.isPotionActive(Potion.regeneration));
		assertEquals(19, p.foodLevel);
		charge(p, walker, 1);
		assertEquals(0, walker.getItemDamage());
		charge(p, hold(p, mod_adventureItems.walkerSpellbook, 0), 1);
		p.activePotions.clear();
		p.onGround = true;
		p.motionY = 0.5D;
		// With the book on, one tick restores potion ids 8, 10 and 11 and holds motionY at 0.
		run(1);
		assertEquals("[8, 10, 11]", p.activePotions.keySet().toString());
		assertEquals(0.0D, p.motionY, 0.0D);

		ItemStack orb = hold(p, mod_adventureItems.blessedMagicOrb, 0);
		orb.a().a(orb, p.k, p);
		p.activePotions.clear();
		p.moveForward = 1.0F;
		// The orb needs the player moving; 52 ticks of moveForward keep moveSpeed and bring food
		// to 18.
		run(52);
		assertTrue(p.isPotionActive(Potion.moveSpeed));
		assertEquals(18, p.foodLevel);
		// With the orb held, R sets its damage to 3. On the magic orb at damage 4, R sets 0.
		ModLoader.pressKey(19);
		assertEquals(3, orb.getItemDamage());
		ItemStack magic = hold(p, mod_adventureItems.magicOrb, 4);
		ModLoader.pressKey(19);
		assertEquals(0, magic.getItemDamage());
	}

	@Test
	public void theWalkerScrollStaysOnAtNoFoodInCreative() {
		EntityPlayerSP p = play();
		// With p.aT.d set, a scroll at 0 food stays on: damage 3 after two ticks.
		p.aT.d = true;
		p.foodLevel = 0;
		ItemStack walker = hold(p, mod_adventureItems.walkerScroll, 0);
		charge(p, walker, 1);
		run(2);
		assertEquals(3, walker.getItemDamage());
	}

	@Test
	public void keyRMinesRepelsAndTogglesTheBounceSpellbook() {
		EntityPlayerSP p = play();
		mc.theWorld.b(0, 65, -2, pb.t.bO, 0);
		hold(p, mod_adventureItems.miningScroll, 0);
		// R fires the held scroll without charging: the block two ahead goes for 1 food.
		ModLoader.pressKey(19);
		assertEquals(0, mc.theWorld.a(0, 65, -2));
		assertEquals(19, p.foodLevel);

		EntityPig pig = new EntityPig(mc.theWorld);
		pig.c(3.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		pig.rand.setSeed(5);
		mc.theWorld.a(pig);
		hold(p, mod_adventureItems.bounceScroll, 0);
		// The pig is east at x = 3.5, so being pushed away makes motionX positive; the push costs
		// 1 food.
		ModLoader.pressKey(19);
		assertTrue(pig.motionX > 0.0D);
		assertEquals(18, p.foodLevel);
		ItemStack book = hold(p, mod_adventureItems.bounceSpellbook, 0);
		// R on the spellbook switches it on (damage 1). One tick then pushes the stopped pig
		// beyond x = 3, and the 55 ticks in all cost 6 food, 18 to 12.
		ModLoader.pressKey(19);
		assertEquals(1, book.getItemDamage());
		pig.c(3.0D, 64.0D, 0.5D, 0.0F, 0.0F);
		pig.motionX = 0.0D;
		run(1);
		assertTrue(pig.posX > 3.0D);
		run(54);
		assertEquals(12, p.foodLevel);
	}

	@Test
	public void arrowTransformerEnderCrystalAndTheItemsInventories() {
		EntityPlayerSP p = play();
		ItemStack tool = hold(p, mod_adventureItems.arrower, 0);
		p.ap.a[1] = new ItemStack(Block.gravel, 2);
		p.ap.a[2] = new ItemStack(Block.netherrack, 1);
		// Three uses over two gravel and one netherrack give 12 arrows and one quiver and use up
		// the netherrack; sync runs before each use, as after every direct slot write here.
		for (int n = 0; n < 3; n++) {
			p.inventory.sync();
			tool.a().a(tool, p.k, p);
		}
		assertEquals(12, ArrowsTest.count(p, Item.arrow));
		assertEquals(1, ArrowsTest.count(p, mod_adventureItems.carcaj));
		assertEquals(0, ArrowsTest.count(p, Item.itemsList[Block.netherrack.blockID]));

		ItemStack crystal = new ItemStack(mod_adventureItems.enderCrystal, 1, 3);
		// A crystal used on the top face of (4, 63, 4) puts a portal one block up, at y = 64, and
		// is consumed.
		mod_adventureItems.enderCrystal.onItemUse(crystal, p, mc.theWorld, 4, 63, 4, 1);
		BDEntityPortal portal = all(BDEntityPortal.class).get(0);
		assertEquals(64.0D, portal.posY, 0.0D);
		assertEquals(0, crystal.stackSize);

		ItemStack bag = hold(p, mod_adventureItems.bag, 0);
		// The bag keeps what is written while its screen is open: closing saves the slots, and
		// reopening reads bone x5 back from slot 4.
		bag.a().a(bag, p.k, p);
		((ContainerChest) ((AUGuiChest) mc.currentScreen).inventorySlots).lower.setInventorySlotContents(4, new ItemStack(Item.bone, 5));
		mc.displayGuiScreen(null);
		bag.a().a(bag, p.k, p);
		assertEquals(5, ((ContainerChest) ((AUGuiChest) mc.currentScreen).inventorySlots).lower.getStackInSlot(4).stackSize);
		mc.displayGuiScreen(null);
	}

	@Test
	public void armourSetsAndWeaponsAtWork() {
		EntityPlayerSP p = play();
		ItemStack[] armour = p.inventory.armorInventory;
		armour[0] = new ItemStack(mod_adventureItems.explorerBoots);
		armour[1] = new ItemStack(mod_adventureItems.explorerPants);
		p.fallDistance = 5.0F;
		// Two explorer pieces give night vision but leave the fall distance alone; all four halve
		// it, 5 to 2.5.
		ModLoader.onTick(1.0F, mc);
		assertTrue(p.isPotionActive(Potion.nightVision));
		assertEquals(5.0F, p.fallDistance, 0.0F);
		armour[2] = new ItemStack(mod_adventureItems.explorerBody);
		armour[3] = new ItemStack(mod_adventureItems.explorerHelmet);
		ModLoader.onTick(1.0F, mc);
		assertEquals(2.5F, p.fallDistance, 0.0F);
		armour[0] = new ItemStack(mod_adventureItems.iceBoots);
		armour[1] = new ItemStack(mod_adventureItems.icePants);
		// Block 9 goes under the player. Sprinting with ice boots and pants turns it to ice.
		mc.theWorld.b(0, 63, 0, 9, 0);
		p.sprinting = true;
		ModLoader.onTick(1.0F, mc);
		assertEquals(Block.ice.blockID, mc.theWorld.a(0, 63, 0));
		armour[2] = new ItemStack(mod_adventureItems.iceBody);
		armour[3] = new ItemStack(mod_adventureItems.iceHelmet);
		mc.theWorld.b(1, 64, 0, pb.t.bO, 0);
		// The full ice set clears the pb.t block placed at (1, 64, 0) and keeps the floor block
		// under it.
		ModLoader.onTick(1.0F, mc);
		assertEquals(0, mc.theWorld.a(1, 64, 0));
		assertEquals(pb.t.bO, mc.theWorld.a(1, 63, 0));

		p.sprinting = false;
		armour[0] = new ItemStack(mod_adventureItems.turtleBoots);
		armour[1] = new ItemStack(mod_adventureItems.turtlePants);
		armour[2] = new ItemStack(mod_adventureItems.turtleBody);
		armour[3] = new ItemStack(mod_adventureItems.turtleHelmet);
		p.airSupply = 2;
		// The full turtle set with airSupply 2 lights the eye cell and gives regeneration. Once
		// cleared, regeneration is not given again on the next tick.
		ModLoader.onTick(1.0F, mc);
		assertEquals(mod_betterDungeons.lightBlockID, mc.theWorld.a(0, 65, 0));
		assertTrue(p.isPotionActive(Potion.regeneration));
		p.activePotions.clear();
		ModLoader.onTick(1.0F, mc);
		assertFalse(p.isPotionActive(Potion.regeneration));

		armour[3] = null;
		ItemStack helmet = hold(p, mod_adventureItems.minerHelmet, 0);
		// Right-clicking the helmet with the head slot empty moves the same stack into
		// armorInventory[3].
		helmet.a().a(helmet, p.k, p);
		assertSame(helmet, p.inventory.armorInventory[3]);

		EntityZombie hit = new EntityZombie(mc.theWorld), near = new EntityZombie(mc.theWorld);
		hit.c(2.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		near.c(3.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		mc.theWorld.a(hit);
		mc.theWorld.a(near);
		ItemStack sword = hold(p, mod_adventureItems.monkingSword, 0);
		// One swing of the monk's blade leaves the zombie it hits at 13 and the one a block beyond
		// at 16.
		p.c((nn) hit);
		assertEquals(13, hit.getHealth());
		assertEquals(16, near.getHealth());
	}

	@Test
	public void lootForTheDungeonsChestsAndBosses() {
		World w = play().k instanceof World ? (World) mc.theWorld : null;
		hb chest = new hb();
		// A chest fill may add nothing, so it is repeated up to 100 times until slot 0 holds a
		// stack. That stack's id must be above itemIDS.
		for (int n = 0; n < 100 && chest.k_(0) == null; n++) {
			mod_betterDungeons.getModInstance().addChestItemsFromMods(chest, 0, 1);
		}
		assertTrue(chest.k_(0).c > mod_adventureItems.itemIDS);
		BetterDungeonsEvents mod = null;
		// The loop keeps the last loaded mod that is a mod_adventureItems.
		for (Object m : ModLoader.getLoadedMods()) {
			mod = m instanceof mod_adventureItems ? (BetterDungeonsEvents) m : mod;
		}
		for (int n = 0; n < 200; n++) {
			// Over 200 draws for chest type 4, the mod gives either nothing or one of five items.
			aan a = mod.onChestPlaced(4);
			assertTrue(a == null || a.a() == mod_adventureItems.bow || a.a() == mod_adventureItems.carcaj || a.a() == mod_adventureItems.hookShoot
				|| a.a() == mod_adventureItems.minerHelmet || a.a() == mod_adventureItems.JumperBoots);
		}
		// A level 1 boss kill drops spider leather x3 as the first item and a fairy of type 96 to
		// 98.
		mod_betterDungeons.onBossKilled(w, 0.5D, 64.0D, 0.5D, 1);
		assertEquals(3, all(EntityItem.class).get(0).item.stackSize);
		assertSame(mod_adventureItems.spiderLeather, all(EntityItem.class).get(0).item.getItem());
		int type = all(AUEntityFairy.class).get(0).type;
		assertTrue(type >= 96 && type <= 98);
	}

	@Test
	public void recipesMakeSpellbooksQuiversAndDyeTheBow() {
		CraftingManager crafting = CraftingManager.getInstance();
		aan book = crafting.craft(TestHost.grid(new String[] { "##", "##" }, '#', new aan(mod_adventureItems.kaboomScroll)));
		assertSame(mod_adventureItems.kaboomSpellbook, book.a());
		assertSame(mod_adventureItems.carcaj, crafting.craft(TestHost.grid(new String[] { "###", "###", "###" }, '#', new aan(yr.l))).a());
		// The crafted bow does not keep damage 42: with the second ingredient at damage 1, the
		// result has damage 4.
		aan dyed = crafting.craft(TestHost.grid(new String[] { "BD" }, 'B', new aan(mod_adventureItems.bow, 1, 42), 'D', new aan(yr.aW, 1, 1)));
		assertEquals(4, dyed.i());
		assertEquals("Kaboom spellbook", ModLoader.names.get("item.KaboomSpellbook.name"));
		assertEquals("Kaboom scroll", ModLoader.names.get("item.KaboomScroll.name"));
	}

	@Test
	public void longBowArrowsHealWeakenPoisonSlowOrBurnWhatTheyHit() {
		EntityPlayerSP p = play();
		// The magic quiver in slot 1 is the ammo, and health starts at 10 so any heal shows.
		p.ap.a[1] = new ItemStack(mod_adventureItems.magicCarcaj);
		p.setEntityHealth(10);
		yr.d.setSeed(1);
		int[] types = { 3, 5, 6, 7, 8 };
		String[] effects = { "[]", "[18]", "[19]", "[2]", "[]" };
		for (int n = 0; n < types.length; n++) {
			EntityPig pig = new EntityPig(mc.theWorld);
			pig.c(0.5D, 64.0D, -3.5D, 0.0F, 0.0F);
			pig.rand.setSeed(n);
			mc.theWorld.a(pig);
			// Each bow type shoots a new pig four blocks north, seeded by the loop index. Types 5,
			// 6 and 7 leave one potion id each, and only type 8 burns.
			charge(p, hold(p, mod_adventureItems.bow, types[n]), 8);
			run(3);
			assertTrue(pig.getHealth() < pig.getMaxHealth());
			assertEquals(effects[n], pig.activePotions.keySet().toString());
			assertEquals(types[n] == 8, pig.isBurning());
			pig.setDead();
		}
		// Over the five shots the player's health rises from 10 to 12.
		assertEquals(12, p.getHealth());
	}

	@Test
	public void boundFairiesAttackThePlayersTargetAndTakeDroppedItemsWhileHeSleeps() {
		EntityPlayerSP p = play();
		AUItemFairyBottle bottle = mod_adventureItems.fairyBottle;
		EntityPig pig = new EntityPig(mc.theWorld);
		pig.c(2.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		pig.rand.setSeed(5);
		mc.theWorld.a(pig);
		p.setAttackTarget(pig);
		for (int type = 50; type <= 51; type++) {
			// Bottles of damage 50 and 51, released while the player has a target, poison or slow
			// the pig within two ticks.
			bottle.onItemRightClick(new ItemStack(bottle, 1, type), mc.theWorld, p);
			run(2);
			assertTrue(pig.isPotionActive(type == 50 ? Potion.poison : Potion.moveSlowdown));
		}
		p.setAttackTarget(null);
		pig.setDead();

		EntityItem bone = new EntityItem(mc.theWorld, 2.5D, 64.0D, 0.5D, new ItemStack(Item.bone));
		EntityItem pork = new EntityItem(mc.theWorld, -1.5D, 64.0D, 0.5D, new ItemStack(Item.porkRaw));
		mc.theWorld.a(bone);
		mc.theWorld.a(pork);
		p.sleeping = true;
		// While the player sleeps, a type 96 fairy takes the pork lying west and leaves the bone
		// east, putting the pork stack into items[0] after one tick.
		bottle.onItemRightClick(new ItemStack(bottle, 1, 96), mc.theWorld, p);
		mc.theWorld.tick();
		assertSame(pork.item, mod_adventureItems.items[0]);
		assertTrue(pork.isDead && !bone.isDead);
		mod_adventureItems.items = null;
		// A type 98 fairy puts the lying bone into a chest at its own position and leaves items
		// null.
		bottle.onItemRightClick(new ItemStack(bottle, 1, 98), mc.theWorld, p);
		AUEntityFairy fairy = mod_adventureItems.fairy;
		mc.theWorld.tick();
		TileEntityChest chest = (TileEntityChest) mc.theWorld.getBlockTileEntity((int) fairy.posX, (int) fairy.posY, (int) fairy.posZ);
		assertSame(bone.item, chest.getStackInSlot(0));
		assertNull(mod_adventureItems.items);
	}

	@Test
	public void theChestFairyStoresTwentySevenItemsAndLeavesTheRestLying() {
		EntityPlayerSP p = play();
		for (int n = 0; n < 28; n++) {
			mc.theWorld.a(new EntityItem(mc.theWorld, 2.5D, 64.0D, 0.5D, new ItemStack(Item.bone)));
		}
		p.sleeping = true;
		mod_adventureItems.fairyBottle.onItemRightClick(new ItemStack(mod_adventureItems.fairyBottle, 1, 98), mc.theWorld, p);
		AUEntityFairy fairy = mod_adventureItems.fairy;
		mc.theWorld.tick();
		TileEntityChest chest = (TileEntityChest) mc.theWorld.getBlockTileEntity((int) fairy.posX, (int) fairy.posY, (int) fairy.posZ);
		assertNotNull(chest.getStackInSlot(26));
		// Counts the dropped stacks not dead; 28 bones into the chest's 27 slots leave exactly one
		// lying.
		int lying = 0;
		for (EntityItem item : all(EntityItem.class)) {
			lying += item.isDead ? 0 : 1;
		}
		assertEquals(1, lying);
	}

	@Test
	public void soulDaggerComesBackToItsThrowerAndTheBigSwordSplashes() {
		EntityPlayerSP p = play();
		ModLoader.onTick(1.0F, mc);
		AUItemSoulDagger dagger = (AUItemSoulDagger) mod_adventureItems.soulDagger;
		EntityZombie target = new EntityZombie(mc.theWorld);
		target.c(0.5D, 64.0D, -3.5D, 0.0F, 0.0F);
		target.rand.setSeed(5);
		mc.theWorld.a(target);
		// Special 4 makes the throw leave the hand empty and slow its target at amplifier 50. The
		// loop waits up to 60 ticks for the dagger entity to go, and by then the same stack is
		// back in hand.
		dagger.data.setItemSpecial(0, 4);
		ItemStack held = hold(p, dagger, 0);
		charge(p, held, 20);
		assertNull(p.inventory.getCurrentItem());
		run(2);
		assertEquals(50, target.getActivePotionEffect(Potion.moveSlowdown).getAmplifier());
		for (int n = 0; n < 60 && !all(AUEntityDagger.class).isEmpty(); n++) {
			run(1);
		}
		assertSame(held, p.inventory.getCurrentItem());

		dagger.data.setItemSpecial(0, 0);
		// 20 ticks pass before the next throw. With special 0 the dagger hurts the target within
		// one tick and then moves south, back toward the player.
		run(20);
		charge(p, held, 20);
		AUEntityDagger thrown = all(AUEntityDagger.class).get(0);
		int health = target.getHealth();
		run(1);
		assertTrue(target.getHealth() < health && thrown.motionZ > 0.0D);

		AUItemSoulBigSword sword = (AUItemSoulBigSword) mod_adventureItems.soulBigsword;
		// With the big sword's damage slot 2 at 8, a hit on the target splashes the zombie two
		// blocks away down to 16 but not the one five away.
		sword.data.setDamage(2, 8);
		EntityZombie near = new EntityZombie(mc.theWorld), far = new EntityZombie(mc.theWorld);
		near.c(target.posX + 2.0D, target.posY, target.posZ, 0.0F, 0.0F);
		far.c(target.posX + 5.0D, target.posY, target.posZ, 0.0F, 0.0F);
		mc.theWorld.a(near);
		mc.theWorld.a(far);
		hold(p, sword, 0);
		p.c((nn) target);
		assertEquals(16, near.getHealth());
		assertEquals(20, far.getHealth());

		int points = dagger.data.getItemFreePoints(0);
		hold(p, dagger, 0);
		// Each kill of a 1-health zombie with the dagger held adds one free point at index 0.
		for (int n = 0; n < 5; n++) {
			EntityZombie z = new EntityZombie(mc.theWorld);
			z.setEntityHealth(1);
			p.c((nn) z);
		}
		assertEquals(points + 5, dagger.data.getItemFreePoints(0));
	}

	@Test
	public void theNatureScrollTicksThePlantsWithinItsReach() {
		EntityPlayerSP p = play();
		int id = 150;
		// Starts at 150 and takes the first id with no block in pb.m.
		while (pb.m[id] != null) {
			id++;
		}
		final int[] ticks = new int[2];
		// The anonymous block's a(...) only counts calls: index 0 for x up to 5, index 1 beyond.
		// The two blocks, at x = 2 and x = 11, tell whether the scroll's reach covers each.
		new qk(id, 0) {
			public void a(xd world, int x, int y, int z, java.util.Random random) {
				ticks[x > 5 ? 1 : 0]++;
			}
		};
		mc.theWorld.b(2, 64, 0, id, 0);
		mc.theWorld.b(11, 64, 0, id, 0);
		charge(p, hold(p, mod_adventureItems.natureScroll, 0), 12);
		// Sets pb.m[id] back to null, as the search above found it.
		pb.m[id] = null;
		assertTrue(ticks[0] > 0);
		assertEquals(0, ticks[1]);
	}
}
