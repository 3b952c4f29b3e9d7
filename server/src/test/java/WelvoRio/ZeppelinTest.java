/*
 * Starts a server over a small wooden floor and, before each test, places a fresh zeppelin and
 * puts the shared player on it, then drives it with the key packets a client would send. The tests
 * cover its 14-slot screen and coal burning, lifting, holding, steering, braking and lowering,
 * breaking into drops, and saving and loading. The world and player are static while the zeppelin
 * field is set per test, so placeAndBoard first clears the entities, dismounts the player and
 * empties their first slot.
 */
package WelvoRio;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import WelvoRio.Zeppelin.ContainerZepplin;
import WelvoRio.Zeppelin.EntityZepplin;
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
import net.minecraft.server.Packet250CustomPayload;
import net.minecraft.server.World;
import net.minecraft.server.mod_Train;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZeppelinTest {
	static World world;
	static EntityPlayer player;
	EntityZepplin zeppelin;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("minecraft.dir", Files.createTempDirectory("server").toString());
		world = MinecraftServer.start();
		player = MinecraftServer.login(world, "pilot", 0, 11, 0);
		for (int x = -5; x < 5; x++) {
			for (int z = -5; z < 5; z++) {
				world.setTypeId(x, 9, z, Block.WOOD.id);
			}
		}
	}

	/** Places a zeppelin on the floor with the item, and gets on with an empty hand. */
	@Before
	public void placeAndBoard() {
		world.entityList.clear();
		player.mount(null);
		player.inventory.items[0] = null;
		// With the entity list just cleared, the placed zeppelin is the only entity, at index 0.
		assertTrue(player.useItem(new ItemStack(mod_Train.ZepplinItem), 0, 9, 0, 1));
		zeppelin = (EntityZepplin) world.entityList.get(0);
		assertTrue(zeppelin.b(player));
		assertSame(zeppelin, player.vehicle);
	}

	/** The key packet the rider's client sends. */
	static void press(int key) throws Exception {
		// The payload is one int key code under the Trains tag, fed to the player's server handler
		// as if it came from the client.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new DataOutputStream(bytes).writeInt(key);
		Packet250CustomPayload p = new Packet250CustomPayload();
		p.tag = "Trains";
		p.data = bytes.toByteArray();
		p.length = p.data.length;
		player.netServerHandler.a(p);
	}

	static void tick(int n) {
		for (int i = 0; i < n; i++) {
			world.tickEntities();
		}
	}

	@Test
	public void itsScreenHoldsFourteenSlotsAndBurnsTheCoalPutInSlotZero() throws Exception {
		// Key 7 opens the zeppelin's screen: its 14 slots followed by 36 more.
		press(7);
		ContainerZepplin screen = (ContainerZepplin) player.activeContainer;
		assertEquals(14 + 36, screen.e.size());
		assertTrue(screen.b(player));
		assertSame(zeppelin, zeppelin.getOwner());
		screen.e.get(0).set(new ItemStack(Item.COAL, 2));
		assertEquals(2, zeppelin.getItem(0).count);
		// One tick burns one of the two coals from slot 0 and leaves fuel above 998.
		tick(1);
		assertTrue(zeppelin.fuel > 1000 - 2);
		assertEquals(1, zeppelin.getItem(0).count);
		player.inventory.items[0] = new ItemStack(Item.COAL, 1);
		// Fuel and slot 0 are emptied so the coal in hand is the only source of the 400 checked
		// next.
		zeppelin.fuel = 0;
		zeppelin.getItem(0).count = 0;
		zeppelin.setItem(0, null);
		assertTrue(zeppelin.b(player));
		assertEquals("coal in hand adds 400", 400, zeppelin.fuel);
		assertNull(player.inventory.items[0]);
		assertSame("and the click is no ride off", zeppelin, player.vehicle);
	}

	@Test
	public void keysLiftHoldSteerAndLowerIt() throws Exception {
		tick(5);
		double ground = zeppelin.locY;
		// Lift needs fuel: with 0 fuel the key leaves altitude off.
		press(0);
		assertFalse("no fuel, no lift", zeppelin.altitude);
		zeppelin.fuel = 1000;
		press(0);
		tick(20);
		// Lift rises 0.051 a tick, but the first tick from the ground counts half: 0.0255 + 19 ×
		// 0.051 = 0.9945 over 20 ticks, and the rider sits 0.3 below.
		double up = ground + 0.051 / 2 + 19 * 0.051;
		assertEquals("the first lift is halved on the ground", up, zeppelin.locY, 1e-6);
		assertEquals(zeppelin.locY - 0.3, player.locY, 1e-6);
		// Key 6 holds the height; key 4 then moves along the rider's yaw, key 5 brakes and key 2
		// lowers.
		press(6);
		tick(5);
		assertEquals(up, zeppelin.locY, 1e-6);
		player.yaw = 0;
		double z = zeppelin.locZ;
		press(4);
		tick(5);
		assertTrue("yaw 0 looks to +z", zeppelin.locZ > z + 0.3);
		assertEquals(0, zeppelin.motX, 1e-9);
		double speed = zeppelin.motZ;
		press(5);
		assertEquals("the brake keeps 87%", speed * 0.87, zeppelin.motZ, 1e-9);
		press(2);
		tick(10);
		// Ten ticks of lowering at 0.021 bring it 0.21 under the held height.
		assertEquals(up - 10 * 0.021, zeppelin.locY, 1e-6);
	}

	@Test
	public void brokenItDropsItselfOnceAndItsLoad() {
		zeppelin.setItem(0, new ItemStack(Item.COAL, 40));
		zeppelin.setItem(5, new ItemStack(Block.WOOD.id, 5, 0));
		// A hit of 3 leaves it standing and a further 2 breaks it; a later hit on the dead
		// zeppelin still returns true, yet the drops total just one zeppelin item, the 40 coal and
		// the 5 wood.
		assertTrue(zeppelin.damageEntity(DamageSource.playerAttack(player), 3));
		assertFalse(zeppelin.dead);
		assertTrue(zeppelin.damageEntity(DamageSource.playerAttack(player), 2));
		assertTrue(zeppelin.dead);
		assertTrue(zeppelin.damageEntity(DamageSource.playerAttack(player), 9));
		Map<Integer, Integer> dropped = new HashMap<Integer, Integer>();
		for (Entity e : world.entityList) {
			if (e instanceof EntityItem) {
				ItemStack s = ((EntityItem) e).itemStack;
				dropped.put(s.id, (dropped.containsKey(s.id) ? dropped.get(s.id) : 0) + s.count);
			}
		}
		assertEquals(Integer.valueOf(1), dropped.get(mod_Train.ZepplinItem.id));
		assertEquals(Integer.valueOf(40), dropped.get(Item.COAL.id));
		assertEquals(Integer.valueOf(5), dropped.get(Block.WOOD.id));
		// The rider is let off only at the next tick.
		tick(1);
		assertNull(player.vehicle);
	}

	@Test
	public void itIsSavedAndLoadedWithFuelAndLoad() {
		// Fuel, the slot count of 14 and the last slot's coal must come through the save and the
		// load into a new World; slot 0 was never filled and stays null.
		zeppelin.fuel = 777;
		zeppelin.setItem(13, new ItemStack(Item.COAL, 9));
		NBTTagCompound nbt = new NBTTagCompound();
		assertTrue(zeppelin.c(nbt));
		EntityZepplin loaded = (EntityZepplin) EntityTypes.a(nbt, new World());
		assertEquals(777, loaded.fuel);
		assertEquals(14, loaded.getSize());
		assertEquals(9, loaded.getItem(13).count);
		assertEquals(Item.COAL.id, loaded.getItem(13).id);
		assertNull(loaded.getItem(0));
		assertEquals(zeppelin.locY, loaded.locY, 0);
	}
}
