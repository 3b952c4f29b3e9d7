/*
 * Adds generated structures, mobs, achievements and loot to the game as a ModLoader mod. The
 * constructor first calls loadConfig, which writes a default config file if none exists, and then
 * uses the loaded values to register a key, entity names, natural spawns and a chained set of
 * achievements. During chunk generation, generateSurface and generateNether pick a structure by
 * biome, per-chunk chance and skip counters, and GenerateStructure builds the same structures on
 * request. Every builder sends 3D maps, either built in code or read from text files by getMap and
 * getRandomMap, through the fillMap overloads, which turn marker values into chests, spawners and
 * mobs. The fields ocupado, chunkskip, maxChunkSkip, map and specialBlocks are shared across these
 * calls, and loaded mods implementing BetterDungeonsEvents can add chest items and spawner mobs
 * and are told about boss deaths.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class mod_betterDungeons extends BaseMod {

	/**
	 * Number of generateSurface calls that must pass after a structure before the next attempt.
	 * Each structure branch sets its own value, from 20 to 100. At the initial 0 the first call is
	 * already eligible, because chunkskip reaches 1 after its increment.
	 */
	private int maxChunkSkip;
	/**
	 * Base id for the ten achievements, which use ids achievementID to achievementID + 9.
	 * loadConfig replaces it from the achievementID key before the constructor uses it.
	 */
	public static int achievementID = 30;
	/**
	 * Counter shared by generateSurface and generateNether: both increment it and both reset it,
	 * so nether generation also advances the surface skip count.
	 */
	private int chunkskip;
	/**
	 * Nether calls since the last hole structure; holes need more than 100.
	 */
	private int netherchunkskip;
	/**
	 * Nether calls since the last nether city; a city needs more than 310.
	 */
	private int netherCityskip = 0;
	// dungeon config
	float dungeonChance = 0.005f;
	/**
	 * Passed to BetterDungeon as its size. It also sets the nether dungeon threshold, where
	 * chunkskip must exceed it, and the surface pause dungeonSize / 12, which is 4 for the value
	 * 50.
	 */
	int dungeonSize = 50;
	int dungeonRoomSize = 20;
	int dungeonMaxRooms = 1000;
	/**
	 * Chest loot kept as three parallel arrays that pickChestLootItem reads at the same index.
	 * loadConfig replaces all three with arrays of equal length parsed from the chests key.
	 */
	int items[] = { 368 };
	int numberOfItems[] = { 1 };
	int damageOfItems[] = { 0 };
	/**
	 * Treasure loot for addTreasure, kept in step the same way from the treasures key.
	 */
	int treasures[] = { 57 };
	int treasuresNum[] = { 1 };
	int treasuresDmg[] = { 0 };
	// generation
	float swampCaveChance = 0.07f;
	/**
	 * Passed to BetterDungeonsJungleCaves. jungleSize also centres the cave on the chunk corner
	 * and sets the pause after it: maxChunkSkip becomes 100 and chunkskip restarts at 100 / 14 =
	 * 7.
	 */
	int jungleSize = 100;
	int jungleHeight = 50;
	int jungleRooms = 50;
	int jungleRoomsSpread = 125;
	/**
	 * Like every chance field, this is compared against Random.nextFloat(). For example, 1 / 10f
	 * passes about one eligible nether chunk in ten.
	 */
	float netherHolesChance = 1 / 10f;
	// struct chances
	float pyramidsChance = 1 / 1000f;
	/**
	 * Loaded from the ships_chance key. It gates the ship structure and also the rarer secret boss
	 * chamber.
	 */
	float SlimeBossChance = 1 / 1000f;
	float netherCitychance = 1 / 1000f;
	float strongholds = 1 / 1000f;
	float castlesChance = 1 / 1000f;
	float volcanChance = 1 / 1000f;
	/**
	 * Minimum distance on both x and z between the chunk corner and world.x().a / world.x().c
	 * before the biome-specific structures may appear. The generic dungeon ignores it.
	 */
	int dungeonSpawnDistance = 50;
	/**
	 * Achievement grid origin, loaded from achievementX and achievementY. The constructor adds 10
	 * to basex before positioning.
	 */
	int basex = 10;
	int basey = 0;
	/**
	 * Static so other classes can reference them; each is assigned once in the constructor.
	 */
	public static aeb pyramidBossAchievement;
	public static aeb slimeBossAchievement;
	public static aeb spiderBossAchievement;
	public static aeb necromancerAchievement;
	public static aeb licheAchievement;
	public static aeb diamondZombieAchievement;
	public static aeb pirateAchievement;
	public static aeb diamondPirateAchievement;
	public static aeb BigGolemAchievement;
	public static aeb GolemAchievement;
	/**
	 * Spawn switches read from spawning_mobs and spawning_animals, where any nonzero number means
	 * true.
	 */
	private boolean spawningMonsters = true;
	private boolean spawningAnimals = false;
	/**
	 * Id given to BDItemShied; loaded from item_starting_IDs.
	 */
	public static int itemIDS = 8888;
	boolean overrideTextures = true;
	/**
	 * Key character for the eggs screen. W, A, S or D leaves the key unregistered.
	 */
	char guiKey = 'W';
	public static yr shied;
	/** The light block the adventure items place (the miner's helmet, lantern, turtle armour, light fairy). */
	public static int lightBlockID = 230;
	/**
	 * Built during class initialisation from the initial lightBlockID, so a later change to
	 * lightBlockID does not reach this block.
	 */
	public static final Block lightBlock = new BDBlockLight(lightBlockID);
	/**
	 * Set while a structure is being built. generateSurface does nothing while it is true, and
	 * every branch clears it again when done.
	 */
	boolean ocupado = false;
	/**
	 * Spawner mob names supplied by other mods, or null when none are offered; set in modsLoaded.
	 */
	String[] mobList = null;

	/**
	 * Opens BDEggsGui for the current player when the registered key fires.
	 */
	public void keyboardEvent(afu keybinding) {
		xd world = ModLoader.getMinecraftInstance().f;
		vq player = ModLoader.getMinecraftInstance().h;

		ModLoader.getMinecraftInstance().a(new BDEggsGui(player));

	}

	int v = 0;
	boolean copy = false;
        /**
         * Scratch map shared by several builders. Each builder assigns it just before calling
         * fillMap, so its contents only matter until the next structure starts.
         */
        float map[][][] = null;
	/**
	 * Deferred cells for the float fillMap overloads. It is recreated at the start of each such
	 * call and emptied by copySpecialBlocks at its end.
	 */
	ArrayList specialBlocks;

	@Override
	public boolean onTickInGame(float f, Minecraft minecraft) {
		return true;

	}
	/**
	 * Maps each custom entity class to a new renderer instance. The three caster mobs share the
	 * BDRenderMage type, but each gets its own instance.
	 */
	public void addRenderer(Map map){
	map.put(BDBees.class, new BDRenderbee(0.5F));
	map.put(BDPyramidBoss.class, new BDRenderesfinge(0.5F));
	map.put(BDGolem.class, new BDRenderGolem());
	map.put(BDZombie.class, new BDHumanRender(new BDHumanZombieModel(), 0.5F));
	map.put(BDZombieArcher.class, new BDHumanRender(new BDHumanZombieModel(), 0.5F));
	map.put(BDSkeleton.class, new BDSkeletonRender(new BDSkeletonModel(), 0.5F));
	map.put(BDSkeletonArcher.class, new BDHumanRender(new BDSkeletonModel(), 0.5F));
	map.put(BDPirate.class, new BDHumanRender(new BDHumanModel(), 0.5F));
	map.put(BDPirateArcher.class, new BDHumanRender(new BDHumanModel(), 0.5F));
	map.put(BDGoblin.class, new BDHumanRender(new BDHumanModel(), 0.5F));
	map.put(BDDwarf.class, new BDHumanRender(new BDHumanModel(), 0.5F));
	map.put(BDDwarfArcher.class, new BDHumanRender(new BDHumanModel(), 0.5F));
	map.put(BDSmallGolem.class, new BDRenderIronGolem());
	map.put(BDPigman.class, new BDRenderPigman(new BDModelPigman(), 0.5F));
	map.put(BDPigArcher.class, new tg(new BDModelPigmanArcher(), 0.5F));
	map.put(BDSummonedUndead.class, new tg(new ie(), 0.5F));
	map.put(BDPirateBoss.class, new BDRenderBiped(new BDModelPirateBoss(), 0.5F));
	map.put(BDSpiderBoss.class, new BDRenderSpiderBoss());
	map.put(BDSubdit.class, new BDRenderSilverfish());
	map.put(BDWorm.class, new BDRenderWorm());
	map.put(BDNecromancer.class, new BDRenderMage());
	map.put(BDPigMage.class, new BDRenderMage());
	map.put(BDLiche.class, new BDRenderMage());
	map.put(BDBaseBall.class, new BDRenderball(0.5F));
	map.put(BDEntityPortal.class, new BDRenderPortal());
	map.put(BDHorse.class, new BDRenderHorse(0.8F));
	map.put(BDPollo.class, new gn(new BDModelPollo(), 0.5F));
	map.put(BDDog.class, new BDRenderDog(new sx(), 0.5F));
	map.put(BDFireParticle.class, new BDRenderFireParticle());
	
	}

	/**
	 * Order matters here. loadConfig runs first because the key, item id, spawn switches,
	 * achievement ids and positions all come from the config. shied must also exist before the
	 * texture override at the end assigns its field.
	 */
	public mod_betterDungeons() {

		loadConfig();
		shied = (new BDItemShied(itemIDS)).a("MobShied");
		// Only keys outside W, A, S and D are bound, so a config value of A, as written by
		// createConfig, leaves the screen without a key.
		if (guiKey != 'W' && guiKey != 'A' && guiKey != 'S' && guiKey != 'D') {
			afu keyBinding = new afu(
					"Better dungeons builder", Keyboard.getKeyIndex(guiKey+""));
			ModLoader.registerKey(this, keyBinding, false);
		}
		// The names registered here are the strings later used by addSpawn and by the spawner
		// calls, such as Dwarf, DwarfArcher and Goblin.
		ModLoader.registerEntityID(BDBees.class, "bee", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDPyramidBoss.class, "pyramidBoss", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDSecretBoss.class, "SlimeBoss", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDPigman.class, "ZombiePigArmored", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDPigArcher.class, "ZombiePigArcher", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDPigMage.class, "ZombiePigMage", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDSpiderBoss.class, "SpiderBoss", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDZombie.class, "ZombieArmored", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDZombieArcher.class, "ZombieArcher", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDNecromancer.class, "Necromancer", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDSkeleton.class, "ArmoredSkeleton", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDPirate.class, "PirateArmored", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDPirateArcher.class, "PirateArcher", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDLiche.class, "Liche", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDPirateBoss.class, "PirateBoss", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDGoblin.class, "Goblin", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDSkeletonArcher.class, "ArmoredSkeletonArcher", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDDwarf.class, "Dwarf", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDDwarfArcher.class, "DwarfArcher", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDWormVolcan.class, "VolcanoWorm", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDWormSwamp.class, "SwampWorm", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDGolem.class, "Golem", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDSmallGolem.class, "SuperGolemPrototype", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDHorse.class, "BDHorse", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDPollo.class, "Pollo", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(BDDog.class, "BDDog", ModLoader.getUniqueEntityId());
		if (spawningMonsters) {
			// One array is reused for several addSpawn calls; each call gets whatever biome was
			// stored in it just before that call.
			abn[] spawn = new abn[1];
			// beecave
			spawn[0] = abn.h;
			ModLoader.addSpawn("bee", 3, 4, 16, acf.a,
					spawn);
			// goblins
			ModLoader.addSpawn("Goblin", 4, 2, 8, acf.a,
					spawn);
			// swamp
			ModLoader.addSpawn("SwampWorm", 1, 1, 3, acf.a,
					spawn);
			// nether spawns
			spawn[0] = abn.j;
			ModLoader.addSpawn("ZombiePigArmored", 6, 2, 16, acf.a,
					spawn);
			ModLoader.addSpawn("ZombiePigMage", 1, 1, 2, acf.a,
					spawn);
			ModLoader.addSpawn("ZombiePigArcher", 6, 3, 16, acf.a,
					spawn);
			// ArmoredSkeleton is the only monster given a twelve-biome list.
			spawn = new abn[12];
			spawn[0] = abn.d;
			spawn[1] = abn.f;
			spawn[2] = abn.l;
			spawn[3] = abn.m;
			spawn[4] = abn.e;
			spawn[5] = abn.o;
			spawn[6] = abn.n;
			spawn[7] = abn.c;
			spawn[8] = abn.i;
			spawn[9] = abn.h;
			spawn[10] = abn.g;
			spawn[11] = abn.b;
			ModLoader.addSpawn("ArmoredSkeleton", 1, 1, 5,
					acf.a, spawn);

			spawn = new abn[1];
			spawn[0] = abn.g;
			ModLoader.addSpawn("ZombieArmored", 1, 1, 5,
					acf.a, spawn);
			ModLoader.addSpawn("ZombieArcher", 1, 1, 3,
					acf.a, spawn);
			spawn[0] = abn.c;
			ModLoader.addSpawn("ArmoredSkeletonArcher", 1, 1, 3,
					acf.a, spawn);
			spawn[0] = abn.b;
			ModLoader.addSpawn("PirateArmored", 1, 1, 5,
					acf.c, spawn);
			ModLoader.addSpawn("PirateArcher", 1, 1, 2,
					acf.c, spawn);
			// mount spawns
			spawn[0] = abn.e;
			ModLoader.addSpawn("Dwarf", 1, 2, 4, acf.a,
					spawn);
		}
		if (spawningAnimals) {
			abn[] spawn = new abn[5];
			spawn[0] = abn.n;
			spawn[1] = abn.c;
			spawn[2] = abn.h;
			spawn[3] = abn.g;
			spawn[4] = abn.i;
			ModLoader.addSpawn("BDHorse", 1, 1, 4, acf.b,
					spawn);
			spawn[0] = abn.p;
			spawn[1] = abn.e;
			spawn[2] = abn.o;
			spawn[3] = abn.f;
			spawn[4] = abn.i;
			ModLoader.addSpawn("Pollo", 1, 1, 4, acf.b, spawn);
			spawn[0] = abn.c;
			spawn[1] = abn.m;
			spawn[2] = abn.n;
			spawn[3] = abn.f;
			spawn[4] = abn.i;
			ModLoader.addSpawn("BDDog", 1, 1, 2, acf.b, spawn);
		}
		// The loaded offset is shifted by 10 on x. With achievementX = 0, basex becomes 10 and the
		// necromancer achievement sits at (11, -1).
		basex += 10;
		// Necromancer is built first because the other nine achievements take it, or one built
		// from it, as their last constructor argument. Liche depends on diamond zombie, king
		// pirate on diamond pirate, and Big golem on Golem.
		necromancerAchievement = new aeb(achievementID + 3,
				"necromancer", basex + 1, basey - 1, yr.aL,
				dp.s).c()
				.d();
		pyramidBossAchievement = new aeb(achievementID, "pyramid boss",
				basex + 2, basey - 2, pb.P,
				necromancerAchievement).d();
		slimeBossAchievement = new aeb(achievementID + 1, "slime boss",
				basex + 0, basey - 2, yr.aM, necromancerAchievement)
				.d();
		spiderBossAchievement = new aeb(achievementID + 2,
				"spider boss", basex + 0, basey - 3, pb.W,
				necromancerAchievement).d();
		diamondZombieAchievement = new aeb(achievementID + 4,
				"diamond zombie", basex + 3, basey - 1, yr.bm,
				necromancerAchievement).d();
		licheAchievement = new aeb(achievementID + 5, "liche",
				basex + 4, basey - 1, yr.bv,
				diamondZombieAchievement).c().d();
		diamondPirateAchievement = new aeb(achievementID + 6,
				"diamond pirate", basex + 3, basey + 0, yr.C,
				necromancerAchievement).d();
		pirateAchievement = new aeb(achievementID + 7, "king pirate",
				basex + 4, basey + 0, yr.aQ, diamondPirateAchievement)
				.c().d();
		GolemAchievement = new aeb(achievementID + 8, "Golem",
				basex + 3, basey + 1, yr.I, necromancerAchievement)
				.d();
		BigGolemAchievement = new aeb(achievementID + 9, "Big golem",
				basex + 4, basey + 1, yr.bb, GolemAchievement)
				.c().d();
		ModLoader.addAchievementDesc(pyramidBossAchievement, "Explorer",
				"Complete the maze in the desert and kill the boss");
		ModLoader.addAchievementDesc(slimeBossAchievement, "Slime boss",
				"Slimes everywhere");
		ModLoader.addAchievementDesc(spiderBossAchievement, "Spider boss",
				"Kill it!, kill it!");
		ModLoader.addAchievementDesc(necromancerAchievement, "Necromancer",
				"Siege a castle");
		ModLoader.addAchievementDesc(diamondZombieAchievement,
				"Zombie commander",
				"Kill a zombie with diamond armor");
		ModLoader.addAchievementDesc(licheAchievement,
				"Liche", "Completed a dungeon");
		ModLoader.addAchievementDesc(diamondPirateAchievement,
				"Pirate commander",
				"Kill a pirate with diamond armor");
		ModLoader.addAchievementDesc(pirateAchievement, "Pirate king",
				"Use your 5 senses to find him");
		ModLoader.addAchievementDesc(GolemAchievement, "A \"small\" problem",
				"The big one its not the problem");
		ModLoader.addAchievementDesc(BigGolemAchievement, "Or not so small",
				"Find and destroy the ultimate golem prototype");
		overrideTextures = true;
		if (overrideTextures != false)
			shied.bS = ModLoader.addOverride("/gui/items.png",
					"/bdimg/shied.png");
	}

	/**
	 * Runs once per generated surface chunk with corner (i, k). Each biome branch tests a
	 * different biome, so at most one of them can fire per call. The generic dungeon below is
	 * tested independently and can follow in the same call.
	 */
	@Override
	public void generateSurface(xd world, Random random, int i, int k) {
		if (!ocupado) {
			chunkskip++;
			// For example, after a jungle cave chunkskip restarts at 7 with maxChunkSkip 100, so
			// about 94 more calls pass before anything is tried again.
			if (chunkskip > maxChunkSkip) {
				// The biome is read 16 blocks into x and z from the chunk corner.
				abn currentBiome = world.i()
						.a(i + 16, k + 16);
				// Both axes must lie outside the band around world.x().a and world.x().c. A chunk
				// that is far away on x but within the distance on z is refused.
				if ((i >= world.x().a + dungeonSpawnDistance || i <= world
						.x().a - dungeonSpawnDistance)
						&& (k >= world.x().c
								+ dungeonSpawnDistance || k <= world
								.x().c
								- dungeonSpawnDistance)) {
					// JUNGLE
					if (currentBiome == abn.h
							&& random.nextFloat() < swampCaveChance) {
						ocupado = true;
						chunkskip = jungleSize / 14;
						maxChunkSkip = jungleSize;
						BetterDungeonsJungleCaves j = new BetterDungeonsJungleCaves(
								random, jungleSize, jungleHeight, jungleRooms,
								jungleRoomsSpread);
						int height = 10;
						// The cave is centred on the chunk corner by subtracting half its size.
						// The values 5 and 1 go to the last two parameters of the matching fillMap
						// overload.
						fillMap(world, random, j.map, i - jungleSize / 2,
								height, k - jungleSize / 2, 5, 1);
						ocupado = false;
					}
					if (currentBiome == abn.e
							&& random.nextFloat() < volcanChance) {
						// The volcano map is placed with a new Random instead of the generator's
						// random. Its corridor and reversed dungeon use fixed offsets from (i, k).
						ocupado = true;
						maxChunkSkip = 80;
						fillMap(world, new Random(), BDVolcan.createVolcan(), i, 5, k, 1, 0);

						int posX = 30;
						int posY = 10;
						// Carves a tapering tunnel along z from k + 70. Each slice is centred on x
						// = i + 50, starts 30 wide and 10 tall, and loses one unit of width and
						// height per slice until it reaches 7 and 5. For example, slice 0 spans x
						// from i + 35 to i + 64. The bottom row of each slice gets pb.bb.bO and
						// the rest get 0.
						for (int z = 0; z < 35; z++) {
							for (int y = 0; y < posY; y++) {
								for (int x = 0; x < posX; x++) {
									if (y == 0)
										world.d(i + 50 - posX / 2 + x, 5
												+ y, k + 70 + z,
												pb.bb.bO);
									else
										world.d(i + 50 - posX / 2 + x, 5
												+ y, k + 70 + z, 0);
								}
							}
							if (posX > 7)
								posX--;
							if (posY > 5)
								posY--;
						}
						// The reversed dungeon begins near the tunnel's end and climbs from y = 3.
						generateReversedDungeon(new Random(), world, i + 43, 3, k + 100);
						ocupado = false;
						chunkskip = 0;
					}
					if (currentBiome == abn.b
							&& random.nextFloat() < SlimeBossChance) {
						// A further 1 in 3 roll adds the secret boss chamber and its boss. The
						// ship below is placed whenever the outer chance passes.
						if (random.nextInt(3) == 0) {
							ocupado = true;
							chunkskip = 0;
							maxChunkSkip = 20;
							BDSecretBossChamber j = new BDSecretBossChamber(
									random, 100, 200);
							int height = 7;
							// This six-argument fillMap keeps any existing cell whose id is in its
							// exclusion list.
							fillMap(world, random, j.map, i - 50, height,
									k - 50);
							BDSecretBoss etp = new BDSecretBoss(
									ModLoader.getMinecraftInstance().f,
									8);
							etp.d(i, 10, k);
							world.a(etp);
						}
						map = getRandomMap("ships");
						// The float overload's last argument, 3, reaches addCustomBlock as the mob
						// family, so mob markers in ship files become pirates.
						fillMap(world, random, map, i, 60, k, 3);
						ocupado = false;
						chunkskip = 0;
					}

					if (currentBiome == abn.g
							&& random.nextFloat() < strongholds) {
						chunkskip = 0;
						maxChunkSkip = 30;
						ocupado = true;
						int cont = 0;
						int cant = 0;
						int media = 0;
						// Samples each column of the chunk: h counts steps up from y = 60 until
						// world.m returns true, and cont tracks the same count for the running
						// sum. Columns whose id just below that point is one of the listed values
						// are left out of the average.
						for (int x = 0; x < 16; x++) {
							for (int y = 0; y < 16; y++) {
								int h = 0;
								while (!world.m(i + x, 60 + h, k + y)) {
									cont++;
									h++;
								}
								int b = world.a(i + x, 60 + h - 1, k
										+ y);
								if (b != 17 && b != 18 && b != 106 && b != 81
										&& b != 83) {
									media += cont;
									cant++;
								}
								cont = 0;
							}
						}
						// Average rise across the sampled columns; if every column was excluded,
						// no dungeon is built here.
						if (cant > 0) {
							// For example, if 200 columns are kept and their rises add up to 1000,
							// the dungeon top is at 60 + 5 = 65. generateDungeon then descends 60
							// blocks from there.
							int height = 60 + media / cant;
							generateDungeon(new Random(), world, i, height, k);
						}
						ocupado = false;
						chunkskip = 0;
					}
					if (currentBiome == abn.c
							&& random.nextFloat() < castlesChance) {
						maxChunkSkip = 25;
						ocupado = true;
						int cont = 0;
						int cant = 0;
						int media = 0;
						// Same sampling as the strongholds branch, over a 50 by 50 area starting
						// at the corner.
						for (int x = 0; x < 50; x++) {
							for (int y = 0; y < 50; y++) {
								int h = 0;
								while (!world.m(i + x, 60 + h, k + y)) {
									cont++;
									h++;
								}
								int b = world.a(i + x, 60 + h - 1, k
										+ y);
								if (b != 17 && b != 18 && b != 106 && b != 81
										&& b != 83) {
									media += cont;
									cant++;
								}
								cont = 0;
							}
						}
						if (cant > 0) {
							// Castle maps are placed 20 below the 60 + average level used above,
							// with mob family 1 (skeleton types).
							int height = 40 + media / cant;
							map = getRandomMap("castles");
							fillMap(world, random, map, i, height, k, 1);
						}
						ocupado = false;
						chunkskip = 0;
					}

					// PIRAMIDES
					if (currentBiome == abn.d
							&& random.nextFloat() < pyramidsChance) {
						ocupado = true;
						maxChunkSkip = 20;
						int cont = 0;
						int cant = 0;
						int media = 0;
						// Passes id 0 to world.d at y = 127 on a 16-block grid across the
						// footprint, at offsets 0, 16, 32 and 48.
						for (int x = 0; x < 55; x += 16) {
							for (int y = 0; y < 55; y += 16) {
								world.d(i + x, 127, k + y, 0);
							}
						}
						// Terrain is sampled in a 15 by 15 patch offset by -20 on x and +25 on z,
						// near where the stairway climbs out.
						for (int x = 0; x < 15; x++) {
							for (int y = 0; y < 15; y++) {
								int h = 0;
								while (!world.m(i + x - 20, 60 + h, k
										+ y + 25)) {
									cont++;
									h++;
								}
								int b = world.a(i + x - 20, 60 + h
										- 1, k + y + 25);
								if (b != 17 && b != 18 && b != 106 && b != 81
										&& b != 83) {
									media += cont;
									cant++;
								}
								cont = 0;
							}
						}
						// Only builds when the average rise is under 14. For example, an average
						// of 5 gives height = 50.
						if (cant > 0 && media / cant < 14) {
							int height;
							BDMazes mz = new BDMazes(random, 52);
							height = 45 + media / cant;
							// Maze walls use pb.ap.bO. The chamber sits 10 below the maze floor,
							// and the boss is spawned inside it.
							fillMap(world, random, mz.map, i, height, k,
									pb.ap.bO);
							BDChamber bs = new BDChamber();
							fillMap(world, random, bs.map, i + 24,
									height - 10, k + 10, pb.ap.bO);
							BDPyramidBoss boss = new BDPyramidBoss(
									ModLoader.getMinecraftInstance().f);
							boss.d(i + 28, height - 8, k + 25);
							world.a(boss);
							boss.roots(i + 50, height - 8, k + 25);
							int baseX = i - 4;
							int baseY = height;
							int baseZ = k + 28;
							int stairway = 0;

							// Builds a 15-step stair three wide, from baseZ - 1 to baseZ + 1. At
							// each step x falls by one and y rises by one, with pb.Q.bO below and
							// above and three cells of 0 between. For example, with height 50,
							// step 0 is at x = i - 1, y = 50, and step 14 is at x = i - 15, y =
							// 64.
							while (stairway < 15) {
								world.d(baseX - stairway + 3, baseY
										+ stairway, baseZ, pb.Q.bO);
								world.d(baseX - stairway + 3, baseY + 1
										+ stairway, baseZ, 0);
								world.d(baseX - stairway + 3, baseY + 2
										+ stairway, baseZ, 0);
								world.d(baseX - stairway + 3, baseY + 3
										+ stairway, baseZ, 0);
								world.d(baseX - stairway + 3, baseY + 4
										+ stairway, baseZ, pb.Q.bO);

								world.d(baseX - stairway + 3, baseY
										+ stairway, baseZ - 1, pb.Q.bO);
								world.d(baseX - stairway + 3, baseY + 1
										+ stairway, baseZ - 1, 0);
								world.d(baseX - stairway + 3, baseY + 2
										+ stairway, baseZ - 1, 0);
								world.d(baseX - stairway + 3, baseY + 3
										+ stairway, baseZ - 1, 0);
								world.d(baseX - stairway + 3, baseY + 4
										+ stairway, baseZ - 1, pb.Q.bO);

								world.d(baseX - stairway + 3, baseY
										+ stairway, baseZ + 1, pb.Q.bO);
								world.d(baseX - stairway + 3, baseY + 1
										+ stairway, baseZ + 1, 0);
								world.d(baseX - stairway + 3, baseY + 2
										+ stairway, baseZ + 1, 0);
								world.d(baseX - stairway + 3, baseY + 3
										+ stairway, baseZ + 1, 0);
								world.d(baseX - stairway + 3, baseY + 4
										+ stairway, baseZ + 1, pb.Q.bO);
								stairway++;
							}
							// The desert map goes on top of the stair exit at baseY + 15. Family 0
							// turns its mob markers into pigman types.
							map = getRandomMap("desert");
							fillMap(world, random, map, baseX - 16, baseY + 15,
									baseZ - 7, 0);
						}
						ocupado = false;
						chunkskip = 0;
					}

				}
				// The generic dungeon is outside the spawn-distance check, so it can appear
				// anywhere in the listed biomes.
				if (currentBiome != abn.k && (currentBiome == abn.d
						|| currentBiome == abn.f || currentBiome == abn.l
						|| currentBiome == abn.m || currentBiome == abn.e
						|| currentBiome == abn.n || currentBiome == abn.p
						|| currentBiome == abn.q || currentBiome == abn.c
						|| currentBiome == abn.i || currentBiome == abn.h
						|| currentBiome == abn.g || currentBiome == abn.b)
						&& random.nextFloat() < dungeonChance) {
					ocupado = true;
					chunkskip = 0;
					maxChunkSkip = dungeonSize / 12;
					// For example, abn.b chunks get a floor between 10 and 39, and the other
					// biomes between 18 and 52.
					int height = currentBiome != abn.b ? random.nextInt(35) + 18
							: random.nextInt(30) + 10;
					BetterDungeon d = new BetterDungeon(random, dungeonSize,
							dungeonMaxRooms, dungeonRoomSize);
					int map[][][] = d.mapa;
					fillMap(world, random, d.mapa, i, height, k,
							pb.ao.bO);

					// AÑADIR TESOROS, MONSTRUOS...
					for (Iterator iterator = d.rooms.iterator(); iterator.hasNext();) {
						BetterDungeonRooms r = (BetterDungeonRooms) iterator.next();
						int x = i + r.pos[0];
						int y = height + 2;
						int z = k + r.pos[2];
						int chance = random.nextInt(4);

						if (chance != 0) {
							int yc = y;
							if (chance == 2)
								yc--;
							if (chance == 1 || chance == 3)
								addChest(random, world, x, yc, z);
							if (chance == 2 || chance == 3)
								addRandomSpawner(random, world, x, yc+1, z);
						}
					}
					ocupado = false;
					chunkskip = 0;
				}
			}
		}
	}

	/**
	 * Runs for every nether chunk. The three counters advance on each call whether or not anything
	 * is built, and each feature resets only its own counter.
	 */
	@Override
	public void generateNether(xd world, Random random, int i, int k) {
		netherchunkskip++;
		chunkskip++;
		netherCityskip++;
		if (netherchunkskip > 100 && random.nextFloat() < netherHolesChance) {
			netherchunkskip = 0;
			BetterDungeonsHoles h = new BetterDungeonsHoles(random, 100, 40,
					100, 150);
			// Holes are offset 50 back on x and z at y = 88, using the six-argument fillMap with
			// its exclusion list.
			fillMap(world, random, h.map, i - 50, 88, k - 50);
		}
		// Passes 0 to world.d for every cell with id 7 in the six layers from y = 123 to 128 of
		// this chunk.
		for (int y = 0; y < 6; y++) {
			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					int id = world.a(i + x, 123 + y, k + z);
					if (id == 7)
						world.d(i + x, 123 + y, k + z, 0);
				}
			}
		}
		if (netherCityskip > 310 && random.nextFloat() < netherCitychance) {
			netherCityskip = 0;
			generateNetherCity(random, world, i, 31, k);
		}
		// The threshold here is dungeonSize itself, not dungeonSize / 12 as on the surface.
		if (chunkskip > dungeonSize
				&& random.nextFloat() < dungeonChance) {
			chunkskip = 0;
			int height = random.nextInt(110) + 1;
			BetterDungeon d = new BetterDungeon(random, dungeonSize,
					dungeonMaxRooms, dungeonRoomSize);
			int map[][][] = d.mapa;
			fillMap(world, random, d.mapa, i, height, k,
					pb.bA.bO);
			for (Iterator iterator = d.rooms.iterator(); iterator.hasNext();) {
				BetterDungeonRooms r = (BetterDungeonRooms) iterator.next();
				int x = i + r.pos[0];
				int y = height + 2;
				int z = k + r.pos[2];
				// Same as on the surface, except that a lone chest (roll 1) sits one block higher,
				// at floor + 3.
				int chance = random.nextInt(4);
				if (chance != 0) {
					int yc = y;
					if (chance == 1)
						yc++;
					if (chance == 2)
						yc--;
					if (chance == 1 || chance == 3)
						addChest(random, world, x, yc, z);
					if (chance == 2 || chance == 3)
						addRandomSpawner(random, world, x, yc+1, z);
				}
				// pillar down to the first block of type bb
				int y1 = height;
				// Every room, including empty ones, gets a column of pb.bA.bO from the floor
				// downward. The column stops at a pb.bB.bO cell or at y = 0.
				while (y1 > 0
						&& world.a(x, y1, z) != pb.bb.bO) {
					world.d(x, y1, z, pb.bA.bO);
					y1--;
				}
			}
		}

	}
	/**
	 * Builds one structure at a requested point: 0 jungle cave, 1 volcano, 2 layered dungeon, 3
	 * nether city, 4 generic dungeon, 5 pyramid. Types 1 and 4 shift i and k first, by -50 and by
	 * half the dungeon size. Every path ends by clearing ocupado and chunkskip, and any other type
	 * does only that reset.
	 */
	public void GenerateStructure(xd world, Random random, int i, int j, int k, int type){
		if(type==0){
			chunkskip = jungleSize / 14;
			maxChunkSkip = jungleSize;
			BetterDungeonsJungleCaves d = new BetterDungeonsJungleCaves(random, jungleSize, jungleHeight, jungleRooms, jungleRoomsSpread);
			int height = 10;
			fillMap(world, random, d.map, i - jungleSize / 2, height, k - jungleSize / 2,5, 1);
			ocupado = false;
		}
		if (type==1){
			ocupado = true;
			maxChunkSkip = 80;
			i -= 50;
			k -= 50;
			fillMap(world, new Random(), BDVolcan.createVolcan(), i, 5, k, 1, 0);
			int posX = 30;
			int posY = 10;
			for (int z = 0; z < 35; z++) {
				for (int y = 0; y < posY; y++) {
					for (int x = 0; x < posX; x++) {
						if (y == 0)
							world.d(i + 50 - posX / 2 + x, 5
									+ y, k + 70 + z,
									pb.bb.bO);
						else
							world.d(i + 50 - posX / 2 + x, 5
									+ y, k + 70 + z, 0);
					}
				}
				if (posX > 7)
					posX--;
				if (posY > 5)
					posY--;
			}
			generateReversedDungeon(new Random(), world, i + 43, 3, k + 100);
			ocupado = false; 
			chunkskip = 0;
		}
		if(type==2){
			chunkskip = 0;
			maxChunkSkip = 30;
			ocupado = true;
			int cont = 0;
			int cant = 0;
			int media = 0;
			// generateDungeon places its boss room 60 blocks below j: 20 down to the entrance plus
			// 10 for each of four floors. Requiring j above 60 keeps the boss room above y = 0.
			if(j>60)
				generateDungeon(new Random(), world, i, j, k);
			else
				ModLoader.getMinecraftInstance().w.a("Height must be 60+");
			ocupado = false;
			chunkskip = 0;
		}
		if(type==3){
			generateNetherCity(random, world, i-50, j, k-50);
		}
		if(type == 4){
			ocupado = true;
			chunkskip = 0;
			maxChunkSkip = dungeonSize / 12;
			i-=dungeonSize/2;
			k-=dungeonSize/2;
			BetterDungeon d = new BetterDungeon(random, dungeonSize, dungeonMaxRooms, dungeonRoomSize);
			int map[][][] = d.mapa;
			fillMap(world, random, d.mapa, i, j, k, pb.ao.bO);
			for (Iterator iterator = d.rooms.iterator(); iterator.hasNext();) {
				BetterDungeonRooms r = (BetterDungeonRooms) iterator.next();
				int x = i + r.pos[0];
				int y = j + 2;
				int z = k + r.pos[2];
				int chance = random.nextInt(4);
				if (chance != 0) {
					int yc = y;
					if (chance == 2)
						yc--;
					if (chance == 1 || chance == 3)
						addChest(random, world, x, yc, z);
					if (chance == 2 || chance == 3)
						addRandomSpawner(random, world, x, yc+1, z);
				}
			}
			ocupado = false;
			chunkskip = 0;
		}
		if(type == 5){
			ocupado = true;
			maxChunkSkip = 20;
			k-=25;
			// No terrain is sampled here: the maze floor is set directly to j - 14, and i and k
			// move by +15 and -25.
			j-=14;
			i+=15;
			BDMazes mz = new BDMazes(random, 52);
			int height = j;
			fillMap(world, random, mz.map, i, height, k,
					pb.ap.bO);
			BDChamber bs = new BDChamber();
			fillMap(world, random, bs.map, i + 24,
					height - 10, k + 10, pb.ap.bO);
			BDPyramidBoss boss = new BDPyramidBoss((World) world);
			boss.d(i + 28, height - 8, k + 25);
			world.a(boss);
			boss.roots(i + 50, height - 8, k + 25);
			int baseX = i - 4;
			int baseY = height;
			int baseZ = k + 28;
			int stairway = 0;

			while (stairway<15) {
				world.d(baseX - stairway + 3, baseY
						+ stairway, baseZ, pb.Q.bO);
				world.d(baseX - stairway + 3, baseY + 1
						+ stairway, baseZ, 0);
				world.d(baseX - stairway + 3, baseY + 2
						+ stairway, baseZ, 0);
				world.d(baseX - stairway + 3, baseY + 3
						+ stairway, baseZ, 0);
				world.d(baseX - stairway + 3, baseY + 4
						+ stairway, baseZ, pb.Q.bO);

				world.d(baseX - stairway + 3, baseY
						+ stairway, baseZ - 1, pb.Q.bO);
				world.d(baseX - stairway + 3, baseY + 1
						+ stairway, baseZ - 1, 0);
				world.d(baseX - stairway + 3, baseY + 2
						+ stairway, baseZ - 1, 0);
				world.d(baseX - stairway + 3, baseY + 3
						+ stairway, baseZ - 1, 0);
				world.d(baseX - stairway + 3, baseY + 4
						+ stairway, baseZ - 1, pb.Q.bO);

				world.d(baseX - stairway + 3, baseY
						+ stairway, baseZ + 1, pb.Q.bO);
				world.d(baseX - stairway + 3, baseY + 1
						+ stairway, baseZ + 1, 0);
				world.d(baseX - stairway + 3, baseY + 2
						+ stairway, baseZ + 1, 0);
				world.d(baseX - stairway + 3, baseY + 3
						+ stairway, baseZ + 1, 0);
				world.d(baseX - stairway + 3, baseY + 4
						+ stairway, baseZ + 1, pb.Q.bO);
				stairway++;
			}
			map = getRandomMap("desert");
			fillMap(world, random, map, baseX - 16, baseY + 15,
					baseZ - 7, 0);
		}
		ocupado = false; 
		chunkskip = 0;
	}

	/**
	 * Passes an int map cell by cell to world.d at (i + x, height + y, k + z). It skips cells
	 * marked -1 and any world cell whose current id is in the listed set. Marker 54 becomes
	 * addChest, 52 becomes addRandomSpawner, and 106 is followed by world.c with 1. The array must
	 * be non-empty and rectangular, since the inner bounds come from map[0] and map[0][0].
	 */
	private void fillMap(xd world, Random random, int map[][][], int i,
			int height, int k) {
		for (int y = 0; y < map[0].length; y++) {
			for (int x = 0; x < map.length; x++) {
				for (int z = 0; z < map[0][0].length; z++) {
					int id = world.a(i + x, height + y, k + z);
					if (map[x][y][z] != -1 && id != 54 && id != 22 && id != 23 && id != 25 && id != 26 && id != 29 && id != 30 && id != 33 && id != 43 && id != 44 && id != 45 && id != 46 && id != 47 && id != 48 && id != 49 && id != 50 && id != 52 && id != 54 && id != 56 && id != 90) {
						if (map[x][y][z] == 54)
							addChest(random, world, i + x, height + y, k + z);
						else if (map[x][y][z] == 52)
							addRandomSpawner(random, world, i + x, height + y, k
									+ z);
						else if (map[x][y][z] == 106) {
							world.d(i + x, height + y, k + z,
									106);
							world.c(i + x, height + y, k + z,
									1);
						} else
							world.d(i + x, height + y, k + z,
									map[x][y][z]);
					}
				}
			}
		}
	}

	/**
	 * Like the six-argument version, but only an existing 54 blocks a cell, and map value 1 is
	 * replaced by idWalls so one layout can take different wall ids.
	 */
	private void fillMap(xd world, Random random, int map[][][], int i,
			int height, int k, int idWalls) {
		for (int y = 0; y < map[0].length; y++) {
			for (int x = 0; x < map.length; x++) {
				for (int z = 0; z < map[0][0].length; z++) {
					int id = world.a(i + x, height + y, k + z);
					if (map[x][y][z] != -1
							&& id != 54)
						if (map[x][y][z] == 54)
							addChest(random, world, i + x, height + y, k + z);
						else if (map[x][y][z] == 52)
							addRandomSpawner(random, world, i + x, height + y, k
									+ z);
						else if (map[x][y][z] == 1)
							world.d(i + x, height + y, k + z, idWalls);
						else
							world.d(i + x, height + y, k + z,
									map[x][y][z]);
				}
			}
		}
	}

	/**
	 * Same as the idWalls version, except that spawner markers use addSpawner with idMob instead
	 * of a random mob.
	 */
	private void fillMap(xd world, Random random, int map[][][], int i,
			int height, int k, int idWalls, int idMob) {
		for (int y = 0; y < map[0].length; y++) {
			for (int x = 0; x < map.length; x++) {
				for (int z = 0; z < map[0][0].length; z++) {
					int id = world.a(i + x, height + y, k + z);
					if (map[x][y][z] != -1
							&& id != 54)
						if (map[x][y][z] == 54)
							addChest(random, world, i + x, height + y, k + z);
						else if (map[x][y][z] == 52)
							addSpawner(random, world, x + i, y + height, z + k,
									idMob);
						else if (map[x][y][z] == 1)
							world.d(i + x, height + y, k + z, idWalls);
						else
							world.d(i + x, height + y, k + z,
									map[x][y][z]);
				}
			}
		}
	}

	/**
	 * Float maps carry the id in the integer part and the metadata as two decimal digits. Ids
	 * below 300 go to world.d and world.c, ids of 300 and up go to addCustomBlock with idWalls as
	 * the mob family, and ids in the listed set are held back for copySpecialBlocks after the
	 * whole map.
	 */
	private void fillMap(xd world, Random random, float map[][][], int i,
			int height, int k, int idWalls) {
		specialBlocks = new ArrayList();
		for (int y = 0; y < map[0].length; y++) {
			for (int x = 0; x < map.length; x++) {
				for (int z = 0; z < map[0][0].length; z++) {
					int id = world.a(i + x, height + y, k + z);

					if (id != 54 && map[x][y][z] != -1) {

						// the fractional part of the value holds the metadata
						int p = (int) ((map[x][y][z] * 100.0) - (int) map[x][y][z] * 100.0 + 1e-2);
						id = (int) map[x][y][z];
						if (id != 50 && id != 64
								&& id != 65
								&& id != 69 && id != 71
								&& id != 75 && id != 76
								&& id != 77) {
							// 52 is compared exactly, but 54 is compared through an int cast, so
							// 54.x also becomes a chest.
							if (map[x][y][z] < 300)
								if (map[x][y][z] == 52)
									addRandomSpawner(random, world, x + i, y + height,
											z + k);
								else if ((int) map[x][y][z] == 54)
									addChest(random, world, x + i, y + height,
											z + k);
								else {
									world.d(x + i, y + height, z + k,
											(int) map[x][y][z]);

									world.c(x + i, y + height, z + k,
											p);
								}
							else
								addCustomBlock(x + i, y + height, z + k,
										(int) map[x][y][z], p, world, idWalls);
						} else
							addSpecialBlock(i + x, height + y, k + z,
									(int) map[x][y][z], p);
					}
				}
			}
		}
		copySpecialBlocks(world);
	}

	/**
	 * Variant used for volcano maps: markers of 300 and up use idMob as the family, and spawner
	 * markers use addSpawner with idSpawner.
	 */
	private void fillMap(xd world, Random random, float map[][][], int i,
			int height, int k, int idMob, int idSpawner) {
		specialBlocks = new ArrayList();
		for (int y = 0; y < map[0].length; y++) {
			for (int x = 0; x < map.length; x++) {
				for (int z = 0; z < map[0][0].length; z++) {
					int id = world.a(i + x, height + y, k + z);
					if (id != 54 && map[x][y][z] != -1) {

						int p = (int) ((map[x][y][z] * 100.0) - (int) map[x][y][z] * 100.0 + 1e-2);
						if(map[x][y][z]==50)
						System.out.println("torchplaced");
						if (map[x][y][z] != 50
								&& map[x][y][z] != 64
								&& map[x][y][z] != 65
								&& map[x][y][z] != 69
								&& map[x][y][z] != 71
								&& map[x][y][z] != 75
								&& map[x][y][z] != 76
								&& map[x][y][z] != 77) {
							if (map[x][y][z] < 300)
								if (map[x][y][z] == 52)
									addSpawner(random, world, x + i, y + height,
											z + k, idSpawner);
								else if ((int) map[x][y][z] == 54)
									addChest(random, world, x + i, y + height,
											z + k);
								else {
									world.d(x + i, y + height, z + k,
											(int) map[x][y][z]);

									world.c(x + i, y + height, z + k,
											p);
								}
							else
								addCustomBlock(x + i, y + height, z + k,
										(int) map[x][y][z], p, world, idMob);
						} else
							addSpecialBlock(i + x, height + y, k + z,
									(int) map[x][y][z], p);
					}
				}
			}
		}
		copySpecialBlocks(world);
	}

	/**
	 * Queues a cell for copySpecialBlocks instead of placing it now.
	 */
	private void addSpecialBlock(int x, int y, int z, int blockId,
			int blockMetadata) {
		specialBlocks.add(new BDBlockData(x, y, z, blockId, blockMetadata));
	}

	/**
	 * Places the queued cells in the order they were added. Id 69 goes through world.d and
	 * world.f, then two calls of b on pb.aJ cast to alk. All other ids go through world.g and
	 * world.f. The list is cleared afterwards so the next map starts empty.
	 */
	private void copySpecialBlocks(xd world) {
		BDBlockData b = null;
		if (specialBlocks.size() > 0) {
			for (Iterator i = specialBlocks.iterator(); i.hasNext();) {
				b = (BDBlockData) i.next();
				if (b.blockID == 69) {
					world.d(b.x, b.y, b.z, b.blockID);
					world.f(b.x, b.y, b.z, b.blockMetadata);
					alk l = (alk) pb.aJ;
					l.b(world, b.x, b.y, b.z, (yw) null);
					l.b(world, b.x, b.y, b.z, (yw) null);
				} else {
					world.g(b.x, b.y, b.z, b.blockID);
					world.f(b.x, b.y, b.z, b.blockMetadata);
				}
			}
			specialBlocks.clear();
		}
	}

	/**
	 * Calls world.g with pb.au.bO, then fills the object from world.b at indexes from 0 upward
	 * with 1 to 8 loot stacks. With a 1 in 50 chance, index 0 instead gets one of two yr.e entries
	 * starting at yr.bF.bQ, and the count grows by one. Mods fill from itemsCount + 1. For
	 * example, with itemsCount 3 and no bonus, indexes 0 to 2 are used and mods start at 4.
	 */
	private void addChest(Random random, xd world, int x, int y, int z) {
		world.g(x, y, z, pb.au.bO);
		int itemsCount = random.nextInt(8) + 1;
		hb tileentitychest = (hb) world
				.b(x, y, z);
		int f = 0;
		if (random.nextInt(50) == 0) {
			tileentitychest.a(f, new aan(
					yr.e[yr.bF.bQ + random.nextInt(2)]));
			f++;
			itemsCount++;
		}
		for (; f < itemsCount && tileentitychest != null; f++) {
			aan itemstack = pickChestLootItem(random);
			tileentitychest.a(f, itemstack);
		}
		addChestItemsFromMods(tileentitychest, itemsCount+1, 0);

	}

	/**
	 * Puts a spawner id at the cell and gives the object from world.b a name chosen by
	 * pickMobSpawner.
	 */
	private void addRandomSpawner(Random random, xd world, int x, int y,
			int z) {
		world.g(x, y, z, pb.as.bO);
		cj tileentitymobspawner = (cj) world
				.b(x, y, z);
		tileentitymobspawner.a(pickMobSpawner(random));
	}

	/**
	 * Family 0 gives Dwarf 24 times in 25 and DwarfArcher otherwise. Family 1 always gives Goblin,
	 * and any other value gives a random pick.
	 */
	private void addSpawner(Random random, xd world, int x, int y, int z,
			int idMob) {
		world.g(x, y, z, pb.as.bO);
		cj tileentitymobspawner = (cj) world
				.b(x, y, z);
		if (idMob == 0) {
			if (random.nextInt(25) < 24)
				tileentitymobspawner.a("Dwarf");
			else
				tileentitymobspawner.a("DwarfArcher");
		} else if (idMob == 1) {
			tileentitymobspawner.a("Goblin");
		} else
			tileentitymobspawner.a(pickMobSpawner(random));
	}

	/**
	 * Every configured entry is equally likely. The three arrays are indexed together, so they
	 * must have equal length.
	 */
	private aan pickChestLootItem(Random random) {
		int i = random.nextInt(items.length);
		aan itemstack = new aan(items[i], numberOfItems[i],
				damageOfItems[i]);
		return itemstack;
	}

	/**
	 * With mods supplying mobs, 3 in 10 spawners use one of those. Otherwise, for the 0..99 roll:
	 * 0 Zombie, 1-5 Enderman, 6-10 Creeper, 11-40 Skeleton, 41-70 Spider, and everything else Zombie.
	 */
	private String pickMobSpawner(Random random) {
		// For example, with mobList set, Skeleton comes out overall at 0.7 × 30 / 100 = 0.21,
		// because the built-in table only runs for the other 7 rolls in 10.
		if(mobList!=null && random.nextInt(10)<3)
			return mobList[random.nextInt(mobList.length)];
		int i = random.nextInt(100);
		if (i == 0) {
			return "Zombie";
		}
		if (i <= 5) {
			return "Enderman";
		}
		if (i <= 10) {
			return "Creeper";
		}
		if (i <= 40) {
			return "Skeleton";
		}
		if (i <= 70) {
			return "Spider";
		}
		if (i<=100) {
			return "Zombie";
		}

		return "";
	}

	@Override
	public String getVersion() {
		return "0.921";
	}

	@Override
	public void load() {

	}
	/**
	 * Reads a structure file under the game directory: the first line is skipped, the next three
	 * give the sizes sx, sy and sz, then one line per (x, y) pair holds sz space-separated floats.
	 * A missing or unreadable file gives a one-cell map of -1, which places nothing; a malformed
	 * size line throws instead.
	 */
	public static float[][][] getMap(String d){
		File file = new File(Minecraft.b(),"/Chocolate/Building/"+d);
		try{
			FileReader fr = new FileReader(file);
			BufferedReader read = new BufferedReader(fr);
			// The first line is read and discarded; the three lines after it must each hold a
			// single integer.
			String line = read.readLine();
			line = read.readLine();
			int sx = Integer.parseInt(line.trim());
			line = read.readLine();
			 int sy = Integer.parseInt(line.trim());
			line = read.readLine();
			 int sz = Integer.parseInt(line.trim());
			int cont = 0;
			 
			float gmap[][][] = new float [sx][sy][sz];
			 String a ="";
			for (int x = 0; x < sx; x++) {
				for (int y = 0; y < sy; y++) {
					line = read.readLine();

					cont = 0;
					for (int z = 0; z < sz; z++) {
						// Splits on single spaces: each token runs up to the next space, and cont
						// then steps past it. Two spaces in a row or a short line leave a empty,
						// so Float.parseFloat throws NumberFormatException, which neither catch
						// handles.
						while (cont < line.length() && line.charAt(cont) != ' ') {
							a += line.charAt(cont);
							cont++;
						}
						gmap[x][y][z] = Float.parseFloat(a.trim());
						
						a = "";
						cont++;
					}

				}
			}
			read.close();
			fr.close();
			return gmap;
		}catch (FileNotFoundException e) {
			System.err.println("Error writting config file at mod exporter mod");
			e.printStackTrace();
		} catch(IOException e) {
			System.err.println("Error reading config file at mod exporter mod");
			e.printStackTrace();
		}
		// Returned after an IOException, so callers still get a map that fillMap can walk.
		return new float[][][] { { { -1 } } };
	}
	/**
	 * Picks one file at random from the directory and parses it like getMap. A missing or empty
	 * directory gives a one-cell map of -1, which places nothing.
	 */
	public static float[][][] getRandomMap(String d){		
		File dir = new File(Minecraft.b(),"/Chocolate/Building/"+d);
		File[] file = dir.listFiles();
		if (file == null || file.length == 0) return new float[][][] { { { -1 } } };
		// The file is chosen with a fresh Random, not the world's, so the choice is not tied to
		// the world seed.
		int s = new Random().nextInt(file.length);
		try{
			FileReader fr = new FileReader(file[s]);
			BufferedReader read = new BufferedReader(fr);
			 String line = read.readLine();
			 line = read.readLine();
			 int sx = Integer.parseInt(line.trim());
			line = read.readLine();
			 int sy = Integer.parseInt(line.trim());
			line = read.readLine();
			 int sz = Integer.parseInt(line.trim());
			int cont = 0;
	  
			float gmap[][][] = new float [sx][sy][sz];
			 String a ="";
			 
			for (int x = 0; x < sx; x++) {
				for (int y = 0; y < sy; y++) {
					line = read.readLine();

					cont = 0;
					for (int z = 0; z < sz; z++) {
						while (cont < line.length() && line.charAt(cont) != ' ') {
							a += line.charAt(cont);
							cont++;
						}
						gmap[x][y][z] = Float.parseFloat(a.trim());
						a = "";
						cont++;
					}
				}
			}
			read.close();
			fr.close();
			return gmap;
		}catch (FileNotFoundException e) {
			System.err.println("Error reading file at better dungeons mod, file: "+file[s].getPath());
			e.printStackTrace();
		} catch(IOException e) {
			System.err.println("Error reading file at better dungeons mod, file: "+file[s].getPath());
			e.printStackTrace();
		}
		// Unlike getMap, a read failure here returns null rather than the one-cell map.
		return null;
	}
	/**
	 * Handles float-map ids of 300 and up. For id 300, mob selects a family (0 pigman, 1 skeleton,
	 * 2 zombie, 3 pirate, 4 golem, 5 goblin types). Within a family, metadata 0, 1, 2, 5 and 6
	 * give a variant built with 4, 3, 2, 1 and 0, 3 gives an archer, 4 gives one single type, and
	 * 7 and up give an archer built with metadata - 7. Ids 301 and 302 make chests and bosses.
	 * Unknown combinations do nothing.
	 */
	private void addCustomBlock(int x, int y, int z, int block, int metadata,
			xd world, int mob) {
		Random rand = new Random();
		nn e = null;
		if (block == 300) {
			
				if (mob == 0) {
					if (metadata == 0)
						e = (new BDPigman((World) world, 4));
					if (metadata == 1)
						e = (new BDPigman((World) world, 3));
					if (metadata == 2)
						e = (new BDPigman((World) world, 2));
					if (metadata == 3)
						e = (new BDPigArcher((World) world, true));
					if (metadata == 4)
						e = (new BDPigMage((World) world));
					if (metadata == 5)
						e = (new BDPigman((World) world, 1));
					if (metadata == 6)
						e = (new BDPigman((World) world, 0));
					// Pigman types stop at metadata 10, and both 3 and 7 to 10 give the same
					// archer. The other families accept values up to 11.
					if (metadata > 6 && metadata < 11)
						e = (new BDPigArcher((World) world, true));
				}
				if (mob == 1) {
					if (metadata == 0)
						e = (new BDSkeleton(world, 4));
					if (metadata == 1)
						e = (new BDSkeleton(world,3));
					if (metadata == 2)
						e = (new BDSkeleton(world,2));
					if (metadata == 3)
						e = (new BDSkeletonArcher(world,rand.nextInt(5)));
					if (metadata == 4)
						e = (new BDNecromancer(world));
					if (metadata == 5)
						e = (new BDSkeleton(world,1));
					if (metadata == 6)
						e = (new BDSkeleton(world,0));
					if (metadata > 6 && metadata < 12)
						e = (new BDSkeletonArcher(world,metadata - 7));
				}
				if (mob == 2) {
					if (metadata == 0)
						e = (new BDZombie(world, 4));
					if (metadata == 1)
						e = (new BDZombie(world, 3));
					if (metadata == 2)
						e = (new BDZombie(world, 2));
					if (metadata == 3)
						e = (new BDZombieArcher((World) world,rand.nextInt(5)));
					if (metadata == 4)
						e = (new BDLiche((World) world));
					if (metadata == 5)
						e = (new BDZombie(world,1));
					if (metadata == 6)
						e = (new BDZombie(world,0));
					if (metadata > 6 && metadata <12)
					e = (new BDZombieArcher((World) world,metadata - 7));
				}
				if (mob == 3) {
					if (metadata == 0)
						e = (new BDPirate((World) world, 4));
					if (metadata == 1)
						e = (new BDPirate((World) world, 3));
					if (metadata == 2)
						e = (new BDPirate((World) world, 2));
					if (metadata == 3)
						e = (new BDPirateArcher((World) world,rand.nextInt(5)));
					if (metadata == 4)
						e = (new BDPirateBoss((World) world));
					if (metadata == 5)
						e = (new BDPirate((World) world,1));
					if (metadata == 6)
						e = (new BDPirate((World) world,0));
					if(metadata>6 &&metadata<12)
					e = (new BDPirateArcher((World) world,metadata - 7));
				}
				if (mob == 4) {
					if (metadata == 0)
						e = (new BDSmallGolem(world,5));
					if (metadata == 1)
						e = (new BDSmallGolem(world,4));
					if (metadata == 2)
						e = (new BDSmallGolem(world,3));
					if (metadata == 3)
						e = (new BDDwarfArcher(world,rand.nextInt(4)+1));
					if (metadata == 4)
						e = new BDGolem((World) world);
					if (metadata == 5)
						e = (new BDSmallGolem(world,1));
					if (metadata == 6)
						e = (new BDSmallGolem(world,0));
					if(metadata>6 && metadata<12)
					e = (new BDSkeletonArcher(world,metadata - 7));
				}
				if (mob == 5) {
					
					if (metadata == 0)
						e = (new BDGoblin((World) world, 4));
					if (metadata == 1)
						e = (new BDGoblin((World) world, 3));
					if (metadata == 2)
						e = (new BDGoblin((World) world, 2));
					// The shielded goblin is passed to world.a here with corner coordinates. e
					// stays null, so the shared placement below is skipped.
					if (metadata == 3){
						BDGoblin e1 = new BDGoblin((World) world, 4);
						e1.shied = true;
						e1.d(x, y, z);
						world.a(e1);
						world.d(x, y, z, 0);
					}
					if (metadata == 4)
						e = (new BDSpiderBoss(world));
					if (metadata == 5)
						e = (new BDGoblin((World) world, 1));
					if (metadata == 6)
						e = (new BDGoblin((World) world, 0));
					if(metadata>6&&metadata<12)
					e = (new BDGoblin((World) world,metadata-7));
				}
			
		}
		// Metadata picks the chest filler: 0 treasure, 1 food, 2 minerals, 3 weapons. Other values
		// place nothing.
		if (block == 301) {
			if (metadata == 0) // treasure
				addTreasure(new Random(), world, x, y, z);
			else if (metadata == 1) // food
				addFoodChest(new Random(), world, x, y, z);
			else if (metadata == 2) // minerals
				addMineralChest(new Random(), world, x, y, z);
			else if (metadata == 3)
				addWeaponChest(new Random(), world, x, y, z);
		}
		if (block == 302) {
			if (metadata == 0) {
				world.g(x, y, z, 0);
				e = new BDSpiderBoss(ModLoader.getMinecraftInstance().f);
			}
			if (metadata == 1) {
				world.g(x, y, z, 0);
				e = new BDSecretBoss(ModLoader.getMinecraftInstance().f, 7);
			}
		}

		// Shared tail: the mob gets the cell-centre coordinates through e.d and is passed to
		// world.a. The cell then gets 0, so the marker leaves no block behind.
		if (e != null) {
			e.d(x + 0.5, y + 0.5, z + 0.5);
			world.a(e);
			world.d(x, y, z, 0);
		}
	}

	/**
	 * Returns false if world.b gives no object. The 1 to 3 treasures go to indexes 1 to
	 * itemsCount, so index 0 stays free for the half-chance item id 2256 plus 0 to 9. Mods then
	 * fill from itemsCount + 1.
	 */
	private boolean addTreasure(Random random, xd world, int x, int y, int z) {
		world.g(x, y, z, pb.au.bO);
		hb tileentitychest = (hb) world
				.b(x, y, z);
		if (tileentitychest == null) {
			return false;
		}

		int itemsCount = random.nextInt(3) + 1;

		for (int f = 1; f < itemsCount + 1; f++) {
			int item = random.nextInt(treasures.length);
			aan itemstack = new aan(treasures[item],
					treasuresNum[item], treasuresDmg[item]);
			tileentitychest.a(f, itemstack);
		}

		if (random.nextInt(2) == 0)
			tileentitychest.a(0, new aan(
					2256 + random.nextInt(10), 1, 0));
		addChestItemsFromMods(tileentitychest, itemsCount+1, 1);

		return true;

	}

	/**
	 * Adds 2 to 5 stacks, each from a roll of 0 to 1099. Rolls 0-199, 200-449, 450-699 and 700-959
	 * give 1 to 3 of four items. Rolls 960-997 give 1 to 3 yr.bs, 998-999 give yr.bs with damage 0
	 * to 29, and 1000-1099 give up to 10 yr.at. For example, roll 998 gives 1 or 2 yr.bs with a
	 * random damage.
	 */
	private boolean addFoodChest(Random random, xd world, int x, int y, int z) {
		world.g(x, y, z, pb.au.bO);
		hb tileentitychest = (hb) world
				.b(x, y, z);
		if (tileentitychest == null) {
			return false;
		}

		int itemsCount = random.nextInt(4) + 2;

		for (int f = 0; f < itemsCount; f++) {
			int item = random.nextInt(1100);
			aan itemstack;
			if (item < 200)
				itemstack = new aan(yr.aq,
						random.nextInt(3) + 1);
			else if (item < 450)
				itemstack = new aan(yr.bk, random.nextInt(3) + 1);
			else if (item < 700)
				itemstack = new aan(yr.U, random.nextInt(3) + 1);
			else if (item < 960)
				itemstack = new aan(yr.bf, random.nextInt(3) + 1);
			else if (item < 998)
				itemstack = new aan(yr.bs, random.nextInt(3) + 1);
			else if (item < 1000)
				itemstack = new aan(yr.bs, random.nextInt(2) + 1,
						random.nextInt(30));
			else
				itemstack = new aan(yr.at, random.nextInt(10) + 1);
			tileentitychest.a(f, itemstack);
		}
		addChestItemsFromMods(tileentitychest, itemsCount+1, 2);
		return true;
	}

	/**
	 * Adds 1 to 10 stacks from a roll of 0 to 999. The bands are 300, 250, 50, 100, 200 and 99
	 * wide, and only roll 999 gives yr.n.
	 */
	private boolean addMineralChest(Random random, xd world, int x, int y,
			int z) {
		world.g(x, y, z, pb.au.bO);
		hb tileentitychest = (hb) world
				.b(x, y, z);
		if (tileentitychest == null) {
			return false;
		}

		int itemsCount = random.nextInt(10) + 1;

		for (int f = 0; f < itemsCount; f++) {
			int item = random.nextInt(1000);
			aan itemstack;
			if (item < 300)
				itemstack = new aan(yr.o, random.nextInt(5) + 1);
			else if (item < 550)
				itemstack = new aan(yr.p, random.nextInt(5) + 1);
			else if (item < 600)
				itemstack = new aan(yr.aC, random.nextInt(10) + 1);
			else if (item < 700)
				itemstack = new aan(yr.D, random.nextInt(10) + 1);
			else if (item < 900)
				itemstack = new aan(yr.m, random.nextInt(10) + 1);
			else if (item < 999)
				itemstack = new aan(yr.ap, random.nextInt(10) + 1);
			else
				itemstack = new aan(yr.n, random.nextInt(3) + 1);
			tileentitychest.a(f, itemstack);
		}
		addChestItemsFromMods(tileentitychest, itemsCount+1, 3);
		return true;
	}

	/**
	 * Adds 1 to 5 items from a roll of 0 to 599. The ranges 0-99, 100-199 and 300-399 split 10,
	 * 20, 50, 19 and 1 over five items. The range 200-299 splits 10, 20, 40, 28 and 2, and 400-529
	 * splits 10, 50, 20, 1 and 49. Rolls 530-599 give 1 to 31 yr.l.
	 */
	private boolean addWeaponChest(Random random, xd world, int x, int y,
			int z) {
		world.g(x, y, z, pb.au.bO);
		hb tileentitychest = (hb) world
				.b(x, y, z);
		if (tileentitychest == null) {
			return false;
		}

		int itemsCount = random.nextInt(5) + 1;

		for (int f = 0; f < itemsCount; f++) {
			int item = random.nextInt(600);
			aan itemstack;
			if (item < 10)
				itemstack = new aan(yr.V);
			else if (item < 30)
				itemstack = new aan(yr.Z);
			else if (item < 80)
				itemstack = new aan(yr.ad);
			else if (item < 99)
				itemstack = new aan(yr.al);
			else if (item < 100)
				itemstack = new aan(yr.ah);

			else if (item < 110)
				itemstack = new aan(yr.W);
			else if (item < 130)
				itemstack = new aan(yr.aa);
			else if (item < 180)
				itemstack = new aan(yr.ae);
			else if (item < 199)
				itemstack = new aan(yr.am);
			else if (item < 200)
				itemstack = new aan(yr.ai);

			else if (item < 210)
				itemstack = new aan(yr.X);
			else if (item < 230)
				itemstack = new aan(yr.ab);
			else if (item < 270)
				itemstack = new aan(yr.af);
			else if (item < 298)
				itemstack = new aan(yr.an);
			else if (item < 300)
				itemstack = new aan(yr.aj);

			else if (item < 310)
				itemstack = new aan(yr.Y);
			else if (item < 330)
				itemstack = new aan(yr.ac);
			else if (item < 380)
				itemstack = new aan(yr.ag);
			else if (item < 399)
				itemstack = new aan(yr.ao);
			else if (item < 400)
				itemstack = new aan(yr.ak);

			else if (item < 410)
				itemstack = new aan(yr.r);
			else if (item < 460)
				itemstack = new aan(yr.q);
			else if (item < 480)
				itemstack = new aan(yr.G);
			else if (item < 481)
				itemstack = new aan(yr.z);
			else if (item < 530)
				itemstack = new aan(yr.k);

			else if (item < 600)
				itemstack = new aan(yr.l, random.nextInt(31) + 1);
			else
				itemstack = new aan(pb.aq, 5 + random.nextInt(25));
			// Extra jt calls depend on the roll. Below 100 there are six checks at 1 in 6, at
			// 100-299 four checks at 1 in 5, at 300-399 five checks at 1 in 4, and at 400-499 five
			// other checks at 1 in 6. From 500 up nothing is added. Each passing check calls
			// itemstack.a with a level, for example 1 to 4.
			if (item < 100) {
				int cant = 6;
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.b,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.c,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.e,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.f,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.g,random.nextInt(3) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.h,1);
			} else if (item < 300) {
				int cant = 5;
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.b,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.c,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.e,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.f,random.nextInt(4) + 1);
			} else if (item < 400) {
				int cant = 4;
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.b,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.c,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.e,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.f,random.nextInt(4) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.d,random.nextInt(4) + 1);
			} else if (item < 500) {
				int cant = 6;
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.i,random.nextInt(2) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.m,random.nextInt(2) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.j,random.nextInt(5) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.k,random.nextInt(5) + 1);
				if (random.nextInt(cant) == 0)
					itemstack.a(jt.l,1);
			}
			tileentitychest.a(f, itemstack);
			// Called once per stack inside the loop, so mods get itemsCount chances, each starting
			// at index itemsCount + 1.
			addChestItemsFromMods(tileentitychest, itemsCount+1, 4);
		}
		return true;
	}

	/**
	 * Builds a 110 × 21 × 110 float map in memory, then places it with family 0. Layer 0 is 10
	 * everywhere and every other cell is 0, so placing the map also passes 0 for every cell above
	 * the floor.
	 */
	private void generateNetherCity(Random random, xd world, int i, int j,
			int k) {
		map = new float[110][21][110];
		int cont = 0;
		for (int x = 0; x < map.length; x++) {
			for (int y = 0; y < map[0].length; y++) {
				for (int z = 0; z < map[0][0].length; z++) {
					if (y == 0)
						map[x][y][z] = 10;
					else
						map[x][y][z] = 0;
				}
			}
		}
		int rx = 5;
		int ry = 5;
		int rSize = 15;
		// Plots start at 5 and repeat every 20 on both axes while v * 20 + 25 stays under 110.
		// This gives five by five plots with corners at 5, 25, 45, 65 and 85, each with a 15 × 15
		// floor of 112.
		for(int v1 = 0;v1*20+25<map[0][0].length;v1++){
		for(int v = 0;v*20+25<map.length;v++){
			for (int x = rx; x < rx + 15; x++)
				for (int y = ry; y < ry + 15; y++) {
					map[x][0][y] = 112;
				}
			int cx = rx + 7;
			int cy = ry + 7;
			// Paths of 112 run 15 cells back from the plot centre (rx + 7, ry + 7) toward the
			// previous plot. They run along x once rx > 5 and along z once ry > 5, so the first
			// row and column get none on that side.
			for (int px = cx; px > cx - 15; px--)
				for (int py = cy; py > cy - 15; py--) {
					if (rx > 5)
						map[px][0][cy] = 112;
				}

			for (int px = cx; px > cx - 15; px--)
				for (int py = cy; py > cy - 15; py--) {
					if (ry > 5)
						map[cx][0][py] = 112;
				}
			// Every plot passes this test, since the largest corner is 85, which is under 95. The
			// pigcity building starts one layer above the floor at the plot corner.
			if(rx<map.length-15&&ry<map.length-15){
			float b1[][][]=getRandomMap("pigcity");
			for(int x=0;x<b1.length;x++)
				for(int y=0;y<b1[0].length;y++)
					for(int z=0;z<b1[0][0].length;z++){
						map[rx+x][y+1][ry+z]=b1[x][y][z];
					}}
			rx += 20;
		}
		rx = 5;
		ry += 20;
		}
		fillMap(world, random, map, i, j, k, 0);
	}

	/**
	 * Writes the default file only when none exists, creating its folder first. loadConfig reads
	 * it right after, so on a first run these values replace the field initialisers. For example,
	 * dungeonDistance becomes 100, dungeonRoomSize 15, and spawning_mobs 0, which turns the
	 * monster spawns off.
	 */
	private void createConfig() {
		File file = new File(Minecraft.b(),"Chocolate/BetterDungeons.conf");
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try {
				FileWriter fstream = new FileWriter(file);
				BufferedWriter out = new BufferedWriter(fstream);
				out.write("#EXAMPLEMODDER BETTER DUNGEONS CONFIG FILE for Minecraft, if you didnt download this from minecraft forums let me know at ExampleModder user un Minecraft forums, sorry for the grammar :(, enlish is not my native language");
				out.newLine();
				// This line has no leading #, so Properties reads it as an ordinary key, and
				// loadConfig never asks for that key.
				out.write("If you delete any line it will take default values, if you want to reset the file delete it, and restart the game");
				out.newLine();
				out.newLine();
				out.write("#0:chances per chunck, 0.000001 low, 1 max");
				out.newLine();
				out.newLine();
				out.newLine();
				out.write("swampCavesChance = 0.03" + " \n");
				out.newLine();
				out.newLine();
				out.write("netherHolesChance = 0.01" + " \n");
				
				out.newLine();
				out.newLine();
				out.write("pyramidChance = 0.008" + " \n");
				out.newLine();
				out.newLine();
				out.write("netherCityChance = 0.002" + " \n");
				out.newLine();
				out.newLine();
				out.write("#taiga dungeons not minecraft strongholds" + " \n");
				out.newLine();
				out.write("strongholds_chance = 0.005" + " \n");
				out.newLine();
				out.newLine();
				out.write("castles_chance = 0.01" + " \n");
				out.newLine();
				out.newLine();
				out.write("ships_chance = 0.008" + " \n");
				out.newLine();
				out.newLine();
				out.write("volcano_chance = 0.001" + " \n");
				out.newLine();
				out.newLine();
				out.write("#0:chances per chunck, 0.000001 low, 1 max");
				out.newLine();
				out.write("#Normal dungeons, they spawn around all the world, are based on vanilla minecraft dungeons with more than one room");
				out.newLine();
				out.newLine();
				out.write("dungeonChance = 0.005" + " \n");
				out.newLine();
				out.newLine();
				out.write("#You can find a dungeon preview here: http://preview.example/dungeons.html");
				out.newLine();
				out.write("#Maxium size (in blocks)");
				out.newLine();
				out.write("dungeonSize = 50");
				out.newLine();
				out.newLine();
				out.write("#Rooms size(in blocks)-2 for walls, if less than 5 will be 5");
				out.newLine();
				out.write("dungeonRoomSize = 15");
				out.newLine();
				out.newLine();
				out.write("#Maxium dungeon rooms 1= 1 room; 100 = 10-100 rooms; 1000 = 50-500 rooms; 10000 a giant maze;number dependends on dungeonSize and DungeonRoomSize");
				out.newLine();
				out.write("dungeonRooms = 1000");
				out.newLine();
				out.newLine();
				out.write("#Distance from the spawn point to the place where dungeons start to generate");
				out.newLine();
				out.write("dungeonDistance = 100");
				out.newLine();
				out.newLine();
				// These three comment strings are written without newLine between them, so they
				// end up as a single # line.
				out.write("#Chest item IDs here with this format:\" itemID , numberOfItem; next_itemID , nextItemNumberOfItems :next_item_damage;\"");
				out.write("#Number of items and item damage its optional, the number of items goes allways after ',' the item damage goes after ':' and don't forget to add ';' at the end of each item definition");
				out.write("#Chest are common chests, you can find them in all dungeons");
				out.newLine();
				// Each entry ends with ';', which is how loadConfig counts entries. An entry is an
				// id with an optional ,count and an optional :damage.
				out.write("chests = 329; 265,3; 266,2; 296,9; 347; 289,3; 322,2; 50,10; 262,16; 351,2:3; 357;");
				out.newLine();
				out.newLine();
				out.write("#Treasures are special chests, you can find them in boss dungeons, put here your mods expensive item IDs, same format as normal treasures");
				out.newLine();
				out.write("treasures = 57; 322,5; 381,5; 322,5; 381,5; 264,5;");
				out.newLine();
				out.write("#Set this to 1 if you want the mobs spawning naturrally, set to 0 to stop them spawning(mobs for agressive mobs, animals foor non agresive)");
				out.newLine();
				out.write("spawning_mobs = 0");
				out.newLine();
				out.write("spawning_animals = 1");
				out.newLine();
				out.newLine();
				out.write("#Put here the key you want to open the \"monster eggs\" gui, if you put W,A,S or D this will be disabled");
				out.newLine();
				out.write("Monster_egg_gui = A");
				out.newLine();
				out.newLine();
				out.newLine();
				out.write("#Achievements starting ID");
				out.newLine();
				out.write("achievementID = 36");
				out.newLine();
				out.write("#Achievements position horizontal");
				out.newLine();
				out.write("achievementX = 0");
				out.newLine();
				out.write("#Achievements position vertical");
				out.newLine();
				out.write("achievementY = 0");
				out.newLine();
				out.write("#Adventure items config");
				out.newLine();
				out.write("#Items starting ID (default 8888)");
				out.newLine();
				out.write("item_starting_IDs = 8888");
				out.newLine();
				out.write("#item texture, set to 0 if you are missing item sprite indices");
				out.newLine();
				out.write("item_texture = 1");
				out.close();
			} catch (IOException e) {
				System.err.println("Error writting file at betterDungeons");
				e.printStackTrace();
			}
		}

	}

	/**
	 * Writes the default file first if none exists, then overrides the field defaults. A missing
	 * key keeps the field's current value.
	 */
	private void loadConfig() {
		File file = new File(Minecraft.b(),"Chocolate/BetterDungeons.conf");
		// createConfig runs first so the file exists before it is opened. A read failure is only
		// logged, and the field defaults stay.
		createConfig();
		try {
			Properties prop = new Properties();
			FileReader fr = new FileReader(file);
			prop.load(fr);

			// Each default passed to getProperty is the field's current value. A present but
			// non-numeric value throws NumberFormatException, which the catches below do not
			// handle, and an empty Monster_egg_gui makes charAt(0) throw.
			dungeonSpawnDistance = Integer
					.parseInt(prop.getProperty("dungeonDistance", "" + dungeonSpawnDistance).trim());
			basex = Integer.parseInt(prop.getProperty("achievementX", "" + basex).trim());
			basey = Integer.parseInt(prop.getProperty("achievementY", "" + basey).trim());
			achievementID = Integer.parseInt(prop.getProperty("achievementID", "" + achievementID)
					.trim());
			spawningAnimals = Integer.parseInt(prop.getProperty("spawning_animals", spawningAnimals ? "1" : "0")
					.trim()) != 0;
			spawningMonsters = Integer.parseInt(prop.getProperty("spawning_mobs", spawningMonsters ? "1" : "0")
					.trim()) != 0;
			itemIDS = Integer.parseInt(prop.getProperty("item_starting_IDs", "" + itemIDS)
					.trim());
			overrideTextures = Integer.parseInt(prop.getProperty("item_texture", overrideTextures ? "1" : "0").trim())!=0;
			swampCaveChance = Float.parseFloat(prop
					.getProperty("swampCavesChance", "" + swampCaveChance).trim());
			netherHolesChance = Float.parseFloat(prop.getProperty(
					"netherHolesChance", "" + netherHolesChance).trim());
			pyramidsChance = Float.parseFloat(prop.getProperty("pyramidChance", "" + pyramidsChance)
					.trim());
			netherCitychance = Float.parseFloat(prop.getProperty("netherCityChance", "" + netherCitychance)
					.trim());
			strongholds = Float.parseFloat(prop
					.getProperty("strongholds_chance", "" + strongholds).trim());
			castlesChance = Float.parseFloat(prop.getProperty("castles_chance", "" + castlesChance)
					.trim());
			SlimeBossChance = Float.parseFloat(prop.getProperty("ships_chance", "" + SlimeBossChance)
					.trim());
			volcanChance = Float.parseFloat(prop.getProperty("volcano_chance", "" + volcanChance)
					.trim());
			dungeonChance = Float.parseFloat(prop.getProperty("dungeonChance", "" + dungeonChance)
					.trim());
			guiKey = prop.getProperty("Monster_egg_gui", "" + guiKey).trim().charAt(0);
			dungeonSize = Integer.parseInt(prop.getProperty("dungeonSize", "" + dungeonSize)
					.trim());
			dungeonMaxRooms = Integer.parseInt(prop.getProperty("dungeonRooms", "" + dungeonMaxRooms)
					.trim());
			dungeonRoomSize = Integer.parseInt(prop.getProperty(
					"dungeonRoomSize", "" + dungeonRoomSize).trim());

			// The array size is the number of ';' characters, so a final entry without ';' is
			// dropped. For example, 329; 265,3; gives two entries.
			String chest = prop.getProperty("chests");
			int cont = 0;
			if (chest != null) {
				for (int i = 0; i < chest.length(); i++) {
					if (chest.charAt(i) == ';')
						cont++;
				}
				items = new int[cont];
				numberOfItems = new int[cont];
				damageOfItems = new int[cont];
				getItemIDS(items, numberOfItems, damageOfItems, chest);
			}
			chest = prop.getProperty("treasures");
			cont = 0;
			if (chest != null) {
				for (int i = 0; i < chest.length(); i++) {
					if (chest.charAt(i) == ';')
						cont++;
				}
				treasures = new int[cont];
				treasuresNum = new int[cont];
				treasuresDmg = new int[cont];
				getItemIDS(treasures, treasuresNum, treasuresDmg, chest);
			}
			for(int i=0;i<treasures.length;i++) System.out.println(treasures[i]);
		} catch (FileNotFoundException e) {
			System.err
					.println("Error writting config file at betterDungeons mod");
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Error reading config file at betterDungeons mod");
			e.printStackTrace();
		}
	}

	/**
	 * Parses entries of the form id[,count][:damage]; into the arrays at index cont, ignoring
	 * spaces. A ',' ends the id, a ':' ends the id or count, and a ';' closes the entry. For
	 * example, 351,2:3; gives 351, 2 and 3, and 329; gives 329, 1 and 0. The arrays need one place
	 * per ';'.
	 */
	public static void getItemIDS(int id[], int amount[], int damage[],
			String st) {
		String tmp = "";
		boolean flag = false;
		int step = 0;
		char current;
		int cont = 0;
		for (int i = 0; i < st.length(); i++) {
			current = st.charAt(i);
			if (current == ',' || current == ':' || current == ';')
				flag = true;
			else if (current != ' ')
				tmp += st.charAt(i);
			if (flag != false) {
				if (step == 0) {
					id[cont] = Integer.parseInt(tmp);
					if(current==',')
						step = 1;
					if (current == ':') {
						amount[cont] = 1;
						step = 2;
					}
				} else if (step == 1) {
					amount[cont] = Integer.parseInt(tmp);
					step = 2;
				} else if (step == 2) {
					damage[cont] = Integer.parseInt(tmp);
					step = 3;
				}
				if(current==';'){
					// The cases fall through: an entry closed at step 0 gets count 1 and damage 0.
					// An entry closed after its count has already moved to step 2 and gets only
					// damage 0. Step 3 already holds all three values.
					switch(step){
					case 0:
					case 1:
						amount[cont]=1;
					case 2: 
						damage[cont]=0;
					}
					cont++;
					step = 0;
				}	
				flag = false;
				tmp = "";
			}

		}
	}

	/**
	 * True if c equals any of the first n2 entries of n.
	 */
	private boolean checkDir(int n[], int c, int n2) {

		for (int i = 0; i < n2; i++) {
			if (n[i] == c)
				return true;
		}
		return false;
	}

	/**
	 * Builds a descending dungeon on a 15-block grid. The base map goes at y and the entrance 20
	 * below. Then four floors each walk up to eight rooms, with stairs 10 below each floor's end,
	 * and the boss room follows one step further. Directions are 0 = +z, 1 = -x, 2 = -z and 3 =
	 * +x. For example, with y = 70, rooms are at 50, 40, 30 and 20 and the boss room is at 10.
	 */
	private void generateDungeon(Random random, xd world, int x, int y, int z) {
		map = getRandomMap("dungeons/base");
		fillMap(ModLoader.getMinecraftInstance().f, new Random(), map, x,
				y, z, 2);
		y -= 20;
		map = getMap("dungeons/entrance");
		fillMap(ModLoader.getMinecraftInstance().f, new Random(), map, x,
				y, z, 2);
		int dir = 0;
		int prevDir = 0;
		for (int pisos = 0; pisos < 4; pisos++) {
			int px[] = new int[8];
			int pz[] = new int[8];
			boolean end = true;
			// Each step moves one cell in dir after recording the cell it left. If the new x
			// matches an earlier x and the new z an earlier z on this floor, not necessarily from
			// the same step, the step is undone, dir returns to prevDir and the floor ends.
			// Otherwise a room file is drawn for this direction and turn.
			for (int c = 0; c < 8 && end; c++) {
				px[c] = x;
				pz[c] = z;
				if (dir == 0) {
					z += 15;
					if (checkDir(px, x, c) && checkDir(pz, z, c)) {
						end = false;
						z -= 15;
						dir = prevDir;
					}
					if (end == true) {
						prevDir = dir;
						// For example, from dir 0, roll 0 uses folder 0 and turns to 3 (+x), roll
						// 1 uses folder 2 and turns to 1 (-x), and roll 2 uses folder 8 and keeps
						// 0.
						dir = random.nextInt(3);
						if (dir == 0) {
							map = getRandomMap("dungeons/dungeonRooms/0");
							dir = 3;
						} else if (dir == 1) {
							map = getRandomMap("dungeons/dungeonRooms/2");
							dir = 1;
						} else {
							map = getRandomMap("dungeons/dungeonRooms/8");
							dir = 0;
						}
						fillMap(world, new Random(), map, x, y,
								z, 2);
					}

				} else if (dir == 1) {
					x -= 15;
					if (checkDir(px, x, c) && checkDir(pz, z, c)) {
						end = false;
						x += 15;
						dir = prevDir;
					}
					if (end == true) {
						prevDir = dir;
						dir = random.nextInt(3);
						if (dir == 0) {
							map = getRandomMap("dungeons/dungeonRooms/1");
							dir = 0;
						} else if (dir == 1) {
							map = getRandomMap("dungeons/dungeonRooms/3");
							dir = 2;
						} else {
							map = getRandomMap("dungeons/dungeonRooms/9");
							dir = 1;
						}
						fillMap(world, new Random(), map, x, y,
								z, 2);
					}

				} else if (dir == 2) {
					z -= 15;
					if (checkDir(px, x, c) && checkDir(pz, z, c)) {
						end = false;
						z += 15;
						dir = prevDir;
					}
					if (end == true) {
						prevDir = dir;
						dir = random.nextInt(3);
						if (dir == 0) {
							map = getRandomMap("dungeons/dungeonRooms/4");
							dir = 3;
						} else if (dir == 1) {
							map = getRandomMap("dungeons/dungeonRooms/6");
							dir = 1;
						} else {
							map = getRandomMap("dungeons/dungeonRooms/10");
							dir = 2;
						}
						fillMap(world, new Random(), map, x, y,
								z, 2);
					}

				} else if (dir == 3) {
					x += 15;
					if (checkDir(px, x, c) && checkDir(pz, z, c)) {
						end = false;
						x -= 15;
						dir = prevDir;
					}
					if (end == true) {
						prevDir = dir;
						dir = random.nextInt(3);
						if (dir == 0) {
							map = getRandomMap("dungeons/dungeonRooms/5");
							dir = 0;
						} else if (dir == 1) {
							map = getRandomMap("dungeons/dungeonRooms/7");
							dir = 2;
						} else {
							map = getRandomMap("dungeons/dungeonRooms/11");
							dir = 3;
						}
						fillMap(world, new Random(), map, x, y,
								z, 2);
					}
				}
			}
			// The stairs go one more cell in dir when all eight steps ran; after a blocked step
			// they sit under the last room. The direction then reverses (0 with 2, 1 with 3), so
			// the next floor heads back the way this one came.
			y -= 10;
			if (dir == 0) {
				if (end)
					z += 15;
				map = getMap("dungeons/stairs" + 0);
				dir = 2;
			} else if (dir == 1) {
				if (end)
					x -= 15;
				map = getMap("dungeons/stairs" + 1);
				dir = 3;
			} else if (dir == 2) {
				if (end)
					z -= 15;
				map = getMap("dungeons/stairs" + 2);
				dir = 0;
			} else {
				if (end)
					x += 15;
				map = getMap("dungeons/stairs" + 3);
				dir = 1;
			}
			fillMap(world, new Random(), map, x, y, z, 2);
		}
		if (dir == 0)
			z += 15;
		else if (dir == 1)
			x -= 15;
		else if (dir == 2)
			z -= 15;
		else if (dir == 3)
			x += 15;

		map = getMap("dungeons/bossRoom");
		fillMap(world, new Random(), map, x, y, z, 2);
	}

	/**
	 * Climbing counterpart used by the volcano: up to five rooms per floor, stairs at the floor's
	 * own level with y then raised by 10, and maps from the volcano folders. fillMap gets 4 and 0,
	 * so mob markers become golem-family types and spawners get dwarves. For example, starting
	 * from y = 3, floors are at 3, 13, 23 and 33, and the boss room is at 43.
	 */
	private void generateReversedDungeon(Random random, xd world, int x,
			int y, int z) {
		int dir = 0;
		int prevDir = 0;
		// Starts one cell back on z, so the first +z step puts the first room at the given z.
		z -= 15;
		String fName = "volcano/";
		for (int pisos = 0; pisos < 4; pisos++) {
			int px[] = new int[5];
			int pz[] = new int[5];
			boolean end = true;
			for (int c = 0; c < 5 && end; c++) {
				px[c] = x;
				pz[c] = z;
				if (dir == 0) {
					z += 15;
					if (checkDir(px, x, c) && checkDir(pz, z, c)) {
						end = false;
						z -= 15;
						dir = prevDir;
					}
					if (end == true) {
						prevDir = dir;
						dir = random.nextInt(3);
						if (dir == 0) {
							map = getRandomMap(fName + "dungeonRooms/0");
							dir = 3;
						} else if (dir == 1) {
							map = getRandomMap(fName + "dungeonRooms/2");
							dir = 1;
						} else {
							map = getRandomMap(fName + "dungeonRooms/8");
							dir = 0;
						}
						fillMap(world, new Random(), map, x, y,
								z, 4, 0);
					}
				} else if (dir == 1) {
					x -= 15;
					if (checkDir(px, x, c) && checkDir(pz, z, c)) {
						end = false;
						x += 15;
						dir = prevDir;
					}
					if (end == true) {
						prevDir = dir;
						dir = random.nextInt(3);
						if (dir == 0) {
							map = getRandomMap(fName + "dungeonRooms/1");
							dir = 0;
						} else if (dir == 1) {
							map = getRandomMap(fName + "dungeonRooms/3");
							dir = 2;
						} else {
							map = getRandomMap(fName + "dungeonRooms/9");
							dir = 1;
						}
						fillMap(world, new Random(), map, x, y,
								z, 4, 0);
					}

				} else if (dir == 2) {
					z -= 15;
					if (checkDir(px, x, c) && checkDir(pz, z, c)) {
						end = false;
						z += 15;
						dir = prevDir;
					}
					if (end == true) {
						prevDir = dir;
						dir = random.nextInt(3);
						if (dir == 0) {
							map = getRandomMap(fName + "dungeonRooms/4");
							dir = 3;
						} else if (dir == 1) {
							map = getRandomMap(fName + "dungeonRooms/6");
							dir = 1;
						} else {
							map = getRandomMap(fName + "dungeonRooms/10");
							dir = 2;
						}
						fillMap(world, new Random(), map, x, y,
								z, 4, 0);
					}

				} else if (dir == 3) {
					x += 15;
					if (checkDir(px, x, c) && checkDir(pz, z, c)) {
						end = false;
						x -= 15;
						dir = prevDir;
					}
					if (end == true) {
						prevDir = dir;
						dir = random.nextInt(3);
						if (dir == 0) {
							map = getRandomMap(fName + "dungeonRooms/5");
							dir = 0;
						} else if (dir == 1) {
							map = getRandomMap(fName + "dungeonRooms/7");
							dir = 2;
						} else {
							map = getRandomMap(fName + "dungeonRooms/11");
							dir = 3;
						}
						fillMap(world, new Random(), map, x, y,
								z, 4, 0);
					}
				}
			}
			if (dir == 0) {
				if (end)
					z += 15;
				map = getMap(fName + "stairs" + 0);
				dir = 2;
			} else if (dir == 1) {
				if (end)
					x -= 15;
				map = getMap(fName + "stairs" + 1);
				dir = 3;
			} else if (dir == 2) {
				if (end)
					z -= 15;
				map = getMap(fName + "stairs" + 2);
				dir = 0;
			} else {
				if (end)
					x += 15;
				map = getMap(fName + "stairs" + 3);
				dir = 1;
			}
			fillMap(world, new Random(), map, x, y, z, 4, 0);
			y += 10;
		}
		if (dir == 0)
			z += 15;
		else if (dir == 1)
			x -= 15;
		else if (dir == 2)
			z -= 15;
		else if (dir == 3)
			x += 15;

		map = getMap(fName + "bossRoom");
		fillMap(world, new Random(), map, x, y, z, 4, 0);
	}
	/**
	 * Runs after all mods load, so every BetterDungeonsEvents mod can be asked. An empty result is
	 * stored as null so that pickMobSpawner skips the mod branch.
	 */
	@Override
	public void modsLoaded(){
		mobList = getSpawnerMobs();
		if(mobList.length>0){
			String log="Custom mobs for spawners: ";
			for(int i=0;i<mobList.length;i++)
				log+=mobList[i]+"; ";
			System.out.println(log);
		}else mobList = null;
		super.modsLoaded();
	}
	/**
	 * Finds this mod among the loaded mods by its toString text; returns null if it is absent.
	 */
	public static mod_betterDungeons getModInstance(){
		List l = ModLoader.getLoadedMods();
		for(Iterator iterator = l.iterator(); iterator.hasNext();) 
        {
            BaseMod baseMod = (BaseMod)iterator.next();
            if(baseMod.toString().contains("mod_betterDungeons"))
            	return (mod_betterDungeons)baseMod;
        }
		return null;
	}
	boolean itemsModLoaded = false;
	/**
	 * Delegates to mod_adventureItems.getItem with 0 when a loaded mod's toString contains
	 * adventureItems; otherwise returns null.
	 */
	public aan getItem(Random rand){
		List l = ModLoader.getLoadedMods();
		for(Iterator iterator = l.iterator(); iterator.hasNext();) 
        {
            BaseMod baseMod = (BaseMod)iterator.next();
            if(baseMod.toString().contains("adventureItems"))
            	return mod_adventureItems.getItem(rand,0);
        }
		return null;
	}
	/**
	 * Passes the call to every loaded BetterDungeonsEvents mod with the boss number unchanged.
	 */
	public static void onBossKilled(xd world,double posX,double posY,double posZ,int boss){
		List l = ModLoader.getLoadedMods();
		Random rand = new Random();
		for(Iterator iterator = l.iterator(); iterator.hasNext();) 
        {
            BaseMod baseMod = (BaseMod)iterator.next();
            if(baseMod instanceof BetterDungeonsEvents){
            	((BetterDungeonsEvents)baseMod).onBossDead((World) world,posX,posY,posZ,boss);
            }
        }
	}
	/**
	 * Each events mod gets a 1 in 2 chance, and only while pos is under 26. A non-null item is set
	 * at index pos, and pos moves on. For example, starting at 4 with two mods that both pass,
	 * indexes 4 and 5 are filled.
	 */
	public void addChestItemsFromMods(hb chest,int pos,int type){
		List l = ModLoader.getLoadedMods();
		Random rand = new Random();
		for(Iterator iterator = l.iterator(); iterator.hasNext();) 
        {
            BaseMod baseMod = (BaseMod)iterator.next();
            if(baseMod instanceof BetterDungeonsEvents&&rand.nextInt(2)==0&&pos<26){
            	aan item = ((BetterDungeonsEvents)baseMod).onChestPlaced(type);
            	if(item!=null){
            		chest.a(pos, item);
            		pos++;
            	}
            }
        }
	}
	/**
	 * Joins the non-null arrays of all events mods in load order. It returns an empty array, never
	 * null, when none supply names.
	 */
	public String[] getSpawnerMobs(){
		List l = ModLoader.getLoadedMods();
		ArrayList s = new ArrayList();
		for(Iterator iterator = l.iterator(); iterator.hasNext();) 
        {
            BaseMod baseMod = (BaseMod)iterator.next();
            if(baseMod instanceof BetterDungeonsEvents){
            	String[] current = ((BetterDungeonsEvents)baseMod).getMobsForSpawners();
	            if(current!=null)
	                for(int i=0;i<current.length;i++)
	                    s.add(current[i]);
            }
        }
		String current[] = new String[s.size()];
        for(int i=0;i<current.length;i++)
            current[i]=(String)s.get(i);
        return current;
	}

	
}
