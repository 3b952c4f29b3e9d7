/*
 * Holds a block's texture indices, either one base index (simple mode) or a table indexed by side
 * and metadata. The first setTexture call fills the table with the base index and leaves simple
 * mode; every setTexture overload parses side names ("all", "sides", "ends" or names containing a
 * side) and metadata text ("all" or a range from Xie.parseMetaRange) down to the per-cell setter.
 * Lookups clamp out-of-range sides and metadata instead of failing, and static helpers convert
 * side names to constants and back.
 */
package mod.xie;

/**
 * A texture-holding class.
 * If simple is true, all textures are referenced by "base" instead, so that
 * we don't have to create a huge 2d array for every block unless necessary.
 */
public class XieTex
{
	/**
	 * Base index used by the no-argument constructor.
	 */
	public static final int failTex = 31;
	
	/**
	 * Null while simple; once filled it is S by M, indexed [side][meta].
	 */
	protected int[][] tex;
	
	/**
	 * S is 6, one row per side index BOT..SOUTH (0 to 5); M is 16 metadata values.
	 */
	protected int S = 6;
	protected int M = 16;
	
	protected int base;
	
	protected boolean simple;
	
	private String texFile;
	
	/**
	 * Aliases share indices (LEFT is EAST, FRONT is NORTH); the negative values below select
	 * groups of sides and are never table indexes.
	 */
	public static final int BOT = 0;
	public static final int TOP = 1;
	public static final int EAST = 2;
	public static final int LEFT = 2;
	public static final int WEST = 3;
	public static final int RIGHT = 3;
	public static final int NORTH = 4;
	public static final int FRONT = 4;
	public static final int SOUTH = 5;
	public static final int BACK = 5;
	
	public static final int ALL = -1;
	public static final int SIDES = -2;
	public static final int ENDS = -3;
	public static final int FAIL = -4;
	
	public XieTex()
	{
		this(failTex);
	}
	
	public XieTex(int baseTex)
	{
		base = baseTex;
		simple = true;
	}
	
	public XieTex(int baseTex, boolean simpleTexture)
	{
		base = baseTex;
		simple = simpleTexture;
		if (!simple)
			fillTex(baseTex);
	}
	
	protected void fillTex(int baseTex)
	{
		if (tex == null)
			tex = new int[S][M];
		for (int i = 0; i < S; ++i) {
			for (int j = 0; j < M; ++j) {
				tex[i][j] = baseTex;
			}
		}
		simple = false;
	}
	
	public int getTexFromSide(int side)
	{
		return getTexFromSideAndMeta(side, 0);
	}
	
	/**
	 * Out-of-range inputs are clamped: SIDES reads EAST, other negatives such as ALL or ENDS read
	 * BOT, side 9 reads SOUTH, and meta 20 reads 15.
	 */
	public int getTexFromSideAndMeta(int side, int meta)
	{
		if (simple)
			return base;
		
		if (side == SIDES)
			side = EAST;
		if (side < BOT)
			side = BOT;
		if (meta < 0)
			meta = 0;
		
		if (side >= S)
			side = S - 1;
		if (meta >= M)
			meta = M - 1;
		
		return tex[side][meta];
	}
	
	/**
	 * "all", "sides" and "ends" must match exactly; otherwise any side name found as a substring
	 * is set, so "top,north" sets two sides and "bottom" matches "bot". Returns true if any side
	 * succeeded.
	 */
	public boolean setTexture(int texID, String sides, String metas)
	{
		if (simple) {
			fillTex(base);
			simple = false;
		}
		
		sides = sides.toLowerCase();
		if (sides.equals("all")) {
			return setTexture(texID, new int[]{TOP, BOT, EAST, WEST, NORTH, SOUTH}, metas);
		} else if (sides.equals("sides")) {
			return setTexture(texID, new int[]{EAST, WEST, NORTH, SOUTH}, metas);
		} else if (sides.equals("ends")) {
			return setTexture(texID, new int[]{TOP, BOT}, metas);
		}
		
		boolean r = false;
		if (sides.contains("top"))
			r |= setTexture(texID, TOP, metas);
		if (sides.contains("bot"))
			r |= setTexture(texID, BOT, metas);
		if (sides.contains("north"))
			r |= setTexture(texID, NORTH, metas);
		if (sides.contains("south"))
			r |= setTexture(texID, SOUTH, metas);
		if (sides.contains("east"))
			r |= setTexture(texID, EAST, metas);
		if (sides.contains("west"))
			r |= setTexture(texID, WEST, metas);
		return r;
	}
	
	public boolean setTexture(int texID, int[] sides, String metas)
	{
		boolean r = false;
		for (int i = 0; i < sides.length; ++i)
			r |= setTexture(texID, sides[i], metas);
		
		return r;
	}
	
	/**
	 * Per-cell results are not checked; this always returns true.
	 */
	public boolean setTexture(int texID, int[] sides, int[] metas)
	{
		for (int i = 0; i < sides.length; ++i)
			for (int j = 0; j < metas.length; ++j)
				setTexture(texID, sides[i], metas[j]);
		
		return true;
	}
	
