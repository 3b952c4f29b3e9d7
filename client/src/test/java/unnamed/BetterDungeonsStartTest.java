package unnamed;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/** The client start loads parts 022 and 023: settings written, entities, spawns, achievements, items, renderers. */
public class BetterDungeonsStartTest {
	@BeforeClass
	public static void start() throws Exception {
		// The folder comes first so the mod writes its settings there; the replaces below change
		// nothing if the default text differs.
		TestHost.folder();
		// The settings an earlier start wrote, set to build castles at the spawn and let the mobs come; a castle with a boss.
		new mod_betterDungeons();
		TestHost.write("Chocolate/BetterDungeons.conf", TestHost.read("Chocolate/BetterDungeons.conf").replace("castles_chance = 0.01", "castles_chance = 1")
			.replace("dungeonDistance = 100", "dungeonDistance = 0").replace("spawning_mobs = 0", "spawning_mobs = 1"));
		// The castle file the start builds from.
		BetterDungeonsWorldTest.map("castles/keep", 1, 1, 2, "4 302");
		Minecraft.startGame();
		// Counted straight after startGame, before any test ticks the world, so the night spawns
		// cannot change it.
		bosses = ModLoader.getMinecraftInstance().f.countEntities(BDSpiderBoss.class);
	}

	/** The spider bosses in the game's world when the start ends, before the night ticks below. */
	static int bosses;

	@Test
	public void bothModsStartAndRegisterWhatTheyAdd() throws Exception {
		assertTrue(ModLoader.isModLoaded("mod_betterDungeons"));
		assertTrue(ModLoader.isModLoaded("mod_adventureItems"));
		String conf = TestHost.read("Chocolate/BetterDungeons.conf");
		assertTrue(conf, conf.contains("dungeonDistance") && conf.contains("chests"));

		assertSame(BDBees.class, ModLoader.entityClasses.get("bee"));
		assertSame(BDPyramidBoss.class, ModLoader.entityClasses.get("pyramidBoss"));
		assertSame(BDEntityPortal.class, ModLoader.entityClasses.get("Random portal"));
		assertSame(AUEntityFairy.class, ModLoader.entityClasses.get("Chocolate fairy!"));
		assertTrue(ModLoader.spawns.toString(), ModLoader.spawns.contains("BDHorse b 1 1-4 Ice Plains,Plains,Swampland,Taiga,River"));

		assertTrue(aeb.registered.contains(mod_betterDungeons.licheAchievement));
		assertSame(dp.s, mod_betterDungeons.necromancerAchievement.parent);
		assertEquals("Completed a dungeon", ModLoader.names.get("achievement.liche.desc"));

		// The item at item_starting_IDs 8888 sits at index 8888 + 256 = 9144.
		assertSame(mod_betterDungeons.shied, yr.e[8888 + 256]);
		assertSame(mod_betterDungeons.lightBlock, Block.blocksList[mod_betterDungeons.lightBlockID]);
		assertEquals("Teleport scroll", ModLoader.names.get("item.PortalScroll.name"));
		assertTrue(mod_adventureItems.explorerBody instanceof AUItemArmorExplorer);
		boolean keyR = false;
		for (afu key : ModLoader.keys.keySet()) {
			keyR |= key.d == 19 && ModLoader.keys.get(key) instanceof mod_adventureItems;
		}
		assertTrue(keyR);

		assertTrue(ModLoader.renderers.get(BDZombie.class) instanceof BDHumanRender);
		assertTrue(ModLoader.renderers.get(BDBaseBall.class) instanceof BDRenderball);
		assertTrue(ModLoader.renderers.get(AUEntityFairy.class) instanceof AURenderFairy);
		assertTrue(ModLoader.renderers.get(AUEntitySentry.class) instanceof AURenderSentry);
	}

	@Test
	public void theStartsCastleHasItsBossInTheGamesWorld() {
		assertEquals(1, bosses);
	}

	@Test
	public void theNamedSpawnsComeInTheWorldsNightTicks() {
		World world = ModLoader.getMinecraftInstance().f;
		// The night the test name refers to, for the ticks below.
		world.skylightSubtracted = 15;
		java.util.Set<Class> named = new java.util.HashSet<Class>();
		// each named mob seen is taken away, so the monster cap never stops the spawns
		world.rand.setSeed(5);
		// Stops after 2000 ticks or once more than three kinds have been seen.
		for (int n = 0; n < 2000 && named.size() <= 3; n++) {
			world.tick();
			for (nn e : world.loadedEntityList) {
				if (e instanceof acq && e.getClass().getSimpleName().startsWith("BD") && !(e instanceof BDSpiderBoss)) {
					named.add(e.getClass());
					e.A();
				}
			}
		}
		assertTrue(named.toString(), named.size() > 3);
	}
}
