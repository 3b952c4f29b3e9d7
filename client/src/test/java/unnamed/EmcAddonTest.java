/*
 * Writes a CustomEMC.cfg and a settings file with debugMode on, starts the game while capturing
 * System.out, then checks what the first tick loaded into EEMaps. The tenth line, "AddEMC 5,lots",
 * has a value that is not a number; it is reported by its line number, item 5 gets no value, and
 * the other lines still apply.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import ee.EEMaps;
import net.minecraft.client.Minecraft;
import org.junit.BeforeClass;
import org.junit.Test;

public class EmcAddonTest {
	static String out;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.write("config/CustomEMC.cfg", "# values\nAddEMC 6969,256\nAddEMC 124:4,512\nAddCovRepairable 666,12,2\n"
				+ "AddAsFuel 28:1\nAddAsFuel 928\nAddMeta 70, 15\nAddChargedItem 512\nAddOreBlock 70\nAddEMC 5,lots\n");
		TestHost.write("config/EMCMainConfig.cfg", "general {\n   debugMode=true\n}\n");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The output stream is restored in finally even if startup throws.
		System.setOut(new PrintStream(bytes, true));
		try {
			Minecraft.startGame();
		} finally {
			System.setOut(stdout);
		}
		out = bytes.toString();
	}

	@Test
	public void firstTickAppliesEachLineAndReportsTheBadOne() {
		assertEquals(256, EEMaps.getEMC(6969));
		assertEquals(512, EEMaps.getEMC(124, 4));
		// A value set for 124:4 gives nothing to 124 without meta.
		assertEquals(0, EEMaps.getEMC(124));
		// AddAsFuel without a meta is stored as "928:0".
		assertTrue(EEMaps.fuelItems.contains("28:1") && EEMaps.fuelItems.contains("928:0"));
		assertEquals(Integer.valueOf(15), EEMaps.metaItems.get(70));
		assertTrue(EEMaps.chargedItems.contains(512) && EEMaps.oreBlocks.contains(70));
		assertEquals(0, EEMaps.getEMC(5));
		assertTrue(out, out.contains("[EMC Addon] Error in configuration file on line 10:"));
	}

	@Test
	public void debugModeFromTheSettingsFile() throws Exception {
		assertTrue(mod_EMC.debugMode);
		assertTrue(out, out.contains("[EMC Addon] Equivalent Exchange is found loaded! Setting up..."));
		assertTrue(TestHost.read("config/EMCMainConfig.cfg").contains("debugMode=true"));
	}

	@Test
	public void repairTakesAtMostEightDustOfTheTierTheFileNames() {
		Object[] recipe = EEMaps.repairRecipes.get(0);
		assertEquals(9, recipe.length);
		assertEquals(666, ((aan) recipe[0]).c);
		assertSame(EEMaps.mcov, recipe[8]);
	}

	@Test
	public void runsOnce() throws Exception {
		TestHost.write("config/CustomEMC.cfg", "AddEMC 7000,1\n");
		// A later tick with a new file changes nothing: 7000 gets no value and there is still one
		// repair recipe.
		ModLoader.onTick(1.0F, ModLoader.getMinecraftInstance());
		assertEquals(0, EEMaps.getEMC(7000));
		assertEquals(1, EEMaps.repairRecipes.size());
	}
}
