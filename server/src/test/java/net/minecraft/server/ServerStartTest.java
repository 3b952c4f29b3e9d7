/*
 * Points minecraft.dir at a new empty temporary folder, runs ModLoader.init() and checks that each
 * of the five named server mods reports loaded.
 */
package net.minecraft.server;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.junit.Test;

public class ServerStartTest {
	@Test
	public void startsAndLoadsTheServerMods() throws Exception {
		// A fresh folder each run means no config left from an earlier run affects loading.
		System.setProperty("minecraft.dir", Files.createTempDirectory("server").toString());
		ModLoader.init();
		for (String mod : new String[] { "mod_ARP", "mod_Infestation", "mod_ThermalExpansionCore", "mod_ThermalExpansionFactory", "mod_Train" }) {
			assertTrue(mod, ModLoader.isModLoaded(mod));
		}
	}
}
