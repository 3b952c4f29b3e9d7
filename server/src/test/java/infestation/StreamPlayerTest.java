/*
 * Tests the stream player block and its tile on a running server world: placing and breaking it,
 * its computer calls and events, packets from clients with the state sent back to players, and
 * saving and loading. The world and the placing player are made once in start and shared by every
 * test. Each test therefore builds at its own x (0, 2, 10, 20, 30, 40, 50) so its blocks do not
 * meet another test's. The helpers place a player block, build a client packet, decode the last
 * state packet a player got, and print a block's box relative to its position.
 */
package infestation;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dan200.computer.Computer;
import infestation.streamplayer.IPropertiesProvider;
import infestation.tile.TileGeneric;
import infestation.tile.TileStreamPlayer;
import infestation.util.Packet250Helper;
import net.minecraft.server.AxisAlignedBB;
import net.minecraft.server.Block;
import net.minecraft.server.EntityItem;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Packet250CustomPayload;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class StreamPlayerTest {
	/**
	 * Shared by all tests and set only by start, which runs before any test.
	 */
	static World world;
	static EntityPlayer player;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("minecraft.dir", Files.createTempDirectory("server").toString());
		world = MinecraftServer.start();
		// The placer stands at y 11, on the layer where placed blocks appear above the planks at y
		// 10.
		player = MinecraftServer.login(world, "placer", 0, 11, 0);
	}

	/** Places a stream player on top of a plank at x, 10, z, the player facing yaw; answers its tile. */
	static TileStreamPlayer place(int x, int z, float yaw) {
		world.setTypeId(x, 10, z, Block.WOOD.id);
		player.yaw = yaw;
		// The last argument is the clicked face; 1 clicks the plank's top, so the tile appears one
		// block up at y 11.
		assertTrue(player.useItem(new ItemStack(Common.itemStreamPlayer, 1), x, 10, z, 1));
		return (TileStreamPlayer) world.getTileEntity(x, 11, z);
	}

	/**
	 * Writes the id and coordinates as ints, then each value as an int if it is an Integer and
	 * otherwise as a UTF string. For example, clientPacket(501, 40, 11, 0, 50, 1, url) gives six
	 * ints and one string; any value that is neither type fails the String cast.
	 */
	static Packet250CustomPayload clientPacket(int id, int x, int y, int z, Object... values) throws Exception {
		Packet250Helper p = new Packet250Helper();
		p.dos.writeInt(id);
		p.dos.writeInt(x);
		p.dos.writeInt(y);
		p.dos.writeInt(z);
		for (Object v : values) {
			if (v instanceof Integer) {
				p.dos.writeInt((Integer) v);
			} else {
				p.dos.writeUTF((String) v);
			}
		}
		return p.getPacket();
	}

	/** The last state packet the player got: id, x, y, z, volume, range, fade, playing, url, title, genre. */
	static List<Object> lastState(EntityPlayer p) throws Exception {
		// Takes the newest entry in the player's sent list; with nothing sent the index is -1 and
		// the get throws.
		Packet250CustomPayload packet = (Packet250CustomPayload) p.netServerHandler.sent.get(p.netServerHandler.sent.size() - 1);
		assertEquals("nInfestation", packet.tag);
		// Only the first packet.length bytes of data are read.
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.data, 0, packet.length));
		// Eight ints then three strings, in the order the javadoc lists.
		return Arrays.<Object>asList(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readUTF());
	}

	static String shape(int x, int y, int z) {
		AxisAlignedBB b = Block.byId[world.getTypeId(x, y, z)].e(world, x, y, z);
		// Each of the six box values minus the matching block coordinate. For the block at 0, 11,
		// 0 this prints its offsets within the block, such as 0.0 and 0.5.
		return (b.a - x) + " " + (b.b - y) + " " + (b.c - z) + " " + (b.d - x) + " " + (b.e - y) + " " + (b.f - z);
	}

	@Test
	public void placedFacingThePlayerAndBrokenIntoItsItem() {
		ItemStack stack = new ItemStack(Common.itemStreamPlayer, 1);
		world.setTypeId(0, 10, 0, Block.WOOD.id);
		player.yaw = 0;
		assertTrue(player.useItem(stack, 0, 10, 0, 1));
		// The single item is used up by the placing.
		assertEquals(0, stack.count);
		assertEquals(Common.blockStreamPlayer.id, world.getTypeId(0, 11, 0));
		// Yaw 0 gives data 8 and a box thin in z (0.5 to 0.55); yaw 90 below gives 12 and a box
		// thin in x.
		assertEquals(8, world.getData(0, 11, 0));
		assertEquals("0.0 0.1899999976158142 0.5 1.0 0.75 0.550000011920929", shape(0, 11, 0));
		TileStreamPlayer tile = (TileStreamPlayer) world.getTileEntity(0, 11, 0);
		assertTrue(tile.isValid());

		place(2, 0, 90);
		assertEquals(12, world.getData(2, 11, 0));
		assertEquals("0.44999998807907104 0.1899999976158142 0.0 0.5 0.75 1.0", shape(2, 11, 0));

		// Face 5 on the plank at 0, 10, 0 puts the block beside it at 1, 10, 0, with data 5 and a
		// full cube.
		assertTrue(player.useItem(new ItemStack(Common.itemStreamPlayer, 1), 0, 10, 0, 5));
		assertEquals(5, world.getData(1, 10, 0));
		assertEquals("0.0 0.0 0.0 1.0 1.0 1.0", shape(1, 10, 0));

		player.breakBlock(0, 11, 0);
		assertEquals(0, world.getTypeId(0, 11, 0));
		assertNull(world.getTileEntity(0, 11, 0));
		assertFalse(tile.isValid());
		// The newest entity in the world is taken to be the drop from this break.
		EntityItem drop = (EntityItem) world.entityList.get(world.entityList.size() - 1);
		assertEquals(Common.itemStreamPlayer.id, drop.itemStack.id);
	}

	@Test
	public void notPlacedFromBelowOnAirOrIntoABlock() {
		world.setTypeId(10, 10, 0, Block.WOOD.id);
		world.setTypeId(10, 11, 0, Block.WOOD.id);
		ItemStack stack = new ItemStack(Common.itemStreamPlayer, 1);
		// Face 0, from below, is refused; so is a click on air at 12, 10, 0, and on the plank
		// under the wood at 10, 11, 0.
		assertFalse(player.useItem(stack, 10, 10, 0, 0));
		assertFalse(player.useItem(stack, 12, 10, 0, 1));
		assertFalse(player.useItem(stack, 10, 10, 0, 1));
		assertEquals(1, stack.count);
	}

	@Test
	public void computerPlaysStopsAndSetsVolumeAndUrl() throws Exception {
		TileStreamPlayer tile = place(20, 0, 0);
		Computer computer = new Computer();
		assertTrue(computer.attach(tile, "left"));
		assertEquals("streamplayer", tile.getType());
		computer.call("left", "On");
		assertTrue(tile.playing);
		computer.call("left", "setVolume", 30);
		// Each call returns an Object array; the volume set with 30 reads back as 30.
		assertArrayEquals(new Object[] { 30 }, computer.call("left", "getVolume"));
		computer.call("left", "setURL", "http://127.0.0.1:8000/radio");
		assertArrayEquals(new Object[] { "http://127.0.0.1:8000/radio" }, computer.call("left", "getURL"));
		computer.call("left", "Off");
		assertFalse(tile.playing);
		// Each computer call adds one event, named after the call, with its argument if it had
		// one.
		assertEquals(Arrays.asList(Arrays.asList("streamplayer_on"), Arrays.<Object>asList("streamplayer_setVolume", 30),
				Arrays.asList("streamplayer_setURL", "http://127.0.0.1:8000/radio"), Arrays.asList("streamplayer_off")), computer.events);
		// With no stream info received, the title is an empty string.
		assertArrayEquals(new Object[] { "" }, computer.call("left", "getInfoTitle"));
		try {
			computer.call("left", "setVolume");
			fail();
		} catch (Exception e) {
			assertEquals("setVolume needs Integer Parameter!", e.getMessage());
		}
		// Once detached, a change made on the tile itself adds no event, so the count stays at 4.
		computer.detach("left");
		tile.setVolume(10);
		assertEquals(4, computer.events.size());
	}

	@Test
	public void streamInfoFromTheAudioPlayerGoesToTheComputer() throws Exception {
		TileStreamPlayer tile = place(30, 0, 0);
		Computer computer = new Computer();
		computer.attach(tile, "top");
		final Map<String, Object> props = new HashMap<String, Object>();
		props.put("title", "Night Radio");
		props.put("mp3.shoutcast.metadata.icy-genre", "Jazz");
		tile.setPropertiesProvider(new IPropertiesProvider() {
			public Map<String, Object> getProperties() {
				return props;
			}
		});
		// Status 9 makes the tile read the provider's map, sending a title event and then a genre
		// event. The URL key is absent, so getInfoURL stays "".
		tile.onStatusChange(9);
		assertEquals(Arrays.asList(Arrays.asList("streamplayer_info_title", "Night Radio"), Arrays.asList("streamplayer_info_genre", "Jazz")), computer.events);
		assertArrayEquals(new Object[] { "Night Radio" }, computer.call("top", "getInfoTitle"));
		assertArrayEquals(new Object[] { "" }, computer.call("top", "getInfoURL"));
		assertArrayEquals(new Object[] { "Jazz" }, computer.call("top", "getInfoGenre"));
	}

	@Test
	public void clientPacketsSetTheTileAndItsStateGoesToPlayersInRange() throws Exception {
		TileStreamPlayer tile = place(40, 0, 0);
		// Near is offset far in y and z but still gets state packets, while far, 401 blocks along
		// x, gets none.
		EntityPlayer near = MinecraftServer.login(world, "near", 140, 300, -350);
		EntityPlayer far = MinecraftServer.login(world, "far", 441, 11, 0);
		EntityPlayer beside = MinecraftServer.login(world, "beside", 42, 11, 3);
		// The state on login: id 500, volume 100, range 32, fade 16, not playing, and empty
		// strings.
		assertEquals(Arrays.<Object>asList(500, 40, 11, 0, 100, 32, 16, 0, "", "", ""), lastState(near));
		int farGot = far.netServerHandler.sent.size();
		Computer computer = new Computer();
		computer.attach(tile, "back");

		// Packet 501 from a player beside the tile sets the volume and URL and starts playing. The
		// events come as on, then setURL, then setVolume.
		beside.netServerHandler.a(clientPacket(501, 40, 11, 0, 50, 1, "http://127.0.0.1:8000/a"));
		assertEquals(50, tile.volume);
		assertTrue(tile.playing);
		assertEquals(Arrays.<Object>asList(500, 40, 11, 0, 50, 32, 16, 1, "http://127.0.0.1:8000/a", "", ""), lastState(near));
		assertEquals(Arrays.asList(Arrays.asList("streamplayer_on"), Arrays.asList("streamplayer_setURL", "http://127.0.0.1:8000/a"),
				Arrays.<Object>asList("streamplayer_setVolume", 50)), computer.events);

		// Packet 500 with playing 0 stops the stream but keeps the new URL and volume.
		beside.netServerHandler.a(clientPacket(500, 40, 11, 0, 70, 0, "http://127.0.0.1:8000/b"));
		assertEquals(Arrays.<Object>asList(500, 40, 11, 0, 70, 32, 16, 0, "http://127.0.0.1:8000/b", "", ""), lastState(near));

		computer.events.clear();
		near.netServerHandler.a(clientPacket(502, 40, 11, 0, 1, "Morning", "", "Pop"));
		// A blank title and empty genre leave Morning and Pop in place, and only the URL changes.
		// The two packets give five events, the fourth being the URL.
		near.netServerHandler.a(clientPacket(502, 40, 11, 0, 1, " ", "http://127.0.0.1/home", ""));
		assertEquals("Morning", tile.lastStreamTitle);
		assertEquals("http://127.0.0.1/home", tile.lastStreamUrl);
		assertEquals("Pop", tile.lastStreamGenre);
		assertEquals(5, computer.events.size());
		assertEquals(Arrays.asList("streamplayer_info_url", "http://127.0.0.1/home"), computer.events.get(3));
		assertEquals(farGot, far.netServerHandler.sent.size());

		int nearGot = near.netServerHandler.sent.size();
		// An unknown id (503) and coordinates with no stream player (41) change nothing and send
		// no state.
		near.netServerHandler.a(clientPacket(503, 40, 11, 0, 90, 1, "x"));
		beside.netServerHandler.a(clientPacket(501, 41, 11, 0, 90, 1, "x"));
		// A player beyond reach changes nothing, by either packet.
		near.netServerHandler.a(clientPacket(501, 40, 11, 0, 90, 1, "x"));
		near.netServerHandler.a(clientPacket(500, 40, 11, 0, 90, 1, "x"));
		assertEquals(70, tile.volume);
		assertEquals(nearGot, near.netServerHandler.sent.size());
	}

	@Test
	public void tilesSaveAndLoadTheirState() {
		TileStreamPlayer tile = place(50, 0, 0);
		// The arguments are the URL, the volume and whether it plays.
		tile.setStreamData("http://127.0.0.1:8000/c", 40, true);
		NBTTagCompound nbt = new NBTTagCompound();
		tile.b(nbt);
		// The compound filled by b goes to TileEntity.c, which returns a new tile with the same
		// position, URL, volume and playing flag.
		TileStreamPlayer loaded = (TileStreamPlayer) TileEntity.c(nbt);
		assertEquals(Arrays.<Object>asList(50, 11, 0, "http://127.0.0.1:8000/c", 40, true),
				Arrays.<Object>asList(loaded.x, loaded.y, loaded.z, loaded.streamUrl, loaded.volume, loaded.playing));

		TileGeneric generic = new TileGeneric();
		// The generic tile is put into the world before its model name is set and saved.
		world.setTileEntity(52, 11, 0, generic);
		generic.setModelName("Speaker_02");
		nbt = new NBTTagCompound();
		generic.b(nbt);
		assertEquals("Speaker_02", ((TileGeneric) TileEntity.c(nbt)).getModelName());
	}
}
