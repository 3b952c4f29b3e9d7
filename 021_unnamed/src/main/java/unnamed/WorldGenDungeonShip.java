/*
 * Builds a fixed structure 15 long along +x from (i, j, k) when both (i, j - 1, k) and (i + 14, j
 * - 1, k) read pb.B.bO, and otherwise returns false with no writes. It clears the space, writes
 * the parts in passes, fills the hb at (i + 2, j + 1, k) with MinecraftForge loot, and names the
 * cj at (i + 6, j, k).
 */
package unnamed;

import forge.MinecraftForge;

import java.util.Random;

public class WorldGenDungeonShip extends li
{
    @Override
    public boolean a(xd world, Random r, int i, int j, int k)
    {
        if (world.a(i, j - 1, k) != pb.B.bO)
        {
            return false;
        }
        else if (world.a(i + 14, j - 1, k) != pb.B.bO)
        {
            return false;
        }
        else
        {
            // Clears x 0..14, z -2..2 and heights j..j + 7; the later writes at j - 1 and at z ±3
            // lie outside this box.
            for (int h = 0; h < 15; h++)
            {
                for (int k2 = -2; k2 < 3; k2++)
                {
                    for (int j2 = 0; j2 < 8; j2++)
                    {
                        world.d(i + h, j + j2, k + k2, 0);
                    }
                }
            }

            int i2;
            int k2;

            // For z -1..1 it writes pb.J.bO at x 0..1 and 9..10, and pb.x.bO at x 2..3, where x 2
            // is covered by the loop below.
            for (k2 = -1; k2 < 2; k2++)
            {
                world.d(i, j + 1, k + k2, pb.J.bO);
                world.d(i + 1, j + 1, k + k2, pb.J.bO);
                world.d(i + 1, j, k + k2, pb.J.bO);
                world.d(i + 2, j, k + k2, pb.x.bO);
                world.d(i + 3, j, k + k2, pb.x.bO);
                world.d(i + 9, j, k + k2, pb.J.bO);
                world.d(i + 9, j + 1, k + k2, pb.J.bO);
                world.d(i + 10, j, k + k2, pb.J.bO);
                world.d(i + 10, j + 1, k + k2, pb.J.bO);
            }

            for (k2 = 2; k2 < 9; k2++)
            {
                for (i2 = -1; i2 < 2; i2++)
                {
                    world.d(i + k2, j - 1, k + i2, pb.x.bO);
                }
            }

            for (k2 = 2; k2 < 10; k2++)
            {
                world.d(i + k2, j, k + 2, pb.J.bO);
                world.d(i + k2, j, k - 2, pb.J.bO);
            }

            for (k2 = 10; k2 < 15; k2++)
            {
                world.d(i + k2, j + 1, k, pb.x.bO);
            }

            // Upright pb.J.bO runs at x + 4 and x + 7 sit under the pb.ab.bO sheets, which are 7 ×
            // 5 at x + 4 and 5 × 4 at x + 7.
            for (k2 = 0; k2 < 3; k2++)
            {
                world.d(i + 4, j + k2, k, pb.J.bO);
            }

            for (k2 = 0; k2 < 3; k2++)
            {
                world.d(i + 7, j + k2, k, pb.J.bO);
            }

            for (k2 = -3; k2 < 4; k2++)
            {
                for (i2 = 3; i2 < 8; i2++)
                {
                    world.d(i + 4, j + i2, k + k2, pb.ab.bO);
                }
            }

            for (k2 = -2; k2 < 3; k2++)
            {
                for (i2 = 3; i2 < 7; i2++)
                {
                    world.d(i + 7, j + i2, k + k2, pb.ab.bO);
                }
            }

            // Of the three pb.au.bO cells, only (i + 2, j + 1, k) is read back as chestDrop.
            world.d(i + 2, j + 1, k + 1, pb.x.bO);
            world.d(i + 2, j + 1, k - 1, pb.x.bO);
            world.d(i, j + 2, k, pb.au.bO);
            world.d(i + 2, j + 1, k, pb.au.bO);
            world.d(i + 8, j, k + 1, pb.au.bO);
            world.d(i + 8, j, k - 1, pb.au.bO);
            hb chestDrop = (hb)world.b(i + 2, j + 1, k);

            if (chestDrop != null)
            {
                for (int x = 0; x < MinecraftForge.getDungeonLootTries(); x++)
                {
                    aan stack = MinecraftForge.getRandomDungeonLoot(r);
                    if (stack != null)
                        chestDrop.a(r.nextInt(chestDrop.a()), stack);
                }
            }

            // The write must come before the cj lookup at the same position.
            world.d(i + 6, j, k, pb.as.bO);
            cj spawn1 = (cj)world.b(i + 6, j, k);

            if (spawn1 != null)
            {
                spawn1.a("Zombie");
            }

            return true;
        }
    }
}
