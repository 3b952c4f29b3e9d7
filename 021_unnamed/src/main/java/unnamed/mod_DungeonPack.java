/*
 * Adds structures to generated chunks on the server. The nether and surface hooks each test a
 * per-structure flag, the biome and a random roll against the rarity setting, all read from
 * DungeonPackProperties. They then pick a spot in the chunk and pass it to that structure's
 * generator through its a method. After placing most structures, the hook calls cheat, which
 * reports the name and coordinates to the first element of w.d when the cheatC setting is nonzero.
 * Every roll in one call draws from the same Random, so the order of the checks changes every
 * later result for a given seed.
 */
package unnamed;

import forge.NetworkMod;

import java.util.NoSuchElementException;
import java.util.Random;

public class mod_DungeonPack extends NetworkMod
{
	/**
	 * Runs when the class loads, so initProps has been called before the constructor or any
	 * generation hook runs.
	 */
	static
	{
		DungeonPackProperties.initProps();
	}

	public mod_DungeonPack()
	{
	}

	@Override
	public String getVersion()
	{
		// The load banner also prints this string.
		return "1.2.5 v5";
	}

	@Override
	public void load()
	{
		System.out.println("-----------------------------------------------------------------");
		System.out.println("DungeonPack " + getVersion() + " loaded.");
		System.out.println("DungeonPack is just required serverside!");
		System.out.println("Clients do not need the modification!");
		System.out.println("-----------------------------------------------------------------");
	}

	@Override
	public boolean clientSideRequired()
	{
		return false;
	}

	public static void cheat(xd w, String s, int x, int y, int z)
	{
		try
		{
			// The boolean result of cheatC is ignored. By the Iterator contract, an empty w.d
			// makes next() throw NoSuchElementException, which is caught here.
			cheatC(w, s, x, y, z);
		}
		catch (NoSuchElementException e)
		{
			// no player in the world to notify
		}
	}

	// In cheat mode, tells the first player of the world where a structure was generated
	public static boolean cheatC(xd w, String s, int x, int y, int z)
	{
		if (DungeonPackProperties.cheatC != 0)
		{
			// Only the first element is told, and the cast requires it to be a yw.
			yw player = (yw) w.d.iterator().next();
			player.b("------------------------");
			player.b(s + " at");
			player.b("X = " + x);
			player.b("Y = " + y);
			player.b("Z = " + z);
			player.b("------------------------");
			return true;
		}
		return false;
	}

	@Override
	public void generateNether(xd world, Random random, int chunkX, int chunkZ)
	{
		new DungeonPackProperties();

		li prisonNether = new WorldGenDungeonPrison(pb.bA.bO, pb.bb.bO, pb.bB.bO);

		int i, j, k;

		// The odds are 1 in rarity*2, so a rarity of 50 gives 1 in 100. A rarity of 0 makes
		// nextInt throw IllegalArgumentException. Because && short-circuits, nothing is drawn
		// while prison is not 1.
		if (DungeonPackProperties.prison == 1 && random.nextInt(DungeonPackProperties.rarity * 2) == 0)
		{
			// Adds 8 to 23 to the raw chunk value, so chunkX 32 yields i from 40 to 55. The k on
			// the next lines is 24 to 55.
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = random.nextInt(32) + 24;
			// The vertical value k is passed second and j third, the same order every call below
			// uses.
			prisonNether.a(world, random, i, k, j);
			cheat(world, "Prison", i, k, j);
		}
	}

