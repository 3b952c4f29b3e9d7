// Stand-in for the pipe-power API's Position: a point and the way it faces, moved along that way.
package buildcraft.api;

public class Position {
	public double x, y, z;
	public Orientations orientation;

	public Position(double x, double y, double z, Orientations orientation) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.orientation = orientation;
	}

	/** Moves the point by step along its orientation. */
	public void moveForwards(double step) {
		switch (orientation) {
		case YNeg:
			y -= step;
			break;
		case YPos:
			y += step;
			break;
		case ZNeg:
			z -= step;
			break;
		case ZPos:
			z += step;
			break;
		case XNeg:
			x -= step;
			break;
		case XPos:
			x += step;
			break;
		default:
			break;
		}
	}
}
