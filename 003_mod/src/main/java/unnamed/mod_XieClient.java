package unnamed;

import forge.MessageManager;
import forge.MinecraftForge;
import forge.MinecraftForgeClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.DataFormatException;

import mod.xie.GameState;
import mod.xie.Work;
import mod.xie.Xie;
import mod.xie.XieGuiHandler;
import mod.xie.XieMod;
import mod.xie.file.FileChunk;
import mod.xie.file.FileManager;
import mod.xie.file.InvalidXiePacketException;
import mod.xie.file.PacketXieManifest;
import mod.xie.parser.Job;

import net.minecraft.client.Minecraft;

public class mod_XieClient extends XieMod {
	private GameState vanilla;

	/** game state including the local content */
	private GameState localContent;

	/** list of files to download from the Xie server */
	private LinkedList fileAcquisitionList;
	private FileManager fileManager;

	/** SMP: Xie.xix file location */
	private String contentFileSMP;

	public mod_XieClient() {
		if (mod4096Found()) {
			// shift ids by the size of the extended block list
			Xie.idShift = pb.m.length;
		}

		MinecraftForge.registerConnectionHandler(this);

		loadConfigFiles();
	}

	@Override
	public void load() {
		// do nothing.
	}

	@Override
	public void modsLoaded() {
		// store the base GameState of the game before the Xie content is
		// loaded
		vanilla = new GameState();

		// initialize as a client side
		super.load();
		super.modsLoaded();

		// store the GameState including the local content
		localContent = new GameState();

		preloadTexFiles();

		XieGuiHandler guiHandler = new XieGuiHandler();
		MinecraftForge.setGuiHandler(this, guiHandler);
	}

	@Override
	public boolean isServerMod() {
		return false;
	}

	@Override
	public String getMinecraftPath() {
		ModLoader.getMinecraftInstance();
		return Xie.cleanPath(Minecraft.b().getPath());
	}

	/**
	 * Force any png files holding textures into the texture family list
	 */
	private void preloadTexFiles() {
		if (Job.spriteSheetList.isEmpty()) {
			return;
		}

		// trigger Minecraft Forge to store it
		for (String texFile : (List<String>) Job.spriteSheetList) {
			MinecraftForgeClient.preloadTexture(texFile);
		}
	}

	@Override
	public int getUniqueSpriteIndex(String spriteName) {
		return ModLoader.getUniqueSpriteIndex(spriteName);
	}

