/*
 * Checks the spawner: spawning around players up to a cap, monsters at night, zombie mode,
 * spawning above height 128, the tests for a valid spot, and chunk population with skeleton
 * riders, saddled pigs and ocelot kittens. grass() and populate() build fresh worlds seeded with
 * 5, so the counts the thresholds rely on repeat from run to run.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class MobSpawnerTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	/** A world with a grass floor whose top is y = 63, 120 blocks each way, and a player at its middle. */
	static World grass() {
		World w = new World();
		w.rand.setSeed(5);
		for (int x = -120; x <= 120; x++) {
			for (int z = -120; z <= 120; z++) {
				w.b(x, 63, z, pb.u.bO, 0);
			}
		}
		// Pigs must spawn at least 24 blocks from the player at 0.5, 0.5 and from the point at x =
		// 30, z = 0.
		w.spawnX = 30;
		yw player = new yw(w);
		player.c(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		w.a(player);
		return w;
	}

	@Test
	public void creaturesSpawnAroundPlayersOnValidSpotsUpToTheirCap() {
		World w = grass();
		int passes = 0;
		// The cap works out as 15 × 289 / 256 = 16 in integer arithmetic. Passes keep going while
		// there are at most 16 animals, up to 100 passes.
		while (w.countEntities(EntityAnimal.class) <= 15 * 289 / 256 && passes++ < 100) {
			MobSpawner.spawnCreatures(w, false, true);
		}
		int animals = w.countEntities(EntityAnimal.class);
		assertTrue(animals > 16);
		// Once over the cap, a further pass spawns nothing and the count stays the same.
		assertEquals(0, MobSpawner.spawnCreatures(w, false, true));
		assertEquals(animals, w.countEntities(EntityAnimal.class));
		assertEquals(0, w.countEntities(EntityMob.class));
		for (nn e : w.loadedEntityList) {
			if (e instanceof EntityPig) {
				// Every pig stands at y = 64 on the grass whose top is 63.
				assertEquals(64.0D, e.p, 0.0D);
				assertEquals(pb.u.bO, w.a((int) Math.floor(e.o), 63, (int) Math.floor(e.q)));
				assertTrue(Math.sqrt((e.o - 0.5D) * (e.o - 0.5D) + (e.q - 0.5D) * (e.q - 0.5D)) >= 24.0D);
				assertTrue(Math.sqrt((e.o - 30) * (e.o - 30) + e.q * e.q) >= 24.0D);
				// Each pig's chunk coordinates lie between -7 and 7.
				assertTrue(Math.abs(Math.floor(e.o / 16)) <= 7 && Math.abs(Math.floor(e.q / 16)) <= 7);
			}
		}
		// In daylight no monster finds a spot.
		MobSpawner.spawnCreatures(w, true, false);
		assertEquals(0, w.countEntities(EntityMob.class));
	}

	@Test
	public void worldTicksSpawnMonstersAtNightAndZombieModeMakesThemZombieVillagersInGreaterNumbers() {
		World w = grass();
		w.skylightSubtracted = 15;
		w.biome.spawnableMonsterList.add(new SpawnListEntry(EntityWitch.class, 10, 4, 4));
		w.biome.spawnableMonsterList.add(new SpawnListEntry(EntityPigZombie.class, 10, 4, 4));
		for (int n = 0; n < 30; n++) {
			w.tick();
		}
		int normal = w.countEntities(EntityMob.class);
		// 70 × 289 / 256 = 79 in integer arithmetic, so 30 night ticks must give between 79 and
		// 149 monsters.
		assertTrue(normal >= 70 * 289 / 256);
		assertTrue(normal < 150);
		assertEquals(0, w.countEntities(EntityZombieVillager.class));

		World z = grass();
		z.skylightSubtracted = 15;
		z.zombieMode = true;
		z.biome.spawnableMonsterList.addAll(w.biome.spawnableMonsterList.subList(2, 4));
		for (int n = 0; n < 30; n++) {
			z.tick();
		}
		// Zombie mode must give more than twice the normal count. Every mob that is not a zombie
		// villager must be a skeleton riding one.
		assertTrue(z.countEntities(EntityMob.class) > 2 * normal);
		for (nn e : z.loadedEntityList) {
			if (e instanceof EntityMob && !(e instanceof EntityZombieVillager)) {
				assertEquals(EntitySkeleton.class, e.getClass());
				assertTrue(e.ridingEntity instanceof EntityZombieVillager);
			}
		}
	}

	@Test
	public void worldTicksSpawnMonstersOnAPlatformAboveHeight128() {
		// The only floor is a stone platform at y = 140 with the player on it, so any monster has
		// to spawn above 128.
		World w = new World();
		w.rand.setSeed(5);
		for (int x = -40; x <= 40; x++) {
			for (int z = -40; z <= 40; z++) {
				w.b(x, 140, z, pb.t.bO, 0);
			}
		}
		yw player = new yw(w);
		player.c(0.5D, 141.0D, 0.5D, 0.0F, 0.0F);
		w.a(player);
		w.skylightSubtracted = 15;
		for (int n = 0; n < 100; n++) {
			w.tick();
		}
		assertTrue(w.countEntities(EntityZombie.class) + w.countEntities(EntitySkeleton.class) > 0);
	}

	@Test
	public void validSpotsNeedASolidFloorRoomAndNoLiquidAndWaterCreaturesWater() {
		World w = new World();
		w.b(0, 63, 0, pb.t.bO, 0);
		// Beneath air at 0, 64, 0 is a block at 63, so a monster may spawn there until a block is
		// set at 65 and takes away the room.
		assertTrue(MobSpawner.isValidSpawnPos(EnumCreatureType.MONSTER, w, 0, 64, 0));
		w.b(0, 65, 0, pb.t.bO, 0);
		assertFalse(MobSpawner.isValidSpawnPos(EnumCreatureType.MONSTER, w, 0, 64, 0));
		w.b(1, 63, 0, pb.z.bO, 0);
		// With pb.z.bO below, the spot is refused to monsters.
		assertFalse(MobSpawner.isValidSpawnPos(EnumCreatureType.MONSTER, w, 1, 64, 0));
		w.b(2, 63, 0, pb.t.bO, 0);
		w.b(2, 64, 0, pb.C.bO, 0);
		assertFalse(MobSpawner.isValidSpawnPos(EnumCreatureType.MONSTER, w, 2, 64, 0));
		assertFalse(MobSpawner.isValidSpawnPos(EnumCreatureType.CREATURE, w, 3, 64, 0));
		// The block set at 2, 64, 0 makes the spot fail for a monster but pass for a water
		// creature, unless another block is put above it.
		assertTrue(MobSpawner.isValidSpawnPos(EnumCreatureType.WATER_CREATURE, w, 2, 64, 0));
		w.b(2, 65, 0, pb.t.bO, 0);
		assertFalse(MobSpawner.isValidSpawnPos(EnumCreatureType.WATER_CREATURE, w, 2, 64, 0));
		assertFalse(MobSpawner.isValidSpawnPos(EnumCreatureType.WATER_CREATURE, w, 0, 64, 0));
	}

	/** Populates the chunk at 1, 2 with the one creature 300 times, each time likely to add groups. */
	static List<nn> populate(Class type) {
		World w = grass();
		// The entity list, player included, is emptied, so what remains afterwards comes from
		// population alone.
		w.loadedEntityList.clear();
		BiomeGenBase biome = new BiomeGenBase() {
			public float getSpawningChance() {
				return 0.5F;
			}
		};
		biome.spawnableMonsterList.clear();
		// The biome's only entry is the given type, with weight 10 and groups of 2 to 3, and a
		// spawning chance of 0.5.
		biome.spawnableMonsterList.add(new SpawnListEntry(type, 10, 2, 3));
		w.biome = biome;
		for (int n = 0; n < 300; n++) {
			w.populate(1, 2);
		}
		return w.loadedEntityList;
	}

	@Test
	public void chunkPopulationSpawnsBiomeGroupsInsideTheChunkWithSkeletonRiders() {
		int zombies = 0, riders = 0;
		for (nn e : populate(EntityZombie.class)) {
			// Chunk 1, 2 gives x from 24 up to 40 and z from 40 up to 56 for every entity placed.
			assertTrue(e.o >= 24 && e.o < 40 && e.q >= 40 && e.q < 56);
			if (e instanceof EntitySkeleton) {
				riders++;
				assertTrue(e.ridingEntity instanceof EntityZombie);
				assertSame(e, e.ridingEntity.riddenByEntity);
			} else {
				zombies++;
				assertEquals(64.0D, e.p, 0.0D);
			}
		}
		assertTrue(zombies > 300);
		// Riders must exist but number fewer than one in twenty zombies, and each must be the
		// rider of its own mount.
		assertTrue(riders > 0 && riders < zombies / 20);
	}

	@Test
	public void pigsMaySpawnSaddledAndOcelotsWithTwoKittens() {
		int saddled = 0, pigs = 0;
		for (nn e : populate(EntityPig.class)) {
			pigs++;
			saddled += ((EntityPig) e).getSaddled() ? 1 : 0;
		}
		// Some pigs must be saddled, but fewer than a quarter.
		assertTrue(saddled > 0 && saddled < pigs / 4);
		int kittens = 0, adults = 0;
		for (nn e : populate(EntityOcelot.class)) {
			if (((EntityOcelot) e).growingAge == -24000) {
				kittens++;
			} else {
				assertEquals(0, ((EntityOcelot) e).growingAge);
				adults++;
			}
		}
		// Kittens have growingAge -24000 and adults 0; kittens must come in an even number and be
		// fewer than the adults.
		assertTrue(kittens > 0 && kittens % 2 == 0 && kittens < adults);
	}
}
