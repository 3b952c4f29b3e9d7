/*
 * Turns text from configuration strings into registry entries, ids, metadata ranges, materials,
 * potion effects and item stacks, and adds world, sound, texture and registration helpers. Name
 * lookups follow one order: all-digit text indexes pb.m or yr.e directly, then aliasMap is
 * checked, then translationMap, and last a scan that compares each entry's name with and without a
 * "tile." or "item." prefix. The two maps, the fuel and bonemeal handlers and the mod instance are
 * shared static state. setMod must run before isServer, getUniqueSpriteIndex, validateImageFile or
 * addBlockDestroyEffects, because those delegate to the stored instance. The comma-list parsers
 * split their input and call the single-value parsers; some skip entries they cannot resolve, and
 * others return null for the whole list.
 */
package mod.xie;

import forge.MinecraftForge;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mod.xie.blocks.IXieBlock;
import mod.xie.blocks.XieBlockPlant;
import mod.xie.items.XieItemBucket;
import mod.xie.items.XieItemInterface;
import mod.xie.parser.DungeonLootHelper;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.ModTextureStatic;
import unnamed.aad;
import unnamed.ItemStack;
import unnamed.aan;
import unnamed.aar;
import unnamed.aaw;
import unnamed.acn;
import unnamed.ame;
import unnamed.da;
import unnamed.fq;
import unnamed.pb;
import unnamed.pp;
import unnamed.uf;
import unnamed.wu;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class Xie {
	
	/**
	 * Maps a name to a List of ItemWrapper. aliasSearch uses only the first element, matches keys
	 * exactly (case and spaces count), and treats a missing or empty list as no match.
	 */
	public static Map aliasMap = new HashMap();
	/**
	 * Maps a name to a single ItemWrapper. translationLookup lower-cases the query, so only
	 * lower-case keys can ever match.
	 */
	public static Map translationMap = new HashMap();
	
	protected static XieBonemealHandler bonemealHandler = new XieBonemealHandler();
	protected static XieFuelHandler fuelHandler = new XieFuelHandler();
	
	public static int idShift = 256;
	
	/**
	 * Returns a new array one longer than the input with i in the last slot, e.g. {3,5} plus 7
	 * gives {3,5,7}. The input array is not changed, so callers must keep the returned one.
	 */
	public static int[] arrayAppend( int[] array, int i ) {
        int l = array.length;
        int[] ai1 = array;
        array = new int[array.length + 1];
        for ( int i1 = 0; i1 < ai1.length; i1++ ) {
            array[i1] = ai1[i1];
        }

        array[l] = i;
        return array;
    }
	
	
	/**
	 * "air" returns 0 before any lookup. An unresolved name gives -1; otherwise the result is the
	 * resolved entry's bO.
	 */
	public static int parseBlockID( String name ) {
		if ( name.equals( "air" ) ) return 0;
		pb block = parseBlock( name );
		if ( block == null ) return -1;
		return block.bO;
	}
	
	public static pb parseBlock( String name ) {
		// Trimming lets padded parts of comma lists resolve. Digit-only text never reaches the
		// alias or translation maps; an index past pb.m or an empty slot gives null.
		name = name.trim();
		
		if ( isNumbers( name ) ) {
			int meow = Integer.parseInt( name );
			
			if ( meow < pb.m.length && pb.m[meow] != null ) return pb.m[meow];
			return null;
		}
		
		ItemWrapper iw = aliasSearch( name );
		// An alias or translation hit whose wrapper yields no pb falls through to the next stage
		// instead of ending the search.
		if ( iw != null ) {
			pb block = iw.getBlock();
			if ( block != null ) return block;
		}
		
		iw = translationLookup( name );
		if ( iw != null ) {
			pb block = iw.getBlock();
			if ( block != null ) return block;
		}
		
		// Each named entry is tried first by exact name, then with its prefix stripped, so an
		// entry named "tile.stone" matches "stone".
		for ( int i = 0; i < pb.m.length; i++ ) {
			if ( pb.m[i] == null ) continue;
			if ( pb.m[i].s() == null ) continue;
			if ( pb.m[i].s().equals( name ) ) return pb.m[i];
			String test = cleanName( pb.m[i].s() );
			if ( test.equals( name ) ) return pb.m[i];
		} 
		
		return null;
	}
	
	/**
	 * Returns {id, meta} when a meta was given and {id} otherwise, so callers tell the cases apart
	 * by array length.
	 */
	public static int[] parseBlockAndMeta( String name ) {
		BlockID blockID = parseBlockAndMetadata( name );
		if ( blockID.hasMeta() ) return new int[] {blockID.blockID, blockID.metadata};
		else return new int[] {blockID.blockID};
	}
	
	/**
	 * "stone:3" gives name "stone" and meta 3. Meta is clamped to 0..15, so "stone:20" gives 15.
	 * Without a colon, meta stays -1. Non-digit text after the colon throws NumberFormatException.
	 */
	public static BlockID parseBlockAndMetadata( String name ) {
		int meta = -1;
		if ( name.contains( ":" ) ) {
			String[] split = name.split( ":" );
			name = split[0];
			if ( split.length > 1 ) {
				meta = Integer.parseInt( split[1] );
				meta = validateMeta( meta );
			}
		}
		
		int blockID = parseBlockID( name );
		
		return new BlockID( blockID, meta );
	}
		
	/**
	 * Each comma part goes through parseItemStack. Unresolved parts are skipped, so the list can
	 * be shorter than the input or empty.
	 */
	public static List parseItemStacks( String text ) {
		List list = new LinkedList();
		
		String[] item = text.split( "," );
		for ( String s : item ) {
			aan stack = parseItemStack( s );
			if ( stack != null ) list.add( stack );
		}
		
		return list;
	}
	
	/**
	 * All or nothing: null input, or any part that cannot be resolved, makes the whole result
	 * null.
	 */
	public static List parseItemWrappers( String text ) {
		if ( text == null ) return null;
		List list = new LinkedList();
		String[] strings = text.split( "," );
		
		for ( String s : strings ) {
			ItemWrapper item = parseItemWrapper( s );
			if ( item != null ) list.add( item );
			else return null;
		}
		
		return list;
	}
	
	/**
	 * With three parts the format is name:count:meta, so "wool:3:14" gives count 3 and meta 14.
	 * With two parts the second value is the meta: "wool:14" gives count 1 and meta 14. Alias and
	 * translation hits are returned as stored, ignoring the parsed count and meta.
	 */
	public static ItemWrapper parseItemWrapper( String text ) {
		int meta = -1;
		int count = 1;
		if ( text.contains( ":" ) ) {
			String[] s = text.split( ":" );
			
			if ( s.length > 0 ) text = s[0];
			if ( s.length > 1 ) count = Integer.parseInt( s[1] );
			if ( s.length > 2 ) meta = Integer.parseInt( s[2] );
			else {
				meta = count;
				count = 1;
			}
		}
		
		ItemWrapper iw = aliasSearch( text );
		if ( iw != null ) return iw;
		
		iw = translationLookup( text );
		if ( iw != null ) return iw;
		
		// Otherwise the name is resolved to an id, with pb entries taking precedence over yr
		// entries.
		int id = parseBlockOrItemId( text );
		if ( id < 0 ) return null;
		
		return new ItemWrapper( id, count, meta );
	}
	
	/**
	 * "35_14" gives id 35 and meta 14, and "35" gives id 35 and meta -1. No name lookup is done,
	 * so non-digit text throws NumberFormatException.
	 */
	public static ItemWrapper parseImplicitItemWrapper( String text ) {
		int id = -1;
		int meta = -1;
		if ( text.contains( "_" ) ) {
			String[] s = text.split( "_" );
			if ( s.length > 0 ) id = Integer.parseInt( s[0] );
			if ( s.length > 1 ) meta = Integer.parseInt( s[1] );
		}
		else
		{
			id = Integer.parseInt( text );
		}
		
		return new ItemWrapper( id, meta );
	}
	
	/**
	 * Returns the resolved entry's bQ, or -1 when nothing matches.
	 */
	public static int parseItemID( String name ) {
		yr item = parseItem( name );
		if ( item != null ) return item.bQ;
		return -1;
	}
	
	/**
	 * Follows parseBlock's order, except that an alias or translation hit returns getItem() even
	 * when that is null, so the name scan is not reached for such names.
	 */
	public static yr parseItem( String name ) {
		name = name.trim();
		
		if ( isNumbers( name ) ) {
			int meow = Integer.parseInt( name );
			if ( meow < yr.e.length && yr.e[meow] != null ) return yr.e[meow];
			return null;
		}
		
		ItemWrapper iw = aliasSearch( name );
		if ( iw != null ) return iw.getItem();
		
		iw = translationLookup( name );
		if ( iw != null ) return iw.getItem();
		
		for ( int i = 0; i < yr.e.length; i++ ) {
			if ( yr.e[i] == null ) continue;
			
			// A NullPointerException raised by one entry's e() is logged with its index, and the
			// scan goes on to the next entry.
			try{
				if ( yr.e[i].e() == null ) continue;
				if ( yr.e[i].e().equals( name ) ) return yr.e[i];
				String test = cleanName( yr.e[i].e() );
				if ( test.equals( name ) ) return yr.e[i];
			} catch ( NullPointerException e ) {
				Work.logDelayed( "Null pointer exception for block/item id=" + i + " when checking name" );
			}
		}
		
		return null;
	}
	
	public static int parseSide( String name ) {
		return XieTex.getSide( name );
	}
	
	/**
	 * Strips only one prefix kind: when "tile." is present, "item." is never checked. For example
	 * "item.apple" becomes "apple".
	 */
	public static String cleanName( String name ) {
		if ( name.contains( "tile." ) ) return name.replace( "tile.", "" );
		if ( name.contains( "item." ) ) return name.replace( "item.", "" );
		return name;
	}
	
	/**
	 * Parts are trimmed. A single unresolved part makes the whole result null rather than a
	 * shorter list.
	 */
	public static List parseBlockList( String text ) {
		List blocks = new LinkedList();
		String[] blockNames = text.split( "," );
		
		for ( int i = 0; i < blockNames.length; i++ ) {
			blockNames[i] = blockNames[i].trim();

			pb thisBlock = parseBlock( blockNames[i] );
			if ( thisBlock == null ) return null;
			blocks.add( thisBlock );
		}
		
		return blocks;
	}
	
	/**
	 * Null from the list parser and an empty list both become null here, so callers get either a
	 * filled array or null.
	 */
	public static pb[] parseBlockArray( String text ) {
		List list = parseBlockList( text );
		if ( list == null || list.isEmpty() ) return null;
		
		pb[] array = new pb[list.size()];
		int i = 0;
		for ( Object o : list ) array[i++] = (pb)o;
		
		return array;
	}
	
	public static acn[] parseMaterialArray( String text ) {
		List list = parseMaterialList( text );
		if ( list == null || list.isEmpty() ) return null;
		
		acn[] array = new acn[list.size()];
		int i = 0;
		for ( Object o : list ) array[i++] = (acn)o;
		
		return array;
	}
	
	/**
	 * Parts are not trimmed or filtered. An unknown name still adds an entry, because
	 * parseMaterial falls back to acn.c.
	 */
	public static List parseMaterialList( String text ) {
		List mats = new LinkedList();
		String[] materials = text.split( "," );
		
		for ( String s : materials ) {
			mats.add( parseMaterial( s ) );
		}
		
		return mats;
	}
	
	/**
	 * Names are matched exactly, with case and spaces counting, so " wood" from an untrimmed list
	 * misses the table. Any other name is looked up as a public static field of acn by reflection.
	 * Every reflection failure is logged and gives acn.c, the same value as "ground".
	 */
	public static acn parseMaterial( String text ) {
		String mat = text;
		if ( mat.equals( "air" ) ) return acn.a;
		if ( mat.equals( "ground" ) ) return acn.c;
		if ( mat.equals( "wood" ) ) return acn.d;
		if ( mat.equals( "rock" ) ) return acn.e;
		if ( mat.equals( "iron" ) ) return acn.f;
		if ( mat.equals( "water" ) ) return acn.g;
		if ( mat.equals( "lava" ) ) return acn.h;
		if ( mat.equals( "leaves" ) ) return acn.i;
		if ( mat.equals( "plants" ) ) return acn.j;
		if ( mat.equals( "vine" ) ) return acn.k;
		if ( mat.equals( "sponge" ) ) return acn.l;
		if ( mat.equals( "cloth" ) ) return acn.m;
		if ( mat.equals( "fire" ) ) return acn.n;
		if ( mat.equals( "sand" ) ) return acn.o;
		if ( mat.equals( "circuits" ) ) return acn.p;
		if ( mat.equals( "glass" ) ) return acn.q;
		if ( mat.equals( "tnt" ) ) return acn.s;
		if ( mat.equals( "ice" ) ) return acn.u;
		if ( mat.equals( "snow" ) ) return acn.v;
		if ( mat.equals( "craftedSnow" ) ) return acn.w;
		if ( mat.equals( "cactus" ) ) return acn.x;
		if ( mat.equals( "clay" ) ) return acn.y;
		if ( mat.equals( "pumpkin" ) ) return acn.z;
		if ( mat.equals( "portal" ) ) return acn.B;
		if ( mat.equals( "cake" ) ) return acn.C;
		if ( mat.equals( "web" ) ) return acn.D;
		if ( mat.equals( "piston" ) ) return acn.E;
		
		try {
			Field f = acn.class.getField( mat );
			return (acn)f.get( null );
		} catch ( SecurityException e ) {
			Work.logDelayed( "Could not access material " + mat );
		} catch ( NoSuchFieldException e ) {
			Work.logDelayed( "Could not find material " + mat );
		} catch ( IllegalArgumentException e ) {
			Work.logDelayed( "Error locating material " + mat );
		} catch ( IllegalAccessException e ) {
			Work.logDelayed( "Error accessing material " + mat );
		} 
		return acn.c;
	}
	
	/**
	 * The format is name:amount:damage, so, unlike parseItemWrapper, "coal:4" means amount 4 with
	 * damage 0.
	 */
	public static ItemStack parseItemStack( String text ) {
		int damage = 0;
		int amount = -1;
		
		String name = text;
		
		if ( text.contains( ":" ) ) {
			String[] split = text.split( ":" );
			
			if ( split.length > 2 ) damage = Integer.parseInt( split[2] );
			if ( split.length > 1 ) amount =  Integer.parseInt( split[1] );
			if ( split.length > 0 ) name = split[0];
		}
		
		ItemWrapper iw = aliasSearch( name );
		// An alias hit applies only the parsed amount; the parsed damage is ignored.
		if ( iw != null ) {
			if ( amount > 0 ) return (ItemStack) iw.getItemStack( amount );
			else return (ItemStack) iw.getItemStack();
		}
		iw = translationLookup( name );
		if ( iw != null ) {
			// The translation's wrapper is shared, so the amount and damage go on a new one.
			iw = new ItemWrapper( iw.id, amount > 0 ? amount : iw.count, damage > 0 ? damage : iw.meta );
			return (ItemStack) iw.getItemStack();
		}
		// The amount defaults to 1 only after the alias and translation stages, which have their
		// own defaults.
		if ( amount < 1 ) amount = 1;
		
		// A digit-only name is used as the id directly, with no registry check; 0 gives null.
		// Other names go through parseBlockOrItemId, where -1 or 0 gives null.
		if ( isNumbers( name ) ) {
			int meow = Integer.parseInt( name );
			if ( meow > 0 ) return new ItemStack( meow, amount, damage );
		}
		else {
			int meow = parseBlockOrItemId( name );
			if ( meow > 0 ) return new ItemStack( meow, amount, damage );
		}
		
		return null;
	}
	
	public static ItemWrapper aliasSearch( String name ) {
		
		if ( !aliasMap.containsKey( name ) ) return null;
		if ( ( (List)aliasMap.get( name ) ).isEmpty() ) return null;
		
		ItemWrapper iw = (ItemWrapper)( ( (List) aliasMap.get( name ) ).get( 0 ) );
	
		
		Work.finer( "Hit on alias search: " + name + "=>" + iw.toString() );
		return iw;
	}
	
	public static ItemWrapper translationLookup( String name ) {
		
		name = name.toLowerCase();
		if ( !translationMap.containsKey( name ) ) return null;
		
		ItemWrapper iw = (ItemWrapper)translationMap.get( name );
		
		Work.finer( "Hit on translation table: " + name + "=>" + iw.toString() );
		return iw;
	}
	
	/**
	 * Returns the bO values in input order, or null when any name fails to resolve.
	 */
	public static int[] parseBlockIDs( String text ) {
		List blocks = parseBlockList( text );
		if ( blocks == null ) return null;
		
		int[] blockIDs = new int[ blocks.size() ];
		
		for ( int i = 0; i < blocks.size(); i++ ) {
			blockIDs[i] = ( (pb)blocks.get( i ) ).bO;
		}
		
		return blockIDs;
	}
	
	/**
	 * Tries yr first, then pb, then parseItemStack. parseBlockOrItemId checks pb first, so a name
	 * that resolves both ways gives the yr object here but the pb id there.
	 */
	public static Object parseBlockOrItem( String name ) {
		
		yr item = parseItem( name );
		if ( item != null ) return item;
		
		pb block = parseBlock( name );
		if ( block != null ) return block;
		
		aan stack = parseItemStack( name );
		if ( stack != null ) return stack;
		
		return null;
	}
	
	public static int parseBlockOrItemId( String name ) {
		
		pb block = parseBlock( name );
		if ( block != null ) return block.bO;
		
		yr item = parseItem( name );
		if ( item != null ) return item.bQ;
		
		return -1;
	}
	
	/**
	 * Unresolved parts are dropped, and the list can mix yr, pb and stack objects.
	 */
	public static List parseBlocksAndItemsList( String text ) {
		List list = new LinkedList();
		
		String[] item = text.split( "," );
		for ( String s : item ) {
			Object o = parseBlockOrItem( s );
			if ( o != null ) list.add( o );
		}
		
		return list;
	}
	
	/**
	 * Digit parts are taken as ids directly. An id is accepted only when it is 0 or names a filled
	 * pb.m slot; anything else, including -1 from a failed lookup, makes the whole result null.
	 * Ids are stored as boxed Integers.
	 */
	public static List parseBlockIDsList( String text ) {
		List blocks = new LinkedList();
		String[] blockNames = text.split( "," );
		
		for ( int i = 0; i < blockNames.length; i++ ) {
			blockNames[i] = blockNames[i].trim();
			int id;
			if ( isNumbers( blockNames[i] ) ) id = Integer.parseInt( blockNames[i] );
			else id = parseBlockID( blockNames[i] );
			
			if ( id == 0 || ( id > 0 && id < pb.m.length && pb.m[id] != null ) ) {
				blocks.add( id );
			}
			else return null;
		}
		
		return blocks;
	}
	
	/**
	 * Two nulls count as equal. Otherwise the stacks must agree on c, a and i().
	 */
	public static boolean itemstacksEqual( aan a, aan b ) {
		if ( a == null && b == null ) return true;
		if ( a == null || b == null ) return false;
		if ( a.c != b.c ) return false;
		if ( a.a != b.a ) return false;
		if ( a.i() != b.i() ) return false;
		return true;
	}
	
	/**
	 * A long digit string such as "99999999999" passes this check, but Integer.parseInt still
	 * throws on it. A sign such as "-1" fails the check.
	 */
	public static Boolean isNumbers( String text ) {
		
		// Digits only, and at least one, so parseInt never sees an empty string.
		for ( int i = 0; i < text.length(); i++ ) {
			if ( text.charAt( i ) != '0'
					&& text.charAt( i ) != '1'
					&& text.charAt( i ) != '2'
					&& text.charAt( i ) != '3'
					&& text.charAt( i ) != '4'
					&& text.charAt( i ) != '5'
					&& text.charAt( i ) != '6'
					&& text.charAt( i ) != '7'
					&& text.charAt( i ) != '8'
					&& text.charAt( i ) != '9' ) {
				return false;
			} 
		}
		
		return text.length() > 0;
	}
	
	/**
	 * "1,2,3" gives {1,2,3}. Any part that is empty or has spaces, as in "1, 2", makes the whole
	 * result null.
	 */
	public static int[] parseArray( String text ) {
		
		String[] s = text.split( "," );
		int[] n = new int[s.length];
		
		for ( int i = 0; i < s.length; i++ ) {
			if ( !isNumbers( s[i] ) ) return null;
			n[i] = Integer.parseInt( s[i] );
		}
		
		return n;
	}
	
	/**
	 * Unknown potion names are dropped, but malformed numbers throw out of the whole call.
	 */
	public static List parsePotionEffects( String text ) {
		List list = new LinkedList();
		
		String[] sss = text.split( "," );
		for ( String ss : sss ) {
			PotionEffectWrapper e = parsePotionEffect( ss );
			if ( e != null ) list.add( e );
		}
		
		return list;
	}
	
	/**
	 * 1200 ticks, which is the 60 seconds that the times-20 conversion in parsePotionEffect
	 * yields.
	 */
	private static final int defaultDuration = 20 * 60;
	/**
	 * The format is name:seconds:level@percent. For example "speed:30:2@50" gives the id matching
	 * "potion.moveSpeed", duration 600 ticks, amplifier 1 and chance 0.5. Without "@" the chance
	 * is 1.0.
	 */
	public static PotionEffectWrapper parsePotionEffect( String text ) {
		String[] s = text.split( "@" );
		
		float chance = 1.0f;
		if ( s.length > 1 ) {
			int c = Integer.parseInt( s[1] );
			chance = c/100.0f;
		}
		
		int duration = defaultDuration;
		int amp = 0;
		String[] ss = s[0].split( ":" );
		
		int potionID = parsePotionID( ss[0] );
		if ( potionID < 0 ) return null;
		
		if ( ss.length > 1 ) duration = Integer.parseInt( ss[1] ) * 20; //Must be in ticks
		if ( ss.length > 2 ) amp = Integer.parseInt( ss[2] ) - 1; //Make 1 = 0
		
		return new PotionEffectWrapper( potionID, duration, amp, chance );
	}
	
	/**
	 * The translated name gets a "potion." prefix and is compared with c() of each non-null aad.a
	 * entry. The first match's H is returned; with no match, -1 is returned and logged.
	 */
	public static int parsePotionID( String name ) {
		name = potionNameTranslator( name );
		
		String type = "potion." + name;
		
		for ( aad p : aad.a ) {
			if ( p == null ) continue;
			if ( p.c().equals( type ) ) return p.H;
		}
		
		Work.logDelayed( "Couldn't identify potion effect type " + name );
		return -1;
	}
	
	/**
	 * Only "speed" is renamed; every other name passes through unchanged.
	 */
	public static String potionNameTranslator( String name ) {
		if ( name.equals( "speed" ) ) return "moveSpeed";
		return name;
	}
	/**
	 * Returns an inclusive {low, high}. "all" gives {0,15}, a bucket contents name gives its
	 * ordinal twice, "7-3" gives {3,7}, "4+" gives {4,15} and "5" gives {5,5}. Ranges are clamped
	 * but single values are not: "20" gives {20,20} while "20-30" gives {15,15}.
	 */
	public static int[] parseMetaRange( String metas ) {
		
		metas = metas.toLowerCase();
		
		if ( metas.equals( "all" ) )  {
			return new int[] {0, 15};
		}
		
		if ( XieItemBucket.isValidContents( metas ) ) {
			int i = XieItemBucket.parseContents( metas ).ordinal();
			return new int[] {i, i};
		}
		
		String[] s = metas.split( "," );
		
		// The first valid part decides the result, so any later comma parts are ignored. null
		// comes back only when every part was skipped.
		for ( int i = 0; i < s.length; i++ ) {
			if ( s[i].contains( "-" ) ) { //Range
				String[] ss = s[i].split( "-" );
				int n1 = Integer.parseInt( ss[0] );
				int n2 = Integer.parseInt( ss[1] );
				n1 = validateMeta(n1);
				n2 = validateMeta(n2);
				
				if ( n1 > n2 ) { //Switch if n1 > n2
					int tmp = n2;
					n2 = n1;
					n1 = tmp;
				}
				
				return new int[] {n1, n2};
			}
			
			else if ( s[i].contains( "+" ) ) { //n to 15
				// The "+" must be the last character; otherwise the part is logged and the loop
				// moves on to the next part.
				if ( s[i].charAt( s[i].length() - 1 ) != '+' ) {
					Work.logDelayed( "Invalid meta range " + s[i] + " in meta string " + metas );
					continue;
				}
				
				int n = Integer.parseInt( s[i].substring( 0, s[i].length() - 1) );
				n = validateMeta(n);
				return new int[] {n, 15};
			}
			
			else { //Single
				int n = Integer.parseInt( s[i] );
				return new int[] {n, n};
			}
		}
		
		return null;
	}
	
	/**
	 * Sets the effectiveness of a tool class to have an additional block added.
	 * @param toolClass The class whose first declared field holds the effective block array
	 * @param tool The instance to modify
	 * @param block The block to add to the array
	 */
	public static void setToolEffectiveness( Class toolClass, Object tool, pb block ) {
		
		// Relies on the first declared field of toolClass holding a pb[] array. The field is
		// replaced with a copy one longer, so adding the same block twice stores it twice. On any
		// exception the message and stack trace are printed and the field is left as it was.
		try {
			Field field = toolClass.getDeclaredFields()[0];
			field.setAccessible( true );
			pb[] effectiveAgainst = (pb[])field.get( tool );
			pb[] newEffectiveAgainst = new pb[effectiveAgainst.length + 1];
			for ( int i = 0; i < effectiveAgainst.length; i++ ) newEffectiveAgainst[i] = effectiveAgainst[i];
			newEffectiveAgainst[effectiveAgainst.length] = block;
			field.set( tool, newEffectiveAgainst );
		} catch ( Exception e ) {
			System.out.println( "Exception setting tool effectiveness for " + block.s() );
			e.printStackTrace();
		}
	} 
	
	/**
	 * Applies the same da-field append to five yr constants. setAxeEffectiveness and
	 * setShovelEffectiveness do the same for other constants.
	 */
	public static void setPickaxeEffectiveness( pb block ) {
		Class c = da.class;
		setToolEffectiveness( c, yr.t, block );
		setToolEffectiveness( c, yr.x, block );
		setToolEffectiveness( c, yr.g, block );
		setToolEffectiveness( c, yr.B, block );
		setToolEffectiveness( c, yr.I, block );
	}
	
	public static void setAxeEffectiveness( pb block ) {
		Class c = da.class;
		setToolEffectiveness( c, yr.u, block );
		setToolEffectiveness( c, yr.y, block );
		setToolEffectiveness( c, yr.h, block );
		setToolEffectiveness( c, yr.C, block );
		setToolEffectiveness( c, yr.J, block );
	}
	
	public static void setShovelEffectiveness( pb block ) {
		Class c = da.class;
		setToolEffectiveness( c, yr.s, block );
		setToolEffectiveness( c, yr.w, block );
		setToolEffectiveness( c, yr.f, block );
		setToolEffectiveness( c, yr.A, block );
		setToolEffectiveness( c, yr.H, block );
	}
	
	/**
	 * Scans pb's public methods for one named setBurnProperties. If it is found, it is called
	 * directly and the method returns. Otherwise, or after a logged exception, the values are
	 * written through setFlammabilityViaReflection.
	 */
	public static void setFlammability( int blockID, int encouragement, int flammability ) {
		try {
			for ( Method m : pb.class.getMethods() ) {
				if ( m.getName().equals( "setBurnProperties" ) ) {
					pb.setBurnProperties( blockID, encouragement, flammability );
					Work.finer( "FORGE Set Block Flammability for block ID " + blockID + " to " + encouragement + "," + flammability );
					return;
				}
			}
		} catch ( Exception e ) {
			Work.logIncomplete( "Failed to set flamability @" + blockID + " (" + e + ")" );
			e.printStackTrace();
		}
		
		Work.finer( "Setting Block Flammability for block ID " + blockID + " to " + encouragement + "," + flammability + " (via reflection)" );
		setFlammabilityViaReflection( blockID, encouragement, flammability );
	}
	
	/**
	 * Makes the generic reflection message go to stderr only once per run, while logIncomplete
	 * still records every failure.
	 */
	private static boolean reflectionErrorPrinted = false;
	
	/**
	 * Reads the private int arrays at field indexes 0 and 1 of ame from pb.ar and writes into them
	 * in place, so no set-back is needed. A blockID outside those arrays is caught and logged.
	 */
	public static void setFlammabilityViaReflection( int blockID, int encouragement, int flammability ) {
		try {
			int[] encouragements = (int[])ModLoader.getPrivateValue( ame.class, pb.ar, 0 );
			int[] flammabilities = (int[])ModLoader.getPrivateValue( ame.class, pb.ar, 1 );
			encouragements[blockID] = encouragement;
			flammabilities[blockID] = flammability;
		} catch (NullPointerException e) {
			e.printStackTrace();
			Work.logIncomplete( "Failed to set flamability @" + blockID + " (" + "NullPointerException" + ")." );
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			Work.logIncomplete( "Failed to set flamability @" + blockID + " (" + "IllegalArgumentException" + ")." );
		} catch (SecurityException e) {
			e.printStackTrace();
			Work.logIncomplete( "Failed to set flamability @" + blockID + " (" + "SecurityException" + ")." );
		} catch ( ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
			Work.logIncomplete( "Failed to set flamability @" + blockID + " (" + "ArrayIndexOutOfBoundsException" + ")." );
		} catch ( Exception e ) {
			if ( !reflectionErrorPrinted ) {
				System.err.println( "Reflection error @xie.Xie.setFlammability." );
				reflectionErrorPrinted = true;
			}
			Work.logIncomplete( "Reflection error @xie.Xie.setFlammability." );
		}
	}
	
	/**
	 * Null input gets a fresh array of length index+1. A short array is copied into a longer one:
	 * for length 2 and index 4 the result has length 5, with slots 2 and 3 null. Callers must keep
	 * the returned array.
	 */
	public static String[] addToArray( String[] array, String s, int index ) {
		if ( array == null ) array = new String[index + 1]; //just to be safe
		
		else if ( array.length <= index ) { //But if we already have an array, and it's not long enough..
			String[] newNames = new String[index + 1];
			for ( int i = 0; i < array.length; i++ ) {
				if ( array[i] == null ) continue;
				newNames[i] = array[i];
			}
			
			array = newNames;
		}
		
		array[index] = s;
		return array;
	}
	
	/**
	 * Case is ignored. "flower", "billboard" and "sapling" give 1, "crop" or "crops" give 6, and
	 * any unknown text gives 0, the same as "normal".
	 */
	public static int parseRenderType( String text ) {
		text = text.toLowerCase();
		
		if ( text.equals( "flower" ) || text.equals( "billboard" ) ) return 1;
		if ( text.equals( "crops" ) || text.equals( "crop" ) ) return 6;
		if ( text.equals( "sapling" ) ) return 1;
		if ( text.equals( "normal" ) ) return 0;
		
		return 0;
	}
	
	/**
	 * Clamps to 0..15, e.g. -2 becomes 0 and 99 becomes 15.
	 */
	protected static int validateMeta( int meta ) {
		if ( meta < 0 ) meta = 0;
		if ( meta > 15 ) meta = 15;
		return meta;
	}
	
	/**
	 * Uses the value world.a returns at the position as an index into pb.m and tests it against
	 * pp; isLeafBlock does the same with uf.
	 */
	public static boolean isLogBlock( xd world, int x, int y, int z ) {
		int bid = world.a( x, y, z );
		if ( pb.m[bid] instanceof pp ) return true;
		return false;
	}
	
	public static boolean isLeafBlock( xd world, int x, int y, int z ) {
		int bid = world.a( x, y, z );
		if ( pb.m[bid] instanceof uf ) return true;
		return false;
	}
	
	/**
	 * The flag is bit 8 of the metadata. The world is written only when the bit is not already
	 * set, e.g. 5 becomes 13.
	 */
	public static void setDecayFlag( xd world, int x, int y, int z ) {
		int meta = world.e( x, y, z );
		if ( !isDecayFlagSet( meta ) ) world.c( x, y, z, meta | 8 );
	}
	
	public static boolean isDecayFlagSet( int meta ) {
		return ( meta & 8 ) != 0;
	}
	
	/**
	 * Clears bit 8 only when it is set, e.g. 13 becomes 5, and otherwise leaves the world
	 * untouched.
	 */
	public static void unsetDecayFlag( xd world, int x, int y, int z ) {
		int meta = world.e( x, y, z );
		if ( !isDecayFlagSet( meta ) ) return;
		world.c( x, y, z, meta & ~8 );
	}
	
	public static void spawnItem( aan stack, xd world,  double x, double y, double z ) {
		// Nothing is spawned when world.F is true or the stack is null.
		if ( world.F ) return;
		
        if ( stack == null ) return;
        
        // Each axis gets nextFloat()*0.7 + 0.15, an offset in [0.15, 0.85), so the spawn point
        // stays inside the cell. The entity gets a new aan built from the stack's c, a and i().
        float f = 0.7F;
        float f1 = world.r.nextFloat() * f + (1.0F - f) * 0.5F;
        float f2 = world.r.nextFloat() * f + (1.0F - f) * 0.5F;
        float f3 = world.r.nextFloat() * f + (1.0F - f) * 0.5F;
        fq entityitem = new fq( world, (float)x + f1, (float)y + f2, (float)z + f3, new aan(stack.c, stack.a, stack.i()));
        entityitem.c = 10;
        world.a( entityitem );
	}
	
	/**
	 * A null or empty list spawns nothing; each element must be an aan.
	 */
	public static void spawnItems( List drops, xd world,  double x, double y, double z ) {
		if ( world.F ) return;
		if ( drops == null || drops.isEmpty() ) return;
		
		for ( Object o : drops ) spawnItem( (aan)o, world, x, y, z );
	}
	
	public static void giveItemsToPlayer( xd world, yw player, List stacks ) {
		for ( Object o : stacks ) {
			aan stack = (aan)o;
			// When player.ap.a refuses stack.k(), a new stack.k() is spawned at the player's o, p,
			// q, but only while world.F is false.
			if ( !player.ap.a( stack.k() ) ) { //If it couldn't be added
		    	//Try to spawn it in the world
			    if ( !world.F ) {
			    	spawnItem( stack.k(), world, player.o, player.p, player.q ); //Drop the itemstack
			    }
			}
		}
	}
	
	/**
	 * Counts fq entities inside a box reaching 4 from (x,y,z) on each axis whose stack matches a
	 * list entry on c and i(). One entity counts once per matching entry, so duplicate list
	 * entries count it more than once. A null list gives 0.
	 */
	public static int entityCount( xd world, int x, int y, int z, List items ) {
		if ( items == null ) return 0;
		final int d = 4;
		int count = 0;
		List itemEntities = world.a( fq.class, wu.a(x-d, y-d, z-d, x+d, y+d, z+d) );
		for ( Object o : itemEntities ) {
			fq e = (fq)o;
			for ( Object p : items ) {
				aan is = (aan)p;
				if ( e.a.c == is.c && e.a.i() == is.i() ) count++;
			}
		}
		return count;
	}
	
	/**
	 * Each of these setters follows its write with world.l at the same position.
	 */
	public static void setBlock( xd world, int x, int y, int z, int id ) {
		world.g( x, y, z, id );
		world.l( x, y, z );
	}
	
	public static void setBlockAndMeta( xd world, int x, int y, int z, int id, int meta ) {
		world.d( x, y, z, id, meta );
		world.l( x, y, z );
	}
	
	public static void setBlockMeta( xd world, int x, int y, int z, int meta ) {
		world.f( x, y, z, meta );
		world.l( x, y, z );
	}
	
	/**
	 * Registers the named image as an override on the "/terrain.png" sheet and returns the index
	 * ModLoader assigns; getItemSpriteOverride does the same for "/gui/items.png".
	 */
	public static int getBlockTexOverride( String name ) {
		return ModLoader.addOverride( "/terrain.png", name );
	}
	
	public static int getItemSpriteOverride( String name ) {
		return ModLoader.addOverride( "/gui/items.png", name );
	}
	
	/**
	 * Uses isFile, so a directory with that name gives false.
	 */
	public static boolean fileExists( String name ) {
		File f = new File( name );
		return f.isFile();
	}
	
	public static void addSmeltingRecipe( int id, aan itemstack ) {
		ModLoader.addSmelting( id, itemstack );
	}
	
	public static void addSmeltingRecipe( int id, ItemWrapper item ) {
		ModLoader.addSmelting( id, item.getItemStack());
	}
	public static void addFuel( int id, int meta, int burnTime ) {
		fuelHandler.add( new ItemWrapper(id, meta), burnTime );
	}
	
	public static void addFuel( int id, int burnTime ) {
		fuelHandler.add( new ItemWrapper( id ), burnTime );
	}
	
	/**
	 * The handler is asked with a stack of count 1, so the count never affects the burn time.
	 */
	public static int getFuel( int id, int meta ) {
		return fuelHandler.getItemBurnTime( new aan( id, 1, meta ) );
	}
	
	/**
	 * Falls back to "/terrain.png" when the block has no tex or the tex has no file.
	 */
	public static String textureWrapper( IXieBlock block ) {
		if ( block.getTex() == null ) return "/terrain.png";
		if ( block.getTex().getTexFile() == null ) return "/terrain.png";
		return block.getTex().getTexFile();
	}
	
	public static String textureWrapper( XieItemInterface item ) {
		if ( item.getTexFile() == null ) return "/gui/items.png";
		return item.getTexFile();
	}

	/**
	 * Converts forward slashes to the platform's separator.
	 */
	public static String cleanPath( String path ) {
		return path.replace( '/', File.separatorChar );
	}
	
	/**
	 * Any non-zero type counts as transparent, so parseRenderType's default of 0 is treated as
	 * opaque.
	 */
	public static boolean isTransparentRenderType( int renderType ) {
		return !( renderType == 0 );
	}

	/**
	 * Plays at the cell centre with block.cb.d(), (cb.b()+1)/2 and cb.c()*0.8;
	 * playBreakSoundEffect uses the same values but with cb.a().
	 */
	public static void playBlockCrunch( xd world, int x, int y, int z, int bid ) {
		if ( bid < 0 || bid >= pb.m.length ) return;
		pb block = pb.m[bid];
		world.a((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, block.cb.d(), (block.cb.b() + 1.0F) / 2.0F, block.cb.c() * 0.8F);
	}

	/**
	 * Set once by setMod; later calls are ignored, so the first registered instance stays.
	 */
	private static XieMod modInstance;
	public static BaseMod getMod() { return modInstance; }
	public static void setMod( XieMod mod ) {
		if ( modInstance != null ) return; //Only need to do this once
		modInstance = mod;
	}
	public static boolean isServer() { return modInstance.isServerMod(); }
	
	public static int getUniqueSpriteIndex( String name ) { return modInstance.getUniqueSpriteIndex( name ); }
	public static aaw getRenderEngine() {
		return ModLoader.getMinecraftInstance().p;
	}
	
	public static boolean validateImageFile( String path ) {
		return modInstance.validateImageFile( path );
	}
	
	public static void addBlockDestroyEffects( int x, int y, int z, int bid, int l ) {
		modInstance.addBlockDestroyEffects( x, y, z, bid, l );
	}
	
	public static void registerTileEntity( Class c, String name, aar te ) {
		ModLoader.registerTileEntity( c, name, te );
	}
	/**
	 * Wraps the image in a ModTextureStatic and registers it with the engine from getRenderEngine.
	 */
	public static void registerTexture( int index, int i, BufferedImage image ) {
		ModTextureStatic pp = new ModTextureStatic( index, i, image );
		Xie.getRenderEngine().a( pp );
	}
	
	public static void playBreakSoundEffect( xd world, pb block, float x, float y, float z ) {
		world.a(x + 0.5F, y + 0.5F, z + 0.5F, block.cb.a(), (block.cb.b() + 1.0F) / 2.0F, block.cb.c() * 0.8F);
	}

	public static void playSoundEffect( xd world, int x, int y, int z, int id, int n ) {
		world.g( x, y, z, id, n );
	}
	/**
	 * Trims each part; empty parts stay in the array.
	 */
	public static String[] parseNames( String text ) {
		String[] s = text.split( "," );
		for ( int i = 0; i < s.length; i++ ) s[i] = s[i].trim();
		return s;
	}
	
	public static void addBonemealable( XieBlockPlant plant ) {
		bonemealHandler.add( plant );
	}

	/**
	 * Passes the helper's stack, rarity and min/max straight to MinecraftForge.addDungeonLoot.
	 */
	public static void addDungeonLoot( DungeonLootHelper loot ) {
		MinecraftForge.addDungeonLoot( loot.itemstack, loot.rarity, loot.min, loot.max );
	}
	
}