	@Override
	public void generateSurface(xd world, Random random, int chunkX, int chunkZ)
	{
		new DungeonPackProperties();

		// The biome is looked up once at (chunkX, chunkZ) and reused by every check below.
		abn biome = world.i().a(chunkX, chunkZ);

		// Every generator is built on each call, even when none gets placed.
		li mystery = new WorldGenDungeonMystery();
		li creeperColoss = new WorldGenDungeonCreeperColoss();
		li barn = new WorldGenDungeonBarn();
		li treasure = new WorldGenTreasure();
		li island = new WorldGenIslandRuin();
		li fort = new WorldGenDungeonFort();
		li tower = new WorldGenDungeonObsidianTower();
		li pyramide = new WorldGenDungeonPyramide();
		li ship = new WorldGenDungeonShip();
		li box = new WorldGenDungeonSpiderBox();
		li helpShip = new WorldGenStructureHelpShip();
		li prisonForest = new WorldGenDungeonPrison(pb.J.bO, pb.x.bO, pb.aZ.bO);
		li prisonDesert = new WorldGenDungeonPrison(pb.bJ.bO, pb.Q.bO, pb.bq.bO);
		li treehouse = new WorldGenDungeonTreeHouse();
		li fortIce = new WorldGenDungeonFortIce();

		int i, j, k;

		// The random value is drawn only after the flag and biome tests pass. Enabling or
		// disabling one structure therefore shifts the draws seen by all later checks.
		if (DungeonPackProperties.mystery == 1 && (biome instanceof agj || biome instanceof sp) && random.nextInt(DungeonPackProperties.rarity) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			mystery.a(world, random, i, k, j);
			cheat(world, "Dungeon of Mysteries", i, k, j);
		}
		if (DungeonPackProperties.creeperColoss == 1 && (biome instanceof ahn) && random.nextInt(DungeonPackProperties.rarity) == 1)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			creeperColoss.a(world, random, i, k, j);
			cheat(world, "Creeper Coloss", i, k, j);
		}
		if (DungeonPackProperties.barn == 1 && (biome instanceof jw) && random.nextInt(DungeonPackProperties.rarity) == 1)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			barn.a(world, random, i, k, j);
			cheat(world, "Barn", i, k, j);
		}
		// These odds ignore rarity. The treasure always gets k = 16.
		if (DungeonPackProperties.treasure == 1 && random.nextInt(500) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = 16;
			treasure.a(world, random, i, k, j);
			cheat(world, "Treasure Dungeon", i, k, j);
		}
		if (DungeonPackProperties.island == 1 && random.nextInt(3000) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			// The island, both forts and the ice fort use the fixed k of 150 instead of world.e.
			k = 150;
			island.a(world, random, i, k, j);
			cheat(world, "Flying NPC-Village", i, k, j);
		}
		if (DungeonPackProperties.fort == 1 && (biome instanceof jw || biome instanceof ahn) && random.nextInt(DungeonPackProperties.rarity) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = 150;
			fort.a(world, random, i, k, j);
			cheat(world, "Fort", i, k, j);
		}
		if (DungeonPackProperties.tower == 1 && random.nextInt(DungeonPackProperties.rarity * 3) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			// The tower starts one below the value returned by world.e.
			k = world.e(i, j) - 1;
			tower.a(world, random, i, k, j);
			cheat(world, "Obsidian Tower", i, k, j);
		}
		// With rarity 50, the pyramid's odds are 1 in 200.
		if (DungeonPackProperties.pyramide == 1 && (biome instanceof ahn) && random.nextInt(DungeonPackProperties.rarity * 4) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			pyramide.a(world, random, i, k, j);
			cheat(world, "Pyramide", i, k, j);
		}
		if (DungeonPackProperties.ship == 1 && (biome instanceof tm) && random.nextInt(DungeonPackProperties.rarity * 2) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			ship.a(world, random, i, k, j);
			cheat(world, "Ship", i, k, j);
		}
		if (DungeonPackProperties.box == 1 && (biome instanceof jw || biome instanceof ahs || biome == abn.n) && random.nextInt(DungeonPackProperties.rarity) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			// Placement is skipped when pb.B.bO is found at k or k - 1, but the random draws have
			// already been used.
			if (world.a(i, k, j) != pb.B.bO && world.a(i, k - 1, j) != pb.B.bO)
			{
				box.a(world, random, i, k, j);
				cheat(world, "Spider box dungeon", i, k, j);
			}
		}
		if (DungeonPackProperties.helpShip == 1 && (biome instanceof tm) && random.nextInt(1000) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			helpShip.a(world, random, i, k, j);
			cheat(world, "First-Aid-Ship", i, k, j);
		}
		if (DungeonPackProperties.prison == 1 && (biome instanceof agj || biome instanceof sp || biome instanceof jw) && random.nextInt(DungeonPackProperties.rarity) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			// The forest prison is placed only on pb.u or pb.v at k or k - 1. The desert variant
			// below checks pb.E or pb.Q instead.
			if (world.a(i, k, j) == pb.u.bO || world.a(i, k - 1, j) == pb.u.bO || world.a(i, k, j) == pb.v.bO || world.a(i, k - 1, j) == pb.v.bO)
			{
				prisonForest.a(world, random, i, k, j);
				cheat(world, "Prison", i, k, j);
			}
		}
		if (DungeonPackProperties.prison == 1 && (biome instanceof ahn) && random.nextInt(DungeonPackProperties.rarity) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			if (world.a(i, k, j) == pb.E.bO || world.a(i, k - 1, j) == pb.E.bO || world.a(i, k, j) == pb.Q.bO || world.a(i, k - 1, j) == pb.Q.bO)
			{
				prisonDesert.a(world, random, i, k, j);
				cheat(world, "Prison", i, k, j);
			}
		}
		// The treehouse shares the prison flag, uses fixed 1-in-30 odds and is not reported
		// through cheat.
		if (DungeonPackProperties.prison == 1 && (biome == abn.w || biome == abn.x) && random.nextInt(30) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = world.e(i, j);
			treehouse.a(world, random, i, k, j);
		}
		// The ice fort shares the fort flag and is reported under the same name, "Fort".
		if (DungeonPackProperties.fort == 1 && (biome == abn.n || biome == abn.o || biome == abn.m || biome == abn.l) && random.nextInt(DungeonPackProperties.rarity) == 0)
		{
			i = chunkX + random.nextInt(16) + 8;
			j = chunkZ + random.nextInt(16) + 8;
			k = 150;
			fortIce.a(world, random, i, k, j);
			cheat(world, "Fort", i, k, j);
		}
	}
}
