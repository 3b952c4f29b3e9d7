package cofh.thermalexpansion.api.core;

/**
 * A block or tile whose sides each hold a configuration value that can be stepped through.
 */
public interface IReconfigurableSides {

	/** Steps the side's value back by one; false when refused. */
	public boolean decrSide(int side);

	/** Steps the side's value on by one; false when refused. */
	public boolean incrSide(int side);

	/** How many values a side can take. */
	public int getNumSides();

}
