// Stand-in for the pipe API's Position: a point and a direction, moved along that direction.
package buildcraft.api;

import net.minecraft.server.Facing;

public class Position {
	public double x, y, z;
	public Orientations orientation;

	public Position(double x, double y, double z, Orientations orientation) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.orientation = orientation;
	}

	public Position(Position p) {
		this(p.x, p.y, p.z, p.orientation);
	}

	public void moveForwards(double step) {
		if (orientation != Orientations.Unknown) {
			x += Facing.b[orientation.ordinal()] * step;
			y += Facing.c[orientation.ordinal()] * step;
			z += Facing.d[orientation.ordinal()] * step;
		}
	}

	public void moveBackwards(double step) {
		moveForwards(-step);
	}
}
