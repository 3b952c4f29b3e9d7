/*
 * Plays a server against the client's content download. Each test opens a connection through every
 * registered connection handler and feeds manifest text on the XieManifest channel. Whatever
 * PacketXieContent.packageAndSend queues on a second connection object is replayed into the
 * client's MessageManager. Class setup writes a local content file, starts the host, deflates
 * SERVER_CONTENT into a temp file and keeps the CRC32 of those compressed bytes, the number a
 * manifest entry carries after its colon. The tests check that server content replaces local
 * content while connected, and that a cached file with a matching CRC loads without a request.
 */
package mod.xie;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.junit.BeforeClass;
import org.junit.Test;

import forge.IConnectionHandler;
import forge.MessageManager;
import forge.MinecraftForge;
import mod.xie.file.PacketXieContent;
import mod.xie.items.XieItem;
import unnamed.*;

/** The client joins a server with content: the test plays the server through the real packet classes. */
public class XieDownloadTest {
	/** Longer than the 150 KiB the client inflates at a time: the item comes after the padding. */
	private static final String SERVER_CONTENT = "{'items': {" + new String(new char[200 * 1024]).replace('\0', ' ')
			+ "'ruby': { 'name': 'Ruby', 'id': 6000, 'icon': 7 } } }";
	/**
	 * Temp file holding the deflated SERVER_CONTENT, the bytes the test server sends and the
	 * client should cache unchanged.
	 */
	private static File xix;
	/**
	 * CRC32 of the compressed bytes rather than the JSON text, so it matches the file the client
	 * writes into its cache.
	 */
	private static long crc;

	@BeforeClass
	public static void start() throws Exception {
		// The local item 6100 lets the first test see local content dropped on connect and
		// restored on disconnect.
		TestHost.write("mods/Xie/local.xie", "{\"items\": { \"pebble\": { \"name\": \"Pebble\", \"id\": 6100, \"icon\": 3 } } }");
		TestHost.start();
		Deflater deflater = new Deflater();
		// The content is written with single quotes to avoid escaping; they become double quotes
		// here so the JSON parses.
		deflater.setInput(SERVER_CONTENT.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
		deflater.finish();
		byte[] buffer = new byte[4096];
		// The test relies on the whole compressed stream fitting into 4096 bytes in one deflate
		// call; the returned length trims the buffer before it is written and summed.
		int length = deflater.deflate(buffer);
		xix = File.createTempFile("server", ".xix");
		Files.write(xix.toPath(), java.util.Arrays.copyOf(buffer, length));
		CRC32 sum = new CRC32();
		sum.update(java.util.Arrays.copyOf(buffer, length));
		crc = sum.getValue();
	}

	/**
	 * Each connection handler is told about a new connection object, whose sent list later shows
	 * what the client asked for.
	 */
	private static lg connect() {
		lg network = new lg();
		for (IConnectionHandler handler : MinecraftForge.connectionHandlers) {
			handler.onConnect(network);
		}
		return network;
	}

	/**
	 * Manifest text goes in as UTF-8 bytes, as a packet payload would.
	 */
	private static void receive(lg network, String channel, String text) {
		MessageManager.getInstance().dispatchIncomingMessage(network, channel, text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void theClientRequestsWhatItLacksAndLoadsTheDownloadedContent() throws Exception {
		// The item from local.xie is registered after start, and the assertion after connect
		// expects it to be gone.
		assertNotNull(yr.e[6100]);
		lg network = connect();
		assertNull(yr.e[6100]);
		// The client has no cached gems.xix yet, so it answers with one request naming the file
		// with a leading "./".
		receive(network, "XieManifest", "gems.xix:" + crc);
		assertEquals(1, network.sent.size());
		ee request = (ee) network.sent.get(0);
		assertEquals("XieManifest", request.a);
		assertEquals("./gems.xix", new String(request.c, StandardCharsets.UTF_8));

		// A separate connection object collects the packets the server side would send, so they
		// can be replayed into the client in order.
		lg server = new lg();
		PacketXieContent.packageAndSend(server, "./gems.xix", xix);
		for (abs packet : server.sent) {
			MessageManager.getInstance().dispatchIncomingMessage(network, ((ee) packet).a, ((ee) packet).c);
		}
		File cached = new File(TestHost.folder(), "mods/Xie/_cache/gems.xix");
		assertArrayEquals(Files.readAllBytes(xix.toPath()), Files.readAllBytes(cached.toPath()));
		assertEquals(XieItem.class, yr.e[6000].getClass());
		assertEquals("Ruby", ModLoader.names.get("item.ruby.name"));
		// A chunk sent again after the download completed does not read the content again.
		int itemJobs = Work.jobsFound[mod.xie.parser.Job.Type.ITEM.ordinal()];
		ee last = (ee) server.sent.get(server.sent.size() - 1);
		MessageManager.getInstance().dispatchIncomingMessage(network, last.a, last.c);
		assertEquals(itemJobs, Work.jobsFound[mod.xie.parser.Job.Type.ITEM.ordinal()]);

		// Joining again, the cached file matches: nothing is requested and the content loads at once.
		for (IConnectionHandler handler : MinecraftForge.connectionHandlers) {
			// After disconnect the local item 6100 is expected back.
			handler.onDisconnect(network, "", new Object[0]);
		}
		assertNotNull(yr.e[6100]);
		network = connect();
		assertNull(yr.e[6000]);
		// The same name and CRC now match the cached file, so no request is sent and item 6000 is
		// registered from the cache straight away.
		receive(network, "XieManifest", "gems.xix:" + crc);
		assertTrue(network.sent.isEmpty());
		assertEquals(XieItem.class, yr.e[6000].getClass());
	}

	@Test
	public void anEmptyFileComesAsOneEmptyChunkAndIsWritten() throws Exception {
		lg network = connect();
		// Two entries separated by ";": more.xix reuses the CRC of the test file, and e.png lists
		// 0.
		receive(network, "XieManifest", "more.xix:" + crc + ";e.png:0");
		lg server = new lg();
		PacketXieContent.packageAndSend(server, "./more.xix", xix);
		// The empty file is built by hand as a single content packet with an empty payload and
		// queued after the chunks of more.xix.
		server.a(new PacketXieContent("./e.png", (byte) 0, (byte) 1, new byte[0]).sendable());
		for (abs packet : server.sent) {
			MessageManager.getInstance().dispatchIncomingMessage(network, ((ee) packet).a, ((ee) packet).c);
		}
		assertArrayEquals(new byte[0], Files.readAllBytes(new File(TestHost.folder(), "mods/Xie/_cache/e.png").toPath()));
		assertEquals(XieItem.class, yr.e[6000].getClass());
	}

	@Test
	public void aManifestNamingAFileOutsideTheCacheIsRefusedWhole() throws Exception {
		lg network = connect();
		// The CRC is off by one so gems.xix would be requested on its own, yet a path that climbs
		// out of the cache folder makes the client send nothing for the whole manifest.
		receive(network, "XieManifest", "gems.xix:" + (crc + 1) + ";../../../config/evil.cfg:5");
		assertTrue(network.sent.isEmpty());
		// An entry without a ":crc" part also refuses the whole manifest, including the otherwise
		// valid first entry.
		receive(network, "XieManifest", "gems.xix:" + (crc + 1) + ";notes.txt");
		assertTrue(network.sent.isEmpty());
	}
}
