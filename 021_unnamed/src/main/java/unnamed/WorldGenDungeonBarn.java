/*
 * Builds one fixed structure around an origin when the position below it holds id pb.u.bO, and
 * returns false with no writes otherwise. All geometry comes from calls to par1World.d with
 * offsets from the origin, made in a set order. Id 0 covers the whole volume first, then the roof,
 * floor, walls, gable ends, posts and beams follow. The three special positions come last, so no
 * later call overwrites them. Afterwards the objects at those positions get Forge dungeon loot or
 * the name from pickMobSpawner.
 */
package unnamed;

import forge.MinecraftForge;

import java.util.Random;

public class WorldGenDungeonBarn extends li
{
	/**
	 * par4 is the axis that every height offset is added to. Only the block under the origin is
	 * checked, not the rest of the footprint.
	 */
	@Override
	public boolean a(xd par1World, Random par2Random, int par3, int par4, int par5)
	{
		// Building happens only when the block directly below the origin has this id; otherwise
		// nothing is built and no chest or spawner is looked up.
		if (par1World.a(par3, par4 - 1, par5) == pb.u.bO)
		{
			// x and z both run from -10 to 10, so id 0 fills a 21 by 21 area six levels high (par4
			// to par4+5). The roof calls sit in the same x loop, so each slice gets its roof right
			// after it is zeroed.
			for (int x = -10; x < 11; x++)
			{
				for (int z = -10; z < 11; z++)
				{
					for (int i = 0; i < 6; i++)
					{
						par1World.d(par3 + x, par4 + i, par5 + z, 0);
					}
				}

				// sloped roof
				par1World.d(par3 + x, par4 + 14, par5, pb.J.bO);
				// Each step away from z=0 drops one level. z=0 is at height 14, z=±1 at 13, and so
				// on down to z=±10 at height 4.
				par1World.d(par3 + x, par4 + 13, par5 + 1, pb.J.bO);
				par1World.d(par3 + x, par4 + 13, par5 - 1, pb.J.bO);
				par1World.d(par3 + x, par4 + 12, par5 + 2, pb.J.bO);
				par1World.d(par3 + x, par4 + 12, par5 - 2, pb.J.bO);
				par1World.d(par3 + x, par4 + 11, par5 + 3, pb.J.bO);
				par1World.d(par3 + x, par4 + 11, par5 - 3, pb.J.bO);
				par1World.d(par3 + x, par4 + 10, par5 + 4, pb.J.bO);
				par1World.d(par3 + x, par4 + 10, par5 - 4, pb.J.bO);
				par1World.d(par3 + x, par4 + 9, par5 + 5, pb.J.bO);
				par1World.d(par3 + x, par4 + 9, par5 - 5, pb.J.bO);
				par1World.d(par3 + x, par4 + 8, par5 + 6, pb.J.bO);
				par1World.d(par3 + x, par4 + 8, par5 - 6, pb.J.bO);
				par1World.d(par3 + x, par4 + 7, par5 + 7, pb.J.bO);
				par1World.d(par3 + x, par4 + 7, par5 - 7, pb.J.bO);
				par1World.d(par3 + x, par4 + 6, par5 + 8, pb.J.bO);
				par1World.d(par3 + x, par4 + 6, par5 - 8, pb.J.bO);
				par1World.d(par3 + x, par4 + 5, par5 + 9, pb.J.bO);
				par1World.d(par3 + x, par4 + 5, par5 - 9, pb.J.bO);
				par1World.d(par3 + x, par4 + 4, par5 + 10, pb.J.bO);
				par1World.d(par3 + x, par4 + 4, par5 - 10, pb.J.bO);
			}

			// The loop covers -9..9, one inside the zeroed area. z also serves as the x offset for
			// the floor and ridge calls.
			for (int z = -9; z < 10; z++)
			{
				par1World.d(par3 + 9, par4 + 5, par5 + z, pb.J.bO);
				par1World.d(par3 - 9, par4 + 5, par5 + z, pb.J.bO);

				for (int b = -9; b < 10; b++)
				{
					pb floor = pb.w;
					
					// Each floor cell gets pb.ao with chance 1 in 3 (nextInt(3) returns 0, 1 or 2)
					// and pb.w otherwise. The 19 by 19 floor takes 361 draws, which shifts every
					// later draw from par2Random.
					if (par2Random.nextInt(3) == 0)
					{
						floor = pb.ao;
					}
					else
					{
						floor = pb.w;
					}
					
					par1World.d(par3 + z, par4 - 1, par5 + b, floor.bO);
				}

				par1World.d(par3 + z, par4 + 8, par5, pb.J.bO);
			}

			// Walls are five levels high. On the x=±9 sides only z=-8..-4 and 4..8 get pb.x, plus
			// J at z=±3 and ±9, so z=-2..2 keeps its 0. The z=±9 sides are filled across x=-9..9.
			for (int i = 0; i < 5; i++)
			{
				for (int z = -2; z < 3; z++)
				{
					par1World.d(par3 - 9, par4 + i, par5 - 6 + z, pb.x.bO);
					par1World.d(par3 - 9, par4 + i, par5 + 6 + z, pb.x.bO);
					par1World.d(par3 + 9, par4 + i, par5 - 6 + z, pb.x.bO);
					par1World.d(par3 + 9, par4 + i, par5 + 6 + z, pb.x.bO);
					par1World.d(par3 + z, par4 + i, par5 + 9, pb.x.bO);
					par1World.d(par3 - 6 + z, par4 + i, par5 + 9, pb.x.bO);
					par1World.d(par3 + 6 + z, par4 + i, par5 + 9, pb.x.bO);
					par1World.d(par3 + z, par4 + i, par5 - 9, pb.x.bO);
					par1World.d(par3 - 6 + z, par4 + i, par5 - 9, pb.x.bO);
					par1World.d(par3 + 6 + z, par4 + i, par5 - 9, pb.x.bO);
				}

				par1World.d(par3 + 9, par4 + i, par5 - 3, pb.J.bO);
				par1World.d(par3 - 9, par4 + i, par5 - 3, pb.J.bO);
				par1World.d(par3 + 9, par4 + i, par5 + 3, pb.J.bO);
				par1World.d(par3 - 9, par4 + i, par5 + 3, pb.J.bO);
				par1World.d(par3 - 3, par4 + i, par5 + 9, pb.J.bO);
				par1World.d(par3 - 3, par4 + i, par5 - 9, pb.J.bO);
				par1World.d(par3 + 3, par4 + i, par5 + 9, pb.J.bO);
				par1World.d(par3 + 3, par4 + i, par5 - 9, pb.J.bO);
				par1World.d(par3 - 9, par4 + i, par5 + 9, pb.J.bO);
				par1World.d(par3 - 9, par4 + i, par5 - 9, pb.J.bO);
				par1World.d(par3 + 9, par4 + i, par5 + 9, pb.J.bO);
				par1World.d(par3 + 9, par4 + i, par5 - 9, pb.J.bO);
			}

			// Gable fill at x=±9 stops one level under the roof. z=±3 takes heights 6..10 under a
			// roof at 11, z=±4 takes 6..9 under 10, and this continues to z=±7, which takes only
			// height 6 under 7.
			par1World.d(par3 + 9, par4 + 6, par5 + 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 7, par5 + 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 8, par5 + 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 9, par5 + 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 10, par5 + 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 6, par5 + 4, pb.J.bO);
			par1World.d(par3 + 9, par4 + 7, par5 + 4, pb.J.bO);
			par1World.d(par3 + 9, par4 + 8, par5 + 4, pb.J.bO);
			par1World.d(par3 + 9, par4 + 9, par5 + 4, pb.J.bO);
			par1World.d(par3 + 9, par4 + 6, par5 + 5, pb.J.bO);
			par1World.d(par3 + 9, par4 + 7, par5 + 5, pb.J.bO);
			par1World.d(par3 + 9, par4 + 8, par5 + 5, pb.J.bO);
			par1World.d(par3 + 9, par4 + 6, par5 + 6, pb.J.bO);
			par1World.d(par3 + 9, par4 + 7, par5 + 6, pb.J.bO);
			par1World.d(par3 + 9, par4 + 6, par5 + 7, pb.J.bO);
			par1World.d(par3 + 9, par4 + 6, par5 - 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 7, par5 - 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 8, par5 - 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 9, par5 - 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 10, par5 - 3, pb.J.bO);
			par1World.d(par3 + 9, par4 + 6, par5 - 4, pb.J.bO);
			par1World.d(par3 + 9, par4 + 7, par5 - 4, pb.J.bO);
			par1World.d(par3 + 9, par4 + 8, par5 - 4, pb.J.bO);
			par1World.d(par3 + 9, par4 + 9, par5 - 4, pb.J.bO);
			par1World.d(par3 + 9, par4 + 6, par5 - 5, pb.J.bO);
			par1World.d(par3 + 9, par4 + 7, par5 - 5, pb.J.bO);
			par1World.d(par3 + 9, par4 + 8, par5 - 5, pb.J.bO);
			par1World.d(par3 + 9, par4 + 6, par5 - 6, pb.J.bO);
			par1World.d(par3 + 9, par4 + 7, par5 - 6, pb.J.bO);
			par1World.d(par3 + 9, par4 + 6, par5 - 7, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 + 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 7, par5 + 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 8, par5 + 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 9, par5 + 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 10, par5 + 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 + 4, pb.J.bO);
			par1World.d(par3 - 9, par4 + 7, par5 + 4, pb.J.bO);
			par1World.d(par3 - 9, par4 + 8, par5 + 4, pb.J.bO);
			par1World.d(par3 - 9, par4 + 9, par5 + 4, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 + 5, pb.J.bO);
			par1World.d(par3 - 9, par4 + 7, par5 + 5, pb.J.bO);
			par1World.d(par3 - 9, par4 + 8, par5 + 5, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 + 6, pb.J.bO);
			par1World.d(par3 - 9, par4 + 7, par5 + 6, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 + 7, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 - 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 7, par5 - 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 8, par5 - 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 9, par5 - 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 10, par5 - 3, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 - 4, pb.J.bO);
			par1World.d(par3 - 9, par4 + 7, par5 - 4, pb.J.bO);
			par1World.d(par3 - 9, par4 + 8, par5 - 4, pb.J.bO);
			par1World.d(par3 - 9, par4 + 9, par5 - 4, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 - 5, pb.J.bO);
			par1World.d(par3 - 9, par4 + 7, par5 - 5, pb.J.bO);
			par1World.d(par3 - 9, par4 + 8, par5 - 5, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 - 6, pb.J.bO);
			par1World.d(par3 - 9, par4 + 7, par5 - 6, pb.J.bO);
			par1World.d(par3 - 9, par4 + 6, par5 - 7, pb.J.bO);

			// At z=-2..2 the gable centre gets rows at heights 8 and 11, plus a column at z=0 over
			// heights 6..10 (par4+8+z).
			for (int z = -2; z < 3; z++)
			{
				par1World.d(par3 + 9, par4 + 8, par5 + z, pb.J.bO);
				par1World.d(par3 + 9, par4 + 8 + z, par5, pb.J.bO);
				par1World.d(par3 - 9, par4 + 8, par5 + z, pb.J.bO);
				par1World.d(par3 - 9, par4 + 8 + z, par5, pb.J.bO);
				par1World.d(par3 + 9, par4 + 11, par5 + z, pb.J.bO);
				par1World.d(par3 - 9, par4 + 11, par5 + z, pb.J.bO);
			}

			// Height 12 covers z=-1..1 and height 13 covers only z=0, which sits just below roof
			// heights 13 and 14.
			par1World.d(par3 - 9, par4 + 12, par5, pb.J.bO);
			par1World.d(par3 - 9, par4 + 12, par5 + 1, pb.J.bO);
			par1World.d(par3 - 9, par4 + 12, par5 - 1, pb.J.bO);
			par1World.d(par3 - 9, par4 + 13, par5, pb.J.bO);
			par1World.d(par3 + 9, par4 + 12, par5, pb.J.bO);
			par1World.d(par3 + 9, par4 + 12, par5 + 1, pb.J.bO);
			par1World.d(par3 + 9, par4 + 12, par5 - 1, pb.J.bO);
			par1World.d(par3 + 9, par4 + 13, par5, pb.J.bO);

			// The four aZ posts at (±3, ±3) rise from par4 to par4+7, ending under the J beams at
			// height 8.
			for (int i = 0; i < 8; i++)
			{
				par1World.d(par3 + 3, par4 + i, par5 + 3, pb.aZ.bO);
				par1World.d(par3 + 3, par4 + i, par5 - 3, pb.aZ.bO);
				par1World.d(par3 - 3, par4 + i, par5 + 3, pb.aZ.bO);
				par1World.d(par3 - 3, par4 + i, par5 - 3, pb.aZ.bO);
			}

			// With i running 0..5, the aZ runs at level par4 go from each post out to offset 8,
			// and the beams on x=±3 span z=±1..±6.
			for (int i = 0; i < 6; i++)
			{
				par1World.d(par3 + 3, par4, par5 + 3 + i, pb.aZ.bO);
				par1World.d(par3 + 3, par4, par5 - 3 - i, pb.aZ.bO);
				par1World.d(par3 - 3, par4, par5 + 3 + i, pb.aZ.bO);
				par1World.d(par3 - 3, par4, par5 - 3 - i, pb.aZ.bO);
				par1World.d(par3 + 3 + i, par4, par5 + 3, pb.aZ.bO);
				par1World.d(par3 - 3 - i, par4, par5 + 3, pb.aZ.bO);
				par1World.d(par3 + 3 + i, par4, par5 - 3, pb.aZ.bO);
				par1World.d(par3 - 3 - i, par4, par5 - 3, pb.aZ.bO);
				par1World.d(par3 + 3, par4 + 8, par5 + 1 + i, pb.J.bO);
				par1World.d(par3 + 3, par4 + 8, par5 - 1 - i, pb.J.bO);
				par1World.d(par3 - 3, par4 + 8, par5 + 1 + i, pb.J.bO);
				par1World.d(par3 - 3, par4 + 8, par5 - 1 - i, pb.J.bO);
				// The z=0 columns at x=±3 cover heights 8..13, one below the ridge at 14.
				par1World.d(par3 - 3, par4 + 8 + i, par5, pb.J.bO);
				par1World.d(par3 + 3, par4 + 8 + i, par5, pb.J.bO);
			}

			// two spawners and a chest in the middle
			par1World.d(par3, par4, par5 + 6, pb.as.bO);
			par1World.d(par3, par4, par5 - 6, pb.as.bO);
			par1World.d(par3, par4, par5, pb.au.bO);
		}
		else
		{
			return false;
		}

		// This is the origin, where the last d call wrote au. The cast throws ClassCastException
		// for a non-hb object, and a null result skips the loot.
		hb chest = (hb)par1World.b(par3, par4, par5);

		if (chest != null)
		{
			// Each try lands in a random index from 0 to chest.a()-1, so nextInt needs a positive
			// count. A null draw is skipped, and two draws may pick the same index.
			for (int i = 0; i < MinecraftForge.getDungeonLootTries(); ++i)
			{
				aan loot = MinecraftForge.getRandomDungeonLoot(par2Random);

				if (loot != null)
				{
					chest.a(par2Random.nextInt(chest.a()), loot);
				}
			}
		}

		// These are the positions given id as at z=±6, handled with the same cast and null rules
		// as the chest.
		cj tileentitymobspawner1 = (cj)par1World.b(par3, par4, par5 + 6);
		cj tileentitymobspawner2 = (cj)par1World.b(par3, par4, par5 - 6);

		if (tileentitymobspawner1 != null)
		{
			tileentitymobspawner1.a(this.pickMobSpawner(par2Random));
		}

		if (tileentitymobspawner2 != null)
		{
			tileentitymobspawner2.a(this.pickMobSpawner(par2Random));
		}

		// Reached only through the building branch, whether or not the lookups found objects.
		return true;
	}

	/**
	 * Always picks cave spiders for the barn's spawners.
	 */
	private String pickMobSpawner(Random par1Random)
	{
		// Nothing is drawn from par1Random, so both spawner calls leave the generator where the
		// loot loop left it.
		return "CaveSpider";
	}
}
