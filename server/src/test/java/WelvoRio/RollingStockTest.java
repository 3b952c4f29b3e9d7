/*
 * Starts a server in a temporary directory, lays a wooden floor at y 9 and logs in one player,
 * then checks each rolling stock item in the items array: placing, riding, breaking into one drop,
 * saving and loading, and coupling with the stake. The world, player and floor are shared, so
 * clear() empties the entity list, the player's first slot and vehicle before each test and again
 * for each item inside the loops. The config test reads the file the server wrote into that
 * directory.
 */
package WelvoRio;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import WelvoRio.RollingStock.EntityFlatCartWoodUS;
import WelvoRio.RollingStock.EntityRollingStock;
import net.minecraft.server.Block;
import net.minecraft.server.DamageSource;
import net.minecraft.server.Entity;
import net.minecraft.server.EntityItem;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.EntityTypes;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.World;
import net.minecraft.server.mod_Train;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class RollingStockTest {
	static File dir;
	static World world;
	static EntityPlayer player;
	static Item[] items;

	@BeforeClass
	public static void start() throws Exception {
		dir = Files.createTempDirectory("server").toFile();
		// The server takes its directory from minecraft.dir, so the property must be set before
		// start().
		System.setProperty("minecraft.dir", dir.getPath());
		world = MinecraftServer.start();
		player = MinecraftServer.login(world, "driver", 0, 11, 0);
		// The floor runs from x -5 to 39, so the coupled cars pushed along +x stay on it for their
		// 60 ticks.
		for (int x = -5; x < 40; x++) {
			for (int z = -5; z < 5; z++) {
				world.setTypeId(x, 9, z, Block.WOOD.id);
			}
		}
		items = new Item[] { mod_Train.MinecartFlatCartItem, mod_Train.MinecartFlatCartUSItem, mod_Train.MinecartFlatCartSUItem,
				mod_Train.MinecartFlatCartWoodUSItem, mod_Train.MinecartHighSpeedCarItem, mod_Train.MinecartPassengerBlueItem,
				mod_Train.MinecartPassengerCyanItem, mod_Train.MinecartPassengerDarkBlueItem, mod_Train.MinecartPassengerGreenItem,
				mod_Train.MinecartPassengerLightBlueItem };
	}

	@Before
	public void clear() {
		world.entityList.clear();
		player.inventory.items[0] = null;
		player.mount(null);
	}

	/** Places the item's car on the floor block at x, 9, 0. */
	static EntityRollingStock place(Item item, int x) {
		// Placing must add exactly one entity; since entities are appended, the new car sits at
		// the old size as its index.
		int before = world.entityList.size();
		assertTrue(player.useItem(new ItemStack(item), x, 9, 0, 1));
		assertEquals(before + 1, world.entityList.size());
		return (EntityRollingStock) world.entityList.get(before);
	}

	static List<EntityItem> drops() {
		// Keeps only the dropped item entities from the world's entity list.
		List<EntityItem> drops = new ArrayList<EntityItem>();
		for (Entity e : world.entityList) {
			if (e instanceof EntityItem) {
				drops.add((EntityItem) e);
			}
		}
		return drops;
	}

	@Test
	public void theConfigIsWrittenWithItsDefaultsAndRead() throws Exception {
		// With no config present the server writes its defaults as key=value lines ending in \n;
		// an item's id read back is 256 plus the written number, so 20127 becomes 20383.
		String text = new String(Files.readAllBytes(new File(dir, "config/Train2Config.cfg").toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("Zeppelin-Coal=1000\n"));
		assertTrue(text.contains("IDMinecartFlatCartItem=20127\n"));
		assertEquals(1000, mod_Train.ZeppelinCoal);
		assertEquals(256 + 20127, mod_Train.MinecartFlatCartItem.id);
		assertEquals(200, mod_Train.ActiveSignalBlock.id);
	}

	@Test
	public void eachCarIsPlacedOnTheFloorAndRiddenWhereItCanBe() {
		for (Item item : items) {
			clear();
			EntityRollingStock car = place(item, 0);
			for (int tick = 0; tick < 10; tick++) {
				world.tickEntities();
			}
			// After 10 ticks every car rests with the bottom of its bounding box at 10.0, the top
			// of the floor block at y 9.
			assertEquals(item.toString(), 10.0D, car.boundingBox.b, 1e-6);
			assertEquals(item.id, car.getCartItem().id);
			assertTrue(car.b(player));
			// The wooden US flat car is the only one in the list that can't be ridden; for it the
			// player's vehicle stays null.
			boolean rideable = !(car instanceof EntityFlatCartWoodUS);
			assertEquals(item.toString(), rideable, car.canBeRidden());
			assertEquals(item.toString(), rideable ? car : null, player.vehicle);
			if (rideable) {
				world.tickEntities();
				// One tick later the rider is at the car's x and between 0.31 below and 0.11 above
				// its y.
				assertEquals(car.locX, player.locX, 1e-9);
				assertTrue(player.locY > car.locY - 0.31 && player.locY < car.locY + 0.11);
				car.b(player);
				assertNull("a second click gets off", player.vehicle);
			}
		}
	}

	@Test
	public void aCarHitPastFortyBreaksOnceIntoItsOwnItemAndDropsItsRider() {
		for (Item item : items) {
			clear();
			EntityRollingStock car = place(item, 0);
			if (car.canBeRidden()) {
				// Riders are put on first so the check below can show that breaking the car sets
				// them down.
				car.b(player);
			}
			// A hit of 4 counts 40 damage but the car stays; after a tick, a hit of 1 takes it
			// past 40, so it dies, loses its rider and drops exactly one stack of its own item.
			assertTrue(car.damageEntity(DamageSource.playerAttack(player), 4));
			assertEquals("a hit of 4 counts 40, once", 40, car.getDamage());
			assertFalse(car.dead);
			world.tickEntities();
			assertTrue(car.damageEntity(DamageSource.playerAttack(player), 1));
			assertTrue(car.dead);
			assertNull(player.vehicle);
			List<EntityItem> drops = drops();
			assertEquals(item.toString(), 1, drops.size());
			assertEquals(item.id, drops.get(0).itemStack.id);
			assertEquals(1, drops.get(0).itemStack.count);
			// The dead car leaves the entity list only at the next tick.
			world.tickEntities();
			assertFalse(world.entityList.contains(car));
		}
	}

	@Test
	public void aCarIsSavedAndLoadedWithItsCoupling() {
		for (Item item : items) {
			clear();
			EntityRollingStock car = place(item, 3);
			// The coupling fields are set by hand so the save has to carry them; Link2 is never
			// set and must load as 0.
			car.Link1 = 12345;
			car.numberOfTrains = 2;
			car.isAttached = car.linked = true;
			car.motX = 0.25;
			NBTTagCompound nbt = new NBTTagCompound();
			assertTrue(car.c(nbt));
			// The copy is built against a fresh World, so its values can only come from the saved
			// compound.
			EntityRollingStock loaded = (EntityRollingStock) EntityTypes.a(nbt, new World());
			assertSame(car.getClass(), loaded.getClass());
			assertEquals(car.ID, loaded.ID);
			assertEquals(12345, loaded.Link1, 0);
			assertEquals(0, loaded.Link2, 0);
			assertEquals(2, loaded.numberOfTrains);
			assertTrue(loaded.isAttached && loaded.linked);
			assertEquals(0.25, loaded.motX, 0);
			assertEquals(car.locX, loaded.locX, 0);
			assertEquals(car.locY, loaded.locY, 0);
		}
	}

	@Test
	public void theStakeCouplesACarToTheNextAndTheyRollAtItsDistance() {
		// Two flat cars at x 0 and 3 and a coach at x 5: the stake click on flat couples it to
		// next at the following tick, and a click on next then couples the coach as next's Link2.
		EntityRollingStock flat = place(mod_Train.MinecartFlatCartItem, 0);
		EntityRollingStock next = place(mod_Train.MinecartFlatCartItem, 3);
		EntityRollingStock coach = place(mod_Train.MinecartPassengerBlueItem, 5);
		ItemStack stake = new ItemStack(mod_Train.itemStake);
		player.inventory.items[0] = stake;
		assertFalse("the stake click is not a ride", flat.b(player));
		assertNull(player.vehicle);
		assertTrue(flat.isAttaching);
		// The stake's data becomes 1 and the player stays unmounted.
		assertEquals(1, stake.getData());
		assertEquals("Attaching mode on for: " + flat.ID, player.messages.get(player.messages.size() - 1));
		world.tickEntities();
		assertEquals(next.ID, flat.Link1, 0);
		assertEquals(flat.ID, next.Link1, 0);
		assertTrue(flat.isAttached && next.isAttached && !flat.isAttaching);
		assertEquals(0, coach.Link1, 0);
		next.b(player);
		world.tickEntities();
		assertEquals(coach.ID, next.Link2, 0);
		// Pushing only the first car moves all three; after 60 ticks flat and next are 2.6 apart,
		// and next and coach 2.1 apart, the mean of 2.6 and 1.6.
		flat.motX = 0.3;
		for (int tick = 0; tick < 60; tick++) {
			world.tickEntities();
		}
		assertTrue("the pushed car pulls the train", flat.locX > 1.5 && coach.locX > 6.5);
		assertEquals(2.6, next.locX - flat.locX, 0.02);
		assertEquals((2.6 + 1.6) / 2, coach.locX - next.locX, 0.02);
	}
}
