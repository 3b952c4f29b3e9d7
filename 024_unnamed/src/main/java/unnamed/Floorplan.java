/*
 * Reads a text floorplan in version 1 or version 2 layout, turns every plan cell into a world
 * position with a block id and metadata, and places those blocks around a sign position. It can
 * also scan a region of the world and write it out as a version 2 structure floorplan. The
 * constructor reads the file through readFloorPlanFromFile, the section parsers and parseGlossary,
 * which fill the row lists, the "depth height" hashtables, the size maxima and the static lexicon.
 * startTraversal must run next: it builds constructionDetails, after which next,
 * nextBlockNeedingPlacement, placeBlock and getBOM step through or read that list by cdIdx. The
 * lexicon and blockScan are static and are reset by initBlockScanData, which the constructor and
 * performScan both call, so a new instance discards entries an earlier one added.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import net.minecraft.client.Minecraft;

public class Floorplan
{
	/**
	 * Raw lines of each section in file order, level separator lines included; only incrFPBlock's
	 * method 1 and CDnext's end test read base_floorplan.
	 */
	private ArrayList base_floorplan;
	private ArrayList middle_floorplan;
	private ArrayList top_floorplan;
	
	/**
	 * Rows keyed by the string "depth height", for example "1 0" for the second row of the first
	 * level; separator lines are never stored, so a missing key means an empty cell.
	 */
	private Hashtable base_floorplanHsh;
	private Hashtable middle_floorplanHsh;
	private Hashtable	top_floorplanHsh;
	
	/**
	 * Plan cursor: fpX is a character offset into a row, two characters per cell, so the cell
	 * column is fpX/2; fpY is the level and fpZ the row within it. fpIdx indexes base_floorplan,
	 * and is pushed past its end to signal that the diagonal walk is done.
	 */
	private int fpX;
	private int fpZ;
	private int fpY;
	private int fpIdx;
	/**
	 * Position of the sign inside the plan, read from the header line after the plan type; CDnext
	 * and the wall generators subtract it so the plan is placed relative to the sign.
	 */
	private int fpSignX;
	private int fpSignY;
	private int fpSignZ;
	private String fpSymbol;
	/**
	 * Rotation from 0 to 3; it picks the axis mapping in CDnext, computeX and computeZ and is
	 * passed as dir to the lexicon metadata lookups.
	 */
	private int fpRotation;
	private int top_fpSignY;

	/**
	 * Size of each section; they stay -1 until that section is parsed. Width is the longest line
	 * length divided by 2, height counts levels and depth counts rows per level; the Y offsets
	 * come from the second number on a section's dimension line.
	 */
	public int base_fpMaxWid = -1;
	public int base_fpMaxHt = -1;
	public int base_fpMaxDepth = -1;
	public int baseYOffset = 0;
	public int middle_fpMaxWid = -1;
	public int middle_fpMaxHt = -1;
	public int middle_fpMaxDepth = -1;
	public int middleYOffset = 0;
	public int top_fpMaxWid = -1;
	public int top_fpMaxHt = -1;
	public int top_fpMaxDepth = -1;
	public int topYOffset = 0;
	/**
	 * Set by the Adjust_to_land_height_interval key; only a positive value replaces the ground
	 * rescan interval in the length based generators.
	 */
	int landHeightScanInterval = -1;
	
	/**
	 * Set by the defaultheight key; startTraversal uses it when the requested height is below 1.
	 */
	int defaultHeight = -1;
	
	/**
	 * Holds one of the four plan type constants below, chosen by the type line of a version 2
	 * file; a version 1 file is always a structure.
	 */
	int floorplanType = -1;
	public static int STRUCTUREFP = 0;
	public static int WALLFP = 1;
	public static int BRIDGEFP = 2;
	public static int GWOCFP = 3;

	
	/**
	 * Method 1 walks the raw base rows; method 2, the default, builds and walks
	 * constructionDetails.
	 */
	int traversalMethod = 2;
	/**
	 * Current diagonal slice in the method 2 walk; cells whose depth minus level equals this value
	 * are visited together.
	 */
	int traversalDepth;
	
	/**
	 * Built by createConstructionDetail; cdIdx is the cursor into it and is -1 before the first
	 * next call.
	 */
	private ArrayList constructionDetails;
	private int cdIdx;
	private int signX;
	private int signY;
	private int signZ;
	
	/**
	 * Reverse table from block id to symbol, sized 256 and filled by initBlockScanData for the
	 * single-symbol built-in entries.
	 */
	private static String[] blockScan;
	
	xd world = null;
	
	/**
	 * A cell holding two spaces is skipped when building and placing, so the world keeps whatever
	 * block is there.
	 */
	private static final String dontCare = "  ";
	private static final String emptyBlock = "..";
	/**
	 * Entries are only appended, and every lookup scans from the end, so an entry read later from
	 * a file overrides a built-in entry with the same symbol or block and metadata.
	 */
	private static ArrayList lexicon;
	int blockType;
	int destX;
	int destY;
	int destZ;
	
	public String errorString = "";
	
	int wallLength;
	int wallHeight;
	
	/**
	 * State of the entry under the cursor: the world block and metadata read at its target, and
	 * what the plan wants there; next and CDnext load them and placeBlock reads them.
	 */
	int currentWorldBlockID;
	int currentMeta;
	int newBlockID;
	int newMeta;
	int newMethod;
	
	/**
	 * Directory prefix that parseGlossary(String) puts before an included lexicon file name; it
	 * must end with a separator.
	 */
	static String floorplanFolder;

	
	/**
	 * @param			w
	 * 			World in which building will be generated
	 * @param			signx
	 * 			absolute position of the sign
	 * @param			signy
	 * 			absolute position of the sign
	 * @param			signZ
	 * 			absolute position of the sign
	 * @param			rotationX
	 * 			build rotation
	 * @param			s
	 * 			floorplan folder
	 * @param			f
	 * 			floorplan file
	 * @param			length
	 * 			wall length
	 * @param			height
	 * 			wall height
	 */
	public Floorplan(xd w, int signx, int signy, int signZ, int rotationX, int top_fpSignY, int scanDepth, String s, FileReader f,int length, int height)
	{
		blockScan = new String[256];
		// The lexicon is reset to the built-in entries before the file is read, so lexicon lines
		// in the file are appended after them and win every lookup.
		initBlockScanData();	
		defaultHeight = -1;
		wallHeight = height;
		// floorplanFolder and wallHeight are set before reading because @include lines resolve
		// against the folder and the wall check in readFloorPlanFromFile reads wallHeight.
		floorplanFolder = s;
		readFloorPlanFromFile(f);
		world = w;
		signX = signx;
		signY = signy;
		this.signZ = signZ;
		// fpY of -1 and cdIdx of -1 mark that no cell or entry has been visited yet;
		// startTraversal sets the real starting values.
		fpX = 0;
		fpY = -1;
		fpZ = 0;
		fpIdx = 0;
		cdIdx = -1;
		fpRotation =rotationX;
		fpSymbol = "..";
		wallLength = length;
		wallHeight = height;
	}
		
	public void setTraversalMethod(int tm)
	{
		traversalMethod = tm;
	}
	
	/**
	 * Must run before next, nextBlockNeedingPlacement, placeBlock or getBOM, since those read
	 * constructionDetails, which is null until built here or by createConstructionDetail.
	 */
	public void startTraversal()
	{
		// Wall, bridge and path plans need a positive height. If the given height is 0 and the
		// file had no defaultheight line, defaultHeight is -1, the method returns without building
		// a list, and finished() reports true for method 2.
		if (floorplanType != STRUCTUREFP)
		{
			if (wallHeight < 1)
				wallHeight = defaultHeight;
			if (wallHeight < 1)
				return;
			createConstructionDetail();
			return;			
		}
		
		// Method 1 only puts the cursor on the first two characters of the first raw line; no list
		// is built.
		if (traversalMethod == 1)
		{
			fpX = 0;
			fpY = 0;
			fpZ = 0;
			fpIdx = 0;
			if (((String)base_floorplan.get(fpZ)).length() >= 2)
			{
				fpSymbol = ((String)base_floorplan.get(fpZ)).substring(0,2);
			}
		} else
		if (traversalMethod == 2)
		{
			fpX = 0;
			fpY = 0;
			traversalDepth = base_fpMaxDepth-1;
			fpIdx = 0;
			// Builds the whole list and loads its first entry through next(), which leaves cdIdx
			// at 0; the assignment below keeps it there.
			createConstructionDetail();
			cdIdx = 0;
		}
		
	}
	
	
	/**
	 * Places the whole plan in one call. The loop ends when finished() is true, and since
	 * finished() returns true on every path except method 2 with entries left, only method 2
	 * places anything here.
	 */
	public void instabuild()
	{
		
		// The entry under the cursor is placed before advancing, so the first entry is placed even
		// when it already matches the world, unless it stands on a block never overwritten.
		startTraversal();
		
		while(!finished())
		
		{
			
			// The protected block check is made against the world block that next read at this
			// entry's target.
			if (canOverWriteBlock(currentWorldBlockID))
			placeBlock();
			nextBlockNeedingPlacement();
		}
	}
	
	
	public void setFloorplanFolder(String folder)
	{
	}
	
	public void setWallHeight(int ht)
	{
	}
	
	public void setWallDepth(int dep)
	{
	}
	
	/**
	 * For method 2 the walk is done when no list exists or cdIdx has reached its size; every other
	 * case, including method 1 with rows left, reaches the final return true.
	 */
	public boolean finished()
	{
		if (traversalMethod==1 && fpIdx >= base_floorplan.size())
			return true;
		
		if (traversalMethod==2)
		{
			if (constructionDetails == null || cdIdx >= constructionDetails.size())
				return true;
			else
				return false;
		}
		
		
		return true;
	}
	
	/**
	 * Moves the raw plan cursor to the next non-blank cell, resolves its symbol through the
	 * lexicon with the current rotation and works out its world position from the sign;
	 * createConstructionDetail calls it repeatedly to fill the structure list. It returns false
	 * once incrFPBlock has pushed fpIdx to or past the number of base lines.
	 */
	public boolean CDnext()
	{
		incrFPBlock();
		
		if (fpIdx >= base_floorplan.size())
		{
			fpSymbol = "";
			return false;
		}
		

		newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
		newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
		newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
		
		// Each rotation swaps or negates the plan's X and Z around the sign, and every case puts
		// level 0 one block below signY minus fpSignY. For rotation 2, a sign at 100,64,200,
		// fpSign 3,1,0 and a cell at fpX 4, fpY 0, fpZ 5 gives 99,62,205. A rotation outside 0 to
		// 3 leaves the previous destination.
		if (fpRotation == 2)
		{	
			destX = (signX - fpSignX) + (fpX/2);
			destY = (signY - fpSignY) + fpY - 1;
			destZ = (signZ - fpSignZ) + fpZ;	
		} else
		if (fpRotation == 1)
		{
			destX = (signX - fpSignZ) + fpZ;
			destY = (signY - fpSignY) + fpY - 1;
			destZ = (signZ + fpSignX) - fpX/2;
		} else
		if (fpRotation == 0)
		{
			destX = (signX + fpSignX) - (fpX/2);
			destY = (signY - fpSignY) + fpY - 1;
			destZ = (signZ + fpSignZ) - fpZ;
			
		} else
		if (fpRotation == 3)
		{
			destX = (signX + fpSignZ) - (fpZ);
			destY = (signY - fpSignY) + fpY - 1;
			destZ = (signZ - fpSignX) + fpX/2;
		}
		// The block already at the target is read here so nextBlockNeedingPlacement can skip cells
		// that already match.
		currentWorldBlockID = blockIDAt(destX, destY, destZ);
		currentMeta = blockMetaAt(destX, destY, destZ);
		
		return true;
	}
	
	/**
	 * Advances first, so the -1 left by the builders loads entry 0. It copies the entry's fields
	 * into the shared state and reads the world at its target; past the end it returns false and
	 * leaves the previous entry's values in place.
	 */
	public boolean next()
	{
		cdIdx++;
		if (cdIdx < constructionDetails.size())
		{
			fpSymbol = ((constructionDetail)constructionDetails.get(cdIdx)).floorplanSymbol;
			newBlockID = ((constructionDetail)constructionDetails.get(cdIdx)).blockID;
			newMeta = ((constructionDetail)constructionDetails.get(cdIdx)).metaData;
			destX = ((constructionDetail)constructionDetails.get(cdIdx)).rwX;
			destY = ((constructionDetail)constructionDetails.get(cdIdx)).rwY;
			destZ = ((constructionDetail)constructionDetails.get(cdIdx)).rwZ;
			currentWorldBlockID = blockIDAt(destX, destY, destZ);
			currentMeta = blockMetaAt(destX, destY, destZ);
			return true;
		} else
		{
			return false;
		}
	}
	
	/**
	 * Always moves at least one entry, then keeps moving past entries whose symbol is two spaces,
	 * whose block id and metadata already match the world, or whose world block canOverWriteBlock
	 * rejects. On true the shared fields describe the entry to place; on false cdIdx equals the
	 * list size, so finished() becomes true.
	 */
	public boolean nextBlockNeedingPlacement()
	{
		if(!next())
			return false;
		
		do
		{
			if (!fpSymbol.equals(Floorplan.dontCare))
				if (newBlockID != currentWorldBlockID || newMeta != currentMeta)
					if (canOverWriteBlock(currentWorldBlockID))
					{
						return true;
					}
		
		} while(next());
		return false;
	}
	
	/**
	 * Values read from the world at the current entry's target by the last next or CDnext call.
	 */
	public int getOldBlockID()
	{
		return currentWorldBlockID;
	}
	
	public int getOldMetaData()
	{
		return currentMeta;
	}
	
	
	public int getNewBlockID()
	{
		return newBlockID;
	}
	
	public int getNewMetaData()
	{
		return newMeta;
	}
	
	
	private int xgetBlockValues(String fpSymbol)
	{
		int blockType = -1;
		
				if (fpSymbol.equals("ww"))
					blockType = pb.x.bO;
				if (fpSymbol.startsWith("_"))
					blockType = pb.ak.bO;
				if (fpSymbol.equals("uu"))
					blockType = pb.J.bO;
				if (fpSymbol.equals("gg"))
					blockType = pb.M.bO;
				if (fpSymbol.equals("cc"))
					blockType = pb.w.bO;
				if (fpSymbol.equals("CC"))
					blockType = pb.t.bO;
				if (fpSymbol.equals("sa"))
					blockType = pb.E.bO;
				if (fpSymbol.equals("SS"))
					blockType = pb.Q.bO;
				if (fpSymbol.equals("bb"))
					blockType = pb.al.bO;
				if (fpSymbol.equals("oo"))
					blockType = pb.ab.bO;
				if (fpSymbol.startsWith("|"))
					blockType = pb.aE.bO;
				if (fpSymbol.startsWith("^"))
					blockType = pb.aH.bO;
				if (fpSymbol.startsWith("v"))
					blockType = pb.at.bO;
				if (fpSymbol.equals("fp"))
					blockType = pb.aZ.bO;
				if (fpSymbol.equals("dd"))
					blockType = pb.v.bO;	
				if (fpSymbol.equals(".."))
					blockType = 0;

		return blockType;
	}
	
	/**
	 * Every id not in the list below can be overwritten, air included; instabuild and
	 * nextBlockNeedingPlacement both use this test on the block already in the world.
	 */
	private boolean canOverWriteBlock(int blockType)
	{
		// colony blocks and the listed world blocks are never overwritten
		if (blockType == mod_MineColony.blockBankID
				|| blockType == mod_MineColony.blockBuilderID
				|| blockType == mod_MineColony.blockCitizenID
				|| blockType == mod_MineColony.blockFarmerID
				|| blockType == mod_MineColony.blockLumberjackID
				|| blockType == mod_MineColony.blockMinerID
				|| blockType == mod_MineColony.blockTownHallID
				|| blockType == mod_MineColony.blockWarehouseID
				|| blockType == mod_MineColony.blockWatchTowerID
				|| blockType == pb.au.bO
				|| blockType == pb.ay.bO
				|| blockType == pb.aC.bO
				|| blockType == pb.aB.bO
				)
		{
			return false;
		}
		return true;
	}
	
	public boolean setXYZ(int x, int y, int z)
	{
		return true;
	}
	
	
	
	

	
	/**
	 * Writes the region in front of the sign as a version 2 structure file: a header, a lexicon
	 * section that includes scandefault.lexicon, then base rows, one row per line with two
	 * characters per block. dir picks which side of the sign is scanned and the row direction.
	 */
	static void performScan(xd world, int signX, int signY, int signZ, int scanWid, int scanHt, int scanDepth, int dir, FileWriter fw)
	{
		initBlockScanData();
		try 
		{
			// The folder is built by appending /resources/floorplan/ to the canonical path of
			// Minecraft.b(); parseGlossary needs it on the next line to find the lexicon file.
			floorplanFolder = Minecraft.b().getCanonicalPath().toString().concat("/resources/floorplan/");
			// Loading the same lexicon that the written file includes means symbols chosen by the
			// scan read back to the same blocks.
			parseGlossary("scandefault.lexicon");
					
			
			BufferedWriter bw = new BufferedWriter(fw);
			// The sign line written is the scan width, 1 and -1.
			bw.write("v 2\n");
			bw.write("structure\n");
			bw.write(scanWid + " " + 1 + " -1\n\n");
			bw.write("lexicon\n");
			bw.write("@include scandefault.lexicon\n\n");
			bw.write("base\n");
		
			
			int sX = 0;
			int eX = 0;
			int xIncr = 0;
			int sZ = 0;
			int eZ = 0;
			int zIncr = 0;
			
			// The sign's own row or column is skipped and the end bound is excluded. For dir 2, a
			// sign at 100,64,200 with width 3 and depth 5 gives x from 97 to 102 and z from 201 to
			// 204, so each row has 6 cells and each level 4 rows. A dir outside 0 to 3 leaves both
			// bounds at 0, so nothing is scanned.
			if (dir == 3) { sX = signX - 1; eX = signX - scanDepth; xIncr = -1; sZ = signZ - scanWid; eZ = signZ + scanWid; zIncr = 1; }
			if (dir == 0) { sX = signX + scanWid; eX = signX - scanWid; xIncr = -1; sZ = signZ - 1; eZ = signZ - scanDepth; zIncr = -1; }
			if (dir == 1) { sX = signX + 1; eX = signX + scanDepth; xIncr = 1; sZ = signZ + scanWid; eZ = signZ - scanWid; zIncr = -1; }
			if (dir == 2) { sX = signX - scanWid; eX = signX + scanWid; xIncr = 1; sZ = signZ + 1; eZ = signZ + scanDepth; zIncr = 1; }
			
			
			if (dir == 3 || dir == 1)
			{
				// Levels run from signY to signY plus scanHt inclusive, so scanHt+1 levels are
				// written; every level after the first starts with a line "level n".
				for(int y = signY; y <= signY + scanHt; y++)
				{
					if (y != signY)
						bw.write("level " + (y - signY) + "\n");
					// For dir 3 and 1 each written row has a fixed x and runs along z; the second
					// block below swaps this for dir 0 and 2.
					for(int x = sX; x != eX; x = x + xIncr)
					{
						for(int z = sZ; z != eZ; z = z + zIncr)
						{
							System.out.println("x,y,z=" + x + ", " + y + ", " + z);
							// Cells are written with no separator; an unrecognised block yields a
							// message framed by newlines, which ends up as lines of its own in the
							// file.
							bw.write(myEncode(world.a(x, y, z), world.e(x, y, z),dir));
						}
						bw.write("\n");
						bw.flush();
					}
				}
		
			}
			
			if (dir == 0 || dir == 2)
			{
				for(int y = signY; y <= signY + scanHt; y++)
				{
					if (y != signY)
						bw.write("level " + (y - signY) + "\n");
					for(int z = sZ; z != eZ; z = z + zIncr)
					{
						for(int x = sX; x != eX; x = x + xIncr)
						{
							System.out.println("x,y,z=" + x + ", " + y + ", " + z);
							bw.write(myEncode(world.a(x, y, z), world.e(x, y, z),dir));
						}
						bw.write("\n");
						bw.flush();
					}
				}
		
			}
			
			// An IOException stops the scan, and its message and stack trace array are printed;
			// what was already flushed stays in the file.
			bw.flush();
		} catch (IOException ex) 
		{
			System.out.println(ex.getMessage());
			System.out.println(ex.getStackTrace());
	    }	
		
		
	}
	
	

	/**
	 * Replaces both static tables, discarding lexicon entries that any earlier instance or scan
	 * added.
	 */
	static void initBlockScanData()
	{
		blockScan = new String[256];
		
		lexicon = new ArrayList();
		
		// Every built-in entry below uses method 0, a direct metadata copy, except the "|" entries
		// (method 1) and the "^" and "v" entries (method 2).
		lexicon.add(new LexiconEntry("..", 0, 0, 0));

		blockScan[pb.v.bO] = "dd";
		lexicon.add(new LexiconEntry("dd", pb.v.bO, 0, 0));

		blockScan[pb.x.bO] = "ww";
		lexicon.add(new LexiconEntry("ww", pb.x.bO, 0, 0));

	
		
		blockScan[pb.J.bO] = "uu";
		lexicon.add(new LexiconEntry("uu", pb.J.bO, 0, 0));

		blockScan[pb.M.bO] = "gg";
		lexicon.add(new LexiconEntry("gg", pb.M.bO, 0, 0));
		
		blockScan[pb.w.bO] = "cc";
		lexicon.add(new LexiconEntry("cc", pb.w.bO, 0, 0));

		blockScan[pb.t.bO] = "CC";
		lexicon.add(new LexiconEntry("CC", pb.t.bO, 0, 0));
		
		blockScan[pb.E.bO] = "sa";
		lexicon.add(new LexiconEntry("sa", pb.E.bO, 0, 0));

		
		
		blockScan[pb.Q.bO] = "SS";
		lexicon.add(new LexiconEntry("SS", pb.Q.bO, 0, 0));

		blockScan[pb.al.bO] = "bb";
		lexicon.add(new LexiconEntry("bb", pb.al.bO, 0, 0));      
		
		blockScan[pb.ab.bO] = "oo";
		lexicon.add(new LexiconEntry("oo", pb.ab.bO, 0, 0));
		
		blockScan[pb.aZ.bO] = "fp";
		lexicon.add(new LexiconEntry("fp", pb.aZ.bO, 0, 0));	
		
		// These four symbols share one block id and differ only in metadata 0 to 3; the "=" group
		// below follows the same pattern for another id.
		lexicon.add(new LexiconEntry("_C", pb.ak.bO, 0, 0));
		lexicon.add(new LexiconEntry("_t", pb.ak.bO, 1, 0));
		lexicon.add(new LexiconEntry("_w", pb.ak.bO, 2, 0));
		lexicon.add(new LexiconEntry("_c", pb.ak.bO, 3, 0));
		
		lexicon.add(new LexiconEntry("=C", pb.aj.bO, 0, 0));
		lexicon.add(new LexiconEntry("=t", pb.aj.bO, 1, 0));
		lexicon.add(new LexiconEntry("=w", pb.aj.bO, 2, 0));
		lexicon.add(new LexiconEntry("=c", pb.aj.bO, 3, 0));
		
		
		// Method 1 makes lexicon_getMetaDataFromSymbol add the rotation to the low two bits;
		// methods 2 rotate and then swap orientations 1 and 2.
		lexicon.add(new LexiconEntry("|1", pb.aE.bO, 0, 1));
		lexicon.add(new LexiconEntry("|2", pb.aE.bO, 1, 1));
		lexicon.add(new LexiconEntry("|3", pb.aE.bO, 2, 1));
		lexicon.add(new LexiconEntry("|4", pb.aE.bO, 3, 1));
		
		lexicon.add(new LexiconEntry("^1", pb.aH.bO, 0, 2));
		lexicon.add(new LexiconEntry("^2", pb.aH.bO, 1, 2));
		lexicon.add(new LexiconEntry("^3", pb.aH.bO, 2, 2));
		lexicon.add(new LexiconEntry("^4", pb.aH.bO, 3, 2));

		lexicon.add(new LexiconEntry("v1", pb.at.bO, 0, 2));
		lexicon.add(new LexiconEntry("v2", pb.at.bO, 1, 2));
		lexicon.add(new LexiconEntry("v3", pb.at.bO, 2, 2));
		lexicon.add(new LexiconEntry("v4", pb.at.bO, 3, 2));
		
		
		
	}
	
	/**
	 * Returns the block id of the newest entry with this symbol, or -1 when none matches, which
	 * makes placeBlock skip the cell; dir is not used.
	 */
	static int lexicon_getBlockIDFromSymbol(String symbol, int dir)
	{
		LexiconEntry e;
		for (int i = lexicon.size()-1; i >= 0; i--)
		{
			e = (LexiconEntry)lexicon.get(i);
			if (e.floorplanSymbol.equals(symbol))
				return e.blockID;
		}
		return -1;
	}
		
	/**
	 * Returns the method number of the newest matching entry, or -1 when the symbol is unknown.
	 */
	static int lexicon_getMethodDataFromSymbol(String symbol, int dir)
	{
		LexiconEntry e;
		for (int i = lexicon.size()-1; i >= 0; i--)
		{
			e = (LexiconEntry)lexicon.get(i);
			if (e.floorplanSymbol.equals(symbol))
				return e.mem1;
		}
		return -1;
	}
	
	/**
	 * Returns metadata for the newest entry with this symbol, rotated by dir according to the
	 * entry's method. If the matching entry has a method outside 0 to 9, no branch returns and the
	 * scan goes on to an older entry with the same symbol. An unknown symbol prints a message and
	 * yields 0, not -1.
	 */
	static int lexicon_getMetaDataFromSymbol(String symbol, int dir)
	{
		LexiconEntry e;
		for (int i = lexicon.size()-1; i >= 0; i--)
		{
			e = (LexiconEntry)lexicon.get(i);
			if (e.floorplanSymbol.equals(symbol))
			{
				if (e.mem1 == 0) // 0 means direct copy
					return e.metaData;
				if (e.mem1 == 1) // 1 means door: rotate the low two bits by dir
				{
					// For metadata 6 and dir 3: base 1, rotation 2, and (2+3)%4 is 1, so the
					// result is 4+1 = 5.
					int base = e.metaData/4;
					int rotation = e.metaData % 4;
					int d = (base*4) + ((rotation+dir)%4);
					System.out.println("[FLOORPLAN] meta from door symbol " + e.floorplanSymbol + "= " + e.metaData + " after rotation = " + d);
					return d;
				}
				// the remaining methods rotate by dir and map the result to block specific metadata
				if (e.mem1 == 2)
				{
					
					// The 4 bit is kept apart and restored after rotating. For metadata 5 and dir
					// 2: orientation 1, (1+2+3)%4 = 2, swapped to 1, so the result is 1|4 = 5.
					int tb = e.metaData & 4;
					
					int d = e.metaData % 4; // get orientation
					d = d + dir + 3;
					d = d % 4;
					if (d == 1)
						d = 2;
					else 
					if (d == 2)
						d = 1;
					return d | tb;
				}
				if (e.mem1 == 3)
				{
					// Adding dir+3 is the same as adding dir and subtracting 1 modulo 4; the
					// rotated value 0, 1, 2, 3 maps to 3, 4, 2, 5. For metadata 1 and dir 0,
					// (1+0+3)%4 is 0, giving 3.
					int d = e.metaData + dir + 3;
					d = d%4;
					if (d == 0)
						return 3;
					if (d == 1)
						return 4;
					if (d == 2)
						return 2;
					return 5;
				}
			     if (e.mem1 == 4)
			     {
			    	 // Metadata 5 is returned unchanged whatever the rotation; other values rotate
			    	 // and map 0, 1, 2, 3 to 3, 2, 4, 1.
			    	 if (e.metaData == 5)
				    	  	return 5;
			    	 else
			    	 {
			    		 	int d = e.metaData + dir + 3;
			    		 	d = d%4;
			    		 	if (d == 0)
			    		 		return 3;
			    		 	if (d == 1)
				    	  		return 2;
			    	  		if (d == 2)
					   	  		return 4;
			    		 	return 1;
			    	 }
			     }	
			     if (e.mem1 == 5)
				 {
					// Methods 5 and 7 use the same table: rotated 0, 1, 2, 3 give 4, 8, 1, 2.
					int d = e.metaData + dir + 3;
					d = d%4;
					if (d == 0)
						return 4;
					if (d == 1)
						return 8;
					if (d == 2)
						return 1;
					return 2;
				 }
			        if (e.mem1 == 6)
			        {
			        	// Rotated 0, 1, 2, 3 give 1, 2, 0, 3.
			        	int d = e.metaData + dir + 3;
			        	d = d%4;
			        	if (d == 0)
			        		return 1;
			        	if (d == 1)
			        		return 2;
			        	if (d == 2)
			        		return 0;
			        	return 3;
			        }
			        if (e.mem1 == 7)
					 {
						int d = e.metaData + dir + 3;
						d = d%4;
						if (d == 0)
							return 4;
						if (d == 1)
							return 8;
						if (d == 2)
							return 1;
						return 2;
					 }
			       if (e.mem1 == 8)
			       {
						// Rotated 0, 1, 2, 3 give 2, 3, 0, 1.
						int d = e.metaData + dir + 3;
			        	
						d = d%4;
						if (d == 0)
							return 2;
						if (d == 1)
							return 3;
						if (d == 2)
							return 0;
							
						return 1;
			       }
			       if (e.mem1 == 9)
			       {
			    	   // Metadata 5 and 6 give 1 and 0 without rotation; other values rotate and
			    	   // map 0, 1, 2, 3 to 4, 2, 5, 3.
			    	   if (e.metaData == 5)
			    	  	return 1;
			    	   if (e.metaData == 6)
				    	  	return 0;

			    	   int d = e.metaData + dir + 3;
			    	   	d = d%4;
			    	   	if (d == 0)
			    	   		return 4;
			    	   	if (d == 1)
			    	   		return 2;
			    	   	if (d == 2)
			    	   		return 5;
			    	   	return 3;
			       }
			}
		}
		// Reached when no entry has the symbol, or when every matching entry has a method outside
		// 0 to 9.
		System.out.println("[FLOORPLAN] Unrecognised symbol: " + symbol);
		return 0;
	}
	
	/**
	 * Reverse of the metadata lookup, used by the scan: world metadata of known block families is
	 * first put into the lexicon's orientation form through a table and counter-rotated by dir,
	 * then the newest lexicon entry with the same id and that metadata gives the symbol.
	 */
	static String lexicon_getSymbolFromIDandMeta(int blockID, int metadata, int dir)
	{
		LexiconEntry e;
		
		// Id 0 short-circuits to "..", matching the first built-in entry.
		if (blockID == 0)
			return "..";
		
		System.out.println("converting " + blockID + " meta " + metadata + " dir " + dir);
		
		try
		{
		
		if (   (blockID == pb.aE.bO) ||        (blockID == pb.aL.bO)  ) // doors     
		{				
			// Metadata of 8 or more is recorded as don't-care so only the lower cell of the pair
			// is written; otherwise the low two bits are counter-rotated, for example metadata 1
			// with dir 3 gives (1-3+4)%4 = 2.
			if (metadata >= 8)
				return dontCare;
			metadata = (metadata - dir + 4)%4;	
			System.out.println(" ");
		} else
		if (   (blockID == pb.aH.bO) ||        (blockID == pb.at.bO)  )
		{
			// The 4 bit is kept, the table swaps 1 and 2, then the value is counter-rotated with
			// +5, the inverse of the +3 used when building. Metadata 6 with dir 0 gives table
			// value 1, (1+5)%4 = 2, and 2|4 = 6. Metadata of 8 or more is outside the table and
			// throws, which the catch turns into "..".
			int tb = metadata & 4;
			metadata = (new int[]{0,2,1,3, 0,2,1,3})[metadata];
			metadata = (metadata - dir + 5)%4; 
			metadata = metadata | tb;	
		} else
		if (   (blockID == pb.bu.bO) )
		{			
			// Values above 8 are clamped to 0 before indexing; the result is rotated into 1 to 4.
			if (metadata > 8)
				metadata = 0;
			metadata = (new int[]{3, 2, 3, 3,  0,  3, 3,  3, 1})[metadata];
			metadata = (metadata - dir + 4)%4; // rotate
			metadata += 1; // add base
		} else
		if (   (blockID == pb.aq.bO))   						// torch
		{
			// A table value of 5 is kept as is; the others are rotated and shifted into 1 to 4.
			metadata = (new int[]{0,3,1,0,2,5,3,3})[metadata];
				if (metadata != 5)
				{
					metadata = (metadata - dir + 4)%4; // rotate
					metadata += 1; // add base
				}
		}else
		if (blockID == pb.aF.bO ||   (blockID == pb.aI.bO)   ) 				
		{	
			
			// Table values of -1 still land in 1 to 4, because -1 minus dir plus 6 stays between 2
			// and 5 before the modulo.
			metadata = (new int[]{-1, -1, 0, 2,  3, 1, -1, -1, -1})[metadata];
			metadata = (metadata - dir + 6)%4;
			metadata += 1; // convert to 1-4
		} else
		if (   (blockID == pb.bk.bO)  )
		{
			metadata = (new int[]{2, 0, 1, 3, 3,  3, 3,  3})[metadata];
			metadata = (metadata - dir + 4)%4; // rotate
			metadata += 1; // add base
		
		} else
		if (  (blockID == pb.S.bO)   )
		{   
			// As with the first pair, metadata of 8 or more is recorded as don't-care; the rest
			// becomes 1 to 4.
			if (metadata >= 8)
				return dontCare;
			metadata = (new int[]{2,3,0,1, 3,3,3,3})[metadata];
			metadata = (metadata - dir + 4)%4; // rotate
			metadata += 1; // add base
		} else
		if (   (blockID == pb.Z.bO)   ||     (blockID == pb.V.bO)   ) 
		{
			// Table values 5 and 6 are kept without rotation; lower values are rotated into 1 to
			// 4.
			metadata = (new int[]{6, 5, 1, 3,   3, 2, 6, 3})[metadata];
				if (metadata < 5)
				{
					metadata = (metadata - dir + 4)%4; // rotate
					metadata += 1; // add base
				}
		} 
		
		// The newest entry with both the same id and the normalised metadata wins, so a scan
		// lexicon read after the built-ins decides the symbol.
		for (int i = lexicon.size() - 1; i >= 0; i--)
		{
			e = (LexiconEntry)lexicon.get(i);
			if (e.blockID ==  blockID)
			{
				if (e.metaData == metadata)
				{
					System.out.println(e.floorplanSymbol + " = block id " + blockID + " meta " + metadata);
					return e.floorplanSymbol;
				}
			}
		}
		// No lexicon entry matched: the returned text spans lines of its own in the scanned file.
		return  "\nUnknown Block " + new Integer(blockID).toString() + " meta " + metadata + "\n";
		}
		catch (Exception se)
		{
			System.out.println(se.toString());
		}
		return "..";
	}
	
	static String myEncode(int bid, int md, int dir)
	{
		return lexicon_getSymbolFromIDandMeta(bid, md, dir);
	}
	
	
	int blockIDAt(int x, int y, int z)
	{	
		return world.a(x, y, z);
	}
	
	int blockMetaAt(int x, int y, int z)
	{
		return world.e(x, y, z);
	}

	/**
	 * Writes only inside the bounds checked here: x from -32000000 up to but not including
	 * 32000000, z from -32000000 up to and including 32000000, and y from 0 to 255; outside them
	 * it returns false without calling the world.
	 */
	protected boolean placeBlockAt(int x, int y, int z, int blockId)
	{
		if(x < -32000000 || z < -32000000 || x >= 32000000 || z > 32000000 ){
			return false;
		}
		if(y < 0 ){
			return false;
		}
		if(y >= 256 ){
			return false;
		}
	
		world.d(x, y, z, blockId);
		return true;
	}
	
	
	private boolean placeDoor(int x, int y, int z, int blockType, int facing)
	{
		facing = facing + fpRotation + 3;
		facing = facing % 4;
		if (facing == 0)
			facing = 7;
		if (facing == 1)
			facing = 4;
		if (facing == 2)
			facing = 5;
		if (facing == 3)
			facing = 6;
		
		if (blockIDAt(x, y+1, z) != blockType)
		{
			placeBlockAt(x, y+1, z, 0);
			placeBlockAt(x, y, z, blockType);
			world.f(x,  y, z, facing);
			
			// set top of door
			placeBlockAt(x, y+1, z, blockType);
			world.f(x,  y+1, z, facing + 8);
			return true;
		}
		return false;
	}
	
	private boolean placeStairs(int x, int y, int z, int blockType, int facing)
	{	
			facing = facing + fpRotation + 3; // resolve relative / absolute directions
			facing = facing % 4;
			if (facing == 0)
				facing = 0;
			else  		if (facing == 1)
					facing = 2;
				else	if (facing == 2)
						facing = 1;
					else	if (facing == 3)
						facing = 3;
			
			
					
		boolean answer = (blockIDAt(x, y, z) != blockType);
		placeBlockAt(x, y, z, blockType);
		world.f(x,  y, z, facing);
		return answer;
	}
	
	private boolean placeHalfblock(int x, int y, int z, int blockType, String fpSymbol)
	{
		int metad = 0;
		if (fpSymbol.endsWith("C"))
			metad = 0;
		if (fpSymbol.endsWith("w"))
			metad = 2;
		if (fpSymbol.endsWith("c"))
			metad = 3;
		if (fpSymbol.endsWith("t"))
			metad = 1;
		boolean answer = (blockMetaAt(x, y, z) != metad);
		placeBlockAt(x, y, z, blockType);
		world.f(x,  y, z, metad);
		return answer;
	}
	
	/**
	 * Writes the current entry's block and metadata at its destination, with extra cells for some
	 * block ids.
	 */
	public boolean placeBlock()
	{	
		boolean answer = false;
		
		
		// -1 comes from a symbol that has no lexicon entry, including the empty symbol of a cell
		// past a row's end.
		if (newBlockID < 0)
			return false;
		
		// a torch needs a supporting block next to it
		if (newBlockID == pb.aq.bO)
		{
			// For metadata 1 to 4 the neighbour on the matching side is filled with the pb.v block
			// if it is 0: 3 checks z-1, 2 checks x+1, 1 checks x-1 and 4 checks z+1.
			if (newMeta == 3)
				{
						if (blockIDAt(destX, destY, destZ - 1) == 0)
						{
							placeBlockAt(destX, destY, destZ - 1, pb.v.bO);
						} 
				}
			if (newMeta == 2)
					{
					if (blockIDAt(destX + 1, destY, destZ) == 0)
					{
						placeBlockAt(destX + 1, destY, destZ, pb.v.bO);
					} 
			}
			if (newMeta == 1)
						{
						if (blockIDAt(destX - 1, destY, destZ) == 0)
						{
							placeBlockAt(destX - 1, destY, destZ, pb.v.bO);
						
						}
			}
			if (newMeta == 4)
					{
					if (blockIDAt(destX, destY, destZ + 1) == 0)
					{
						placeBlockAt(destX, destY, destZ + 1, pb.v.bO);
					}
			}
		}
		
		
		world.o = true;
		placeBlockAt(destX, destY, destZ, newBlockID);
		world.c(destX, destY, destZ, newMeta);
		world.o = false;
		
		// For these two ids the cell above gets the same block with metadata 9 when newMeta is
		// above 3 and 8 otherwise, then world.j is called on both cells.
		if (newBlockID == pb.aE.bO ||  (newBlockID == pb.aL.bO))
		{
			world.o = true;
			placeBlockAt(destX, destY + 1, destZ, newBlockID);
			if (newMeta > 3)
			{
				world.c(destX, destY + 1, destZ, 9);
			} else
			{
				world.c(destX, destY + 1, destZ, 8);
			}
			world.o = false;
			world.j(destX, destY, destZ, newBlockID);
			world.j(destX, destY + 1, destZ, newBlockID);
		} 
		
		// A second cell of the same block goes next to the first with metadata 8 plus newMeta: z+1
		// for 0, z-1 for 2, x+1 for 3 and x-1 for 1.
		if (newBlockID == pb.S.bO)
		{
			if (newMeta == 0)
			{
				placeBlockAt(destX, destY, destZ + 1, newBlockID);
				world.f(destX,  destY, destZ + 1, 8 + newMeta);
			}
			if (newMeta == 2)
			{
				placeBlockAt(destX, destY, destZ - 1, newBlockID);
				world.f(destX,  destY, destZ - 1, 8 + newMeta);
			}
			if (newMeta == 3)
			{
				placeBlockAt(destX + 1, destY, destZ, newBlockID);
				world.f(destX + 1,  destY, destZ, 8 + newMeta);
			}
			if (newMeta == 1)
			{
				placeBlockAt(destX - 1, destY, destZ, newBlockID);
				world.f(destX - 1,  destY, destZ, 8 + newMeta);
			}
		}
		
		
		return blockType != currentWorldBlockID;
	}
	
	
	/**
	 * Moves the plan cursor to the next cell and leaves its symbol in fpSymbol, or "" when the
	 * walk is over.
	 */
	private void incrFPBlock()
	{	
		fpSymbol = "";
		
		if (traversalMethod == 1)
		{
		
			// Method 1 reads the raw rows in file order: a level line raises fpY and resets fpZ,
			// and a row is read two characters at a time; at a row's end fpX is set to -2 so the
			// next step of 2 lands on 0.
			while ((fpSymbol.equals("")) && (base_floorplan != null) && (fpIdx < base_floorplan.size()))
			{
				String fpStr = (String) base_floorplan.get(fpIdx);
				if (isLevelSeperator(fpStr))
				{
					fpIdx++;
					fpY++;
					fpZ = 0;
					if (fpIdx >= base_floorplan.size())
						return;
				} else
				{
					fpX = fpX + 2;
					if (fpX + 1 < fpStr.length())
					{
						getBaseFPxyzSymbol(fpX/2, fpY, fpZ);
						fpSymbol = fpStr.substring(fpX, fpX + 2);
						return;
					}
					fpX = -2;
					fpZ++;
					fpIdx++;
					if (fpIdx >= base_floorplan.size())
						return;
				}
			}
		} else
		if (traversalMethod == 2)
		{
			// Method 2 sweeps diagonal slices: a cell at depth z and level y belongs to slice z-y,
			// and slices run from high to low. So within one row position a lower level is always
			// listed before the one above it, and deeper rows come first. Blank results, two
			// spaces included, are skipped by the trim test.
			while (fpSymbol.trim().equals("") && (base_floorplan != null)) 
			{
				fpX = fpX + 2;
				if (fpX > base_fpMaxWid * 2)
					{
						fpX = 0;
						fpY++;
						if (fpY > base_fpMaxHt)
						{
							fpY = 0;
							traversalDepth--;
							// With a base depth of 3 and height 2, slices run from 2 down to -2
							// and the walk stops at -3; fpIdx is pushed past the row count so
							// CDnext returns false.
							if (traversalDepth < -base_fpMaxHt)
							{
								fpSymbol = "";
								fpIdx = base_floorplan.size()+1;
								return;
							}
							
						}
					}
				fpZ = traversalDepth + fpY;
				fpSymbol = getBaseFPxyzSymbol(fpX/2,fpY,fpZ);
			
			}
			
		} 
	}
     
    /**
     * Returns the two characters of a base cell, or "" for anything out of range, a missing row or
     * a short row; negative depth or height also gives "" because no such key is ever stored.
     */
    String getBaseFPxyzSymbol(int width, int ht, int dep)
    {
    	// The height bound works for both layouts, since version 1 ends with base_fpMaxHt as the
    	// last level index and version 2 ends with it as the level count.
    	if (width > base_fpMaxWid || ht > base_fpMaxHt || dep > base_fpMaxDepth)
    		return "";
		// Keys use the same "depth height" form the parsers store.
		String s1 = (String)base_floorplanHsh.get(Integer.toString(dep) + " " + Integer.toString(ht));
		
		
		if (s1 != null)
		{
			if (width*2 + 1 < s1.length())
				return s1.substring(width *2, width*2+2);
			return "";
		}
		return "";
    }
    
    String getMiddleFPxyzSymbol(int width, int ht, int dep)
    {
		// Depth and height wrap so the middle section repeats along the length and up the height;
		// with a middle height of 3, height 7 reads level 1.
		dep = dep % this.middle_fpMaxDepth;  					// make sure depth is within data bounds
		ht = ht % this.middle_fpMaxHt; 						// make sure height is within data bounds
    	if (width > middle_fpMaxWid || ht >= middle_fpMaxHt)
    		return "";
		
		String s1 = (String)middle_floorplanHsh.get(Integer.toString(dep) + " " + Integer.toString(ht));
		
		
		if (s1 != null)
		{
			if (width*2 + 1 < s1.length())
				return s1.substring(width *2, width*2+2);
			return "";
		}
		return "";
    }
    /**
     * Only depth wraps here, so a height at or above top_fpMaxHt gives "".
     */
    String getTopFPxyzSymbol(int width, int ht, int dep)
    {
		dep = dep % this.top_fpMaxDepth; 						// make sure depth is within data bounds
    	if (width > top_fpMaxWid || ht >= top_fpMaxHt)
    		return "";
		
		String s1 = (String)top_floorplanHsh.get(Integer.toString(dep) + " " + Integer.toString(ht));
		
		
		if (s1 != null)
		{
			if (width*2 + 1 < s1.length())
				return s1.substring(width *2, width*2+2);
			return "";
		}
		return "";
    }

    
    /**
     * Counts cells from the current position onward whose symbol starts with fps. Method 1 saves
     * the cursor, walks to the end with incrFPBlock and restores it, so the caller's position is
     * unchanged; method 2 counts list entries from cdIdx, the current one included. Any other
     * method gives 0.
     */
    int getCntSymbolNeeded(String fps)
    {
    	if (traversalMethod == 1)
    	{
	    	int oldfpX = fpX;
	    	int oldfpY = fpY;
	    	int oldfpZ = fpZ;
	    	int oldfpidx = fpIdx;
	    	String oldSymb = fpSymbol;
	    	int cnt = 0;
	    	
	    	while (fpIdx < base_floorplan.size())
	    	{
	    		if (fpSymbol.startsWith(fps))
	    		{
	    			cnt++;
	    		}
	    		incrFPBlock();
	    		
	    	}
	    	
	    	fpX = oldfpX;
	    	fpY = oldfpY;
	    	fpZ = oldfpZ;
	    	fpIdx = oldfpidx;
	    	fpSymbol = oldSymb;
	    	return cnt;
    	} else
     	if (traversalMethod == 2)
    	{
    		int tmpCd = cdIdx;
    		int cnt = 0;
    		while (tmpCd < constructionDetails.size())
    		{
    			if (((constructionDetail)constructionDetails.get(tmpCd)).floorplanSymbol.startsWith(fps))
    				cnt++;
    			tmpCd++;
    		}
    		return cnt;
    	}
    	return 0;
    }
    
    
    
    /**
     * Collects one item for each remaining entry with a positive block id, from cdIdx to the end;
     * entries already passed are left out, while entries that already match the world are still
     * counted.
     */
    public BuilderInventory getBOM()
    {
    	
    	int tmpCd = cdIdx;
		int cnt = 0;
		BuilderInventory bi = new BuilderInventory("",10);
		while (tmpCd < constructionDetails.size())
		{

			constructionDetail cd = (constructionDetail)constructionDetails.get(tmpCd);
			
			if (cd.blockID > 0)
				bi.add(new aan(cd.blockID, 1, cd.metaData));
			
			tmpCd++;
		}
		return bi;    	
    }

	/**
	 * The first line, with comments stripped and trimmed, picks the reader; anything else sets
	 * errorString and returns false. An empty file makes readLine return null, the trim throws and
	 * the catch reports the same message.
	 */
	boolean readFloorPlanFromFile(FileReader fr)
	{
		ArrayList fp = new ArrayList();

			String s = "";
			int curDep = -1;
			try 
			{
				BufferedReader br = new BufferedReader(fr);
				// Version 1 always counts as success, since readV1FloorPlan swallows its own
				// errors and returns the rows it got.
				s = stripComments(br.readLine()).trim();
				if (s.equalsIgnoreCase("v 1") || s.equalsIgnoreCase("v1"))
				{
				
					base_floorplan = readV1FloorPlan(br);
					return true;
				} 
				
				if (s.equalsIgnoreCase("v 2"))
				{
						
					if (!readV2FloorPlan(br))
					{
						if (errorString.length() == 0)
							errorString = "Problem reading floorplan";
						return false;
					}
					// The wall size check runs while the file is read, using the values the fields
					// hold at that moment.
					if (floorplanType == WALLFP)
						if (wallLength < 0 || wallHeight < 0)
							{
								errorString = "Invalid length/height";
								return false;
							}
					
					return true;
				}
				
				if (errorString.length() == 0)
					errorString = "Problem reading floorplan";
				return false;
			} catch (Exception err)
			{
				errorString = "Problem reading floorplan";
				return false;
			}
    }
	
	
	/**
	 * Version 1 has no type or sections: the line after the version gives the sign offset and
	 * every later line is a base row or a level separator.
	 */
	ArrayList readV1FloorPlan(BufferedReader br)
	{
		
		ArrayList fp = new ArrayList();
		base_floorplanHsh = new Hashtable();
		String s = "";
		int curDep = -1;
		floorplanType = STRUCTUREFP;
		try 
		{
			s = br.readLine();
			String[] tokens = s.split(" ");
			
			// The sign line must hold three integers separated by single spaces; anything else
			// throws, and the catch ends reading with nothing stored.
			fpSignX = Integer.parseInt(tokens[0]);
			fpSignY = Integer.parseInt(tokens[1]);
			fpSignZ = Integer.parseInt(tokens[2]);
			
			while (s != null)
			{
				s = br.readLine();
			
				if (s != null)
				{
					s = stripComments(s);
					// Separator lines count toward the width too. For rows "aabb" and "ccdd", then
					// "level 1", then "eeff", the keys are "0 0", "1 0" and "0 1", the height ends
					// at 1, the depth at 2 and the width at 3 from the separator's length.
					if (s.length() / 2 > base_fpMaxWid)
						base_fpMaxWid = s.length() / 2;
					curDep++;
					if (base_fpMaxHt < 0)
						base_fpMaxHt = 0;
					if (isLevelSeperator(s))
					{
						curDep = -1;
						base_fpMaxHt++;
					}
					if (curDep >= base_fpMaxDepth)
						base_fpMaxDepth = curDep + 1;
					if (!isLevelSeperator(s))
						base_floorplanHsh.put(Integer.toString(curDep) + " " + Integer.toString(base_fpMaxHt), s);							
					fp.add(s);
				}
			}
		} catch (Exception err)
		{
			
		}
		return fp;
	}
	
	
	/**
	 * The line after the version names the plan type, the next gives the sign offset, and then
	 * section keywords follow in any order until end of file. A section parser returns the keyword
	 * line that stopped it, kept in nextLine so the loop handles it without reading again; lines
	 * matching no keyword are ignored.
	 */
	boolean readV2FloorPlan(BufferedReader br)
	{
		
		{
			try
			{
				String s = stripComments(br.readLine());
				if (s.equalsIgnoreCase("structure"))
				{
					floorplanType = STRUCTUREFP;
					s = br.readLine();
					// A structure reads three offsets, a wall parses three but keeps two, and
					// bridge and path plans read two.
					String[] tokens = s.split(" ");
					fpSignX = Integer.parseInt(tokens[0]);
					fpSignY = Integer.parseInt(tokens[1]);
					fpSignZ = Integer.parseInt(tokens[2]);
				} else
				if (s.equalsIgnoreCase("wall"))
				{
					floorplanType = WALLFP;
					s = br.readLine();
					String[] tokens = s.split(" ");
					fpSignX = Integer.parseInt(tokens[0]);
					fpSignY = Integer.parseInt(tokens[1]);
					Integer.parseInt(tokens[2]);
				} else
				if (s.equalsIgnoreCase("bridge"))
				{
					floorplanType = BRIDGEFP;
					s = br.readLine();
					String[] tokens = s.split(" ");
					fpSignX = Integer.parseInt(tokens[0]);
					fpSignY = Integer.parseInt(tokens[1]);
				} else
				if (s.equalsIgnoreCase("gwoc"))
				{
					floorplanType = GWOCFP;
					s = br.readLine();
					String[] tokens = s.split(" ");
					fpSignX = Integer.parseInt(tokens[0]);
					fpSignY = Integer.parseInt(tokens[1]);
				} else 
				{
					errorString = "Unknown plan type";
					return false;
				}
				
			    String nextLine = null;

			    
			    
				while (true)
				{
					if (nextLine != null)
					{
						s = nextLine;
						nextLine = null;
					} else
					{
						s = stripComments(br.readLine());
					}
					if (s == null)
						break;
					// Lexicon lines read here may use @include, unlike those loaded through an
					// include.
					if (s.equalsIgnoreCase("glossary") || s.equalsIgnoreCase("lexicon"))
					{
						nextLine = parseGlossary(br,true);
						continue;
					}
					if (s.equalsIgnoreCase("defaultheight"))
					{
						nextLine = stripComments(br.readLine());
						defaultHeight = Integer.parseInt(nextLine);
						nextLine = null;
						continue;
					}
					if (s.equalsIgnoreCase("Adjust_to_land_height_interval"))
					{
						nextLine = stripComments(br.readLine());
						landHeightScanInterval = Integer.parseInt(nextLine);
						nextLine = null;
						continue;
					}
					if (s.equalsIgnoreCase("base"))
					{
						nextLine = parseBase(br);
						continue;
					}
					if (s.equalsIgnoreCase("middle"))
					{
						nextLine = parseMiddle(br);
						continue;
					}
					if (s.equalsIgnoreCase("top"))
					{
						nextLine = parseTop(br);
						continue;
					}
				}
			} catch (Exception err)
			{
				return false;
			}
		}
		
		return true;
	}
		
		/**
		 * Reads base rows until a section keyword, returned to the caller, or end of file,
		 * returned as null. Length based plans start with a dimension line whose second number is
		 * the Y offset; structures have none. The first level needs no separator line.
		 */
		String parseBase(BufferedReader br)
		{
			
			
			base_floorplan = new ArrayList();
			base_floorplanHsh = new Hashtable();
			int curDep = -1;
			String s = "";
			base_fpMaxHt = 0;
			try
			{
				if (floorplanType == WALLFP || floorplanType == GWOCFP || floorplanType == BRIDGEFP)
				{
					s = br.readLine(); // dims
					String[] tokens = s.split(" ");
					int dummy = Integer.parseInt(tokens[0]);
					baseYOffset = Integer.parseInt(tokens[1]);
					dummy = Integer.parseInt(tokens[2]);	
				}
				while(s != null)
				{
					s = stripComments(br.readLine());
					if (s == null)
						return null;
					if (isFPV2Division(s))
						return s;
					
					if (s.length() / 2 > base_fpMaxWid)
						base_fpMaxWid = s.length() / 2;
					curDep++;
					// Height becomes 1 at the first row and grows at each separator, so rows are
					// stored under height minus 1. Rows "aa" and "bb", then "level", then "cc"
					// give keys "0 0", "1 0" and "0 1", height 2 and depth 2.
					if (base_fpMaxHt == 0)
						base_fpMaxHt = 1;
					if (base_fpMaxDepth == 0)
						base_fpMaxDepth = 1;
					if (isLevelSeperator(s))
					{
						curDep = -1;
						base_fpMaxHt++;
					} else 
					{
						if (curDep >= base_fpMaxDepth)
							base_fpMaxDepth = curDep + 1;
					}
					base_floorplan.add(s);
					if (!isLevelSeperator(s))
						base_floorplanHsh.put(Integer.toString(curDep) + " " + Integer.toString(base_fpMaxHt - 1), s);
					
				}
			} catch (Exception e)
			{
			}
			return "";
		}
		
		
		/**
		 * Same row handling as parseBase, with its own maxima and hashtable; the dimension line is
		 * always required and its second number sets middleYOffset.
		 */
		String parseMiddle(BufferedReader br)
		{
			middle_floorplan = new ArrayList();
			middle_floorplanHsh = new Hashtable();
			int curDep = -1;
			String s = "";
			middle_fpMaxHt = 0;
			try
			{
				s = br.readLine(); // dims
				String[] tokens = s.split(" ");
				int dummy = Integer.parseInt(tokens[0]);
				middleYOffset = Integer.parseInt(tokens[1]);
				dummy = Integer.parseInt(tokens[2]);	
				while(s != null)
				{
					s = stripComments(br.readLine());
					if (s == null)
						return null;
					if (isFPV2Division(s))
						return s;

					if (s.length() / 2 > middle_fpMaxWid)
						middle_fpMaxWid = s.length() / 2;
					curDep++;
					if (middle_fpMaxHt == 0)
						middle_fpMaxHt = 1;
					if (middle_fpMaxDepth == 0)
						middle_fpMaxDepth = 1;
					if (isLevelSeperator(s))
					{
						curDep = -1;
						middle_fpMaxHt++;
					} else 
					{
						if (curDep >= middle_fpMaxDepth)
							middle_fpMaxDepth = curDep + 1;
					}
					middle_floorplan.add(s);
					if (!isLevelSeperator(s))
						middle_floorplanHsh.put(Integer.toString(curDep) + " " + Integer.toString(middle_fpMaxHt - 1), s);
					
				}
			} catch (Exception e)
			{
			}
			return "";
			
		}
		/**
		 * Same row handling as parseMiddle, filling the top section's fields and topYOffset.
		 */
		String parseTop(BufferedReader br)
		{
			top_floorplan = new ArrayList();
			top_floorplanHsh = new Hashtable();
			int curDep = -1;
			String s = "";
			top_fpMaxHt = 0;
			try
			{
				s = br.readLine(); // dims
				String[] tokens = s.split(" ");
				int dummy = Integer.parseInt(tokens[0]);
				topYOffset = Integer.parseInt(tokens[1]);
				dummy = Integer.parseInt(tokens[2]);	
				while(s != null)
				{
					s = stripComments(br.readLine());
					if (s == null)
						return null;
					if (isFPV2Division(s))
						return s;

					if (s.length() / 2 > top_fpMaxWid)
						top_fpMaxWid = s.length() / 2;
					curDep++;
					if (top_fpMaxHt == 0)
						top_fpMaxHt = 1;
					if (top_fpMaxDepth == 0)
						top_fpMaxDepth = 1;
					if (isLevelSeperator(s))
					{
						curDep = -1;
						top_fpMaxHt++;
					} else 
					{
						if (curDep >= top_fpMaxDepth)
							top_fpMaxDepth = curDep + 1;
					}
					top_floorplan.add(s);
					if (!isLevelSeperator(s))
						top_floorplanHsh.put(Integer.toString(curDep) + " " + Integer.toString(top_fpMaxHt - 1), s);
					
				}
			} catch (Exception e)
			{
			}
			return "";
			
		}
		
		/**
		 * Reads one lexicon file from floorplanFolder with includes turned off, so includes never
		 * nest; any failure just leaves the lexicon as it was.
		 */
		static void parseGlossary(String fname)
		{
			FileReader fr;
			
			try 
			{
				fr = new FileReader(floorplanFolder  + fname);
				parseGlossary(new BufferedReader(fr), false);
				fr.close();
			} catch (Exception err)
			{
				// just dont add lexicon from this file
			}
		}
		
		// when canPerformInclude is true, @include lines load the named lexicon file
		static String parseGlossary(BufferedReader br, boolean canPerformInclude)
		{
			
			// Each line is read inside its own try, so a bad entry prints its message and reading
			// goes on; the loop ends only at a section keyword, returned, or at end of file,
			// returned as null.
			while (true)
			{
			try
			{
				String s = "";
				s = stripComments(br.readLine());
			
				if (s == null)
					return null;
				if (isFPV2Division(s))
					return s;

				
				String fpEntry = "";
				String fpSymbol = "";
				String blockDescriptor = "";
				String metaDescriptor = "";
				String metaMethodStr = "";
				// The rest of the line after "@include", trimmed, is the file name.
				if (s.startsWith("@include"))
				{
					String inf = s.substring(8).trim();
					if (canPerformInclude)
						parseGlossary(inf);
					continue;
				}
				if (s.length() > 4)
				{
					// The '=' is searched from the third character, so the symbol itself may start
					// with '='. For "xx=12,3,1" the symbol is "xx", the block 12, the metadata 3
					// and the method 1; metadata and method default to 0. Lines of 4 characters or
					// fewer are ignored.
					if (s.substring(2).indexOf("=") >= 0)
					{					
						int ep = s.substring(2).indexOf("=") + 2;						
						fpEntry = s.substring(0,  ep);
						fpSymbol = fpEntry;

						s = s.substring(ep+1);
						String[] tokens = s.split(",");
						if (tokens.length >= 1) {blockDescriptor = tokens[0].trim(); }
						if (tokens.length >= 2) {metaDescriptor = tokens[1].trim(); }
						if (tokens.length >= 3) {metaMethodStr = tokens[2].trim(); }
						// A non-numeric block is looked up by name; if that also fails a warning
						// is logged and the line adds no entry.
						int bid = myParse(blockDescriptor, -1);
						if (bid < 0)
							{
								bid = getBlockIDFromName(blockDescriptor);
								if (bid < 0)
								{
									ModLoader.getLogger().warning("Unable to locate lexicon descriptor " + (blockDescriptor));
								}
							}
						int meta = myParse(metaDescriptor,0);
						int metamethod = myParse(metaMethodStr, 0);
							
						if (bid >= 0)	
							lexicon.add(new LexiconEntry(fpSymbol, bid, meta, metamethod));
					}
				}
			} catch (Exception err)
			{
				System.out.println(err.getMessage());
			}
		 }
		}
		
		
		/**
		 * Returns def for null, empty or non-numeric text.
		 */
		static int myParse(String s, int def)
		{
			try
			{
				int i = Integer.parseInt(s);
				return i;
			} catch (Exception e)
			{
				return def;
			}
		}
		
		/**
		 * Matches case-insensitively on a substring of the text each pb.m entry's s() gives, in
		 * index order, so a short name returns the earliest entry that contains it; -1 when none
		 * does.
		 */
		static int getBlockIDFromName(String s)
		{
			s = s.toLowerCase();
			for (int i = 0; i < pb.m.length; i++)
			{
				pb b = pb.m[i];
				if (b != null && b.s() != null)
				{
					String s2 = b.s().toLowerCase();
					if (s2 != null)
						if (s2.contains(s))
					{
						return b.bO;
					}
				}
			}
			
			return -1;
		}
		
		/**
		 * Only these four words end a base, middle, top or lexicon section; any other keyword met
		 * inside a section is read as a row or an entry.
		 */
		private static boolean isFPV2Division(String s)
		{
			if (s == null)
				return false;
			s = stripComments(s);
			return (s.equalsIgnoreCase("glossary") || s.equalsIgnoreCase("top") || s.equalsIgnoreCase("middle") || s.equalsIgnoreCase("base")); 		
		}
		
		/**
		 * Any line starting with "level", in any case, counts; the number after it is never read,
		 * since levels are counted in order.
		 */
		private static boolean isLevelSeperator(String s)
		{
			return s.toLowerCase().startsWith("level");
		}
		
		/**
		 * Cuts at the first apostrophe or "//"; whitespace is not trimmed, so "aabb ' note"
		 * becomes "aabb " with its trailing space kept as part of the row.
		 */
		private static String stripComments(String s)
		{
			if (s == null)
				return null;
			if (s != null)
				if (s.contains("'"))
					s = s.substring(0, s.indexOf("'"));
			if (s != null)
				if (s.contains("//"))
					s = s.substring(0, s.indexOf("//"));
			return s;
		}
		
		
	
		/**
		 * Turns an offset across the width and a step along the length into an X offset: rotation
		 * 2 gives x, 1 gives z, 0 gives -x and 3 gives -z.
		 */
		int computeX(int x, int z, int dir)
		{
			int answer = x;
			if (dir == 2)
				answer = x;
			else if (dir == 1)
				answer  = z;
			else if (dir == 0)
				answer = -x;
			else if (dir == 3)
				answer = -z;
			return answer;
		}
		
		/**
		 * Picks its case by the fpRotation field rather than dir: 2 gives z, 1 gives -x, 0 gives
		 * -z and 3 gives x. With rotation 1, a width offset of 2 and step 5, computeX gives 5 and
		 * this gives -2.
		 */
		int computeZ(int x, int z, int dir)
		{
			int answer = z;
			if (fpRotation == 2)
				answer = z;
			else if (fpRotation == 1)
				answer  = -x;
			else if (fpRotation == 0)
				answer = -z;
			else if (fpRotation == 3)
				answer = x;
			return answer;
		}
		
		/**
		 * When pb.m has an entry for the id with a non-null cd, cd.a() decides; otherwise any
		 * nonzero id outside the listed ones counts as a wall base.
		 */
		boolean isWallBase(int x, int y, int z)
		{
			int bid = world.a(x, y, z);
			pb b = pb.m[bid];
			if ( b != null && b.cd!= null)
				return b.cd.a();
			return bid != pb.A.bO && bid != pb.B.bO && bid != pb.aS.bO && bid != pb.C.bO && bid != pb.D.bO && bid != pb.aq.bO && bid != pb.az.bO && bid != pb.X.bO && bid != 0;
		}
		
		/**
		 * The result is the first height above the ground at x,z. From inside the ground it climbs
		 * out, and from above it drops until it meets ground (or the bottom of the world) and
		 * returns the height above.
		 */
		int getWallBaseY(int x, int y, int z)
		{		
			// From above it drops until it meets a base or passes 0, then steps back up one.
			// Starting at 70 over a base at 64 gives 65, and with no base at all the result is 0.
			if (!isWallBase(x,y,z))
			{
				while ((!isWallBase(x,y,z)) && y >= 0)
				{
					y--;
				}
				y++;
			}
			else
			{
			
				while ((isWallBase(x,y,z)))
				{
					y++;
				}
					
			}
			return y;
		}
	
		/**
		 * Builds entries step by step along the wall, l from 1 to wallLength. Ground is re-found
		 * on the centre line every interval steps, starting from the last height found, so the
		 * wall follows the terrain in steps. Each cell of each height is then drawn from the top,
		 * base or middle section.
		 */
		void createConstructionDetail_wall()
		{
			int l;  // length
			int h;  // height
			int w;  // width
			int x, z;
			int startingY = signY;
			
			// the ground height is rescanned every newHeightCalcInterval blocks along the wall
			int newHeightCalcInterval = base_fpMaxDepth;
			if (middle_fpMaxDepth > newHeightCalcInterval)
				newHeightCalcInterval = middle_fpMaxDepth;
			if (top_fpMaxDepth > newHeightCalcInterval)
				newHeightCalcInterval = top_fpMaxDepth;
			if (landHeightScanInterval != -1)
				if (landHeightScanInterval > 0)
					newHeightCalcInterval = landHeightScanInterval;
			for (l=1; l <= wallLength; l++)
			{

				
				// With an interval of 4 the ground is rescanned at steps 1, 5, 9 and so on.
				if (((l-1) % newHeightCalcInterval) == 0)
				{
					x = signX + computeX(0, l, fpRotation);
					z = signZ + computeZ(0, l, fpRotation);
					startingY = getWallBaseY(x, startingY, z);
				}
				
				
				// Heights run from -baseYOffset up to wallHeight+topYOffset-1. With height 6, no
				// offsets, a base of 1 level and a top of 2, height 0 comes from base, 1 to 3 from
				// middle at levels 0, 1 and 2, and 4 and 5 from top at levels 0 and 1.
				for (h = -baseYOffset; h < wallHeight + topYOffset; h++)
				{
					
						// Only cells whose symbol is two spaces are skipped; an empty symbol from
						// a short row is still stored, with block id -1, and placeBlock later
						// passes over it.
						if ((topYOffset + wallHeight - h) <= top_fpMaxHt)
						{							
							for (w = 0; w < top_fpMaxWid; w++)
							{
								fpX = w;
								fpY = top_fpMaxHt - (topYOffset + wallHeight - h);
								fpZ = (l-1) % (base_fpMaxDepth);
								fpSymbol = getTopFPxyzSymbol(fpX,fpY,fpZ);
								
								if (!fpSymbol.equals(Floorplan.dontCare))
								{
									newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
									newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
									newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
									destX = signX + computeX(w-fpSignX, l, fpRotation);
									destZ = signZ + computeZ(w-fpSignX, l, fpRotation);
									destY = startingY + h;
									constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
								}
									
							
							}
						}

					else
						if (h < base_fpMaxHt - baseYOffset)
						{
							for (w = 0; w < base_fpMaxWid; w++)
							{
								fpX = w;
								fpY = h + baseYOffset;
								fpZ = (l-1) % base_fpMaxDepth;
								fpSymbol = getBaseFPxyzSymbol(fpX,fpY,fpZ);
								if (!fpSymbol.equals(Floorplan.dontCare))
								{
									newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
									newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
									newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
									destX = signX + computeX(w-fpSignX, l, fpRotation);
									destZ = signZ + computeZ(w-fpSignX, l, fpRotation);
									destY = startingY + h;
									constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
								}
							}
						} else
						{
							// Middle depth is passed unwrapped and getMiddleFPxyzSymbol wraps it,
							// so the middle pattern repeats along the whole length.
							for (w = 0; w < middle_fpMaxWid; w++)
							{
								fpX = w;
								fpY = h-base_fpMaxHt + baseYOffset;
								fpZ = l-1;
								fpSymbol = getMiddleFPxyzSymbol(fpX,fpY,fpZ);
								if (!fpSymbol.equals(Floorplan.dontCare))
								{
									newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
									newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
									newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
									destX = signX + computeX(w-fpSignX, l, fpRotation);
									destZ = signZ + computeZ(w-fpSignX, l, fpRotation);
									destY = startingY + h;
									constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
								}
									
							}
						}
					}   // h
				}    // l
				// Loads the first entry so the shared fields are valid as soon as building ends.
				cdIdx = -1;
				next();
			}
	
		
		/**
		 * Like the wall, but the top stays level at signY plus wallHeight while the ground follows
		 * the terrain, so the number of rows at each step grows as the ground falls.
		 */
		void createConstructionDetail_bridge()
		{
			int l;  // length
			int h;  // height
			int w;  // width
			int x, z;
			int startingY = signY;
			int topY = signY + wallHeight;
			
			
			// the ground height is rescanned every newHeightCalcInterval blocks along the bridge
			int newHeightCalcInterval = base_fpMaxDepth;
			if (middle_fpMaxDepth > newHeightCalcInterval)
				newHeightCalcInterval = middle_fpMaxDepth;
			if (top_fpMaxDepth > newHeightCalcInterval)
				newHeightCalcInterval = top_fpMaxDepth;
			if (landHeightScanInterval != -1)
				if (landHeightScanInterval > 0)
					newHeightCalcInterval = landHeightScanInterval;
			for (l=1; l <= wallLength; l++)
			{

				
				if (((l-1) % newHeightCalcInterval) == 0)
				{
					x = signX + computeX(0, l, fpRotation);
					z = signZ + computeZ(0, l, fpRotation);
					startingY = getWallBaseY(x, startingY, z);
				}
				
				
				// With signY 64 and height 5 the top is 69; over ground found at 62 with no
				// offsets, heights 0 to 6 give 7 rows.
				for (h = -baseYOffset; h < topY - startingY + topYOffset; h++)
				{
					
						if (topY - startingY - h + topYOffset <= top_fpMaxHt)
						{							
							for (w = 0; w < top_fpMaxWid; w++)
							{
								fpX = w;
								fpY = top_fpMaxHt - (topY + topYOffset - (h + startingY));
								fpZ = (l-1) % top_fpMaxDepth;
								fpSymbol = getTopFPxyzSymbol(fpX,fpY,fpZ);
								
								if (!fpSymbol.equals(Floorplan.dontCare))
								{
									newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
									newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
									newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
									destX = signX + computeX(w-fpSignX, l, fpRotation);
									destZ = signZ + computeZ(w-fpSignX, l, fpRotation);
									destY = startingY + h;
									constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
								}
									
							
							}
						}

					else
						if (h < base_fpMaxHt - baseYOffset)
						{
							for (w = 0; w < base_fpMaxWid; w++)
							{
								fpX = w;
								fpY = h + baseYOffset;
								fpZ = (l-1) % base_fpMaxDepth;
								fpSymbol = getBaseFPxyzSymbol(fpX,fpY,fpZ);
								if (!fpSymbol.equals(Floorplan.dontCare))
								{
									newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
									newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
									newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
									destX = signX + computeX(w-fpSignX, l, fpRotation);
									destZ = signZ + computeZ(w-fpSignX, l, fpRotation);
									destY = startingY + h;
									constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
								}
							}
						} else
						{
							for (w = 0; w < middle_fpMaxWid; w++)
							{
								fpX = w;
								fpY = h - base_fpMaxHt + baseYOffset;
								fpZ = l-1;
								fpSymbol = getMiddleFPxyzSymbol(fpX,fpY,fpZ);
								if (!fpSymbol.equals(Floorplan.dontCare))
								{
									newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
									newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
									newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
									destX = signX + computeX(w-fpSignX, l, fpRotation);
									destZ = signZ + computeZ(w-fpSignX, l, fpRotation);
									destY = startingY + h;
									constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
								}
									
							}
						}
					}   // h
				}    // l
				cdIdx = -1;
				next();
			}
	
		
		/**
		 * Like the bridge, but each rescan moves the top by at most one block toward wallHeight
		 * above the ground found, giving a gradual slope.
		 */
		void createConstructionDetail_gwoc()
		{
			int l;  // length
			int h;  // height
			int w;  // width
			int x, z;
			int startingY = signY;
			int topY = signY + wallHeight;
			
			
			// the ground height is rescanned every newHeightCalcInterval blocks along the path
			int newHeightCalcInterval = base_fpMaxDepth;
			if (middle_fpMaxDepth > newHeightCalcInterval)
				newHeightCalcInterval = middle_fpMaxDepth;
			if (top_fpMaxDepth > newHeightCalcInterval)
				newHeightCalcInterval = top_fpMaxDepth;
			if (landHeightScanInterval != -1)
				if (landHeightScanInterval > 0)
					newHeightCalcInterval = landHeightScanInterval;
			for (l=1; l <= wallLength; l++)
			{

				
				if (((l-1) % newHeightCalcInterval) == 0)
				{
					x = signX + computeX(0, l, fpRotation);
					z = signZ + computeZ(0, l, fpRotation);
					startingY = getWallBaseY(x, startingY, z);
					// move the top one block towards the desired height above ground
					if (topY - startingY > wallHeight)
						topY -=1;
					else if (topY - startingY < wallHeight)
						topY +=1;
				}
				
				
				// With height 4, top at 68 and ground found at 66, the gap of 2 is below 4, so the
				// top rises to 69 and heights 0 to 2 are generated.
				for (h = -baseYOffset; h < topY + topYOffset - startingY; h++)
				{
					
						if (topY + topYOffset - startingY - h <= top_fpMaxHt)
						{							
							for (w = 0; w < top_fpMaxWid; w++)
							{
								fpX = w;
								fpY = top_fpMaxHt - (topY + topYOffset - (h + startingY));
								fpZ = (l-1) % top_fpMaxDepth;
								fpSymbol = getTopFPxyzSymbol(fpX,fpY,fpZ);
								
								if (!fpSymbol.equals(Floorplan.dontCare))
								{
									newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
									newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
									newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
									destX = signX + computeX(w-fpSignX, l, fpRotation);
									destZ = signZ + computeZ(w-fpSignX, l, fpRotation);
									destY = startingY + h;
									constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
								}
									
							
							}
						}

					else
						if (h < base_fpMaxHt - baseYOffset)
						{
							for (w = 0; w < base_fpMaxWid; w++)
							{
								fpX = w;
								fpY = h + baseYOffset;
								fpZ = (l-1) % base_fpMaxDepth;
								fpSymbol = getBaseFPxyzSymbol(fpX,fpY,fpZ);
								if (!fpSymbol.equals(Floorplan.dontCare))
								{
									newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
									newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
									newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
									destX = signX + computeX(w-fpSignX, l, fpRotation);
									destZ = signZ + computeZ(w-fpSignX, l, fpRotation);
									destY = startingY + h;
									constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
								}
							}
						} else
						{
							for (w = 0; w < middle_fpMaxWid; w++)
							{
								fpX = w;
								fpY = h - base_fpMaxHt + baseYOffset;
								fpZ = l-1;
								System.out.println("floorplan coords " + fpX + " " + fpY + " " + fpZ);
								fpSymbol = getMiddleFPxyzSymbol(fpX,fpY,fpZ);
								if (!fpSymbol.equals(Floorplan.dontCare))
								{
									newBlockID = lexicon_getBlockIDFromSymbol(fpSymbol, fpRotation);
									newMeta = lexicon_getMetaDataFromSymbol(fpSymbol, fpRotation);
									newMethod = lexicon_getMethodDataFromSymbol(fpSymbol, fpRotation);
									destX = signX + computeX(w-fpSignX, l, fpRotation);
									destZ = signZ + computeZ(w-fpSignX, l, fpRotation);
									destY = startingY + h;
									constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
								}
									
							}
						}
					}   // h
				}    // l
				cdIdx = -1;
				next();
			}
	
	
		/**
		 * Replaces any earlier list; structures are built through CDnext, every other type through
		 * its length based generator.
		 */
		private void createConstructionDetail()
		{
			constructionDetails = new ArrayList();
			if (floorplanType== STRUCTUREFP)
			{
				fpX = -2;
				fpY = 0;
				traversalDepth = base_fpMaxDepth-1;
				fpIdx = 0;
				// Each CDnext call has already computed the world position and lexicon values that
				// this entry stores.
				while (CDnext())
				{
					constructionDetails.add(new constructionDetail(fpSymbol, newBlockID, newMeta, newMethod, destX, destY, destZ));
				}
				// The cursor fields are reset once the list is complete; later stepping reads only
				// the list through cdIdx.
				fpX = -2;
				fpY = 0;
				traversalDepth = base_fpMaxDepth;
				fpIdx = 0;
				cdIdx = -1;
				next();
			} else
				if (floorplanType== WALLFP)
				{
					createConstructionDetail_wall();
				} else
					if (floorplanType== BRIDGEFP)
					{
						createConstructionDetail_bridge();
					} else
						if (floorplanType== GWOCFP)
						{
							createConstructionDetail_gwoc();
						} 
					
				
		}
	
	/**
	 * Empty unless reading the floorplan failed, in which case it holds the reason set by the
	 * reading methods.
	 */
	public String errorMessage()
	{
		return errorString;
	}
	
}
