// Stand-in for the computer-peripheral API's IPeripheral: a block a computer attaches to and calls by method.
package dan200.computer.api;

public interface IPeripheral {
	String getType();

	String[] getMethodNames();

	/** Calls getMethodNames()[method] with the program's arguments; answers its return values. */
	Object[] callMethod(IComputerAccess computer, int method, Object[] arguments) throws Exception;

	boolean canAttachToSide(int side);

	void attach(IComputerAccess computer, String computerSide);

	void detach(IComputerAccess computer);
}