	/**
	 * "all" covers all 16 values; unparsable text returns false. The range is clamped to 0..M, and
	 * once a cell fails, the && short-circuit stops further cells from being written.
	 */
	public boolean setTexture(int texID, int side, String metas)
	{
		metas = metas.toLowerCase();
		if (metas.equals("all")) {
			return setTexture(texID, side);
		}
		
		int metaRange[] = Xie.parseMetaRange(metas);
		if (metaRange == null)
			return false;
		
		boolean flag = true;
		int x = validate(metaRange[0], M);
		int y = validate(metaRange[1], M);
		for (int i = x; i <= y; ++ i) {
			flag = flag && setTexture(texID, side, i);
		}
		
		return flag;
	}
	
	public boolean setTexture(int texID, int side)
	{
		boolean flag = true;
		for (int i = 0; i < M; ++i)
			flag = flag && setTexture(texID, side, i);
		
		return flag;
	}
	
	/**
	 * Group selectors recurse over their sides, e.g. SIDES sets indices 2 to 5; any other negative
	 * or too-large side, or meta outside 0..15, returns false.
	 */
	public boolean setTexture(int texID, int side, int meta)
	{
		if (tex == null)
			fillTex(base);
		
		if (meta < 0 || meta >= M)
			return false;
		
		if (side == SIDES) {
			for (int i = EAST; i <= SOUTH; ++i) {
				setTexture(texID, i, meta);
			}
		} else if (side == ALL) {
			for (int i = 0; i < S; ++i) {
				setTexture(texID, i, meta);
			}
		} else if (side == ENDS) {
			setTexture(texID, TOP, meta);
			setTexture(texID, BOT, meta);
		} else if (side >= 0 && side < S) {
			tex[side][meta] = texID;
		} else
			return false;
		
		return true;
	}
	
	/**
	 * Clamps num into 0..max inclusive.
	 */
	private int validate(int num, int max)
	{
		if (num < 0)
			return 0;
		if (num > max)
			return max;
		return num;
	}
	
	/**
	 * True for the ENDS selector and for TOP or BOT.
	 */
	public static boolean isEnd(int side)
	{
		return (side == ENDS || side == BOT || side == TOP);
	}
	
	/**
	 * True for the SIDES selector and for indices 2 to 5.
	 */
	public static boolean isSide(int side)
	{
		return (side == SIDES || (side >= EAST && side <= SOUTH));
	}
	
	/**
	 * Case-insensitive exact match; alias names return their shared index and unknown text returns
	 * FAIL.
	 */
	public static int getSide(String s)
	{
		if (s.toLowerCase().equals("top"))
			return TOP;
		if (s.toLowerCase().equals("bottom"))
			return BOT;
		if (s.toLowerCase().equals("north"))
			return NORTH;
		if (s.toLowerCase().equals("south"))
			return SOUTH;
		if (s.toLowerCase().equals("east"))
			return EAST;
		if (s.toLowerCase().equals("west"))
			return WEST;
		if (s.toLowerCase().equals("all"))
			return ALL;
		if (s.toLowerCase().equals("sides"))
			return SIDES;
		if (s.toLowerCase().equals("ends"))
			return ENDS;
		
		if (s.toLowerCase().equals("front"))
			return FRONT;
		if (s.toLowerCase().equals("back"))
			return BACK;
		if (s.toLowerCase().equals("left"))
			return LEFT;
		if (s.toLowerCase().equals("right"))
			return RIGHT;
		return FAIL;
	}
	
	/**
	 * Alias values share a case with their compass side, so FRONT prints as "north".
	 */
	public static String getSideStr(int s)
	{
		switch(s) {
		case TOP: return "top";
		case BOT: return "bottom";
		case EAST: return "east";
		case WEST: return "west";
		case NORTH: return "north";
		case SOUTH: return "south";
		
		case ALL: return "all";
		case SIDES: return "sides";
		case ENDS: return "ends";
		
		case FAIL: return "fail";
		default: return "unknown";
		}
	}
	
	/**
	 * Simple mode prints "(base)"; otherwise one line of 16 indices per side.
	 */
	@Override
	public String toString()
	{
		if (simple) {
			return "(" + base + ")";
		}
		if (tex == null)
			return "[null]";
		String rtn = "[";
		for (int i = 0; i < S; ++i) {
			for (int j = 0; j < M; ++j) {
				rtn += tex[i][j] + " ";
			}
			rtn += "\n";
		}
		rtn += "]";
		return rtn;
	}

	public String getTexFile() {
		if (texFile == null)
			return null;
		return texFile;
	}

	public void setTexFile(String text) {
		texFile = text;
	}

	/**
	 * Gives the metadata-0 texture; group names and unknown names (negative values) yield -1.
	 */
	public int getTexFromAlias(String alias)
	{
		if (simple)
			return base;
		int side = getSide(alias);
		if (side < 0)
			return -1;
		if (tex[side] == null)
			return -1;
		return tex[side][0];
	}
}
