/*
 * On an empty folder, starting the game writes EMCMainConfig.cfg with debugMode=false, and writes
 * CustomEMC.cfg as a template whose CRLF-separated lines all start with "#", so no EMC values are
 * added.
 */
package unnamed;

import static org.junit.Assert.*;

import ee.EEMaps;
import net.minecraft.client.Minecraft;
import org.junit.Test;

public class EmcTemplateTest {
	@Test
	public void startWritesTheSettingsAndAFirstTickTheCommentedTemplate() throws Exception {
		TestHost.folder();
		Minecraft.startGame();
		String main = TestHost.read("config/EMCMainConfig.cfg");
		assertTrue(main, main.contains("general {") && main.contains("# Enable the debug mode.") && main.contains("debugMode=false"));
		String template = TestHost.read("config/CustomEMC.cfg");
		assertTrue(template.contains("#    AddEMC 124:4,512"));
		for (String line : template.split("\r\n")) {
			assertTrue(line, line.startsWith("#"));
		}
		assertTrue(EEMaps.emc.isEmpty());
	}
}
