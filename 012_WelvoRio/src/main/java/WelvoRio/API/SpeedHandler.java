package WelvoRio.API;

import net.minecraft.server.EntityHuman;

/** Speed along the way a player looks, yaw and pitch in degrees. */
public class SpeedHandler
{
	/**
	 * Yaw 0 gives +Z and yaw 90 gives -X. Pitch ±90 gives no horizontal speed.
	 */
	public double speedXFromPitch(EntityHuman player, double speed) {
		return -Math.sin(Math.toRadians(player.yaw)) * Math.cos(Math.toRadians(player.pitch)) * speed;
	}

	public double speedZFromPitch(EntityHuman player, double speed) {
		return Math.cos(Math.toRadians(player.yaw)) * Math.cos(Math.toRadians(player.pitch)) * speed;
	}
}
