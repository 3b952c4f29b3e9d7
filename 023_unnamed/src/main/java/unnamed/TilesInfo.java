/*
 * Named int codes for the cell values written into and tested in the generation grids. -1 marks
 * untouched cells that the carvers may enter, and 0 marks cleared space.
 */
package unnamed;

public class TilesInfo {

	public static final int nada = -1;
	public static final int air = 0;
	public static final int roca = 1;
	public static final int grass = 2;
	public static final int dirt = 3;
	public static final int water = 8;
	public static final int lava = 10;
	public static final int leaves = 18;
	public static final int tallGrass = 31;
	public static final int flower1 = 37;
	public static final int flower2 = 38;
	public static final int mushroom1 = 39;
	public static final int mushroom2 = 40;
	/**
	 * MazePath places these two codes at dead ends, choosing the spawner code one time in six.
	 */
	public static final int spawner = 52;
	public static final int chest = 54;
	public static final int fruit1 = 86;
	public static final int light = 89;
	public static final int lantern = 91;
	public static final int trapdoor = 96;
	public static final int fruit2 = 103;
	public static final int vines = 106;
	
}
