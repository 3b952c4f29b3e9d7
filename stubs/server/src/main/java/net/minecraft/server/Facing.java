// Stand-in for the Minecraft 1.2.5 server's Facing: per side 0-5 (down, up, north, south, west, east) its
// opposite side and its x, y and z offsets.
package net.minecraft.server;

public class Facing {
	public static final int[] OPPOSITE_FACING = { 1, 0, 3, 2, 5, 4 };
	public static final int[] b = { 0, 0, 0, 0, -1, 1 };
	public static final int[] c = { -1, 1, 0, 0, 0, 0 };
	public static final int[] d = { 0, 0, -1, 1, 0, 0 };
}
