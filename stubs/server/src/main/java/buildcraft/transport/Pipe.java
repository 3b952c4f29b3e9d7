// Stand-in for the pipe mod's Pipe: a pipe of some kind, in the pipe tile that holds it.
package buildcraft.transport;

public class Pipe {
	public TileGenericPipe container;
	public final PipeTransport transport;
	public final PipeLogic logic;
	public final int itemID;

	public Pipe(PipeTransport transport, PipeLogic logic, int itemID) {
		this.transport = transport;
		this.logic = logic;
		this.itemID = itemID;
	}

	public void setTile(TileGenericPipe tile) {
		container = tile;
		transport.container = tile;
	}
}
