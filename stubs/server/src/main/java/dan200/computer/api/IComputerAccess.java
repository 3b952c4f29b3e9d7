// Stand-in for the computer-peripheral API's IComputerAccess: the computer a peripheral is attached to.
package dan200.computer.api;

public interface IComputerAccess {
	/** Queues an event for the programs running on the computer. */
	void queueEvent(String event);

	void queueEvent(String event, Object[] arguments);
}
