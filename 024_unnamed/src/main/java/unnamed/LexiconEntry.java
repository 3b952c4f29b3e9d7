package unnamed;

/**
 * A floorplan symbol and the block, metadata and rotation method it stands for.
 */
public class LexiconEntry {
	String floorplanSymbol;
	int blockID;
	int metaData;
	/**
	 * Holds the rotation method passed as method.
	 */
	int mem1;

	public LexiconEntry(String symbol, int blockID, int metaData, int method) {
		this.floorplanSymbol = symbol;
		this.blockID = blockID;
		this.metaData = metaData;
		this.mem1 = method;
	}
}
