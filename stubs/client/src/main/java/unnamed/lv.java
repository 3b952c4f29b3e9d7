// Stand-in for Minecraft 1.2.5's Profiler (obfuscated lv): sections are not timed.
package unnamed;

public class lv {
	/** startSection */
	public static void a(String name) {
	}

	/** endSection */
	public static void b() {
	}
}
