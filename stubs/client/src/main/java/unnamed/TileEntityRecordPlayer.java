// Stand-in for Minecraft 1.2.5's jukebox tile entity: the record it holds.
package unnamed;

public class TileEntityRecordPlayer extends kw {
	public int record;
}
