/*
 * Builds a fixed structure around (i, j, k), fills the hb read back at (i, j - 5, k) with eight
 * random item picks, and gives a name to each of the eight cj objects read back. All writes finish
 * before any world.b lookup, so the lookups see the values just written. The item and name helpers
 * draw from the same Random as method a, so the order of calls fixes the result for a given seed.
 */
package unnamed;

import java.util.Random;

public class WorldGenDungeonMystery extends li
{
    /**
     * Draws t in 0..10 and maps it to an aan or to null: t of 4, 9 or 10 always gives null, and t
     * of 0, 5 or 7 gives null when its second draw fails. For example, t = 1 with nextInt(3) = 2
     * gives new aan(yr.br, 3).
     */
    private aan pickCheckLootItem(Random r)
    {
        int t = r.nextInt(11);

        // The && short-circuits, so the second draw happens only for t = 0; the chance is 1/11 ×
        // 1/3, or 1 in 33.
        if (t == 0 && r.nextInt(3) == 2)
        {
            return new aan(yr.by);
        }

        if (t == 1)
        {
            // Counts are nextInt(3) + 1, giving 1 to 3; the t = 5 branch uses nextInt(2) + 1,
            // giving 1 or 2.
            return new aan(yr.br, r.nextInt(3) + 1);
        }

        if (t == 2)
        {
            return new aan(yr.aL, r.nextInt(3) + 1);
        }

        if (t == 3)
        {
            return new aan(yr.aL, r.nextInt(3) + 1);
        }

        if (t == 5 && r.nextBoolean())
        {
            return new aan(pb.an, r.nextInt(2) + 1);
        }

        if (t == 6)
        {
            return new aan(yr.bt, r.nextInt(3) + 1);
        }

        if (t == 8)
        {
            return new aan(yr.bt, r.nextInt(3) + 1);
        }

        if (t == 7 && r.nextInt(3) == 2)
        {
            return new aan(yr.bD, r.nextInt(3) + 1);
        }

        return null;
    }

    /**
     * Returns the same name on every call and never reads r, so it consumes no random values.
     */
    private String pickMobSpawner(Random r)
    {
        return "Skeleton";
    }

