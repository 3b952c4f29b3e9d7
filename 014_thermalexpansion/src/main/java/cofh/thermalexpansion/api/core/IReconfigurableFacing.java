package cofh.thermalexpansion.api.core;

/**
 * A block or tile whose facing can be turned, as the Crescent Hammer does.
 */
public interface IReconfigurableFacing {

	/** Turns to the next facing; false when refused. */
	public boolean rotateBlock();

	/**
	 * Each turn method returns a boolean, as rotateBlock does.
	 */
	public boolean rotateClockwise();

	public boolean rotateCounterClockwise();

	public boolean rotateThreeAxis();

}