	/**
	 * Validates if the png contains a valid image
	 * 
	 * @param path
	 *            Path of the png file
	 * @return Whether it is valid
	 */
	@Override
	public boolean validateImageFile(String path) {
		Minecraft mc = ModLoader.getMinecraftInstance();
		gi texturePackList;
		try {
			texturePackList = (gi) ModLoader.getPrivateValue(
					aaw.class, mc.p, 11);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		InputStream inputstream = texturePackList.a.a(path);

		// The path only has to resolve to a stream in the current texture pack; the image is not
		// decoded.
		if (inputstream == null) {
			return false;
		}

		return true;
	}

	@Override
	public void addBlockDestroyEffects(int i, int j, int k, int bid, int l) {
		ModLoader.getMinecraftInstance().j.a(i, j, k, bid, l);
	}

	// Networking methods for client side include SMP

	/**
	 * Receive a message, determine if it is from a Xie server.
	 */
	public void onPacketData(lg network, String channel, byte[] data) {
		if (channel.equals("XieManifest")) {
			try {
				processConnectionToXieServer(network, data);
			} catch (InvalidXiePacketException e) {
				// this isn't a valid Xie server
				System.err.println("Invalid Xie packet from server");
				e.printStackTrace();
			}
		} else if (channel.equals("XieContent")) {
			try {
				FileChunk chunk = FileChunk.compose(data);

				// rewire the filename to point to the ./mods/Xie/_cache folder
				chunk.filename = "./mods/Xie/_cache"
						+ chunk.filename.replace("./", "/");
				if (!isInCacheFolder(chunk.filename)) {
					// Caught below, so the chunk is dropped without reaching the file manager.
					throw new InvalidXiePacketException();
				}

				// process it
				fileManager.add(chunk);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InvalidXiePacketException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Register the Xie channels with the server
	 */
	public void onConnect(lg network) {
		MessageManager.getInstance().registerChannel(network, this,
				"XieManifest");
		MessageManager.getInstance().registerChannel(network, this,
				"XieContent");

		// reset the game data
		vanilla.restore();

		// clear the Job queue
		Work.resetJobQueue();
	}

	public void onLogin(lg network, aec login) {
		// checks done in onPacketData
	}

	/**
	 * Restore the local content
	 */
	public void onDisconnect(lg network, String message,
			Object[] args) {
		localContent.restore();
	}

	/**
	 * Client side content download complete from a Xie server, time to merge
	 * with local content
	 */
	@Override
	public void contentDownloadComplete() {
		// parse the updated content download
		try {
			loadWorkFromContentFile(contentFileSMP);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (DataFormatException e) {
			e.printStackTrace();
		} catch (ale e) {
			e.printStackTrace();
		}

		// do all the work required
		if (!Work.doWork()) {
			String[] failMsgs = Work.getFailMsgs();
			for (String s : failMsgs) {
				System.err.println(s);
			}
		}
	}

	/**
	 * Client side only
	 * 
	 * This is being connected to a SMP server that supports Xie
	 * 
	 * @throws InvalidXiePacketException
	 */
	private void processConnectionToXieServer(lg network, byte[] data)
			throws InvalidXiePacketException {
		// reset values
		contentFileSMP = null;

		// A fresh list per manifest keeps entries from an earlier server out of the request.
		fileAcquisitionList = new LinkedList();

		String input = new String(data);
		String in[] = input.split(";");
		if (in == null) {
			throw new InvalidXiePacketException();
		}
		for (String fileEntry : in) {
			String[] fe = fileEntry.split(":"); // filename:checksum
			if (fe.length != 2) {
				throw new InvalidXiePacketException();
			}

			String filename = fe[0];
			long checksum;

			try {
				checksum = Long.parseLong(fe[1]);
			} catch (NumberFormatException e) {
				throw new InvalidXiePacketException();
			}

			String cacheRelative = filename.startsWith("/") ? filename : "/"
					+ filename;
			// One entry outside the cache rejects the whole manifest, even though earlier entries
			// may already be queued for download.
			if (!isInCacheFolder("./mods/Xie/_cache" + cacheRelative)) {
				throw new InvalidXiePacketException();
			}

			// check if this file exists and matches the checksum
			checkForCacheFile(filename, checksum);

			// save the content file
			if (filename.endsWith(".xix")) {
				// Ensures exactly one separator between CACHE_PATH and the name.
				if (!filename.startsWith("/")) {
					filename = "/" + filename;
				}
				contentFileSMP = CACHE_PATH + filename;
			}
		}

		// if there are no files to download, just process local content
		if (fileAcquisitionList.isEmpty()) {
			// Nothing is downloaded, so no new FileManager is created on this path.
			contentDownloadComplete();
			return;
		}

		// return a list of files we need to receive
		String filelist = "";
		for (String f : (LinkedList<String>) fileAcquisitionList) {
			// Queued entries look like "./mods/Xie/_cache/a.png"; stripping the prefix sends
			// "./a.png".
			filelist += f.replace("/mods/Xie/_cache", "") + ";";
		}
		// Drops the trailing ";", e.g. "./a.xix;./b.png;" becomes "./a.xix;./b.png". The list
		// cannot be empty here because of the return above.
		filelist = filelist.substring(0, filelist.length() - 1);
		PacketXieManifest packet = new PacketXieManifest(filelist);

		// request the missing files
		network.a(packet.sendable());

		// setup file manager, the containing the logic for dealing with the
		// downloaded files while there is more data coming
		fileManager = new FileManager(this, fileAcquisitionList);
	}

	/**
	 * Whether the given path resolves to a location inside the cache folder
	 */
	private static boolean isInCacheFolder(String path) {
		try {
			String base = new File("./mods/Xie/_cache").getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			// The separator suffix rejects the cache folder itself and siblings sharing its
			// prefix, such as "_cache2". Canonical paths resolve ".." and links first; an
			// IOException counts as outside.
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Check for the cache file, if nonexistant or checksum does not match, it
	 * will be added to the list of files that need downloaded
	 * 
	 * @param filename
	 * @param checksum
	 */
	private void checkForCacheFile(String filename, long checksum) {
		if (!filename.startsWith("/")) {
			filename = "/" + filename;
		}
		String filepath = CACHE_PATH + filename;
		if (fileMatches(filepath, checksum)) {
			// this is an existing file, the checksum matches
			return;
		}

		// this file needs to be downloaded from the Xie server
		fileAcquisitionList.add("./mods/Xie/_cache" + filename);
	}
}
