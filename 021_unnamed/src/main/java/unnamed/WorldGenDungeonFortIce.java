package unnamed;

/**
 * The fort of the frozen biomes: walls and towers of snow on a floor of ice.
 */
public class WorldGenDungeonFortIce extends WorldGenDungeonFort
{
	public WorldGenDungeonFortIce()
	{
		// Snow for the walls and towers, ice for the floor, in that order.
		super(pb.aU.bO, pb.aT.bO);
	}
}
