// Stand-in for the pipe-power API's SafeTimeTracker: remembers a world time and tells when a delay has passed.
package buildcraft.api;

import net.minecraft.server.World;

public class SafeTimeTracker {
	private long lastMark = Long.MIN_VALUE;

	public void markTime(World world) {
		lastMark = world.getTime();
	}

	/** True, and marks the time, when delay ticks have passed since the last mark (or nothing was marked). */
	public boolean markTimeIfDelay(World world, long delay) {
		long now = world.getTime();
		if (lastMark == Long.MIN_VALUE || now < lastMark || now - lastMark >= delay) {
			lastMark = now;
			return true;
		}
		return false;
	}
}
