package unnamed;

/** The pirates' boat: a boat they put on the water and ride. */
public class BDBoat extends EntityBoat {
	public BDBoat(World world) {
		// getMount builds the boat through this world-only constructor.
		super(world);
	}
}
