package net.minecraft.server;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.junit.Test;

public class ServerStartTest {
	@Test
	public void startsAndLoadsTheServerMods() throws Exception {
		System.setProperty("minecraft.dir", Files.createTempDirectory("server").toString());
		ModLoader.init();
		for (BaseMod mod : ModLoader.getLoadedMods()) {
			assertTrue(mod.getClass().getSimpleName().startsWith("mod_"));
		}
	}
}
