// Stand-in for the computer-peripheral API's IComputerAccess: the computer a peripheral is attached to.
package dan200.computer.api;

public interface IComputerAccess {
	/** Queues an event for the programs running on the computer. */
	void queueEvent(String event);

	void queueEvent(String event, Object[] arguments);

	/** Shows the folder or file at path to the computer's programs as name; answers the name it got. */
	String mountFixedDir(String name, String path, boolean readOnly);

	void unmount(String name);
}
