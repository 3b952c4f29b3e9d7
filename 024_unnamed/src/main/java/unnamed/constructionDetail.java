/*
 * Holds one floorplan entry: its symbol, block id, metadata, the mthd argument as mem1, and world
 * x, y and z.
 */
package unnamed;

class constructionDetail {

	String floorplanSymbol;
	int blockID;
	int metaData;
	int mem1;
	int rwX,rwY,rwZ;
		
	public constructionDetail(String s,int bid,int md, int mthd, int worldX,int worldY,int worldZ)
	{
		floorplanSymbol = s;
		blockID = bid;
		metaData = md;
		mem1 = mthd;
		rwX=worldX;
		rwY=worldY;
		rwZ=worldZ;
	}
	
}
