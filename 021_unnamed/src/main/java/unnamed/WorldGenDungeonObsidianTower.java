/*
 * Builds a shaft around (i, k) when the value under the origin equals pb.B.bO, then places four cj
 * objects along its axis. The j argument is used only for that check, because every write uses
 * fixed heights from 4 to 79.
 */
package unnamed;

import java.util.Random;

public class WorldGenDungeonObsidianTower extends li
{
    @Override
    public boolean a(xd world, Random r, int i, int j, int k)
    {
        if (world.a(i, j - 1, k) == pb.B.bO)
        {
            // At each height it writes 0 over the 5 × 5 interior and pb.ap.bO on a ring of 16
            // cells: the axes at ±3, their ±1 neighbours, and the diagonals (±2, ±2).
            for (int g = 4; g < 80; g++)
            {
                for (int h = -2; h < 3; h++)
                {
                    for (int l = -2; l < 3; l++)
                    {
                        world.d(i + h, g, k + l, 0);
                    }
                }

                world.d(i + 3, g, k, pb.ap.bO);
                world.d(i - 3, g, k, pb.ap.bO);
                world.d(i, g, k + 3, pb.ap.bO);
                world.d(i, g, k - 3, pb.ap.bO);
                world.d(i + 3, g, k + 1, pb.ap.bO);
                world.d(i + 3, g, k - 1, pb.ap.bO);
                world.d(i - 3, g, k + 1, pb.ap.bO);
                world.d(i - 3, g, k - 1, pb.ap.bO);
                world.d(i + 1, g, k + 3, pb.ap.bO);
                world.d(i - 1, g, k + 3, pb.ap.bO);
                world.d(i + 1, g, k - 3, pb.ap.bO);
                world.d(i - 1, g, k - 3, pb.ap.bO);
                world.d(i + 2, g, k + 2, pb.ap.bO);
                world.d(i - 2, g, k - 2, pb.ap.bO);
                world.d(i + 2, g, k - 2, pb.ap.bO);
                world.d(i - 2, g, k + 2, pb.ap.bO);
            }

            // These layers at heights 5 and 6 overwrite interior that was just cleared, so they
            // must come after the column loop.
            for (int h = -2; h < 3; h++)
            {
                for (int l = -2; l < 3; l++)
                {
                    world.d(i + h, 5, k + l, pb.ap.bO);
                    world.d(i + h, 6, k + l, pb.ap.bO);
                }
            }

            world.d(i, 6, k, pb.ax.bO);
            // The objects sit 20 apart, at heights 7, 27, 47 and 67.
            this.generateSpawner(world, r, i, 7, k);
            this.generateSpawner(world, r, i, 27, k);
            this.generateSpawner(world, r, i, 47, k);
            this.generateSpawner(world, r, i, 67, k);
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * The write must come before the cj lookup at the same position; r is unused and the result is
     * always true.
     */
    public boolean generateSpawner(xd world, Random r, int i, int j, int k)
    {
        world.d(i, j, k, pb.as.bO);
        cj spawn1 = (cj)world.b(i, j, k);

        if (spawn1 != null)
        {
            spawn1.a("CaveSpider");
        }

        return true;
    }
}
