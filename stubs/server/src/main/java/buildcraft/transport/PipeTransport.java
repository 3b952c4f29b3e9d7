// Stand-in for the pipe mod's PipeTransport: what a pipe carries (items or power).
package buildcraft.transport;

public abstract class PipeTransport {
	public TileGenericPipe container;
}
