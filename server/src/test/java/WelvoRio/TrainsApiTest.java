/*
 * Writes a hand-edited config before the server starts, then checks that its values are used and
 * the file keeps its lines, and tests the detector rail lookup, signal detection, the stake's
 * reset click, and the item and block-drop helpers. All tests share one world.
 */
package WelvoRio;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import WelvoRio.API.TrainsDetectorRail;
import WelvoRio.API.TrainsItems;
import WelvoRio.API.TrainsOnClick;
import WelvoRio.API.TrainsSignal;
import WelvoRio.Blocks.ModuleTracks;
import WelvoRio.RollingStock.EntityFlatCart;
import net.minecraft.server.Block;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.World;
import net.minecraft.server.mod_Train;

import org.junit.BeforeClass;
import org.junit.Test;

public class TrainsApiTest {
	static File config;
	static World world;

	/** A config file edited by the server's owner, read at the start and left as it is. */
	@BeforeClass
	public static void start() throws Exception {
		File dir = Files.createTempDirectory("server").toFile();
		System.setProperty("minecraft.dir", dir.getPath());
		config = new File(dir, "config/Train2Config.cfg");
		config.getParentFile().mkdirs();
		// Five lines, a first one starting with * and four overrides; keys left out, such as the
		// loco detector rail, get defaults (197 here), and the file still has five lines
		// afterwards.
		Files.write(config.toPath(), "*mine\nZeppelin-Coal=500\nIDsignalBlock=210\nIDdetectorFreight=211\nIDMinecartFlatCartItem=20300\n".getBytes(StandardCharsets.UTF_8));
		world = MinecraftServer.start();
	}

	@Test
	public void anEditedConfigIsReadAndKept() throws Exception {
		assertEquals(500, mod_Train.ZeppelinCoal);
		assertEquals(210, mod_Train.ActiveSignalBlock.id);
		assertEquals(211, ModuleTracks.railDetectorFreight.id);
		assertEquals(197, ModuleTracks.railDetectorLoco.id);
		assertEquals(256 + 20300, mod_Train.MinecartFlatCartItem.id);
		assertEquals(5, Files.readAllLines(config.toPath()).size());
	}

	@Test
	public void detectorRailsAreKnownByTheirIds() {
		// 211 is the freight detector id set in the config; the id check also accepts 198 but not
		// 200.
		world.setTypeId(0, 10, 0, 211);
		world.setTypeId(1, 10, 0, Block.WOOD.id);
		assertTrue(TrainsDetectorRail.isDetectorRailBlockAt(world, 0, 10, 0));
		assertFalse(TrainsDetectorRail.isDetectorRailBlockAt(world, 1, 10, 0));
		assertTrue(TrainsDetectorRail.isDetectorRailBlock(198));
		assertFalse(TrainsDetectorRail.isDetectorRailBlock(200));
	}

	@Test
	public void aSignalBesideTheTrackAheadIsSeenTwoAheadMeansSlow() {
		int signal = mod_Train.ActiveSignalBlock.id;
		// The signal stands at x 25, z 1, beside a track at z 0. Moving +x at 0.3, a cart at x 20
		// gets 1 and at x 23 gets 2; moving backward, starting at x 13, or moving diagonally gives
		// 0. A cart at x 24, z 3 moving -z also gets 2.
		world.setTypeId(25, 20, 1, signal);
		assertEquals(1, TrainsSignal.isSignal(0.3, 0, 20, 20, 0, world));
		assertEquals(2, TrainsSignal.isSignal(0.3, 0, 23, 20, 0, world));
		assertEquals("behind", 0, TrainsSignal.isSignal(-0.3, 0, 20, 20, 0, world));
		assertEquals("out of range", 0, TrainsSignal.isSignal(0.3, 0, 13, 20, 0, world));
		assertEquals("diagonal", 0, TrainsSignal.isSignal(0.3, 0.3, 20, 20, 0, world));
		assertEquals(2, TrainsSignal.isSignal(0, -0.2, 24, 20, 3, world));
	}

	@Test
	public void aSecondStakeClickResetsTheCoupling() {
		EntityPlayer player = MinecraftServer.login(world, "shunter", 0, 11, 0);
		EntityFlatCart cart = new EntityFlatCart(world, 0, 11, 0);
		ItemStack stake = new ItemStack(mod_Train.itemStake);
		// A click with anything but the stake is refused; with the stake the first click starts
		// attaching, and a second on an attached cart clears both flags, sets Link1 to 0 and sends
		// the reset text as the player's second message.
		assertFalse(new TrainsOnClick().onClickWithStake(cart, new ItemStack(mod_Train.ZepplinItem), player));
		assertTrue(new TrainsOnClick().onClickWithStake(cart, stake, player));
		cart.Link1 = 5;
		cart.isAttached = true;
		assertTrue(new TrainsOnClick().onClickWithStake(cart, stake, player));
		assertFalse(cart.isAttaching || cart.isAttached);
		assertEquals(0, cart.Link1, 0);
		assertEquals("Reseted, click again to couple new cart to this one", player.messages.get(1));
	}

	@Test
	public void itemsAreHandedOutByNameAsCopiesAndBlocksByTheirDrops() {
		// getItem finds items by name and builds a stack of the count asked for; an unknown name
		// gives null. getItemStackFromBlock lists the block's drops, or gives null where the
		// position is empty.
		ItemStack three = new TrainsItems().getItem("item.zeppelin", 3);
		assertEquals(mod_Train.ZepplinItem.id, three.id);
		assertEquals(3, three.count);
		assertEquals(1, new TrainsItems().getItem("item.zeppelin", 1).count);
		assertNull(new TrainsItems().getItem("item.none", 1));
		world.setTypeId(0, 30, 0, Block.WOOD.id);
		List<?> drops = WelvoRioBlockUtil.getItemStackFromBlock(world, 0, 30, 0);
		assertEquals(1, drops.size());
		assertEquals(Block.WOOD.id, ((ItemStack) drops.get(0)).id);
		assertNull(WelvoRioBlockUtil.getItemStackFromBlock(world, 0, 31, 0));
	}
}
