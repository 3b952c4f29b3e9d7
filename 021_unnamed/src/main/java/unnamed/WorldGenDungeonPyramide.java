/*
 * Builds a stepped mass centred on (i, k) when the value below world.e(i, k) equals pb.E.bO,
 * ignoring j; a cap at heights 104 and 105 holds a cj named "Skeleton".
 */
package unnamed;

import java.util.Random;

public class WorldGenDungeonPyramide extends li
{
    @Override
    public boolean a(xd world, Random r, int i, int j, int k)
    {
        if (world.a(i, world.e(i, k) - 1, k) == pb.E.bO)
        {
            int min = -60;
            int max = 61;
            j = 45;

            // Layer h spans -60 + h..60 - h, so layer 0 is 121 wide and layer 59, at height 104,
            // is 3 wide, and the cap then overwrites it.
            for (int h = 0; h < 60; h++)
            {
                for (int l = min; l < max; l++)
                {
                    for (int k2 = min; k2 < max; k2++)
                    {
                        world.d(i + l, j, k + k2, pb.Q.bO);
                    }
                }

                ++j;
                ++min;
                --max;
            }

            for (int l = -1; l < 2; l++)
            {
                for (int k2 = -1; k2 < 2; k2++)
                {
                    world.d(i + l, 104, k + k2, pb.ai.bO);
                }
            }

            world.d(i, 105, k, pb.ai.bO);
            world.d(i, 104, k, pb.as.bO);
            cj spawn1 = (cj)world.b(i, 104, k);

            if (spawn1 != null)
            {
                spawn1.a("Skeleton");
            }

            return true;
        }
        else
        {
            return false;
        }
    }
}
