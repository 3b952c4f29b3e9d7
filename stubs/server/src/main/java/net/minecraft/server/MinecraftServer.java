// Stand-in for the Minecraft server, the host of the server parts: main makes the server folder, lets
// ModLoader find and start the mods, and prints what was loaded.
package net.minecraft.server;

import java.io.File;

public class MinecraftServer {
	/** The server folder, where config/ and logs go: the minecraft.dir setting, or ./server-game. */
	public static File folder() {
		return new File(System.getProperty("minecraft.dir", "server-game"));
	}

	public static void main(String[] args) {
		File dir = folder();
		dir.mkdirs();
		System.out.println("Server folder: " + dir.getAbsolutePath());
		ModLoader.init();
		System.out.println("Mods loaded: " + ModLoader.getLoadedMods());
	}
}
