/*
 * Starts the weapon mod on a settings file written before TestHost.start, so the mod reads the
 * user's values instead of its defaults. The file sets a waraxe id, GUIPosition, a militia name,
 * the portrait option off, and a ValidWeaponIDs list with one bad entry. The tests then check the
 * ids and flags in use, the file as saved again, weapon slot rules, and militia and banner setup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import dorvivo.battlegear.ContainerPlayerWeapon;
import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.common.Config;
import dorvivo.common.MaBHelper;
import dorvivo.common.EnumColour;
import dorvivo.heraldry.TileEntityBanner;
import dorvivo.npc.EntityMilitia;
import vazkii.updatemanager.UMCore;

/** Part 009 started on a settings file the user edited. */
public class Part009SettingsTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.folder();
		Files.write(Config.ConfigLocation.toPath(), "[Item Ids]\nBattleaxe(Wood)=15000\nGUIPosition=1\nMilitiaName=Town Guard\nPortratToInvScreen=0\nValidWeaponIDs=x, 280\n".getBytes(StandardCharsets.UTF_8));
		TestHost.start();
	}

	@Test
	public void usersIdsAreUsedAndAllTheirKeysKept() throws Exception {
		// An item's index is the configured id plus 256.
		assertEquals(15000 + 256, mod_MineAndBlade.waraxes[0].bQ);
		assertFalse(Config.portrateToInv);
		String ini = new String(Files.readAllBytes(Config.ConfigLocation.toPath()), StandardCharsets.UTF_8);
		assertTrue(ini.contains("Battleaxe(Wood)=15000"));
		assertTrue(ini.contains("GUIPosition=1"));
		assertTrue(ini.contains("MilitiaName=Town Guard"));
		// The rewrite keeps the "[Item Ids]" header whole rather than splitting it at its space.
		assertFalse(ini.contains("[Item="));
		assertTrue(mod_MineAndBlade.config.getBoolean("GUIPosition"));
		assertEquals(1, UMCore.mods.size());
	}

	@Test
	public void weaponIdsFromTheSettingsAreMainWeaponsThatLeaveTheOffHandFree() throws Exception {
		// The unreadable "x" is dropped when saved, leaving only 280.
		assertTrue(new String(Files.readAllBytes(Config.ConfigLocation.toPath()), StandardCharsets.UTF_8).contains("ValidWeaponIDs=280"));
		EntityPlayer player = ModLoader.getMinecraftInstance().thePlayer;
		mod_MineAndBlade.getPlayerHooks();
		assertTrue(MaBHelper.isValidMainWeapon(yr.D));
		assertFalse(MaBHelper.isValidMainWeapon(yr.E));
		ContainerPlayerWeapon c = new ContainerPlayerWeapon(player.ap);
		aan stick = new aan(yr.D), shield = new aan(mod_MineAndBlade.shields[1]);
		// Slots 40 and 41 both take the stick once 280 is a valid weapon id.
		assertTrue(c.b(40).a(stick));
		assertTrue(c.b(41).a(stick));
		player.ap.a[9] = stick;
		player.ap.a[10] = shield;
		// c.a on slots 0 and 1 moves the stick at index 9 to main weapon and the shield at index
		// 10 to off-hand, checked by identity.
		c.a(0);
		c.a(1);
		PlayerInventoryExtra inv = (PlayerInventoryExtra) player.ap;
		assertSame(stick, inv.getMainWeapon(0));
		assertSame(shield, inv.getOffHandWeapon(0));
	}

	@Test
	public void militiaIsMadeWithItsColoursTexture() {
		// Red gives a texture path ending "militia-1.png".
		assertTrue(new EntityMilitia(new World(), EnumColour.Red).bm.endsWith("militia-1.png"));
		TileEntityBanner banner = new TileEntityBanner(0F, 0, false, EnumColour.Blue);
		// getUpgrades needs the banner's world field set, so a World is given before the call.
		banner.i = new World();
		assertEquals(1, banner.getUpgrades().length);
	}
}
