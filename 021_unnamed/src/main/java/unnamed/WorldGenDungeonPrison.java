/*
 * Builds an 11 × 11 enclosure around (i, k) with its base one below j, using the corner, side and
 * window values given at construction. Method a clears the box, lays a random floor, then writes
 * walls, posts, trims, window cells and an upper layer. It then names two cj objects and fills one
 * hb with MinecraftForge loot. Later passes overwrite earlier ones at shared cells, so the order
 * of the passes sets the layout.
 */
package unnamed;

import forge.MinecraftForge;

import java.util.Random;

public class WorldGenDungeonPrison extends li
{
    public int corner;
    public int side;
    public int window = 0;

    /**
     * The three values are passed unchanged to world.d.
     */
    public WorldGenDungeonPrison(int cor, int sid, int win)
    {
        this.corner = cor;
        this.side = sid;
        this.window = win;
    }

    @Override
    public boolean a(xd world, Random r, int i, int j, int k)
    {
        // All later offsets are relative to the lowered j.
        --j;

        int block;
        int j2;
        int k2;

        // Each of the 121 columns gets 0 over j..j + 7, then a floor cell at j - 1 that is
        // pb.ao.bO with chance 1 in 3 and pb.w.bO otherwise.
        for (int h = -5; h < 6; h++)
        {
            for (k2 = -5; k2 < 6; k2++)
            {
                for (j2 = 0; j2 < 8; j2++)
                {
                    world.d(i + h, j + j2, k + k2, 0);
                }

                block = pb.w.bO;

                if (r.nextInt(3) == 0)
                {
                    block = pb.ao.bO;
                }

                world.d(i + h, j - 1, k + k2, block);
            }
        }

        // h runs only -4..4, so the four corner columns are left for the taller posts in the next
        // loop.
        for (int h = -4; h < 5; h++)
        {
            for (k2 = 0; k2 < 6; k2++)
            {
                world.d(i + h, j + k2, k + 5, this.side);
                world.d(i + h, j + k2, k - 5, this.side);
                world.d(i + 5, j + k2, k + h, this.side);
                world.d(i - 5, j + k2, k + h, this.side);
            }
        }

        int i2;

        for (k2 = 0; k2 < 8; k2++)
        {
            world.d(i + 5, j + k2, k + 5, this.corner);
            world.d(i - 5, j + k2, k - 5, this.corner);
            world.d(i + 5, j + k2, k - 5, this.corner);
            world.d(i - 5, j + k2, k + 5, this.corner);
        }

        // i2 takes -3, -1, 1 and 3, which gives alternating corner cells at j + 6 on each wall.
        for (i2 = -3; i2 < 4; i2 += 2)
        {
            world.d(i + i2, j + 6, k + 5, this.corner);
            world.d(i + i2, j + 6, k - 5, this.corner);
            world.d(i + 5, j + 6, k + i2, this.corner);
            world.d(i - 5, j + 6, k + i2, this.corner);
        }

        // At height j, offsets 3..4 and -4..-3 beside each post get the corner value, and the
        // eight calls after the loop add offset ±4 at j + 1.
        for (k2 = 0; k2 < 2; k2++)
        {
            world.d(i + k2 + 3, j, k + 5, this.corner);
            world.d(i + k2 - 4, j, k + 5, this.corner);
            world.d(i + k2 + 3, j, k - 5, this.corner);
            world.d(i + k2 - 4, j, k - 5, this.corner);
            world.d(i + 5, j, k + 3 + k2, this.corner);
            world.d(i + 5, j, k - 4 + k2, this.corner);
            world.d(i - 5, j, k + 3 + k2, this.corner);
            world.d(i - 5, j, k - 4 + k2, this.corner);
        }

        world.d(i + 5, j + 1, k + 4, this.corner);
        world.d(i + 5, j + 1, k - 4, this.corner);
        world.d(i - 5, j + 1, k + 4, this.corner);
        world.d(i - 5, j + 1, k - 4, this.corner);
        world.d(i + 4, j + 1, k + 5, this.corner);
        world.d(i - 4, j + 1, k + 5, this.corner);
        world.d(i + 4, j + 1, k - 5, this.corner);
        world.d(i - 4, j + 1, k - 5, this.corner);

        // Makes a 3-wide plus centred at (i + 2, j + 3) on both z walls, and a 3 × 3 patch at x =
        // i + 5 for z -1..1 and heights j..j + 2.
        for (k2 = -1; k2 < 2; k2++)
        {
            world.d(i + 2 + k2, j + 3, k + 5, this.window);
            world.d(i + 2 + k2, j + 3, k - 5, this.window);
            world.d(i + 2, j + 3 + k2, k + 5, this.window);
            world.d(i + 2, j + 3 + k2, k - 5, this.window);

            for (i2 = 0; i2 < 3; i2++)
            {
                world.d(i + 5, j + i2, k + k2, this.window);
            }
        }

        for (k2 = -4; k2 < 5; k2++)
        {
            world.d(i - 4, j + 3, k + k2, this.side);
            world.d(i - 3, j + 3, k + k2, this.side);
        }

        for (k2 = -1; k2 < 2; k2++)
        {
            world.d(i - 2, j + 3, k + k2 + 3, this.side);
            world.d(i - 2, j + 3, k + k2 - 3, this.side);
            world.d(i - 1 + k2, j + 3, k + 4, this.side);
            world.d(i - 1 + k2, j + 3, k - 4, this.side);
        }

        world.d(i - 1, j + 3, k + 3, this.side);
        world.d(i - 1, j + 3, k - 3, this.side);
        // Both pb.as.bO cells are read back as spawn1 and spawn2; of the two pb.au.bO cells, only
        // (i - 4, j + 4, k) is read back.
        world.d(i - 3, j, k + 3, pb.as.bO);
        world.d(i - 3, j, k - 3, pb.as.bO);
        world.d(i - 4, j, k, pb.au.bO);
        world.d(i - 4, j + 4, k, pb.au.bO);
        cj spawn1 = (cj)world.b(i - 3, j, k + 3);
        cj spawn2 = (cj)world.b(i - 3, j, k - 3);

        if (spawn1 != null)
        {
            spawn1.a("Zombie");
        }

        if (spawn2 != null)
        {
            spawn2.a("Zombie");
        }

        hb chestDrop = (hb)world.b(i - 4, j + 4, k);

        if (chestDrop != null)
        {
            // The try count and each stack come from MinecraftForge; null stacks are skipped, and
            // drawn slot indices can repeat.
            for (int x = 0; x < MinecraftForge.getDungeonLootTries(); x++)
            {
                aan stack = MinecraftForge.getRandomDungeonLoot(r);
                if (stack != null)
                    chestDrop.a(r.nextInt(chestDrop.a()), stack);
            }
        }

        return false;
    }
}
