// Stand-in for Minecraft 1.2.5's ColorizerFoliage: the foliage colour for a temperature and rainfall, read from the
// colour map the renderer loads (nothing is drawn here, so the map stays as it is unless something sets it).
package unnamed;

public class ColorizerFoliage {
	public static int[] foliageBuffer = new int[65536];

	public static int getFoliageColor(double temperature, double rainfall) {
		rainfall *= temperature;
		int i = (int) ((1.0D - temperature) * 255.0D);
		int j = (int) ((1.0D - rainfall) * 255.0D);
		return foliageBuffer[j << 8 | i];
	}
}