    /**
     * When the check passes, every write covers x and z offsets -7..7 and y from j - 6 to j + 29,
     * and the method returns true.
     */
    @Override
    public boolean a(xd world, Random r, int i, int j, int k)
    {
        // The structure is built only when the block under the origin matches; otherwise nothing
        // is built and no chest or spawner is looked up.
        if (world.a(i, j - 1, k) == pb.u.bO)
        {
            // Writes 0 over the whole 15 × 15 × 35 box first; run any later, it would erase the
            // walls and floors.
            for (int h = -7; h < 8; h++)
            {
                for (int l = -7; l < 8; l++)
                {
                    for (int g = -5; g < 30; g++)
                    {
                        world.d(i + h, j + g, k + l, 0);
                    }
                }
            }
            int k2;
            int l2;

            // l2 runs only -6..6 along each ±7 edge, so the last four calls fill the corners (±7,
            // ±7) on each pass.
            for (k2 = -1; k2 < 2; k2++)
            {
                for (l2 = -6; l2 < 7; l2++)
                {
                    world.d(i + 7, j + k2, k + l2, pb.bm.bO);
                    world.d(i - 7, j + k2, k + l2, pb.bm.bO);
                    world.d(i + l2, j + k2, k + 7, pb.bm.bO);
                    world.d(i + l2, j + k2, k - 7, pb.bm.bO);
                    world.d(i + 7, j + k2, k + 7, pb.bm.bO);
                    world.d(i - 7, j + k2, k - 7, pb.bm.bO);
                    world.d(i - 7, j + k2, k + 7, pb.bm.bO);
                    world.d(i + 7, j + k2, k - 7, pb.bm.bO);
                }
            }

            for (k2 = -6; k2 < 7; k2++)
            {
                for (l2 = -6; l2 < 7; l2++)
                {
                    world.d(i + k2, j - 1, k + l2, pb.bm.bO);
                }
            }

            for (k2 = -6; k2 < 7; k2++)
            {
                for (l2 = 0; l2 < 2; l2++)
                {
                    world.d(i + 5 + l2, j, k + k2, pb.bm.bO);
                    world.d(i - 5 - l2, j, k + k2, pb.bm.bO);
                    world.d(i + k2, j, k - 5 - l2, pb.bm.bO);
                    world.d(i + k2, j, k + 5 + l2, pb.bm.bO);
                }
            }

            // The inner m loop rewrites the whole j - 6 layer on each of the five k2 passes, so 5
            // × 121 = 605 nextInt(4) draws happen, and the meta from the last pass stays.
            for (k2 = -6; k2 < -1; k2++)
            {
                for (l2 = -5; l2 < 6; l2++)
                {
                    world.d(i + 5, j + k2, k + l2, pb.bm.bO);
                    world.d(i - 5, j + k2, k + l2, pb.bm.bO);
                    world.d(i + l2, j + k2, k + 5, pb.bm.bO);
                    world.d(i + l2, j + k2, k - 5, pb.bm.bO);

                    for (int m = -5; m < 6; m++)
                    {
                        int meta = 0;

                        if (r.nextInt(4) == 0)
                        {
                            meta = 1;
                        }

                        world.b(i + l2, j - 6, k + m, pb.bm.bO, meta);
                    }
                }
            }

            // These eight pb.as.bO positions must match the eight cj lookups below; moving one
            // means moving its lookup too.
            world.d(i - 5, j - 1, k - 5, pb.as.bO);
            world.d(i + 5, j - 1, k + 5, pb.as.bO);
            world.d(i + 5, j - 1, k - 5, pb.as.bO);
            world.d(i - 5, j - 1, k + 5, pb.as.bO);
            world.d(i - 3, j - 5, k - 3, pb.as.bO);
            world.d(i + 3, j - 5, k + 3, pb.as.bO);
            world.d(i + 3, j - 5, k - 3, pb.as.bO);
            world.d(i - 3, j - 5, k + 3, pb.as.bO);

            // At j + 2, odd offsets ±1, ±3, ±5 and ±7 along each outer edge; each corner is
            // written twice with the same value.
            world.d(i + 7, j + 2, k + 1, pb.bm.bO);
            world.d(i + 7, j + 2, k - 1, pb.bm.bO);
            world.d(i + 7, j + 2, k + 3, pb.bm.bO);
            world.d(i + 7, j + 2, k + 5, pb.bm.bO);
            world.d(i + 7, j + 2, k + 7, pb.bm.bO);
            world.d(i + 7, j + 2, k - 3, pb.bm.bO);
            world.d(i + 7, j + 2, k - 5, pb.bm.bO);
            world.d(i + 7, j + 2, k - 7, pb.bm.bO);
            world.d(i - 7, j + 2, k + 1, pb.bm.bO);
            world.d(i - 7, j + 2, k - 1, pb.bm.bO);
            world.d(i - 7, j + 2, k + 3, pb.bm.bO);
            world.d(i - 7, j + 2, k + 5, pb.bm.bO);
            world.d(i - 7, j + 2, k + 7, pb.bm.bO);
            world.d(i - 7, j + 2, k - 3, pb.bm.bO);
            world.d(i - 7, j + 2, k - 5, pb.bm.bO);
            world.d(i - 7, j + 2, k - 7, pb.bm.bO);
            world.d(i + 1, j + 2, k + 7, pb.bm.bO);
            world.d(i - 1, j + 2, k + 7, pb.bm.bO);
            world.d(i + 3, j + 2, k + 7, pb.bm.bO);
            world.d(i + 5, j + 2, k + 7, pb.bm.bO);
            world.d(i + 7, j + 2, k + 7, pb.bm.bO);
            world.d(i - 3, j + 2, k + 7, pb.bm.bO);
            world.d(i - 5, j + 2, k + 7, pb.bm.bO);
            world.d(i - 7, j + 2, k + 7, pb.bm.bO);
            world.d(i + 1, j + 2, k - 7, pb.bm.bO);
            world.d(i - 1, j + 2, k - 7, pb.bm.bO);
            world.d(i + 3, j + 2, k - 7, pb.bm.bO);
            world.d(i + 5, j + 2, k - 7, pb.bm.bO);
            world.d(i + 7, j + 2, k - 7, pb.bm.bO);
            world.d(i - 3, j + 2, k - 7, pb.bm.bO);
            world.d(i - 5, j + 2, k - 7, pb.bm.bO);
            world.d(i - 7, j + 2, k - 7, pb.bm.bO);

            world.d(i, j - 5, k, pb.au.bO);
        }
        else
        {
            return false;
        }

        // A null result skips filling; any other type that is not an hb throws ClassCastException.
        hb chest = (hb)world.b(i, j - 5, k);

        if (chest != null)
        {
            // Slot indices are drawn independently in 0..chest.a() - 1, so the same slot can come
            // up more than once.
            for (int index = 0; index < 8; index++)
            {
                chest.a(r.nextInt(chest.a()), this.pickCheckLootItem(r));
            }
        }

        cj spawn1 = (cj)world.b(i - 5, j - 1, k - 5);
        cj spawn1a = (cj)world.b(i + 5, j - 1, k - 5);
        cj spawn1b = (cj)world.b(i - 5, j - 1, k + 5);
        cj spawn1c = (cj)world.b(i + 5, j - 1, k + 5);
        cj spawn2 = (cj)world.b(i - 3, j - 5, k - 3);
        cj spawn2a = (cj)world.b(i + 3, j - 5, k - 3);
        cj spawn2b = (cj)world.b(i - 3, j - 5, k + 3);
        cj spawn2c = (cj)world.b(i + 3, j - 5, k + 3);

        if (spawn1 != null)
        {
            spawn1.a(this.pickMobSpawner(r));
        }

        if (spawn1a != null)
        {
            spawn1a.a(this.pickMobSpawner(r));
        }

        if (spawn1b != null)
        {
            spawn1b.a(this.pickMobSpawner(r));
        }

        if (spawn1c != null)
        {
            spawn1c.a(this.pickMobSpawner(r));
        }

        if (spawn2 != null)
        {
            spawn2.a(this.pickMobSpawner(r));
        }

        if (spawn2a != null)
        {
            spawn2a.a(this.pickMobSpawner(r));
        }

        if (spawn2b != null)
        {
            spawn2b.a(this.pickMobSpawner(r));
        }

        if (spawn2c != null)
        {
            spawn2c.a(this.pickMobSpawner(r));
        }

        return true;
    }
}
