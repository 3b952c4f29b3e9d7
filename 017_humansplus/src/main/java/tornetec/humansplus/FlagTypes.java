/*
 * Lists the seven flag factions. Each has a title, a pixel size of 16 by 32 and a texture offset.
 * The X offsets step by 16 from 0 to 96, and every Y offset is 0. Flag matches constants by title
 * and reads the sizes when it lays out the flag on a wall.
 */
package tornetec.humansplus;

import java.util.Random;

public enum FlagTypes
{
    Assassin("Assassin", 16, 32, 0, 0),
    Hunter("Hunter", 16, 32, 16, 0),
    Rogue("Rogue", 16, 32, 32, 0),
    Bandit("Bandit", 16, 32, 48, 0),
    Peaceful("Peaceful", 16, 32, 64, 0),
    Militia("Militia", 16, 32, 80, 0),
    Shadow("Shadow", 16, 32, 96, 0);

    public final String title;
    public final int sizeX;
    public final int sizeY;
    public final int offsetX;
    public final int offsetY;
    /**
     * A random faction is drawn uniformly from these seven entries, using this class's own static
     * Random.
     */
    public static FlagTypes[] flagList = { Assassin, Hunter, Rogue, Bandit, Peaceful, Militia, Shadow};
    public static Random rand = new Random();
    
    public static FlagTypes getRandomFlagType()
    {
        return (FlagTypes)flagList[rand.nextInt(flagList.length)];
    }

    private FlagTypes(String s, int i, int j, int k, int l)
    {
        title = s;
        sizeX = i;
        sizeY = j;
        offsetX = k;
        offsetY = l;
    }
}
