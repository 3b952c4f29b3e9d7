/*
 * Tests an assassin from the Humans Plus mod against a player, a zombie and saved data. The class
 * setup starts the mod with settings that include playerDamage 7. Before each test a fresh world
 * and player are made, the chat list is emptied and the static Human.alignment is reset to 0,
 * since both outlive a single test. The first test hands items over through give and follows team
 * membership, chat lines and inventory. The second steps the world until a blade hit lands, then
 * drives a bow shot and a blade strike at the player by direct calls.
 */
package tornetec.humansplus;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.World;
import unnamed.aan;
import unnamed.ady;
import unnamed.mod_HumansPlus;
import unnamed.nm;
import unnamed.pb;
import unnamed.xr;
import unnamed.yr;
import unnamed.yw;

public class AssassinTest {
	private World world;
	private yw player;
	private List<String> chat;

	@BeforeClass
	public static void start() throws Exception {
		Humans.start("globalSpawnrate=1000000\nplayerDamage=7\n");
	}

	@Before
	public void setUp() {
		world = Humans.world(pb.t.bO);
		player = Humans.player();
		chat = ModLoader.getMinecraftInstance().w.chat;
		chat.clear();
		// Human.alignment is static and would otherwise carry over from an earlier test.
		Human.alignment = 0F;
	}

	private void give(HumanAssassin assassin, yr item, int count) {
		player.ap.a[0] = new aan(item, count);
		// The item is put into the player's first slot and c(player) must accept it; each test
		// then checks how much of the stack is left.
		assertTrue(assassin.c(player));
	}

	@Test
	public void aBookMakesItATeamMateWhoIsFedAndGivenArrowsAndKeepsItsTeam() {
		HumanAssassin assassin = Humans.put(world, new HumanAssassin(world), 3.5D, 64.0D, 0.5D);
		// Three books go in and one is taken: 2 remain, and the assassin joins the team and holds
		// a book in slot 0.
		give(assassin, yr.aL, 3);
		assertTrue(assassin.team);
		assertEquals(2, player.ap.a[0].a);
		assertEquals(yr.aL.bQ, assassin.inv.k_(0).c);
		assertTrue(chat.get(0).startsWith("\u00a7f<\u00a77Assassin\u00a7f>: "));
		world.tick();
		assertEquals("Assassin Friend", assassin.name);
		assertEquals(yr.aL.bQ, assassin.getOffHandItem().c);

		ady tag = new ady();
		// The team flag is expected to survive a write to a tag and a read into a new assassin.
		assassin.b(tag);
		HumanAssassin loaded = new HumanAssassin(world);
		loaded.a(tag);
		assertTrue(loaded.team);

		assassin.bx = 10;
		give(assassin, yr.U, 5);
		assertEquals(4, player.ap.a[0].a);
		assertTrue(assassin.bx >= 10);
		assertTrue(chat.get(1).contains("seeds"));

		assassin.guildPrefix = 0;
		// Four of ten items are taken, leaving 6; guildPrefix turns from 0 to 1, and slot 1 holds
		// 4.
		give(assassin, yr.l, 10);
		assertEquals(6, player.ap.a[0].a);
		assertEquals(44, assassin.supplyAmount);
		assertEquals(1, assassin.guildPrefix);
		assertEquals(4, assassin.inv.k_(1).a);
		assertTrue(chat.get(2).contains("Bow"));

		// A second book makes it leave the team with a farewell line.
		give(assassin, yr.aL, 2);
		assertFalse(assassin.team);
		assertTrue(chat.get(3).contains("farewell"));
	}

	@Test
	public void itStrikesWithItsBladeAndShootsWithItsBow() {
		player.c(0.5D, 64.0D, -19.5D, 0.0F, 0.0F);
		HumanAssassin assassin = Humans.put(world, new HumanAssassin(world), 0.5D, 64.0D, 0.5D);
		xr zombie = Humans.put(world, new xr(world), 0.5D, 64.0D, 5.5D);
		zombie.bx = 1000;
		world.rand.setSeed(1);
		assassin.rand.setSeed(2);
		zombie.rand.setSeed(3);
		Humans.tick(world, 2);
		assertSame(zombie, assassin.aT());
		int hits = 0;
		// guildPrefix is set back to 0 before every world tick; the loop stops at the first tick
		// with a weaponDamage value or after 200 ticks.
		for (int n = 0; n < 200 && hits == 0; n++) {
			assassin.guildPrefix = 0;
			world.tick();
			hits = assassin.weaponDamage;
		}
		assertEquals(1, hits);
		// From 1000 either 100 or 10 is taken, so both outcomes pass.
		assertTrue(zombie.bx == 900 || zombie.bx == 990);
		assertTrue(world.sounds.toString().contains("human.assassinate"));

		int supply = assassin.supplyAmount, arrows = Humans.count(world, nm.class);
		assassin.guildPrefix = 1;
		assassin.bE = 0;
		// With guildPrefix 1 and bE at 0, one call at distance 6 uses one supply and adds one
		// entity of type nm.
		assassin.a(zombie, 6.0F);
		assertEquals(supply - 1, assassin.supplyAmount);
		assertEquals(arrows + 1, Humans.count(world, nm.class));
		assertTrue(assassin.bE == 10 || assassin.bE == 30);

		// a player takes the blade's damage from the settings
		player.c(0.5D, 64.0D, 2.0D, 0.0F, 0.0F);
		for (int n = 0; n < 300 && player.bx == 20; n++) {
			assassin.guildPrefix = 0;
			assassin.z = true;
			assassin.a(player, 1.5F);
		}
		// The field bx falls from 20 to 13, by the playerDamage 7 in the settings; the loop gives
		// up after 300 attempts.
		assertEquals(13, player.bx);
	}
}
