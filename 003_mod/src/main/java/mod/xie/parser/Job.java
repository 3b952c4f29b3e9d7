/*
 * The base for parsed configuration jobs. The constructor splits a "parent@name" identifier and
 * copies an object node's entries into a lower-cased map, and each subclass implements doWork by
 * reading values through isKey, getNode, getStr, getInt, getFloat and getBoolean. Shared helpers
 * turn nodes into fuel entries, drops, name arrays, texture indices, step sounds and block id
 * lists. Problems are logged through Work with a "[type.name]" prefix, and the latest message is
 * kept in failMsg. Texture paths are resolved under path or a download cache, checked, and
 * remembered per full name in Work.textureRecord.
 */
package mod.xie.parser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Work;
import mod.xie.Xie;
import mod.xie.XieMod;

import unnamed.Node;
import unnamed.aan;
import unnamed.fd;
import unnamed.pb;
import unnamed.ts;
import unnamed.vj;

public abstract class Job {
	
	public Type type;
	protected String parent;
	protected String name;
	private Map content; //the node's object entries, keyed by lower-case name. Use this one for contents.
	protected fd jNode;
	/**
	 * Set false by the constructor and by logClose; subclasses set it true when their work is
	 * finished.
	 */
	protected Boolean isDone;
	/**
	 * Set by expandDropsNode when a drop cannot be resolved; nothing in this class clears it.
	 */
	protected boolean problemFlag = false;
	/** Guards against adding the dungeon loot again when the job reruns after a delay. */
	protected boolean addedLoot = false;
	/**
	 * Set only by logFailure; logIncomplete and logDelayed leave it false.
	 */
	public Boolean isFail;
	/**
	 * The last message passed to logFailure, logIncomplete or logDelayed. getFailReason
	 * substitutes fixed text while it is null.
	 */
	protected String failMsg;
	/**
	 * The base directory for relative texture paths. Nothing in this class assigns it.
	 */
	protected String path;
	/**
	 * Separates parent from name, both in incoming identifiers and in fullname.
	 */
	public static final String X = "@";
	
	protected static List foodSmeltMapsToUpdate = new LinkedList();
	protected static Map foodSmeltsSoFar = new HashMap();
	public static List spriteSheetList = new LinkedList();
	
	/**
	 * Gives parent@name, for example "root@stone" for a job named "stone" with no parent. This
	 * string is the key used in Work.textureRecord.
	 */
	public String fullname() {
		return this.parent+X+this.name;
	}
	
	public String name() {
		return name;
	}
	
	public String parent() {
		return parent;
	}
	
	public fd getNode() {
		return jNode;
	}
	
	/**
	 * An identifier containing @ is split into the parent before it and the name after it, so
	 * "tools@pick" gives parent tools and name pick. Text after a second @ is dropped. Without @,
	 * the parent is "root".
	 */
	public Job(Type t, String n, fd node) {
		this.type = t;
		if (n.contains(X)) {
			String[] split = n.split(X);
			this.name = split[1];
			this.parent = split[0];
		}
		else {
			this.name = n;
			this.parent = "root";
		}
		jNode = node;
		isDone = false;
		isFail = false;
		content = new HashMap();
		// Only object nodes (ts.a) fill content. For other node kinds content stays empty, and the
		// subclass reads jNode itself, as JobAlias does.
		if (node.a() == ts.a) {
			Map map = node.c();
			fd key;
			for (Iterator i = map.keySet().iterator(); i.hasNext(); ) {
				key = (fd) i.next();
				// Lower-casing makes isKey and getNode case-insensitive. Two keys that differ only
				// in case collapse into one, and the later one in iteration order wins.
				content.put(key.b().toLowerCase(), map.get(key));
			}
		}
	}
	
	public void logAsIncomplete() {
		logIncomplete("Job unresolved - "+this.failMsg);
	}
	
	public String getFailReason() {
		if (failMsg==null) {
			return "Colonel Failure";
		}
		else {
			return failMsg;
		}
	}
	
	/**
	 * Marks the job failed, logs s with the descriptor prefix and keeps s as failMsg.
	 */
	protected void logFailure(String s) {
		isFail = true;
		Work.logFailure(getDescriptor()+" "+s);
		this.failMsg = s;
	}
	
	protected void logIncomplete(String s) {
		Work.logIncomplete(getDescriptor()+" "+s);
		this.failMsg = s;
	}
	
	protected void logDelayed(String s) {
		Work.logDelayed(getDescriptor()+" "+s);
		this.failMsg = s;
	}
	
	protected void logInfo(String s) {
		Work.info(getDescriptor()+" "+s);
	}
	
	protected void logFine(String s) {
		Work.fine(getDescriptor()+" "+s);
	}
	
	protected void logFiner(String s) {
		Work.finer(getDescriptor()+" "+s);
	}
	
	/**
	 * getNode returns null for an absent key, so this throws NullPointerException unless isKey was
	 * checked first.
	 */
	protected String getStr(String string) {
		return getNode(string).b();
	}
	
	public abstract int doWork();
	
	protected Boolean isKey(String string) {
		if (!this.content.containsKey(string.toLowerCase())) {
			return false;
		}
		return true;
	}
	
	protected Node getNode(String string) {
		return (Node) this.content.get(string.toLowerCase());
	}
	
	/**
	 * Node kinds ts.e and ts.f give true and false. A ts.c node is true only for the text "true",
	 * in any case. A ts.d node is true when its integer is above 0, so "0" and "-1" are false. Any
	 * other kind gives false.
	 */
	protected Boolean getBoolean(fd node) {
		if (node.a() == ts.e) {
			return true;
		}
		if (node.a() == ts.f) {
			return false;
		}
		else if (node.a() == ts.c) {
			if (node.b().toLowerCase().equals("true")) {
				return true;
			}
			else {
				return false;
			}
		}
		else if (node.a() == ts.d) {
			if (getInt(node)>0) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}
	
	protected Boolean getBoolean(String s) {
		return this.getBoolean(this.getNode(s));
	}
	
	/**
	 * Each comma-separated key is trimmed and lower-cased, and checking continues past a miss, so
	 * every missing key gets its own delayed log entry. Example: " id, Name" checks "id" and
	 * "name". The map's keys must already be lower-case.
	 */
	protected Boolean validate(Map map, String keys) {
		Boolean valid = true;
		String[] key = keys.split(",");
		for (int i = 0; i<key.length; i++) {
			key[i] = key[i].trim().toLowerCase();
			if (!map.containsKey(key[i])) {
				logDelayed("Validation of ["+key[i]+"] failed");
				valid = false;
			}
		}
		return valid;
	}
	
	protected Boolean validate(String keys) {
		return this.validate(this.content, keys);
	}
	
	/**
	 * An integer fuel node registers id with that burn time. An object node maps meta ranges to
	 * burn times: each key is parsed by Xie.parseMetaRange into one value or a low/high pair
	 * covered inclusively, so a pair 2..4 with 200 registers metas 2, 3 and 4.
	 */
	protected void expandFuelNode(int id) {
		if (isKey("fuel")) {
			fd node = getNode("fuel");
			if (node.a() == ts.d) {
				Xie.addFuel(id, getInt(node));
				logFiner("Added as fuel, burntime="+getInt(node));
			}
			else if (node.a() == ts.a) {
				Map map = node.c();
				fd key;
				for (Iterator i = map.keySet().iterator(); i.hasNext(); ) {
					key = (fd) i.next();
					int[] meta = Xie.parseMetaRange(key.b());
					// An unparsable range is logged and skipped, and the remaining entries still
					// register.
					if (meta==null) {
						logIncomplete("Invalid meta range for fuel, "+key.b());
						continue;
					}
					if (meta.length==1) {
						Xie.addFuel(id, meta[0], getInt((fd) map.get(key)));
						logFiner("Added as fuel, burntime="+getInt((fd) map.get(key)));
					}
					else {
						for (int i2=meta[0]; i2<=meta[1]; i2++) {
							Xie.addFuel(id, i2, getInt((fd) map.get(key)));
							logFiner("Added subitem("+i2+") as fuel, burntime="+getInt((fd) map.get(key)));
						}
					}
				}
			}
			else {
				logIncomplete("Invalid fuel node type: "+node.a());
			}
		}
	}
	
	/**
	 * Precedence is id, then overide, then override, and otherwise Work.getIdFor(name). Both
	 * spellings of the override key are accepted.
	 */
	protected int getID() {
		if (isKey("id")) {
			return getID(getStr("id"));
		}
		if (isKey("overide")) {
			return getID(getStr("overide"));
		}
		if (isKey("override")) {
			return getID(getStr("override"));
		}
		return Work.getIdFor(name);
	}
	
	/**
	 * Purely numeric text is parsed directly; anything else is resolved by name through
	 * Xie.parseBlockOrItemId.
	 */
	protected int getID(String s) {
		if (Xie.isNumbers(s)) {
			return Integer.parseInt(s);
		}
		return Xie.parseBlockOrItemId(s);
	}
	
	/**
	 * Integer.parseInt throws NumberFormatException on non-numeric text, and it is not caught
	 * here.
	 */
	protected int getInt(fd node) {
		return Integer.parseInt(node.b());
	}
	
	protected int getInt(String s) {
		return Integer.parseInt(getNode(s).b());
	}
	
	protected float getFloat(fd node) {
		float f = Float.parseFloat(node.b());
		return f;
	}
	
	protected float getFloat(String s) {
		float f = Float.parseFloat(getNode(s).b());
		return f;
	}
	
	/**
	 * A string node is a comma list of item stacks, each made into a plain Drop. An object node
	 * maps each item-stack key to an object whose chance, amount and inheritMeta entries adjust
	 * that drop. Items that cannot be resolved are logged as delayed, set problemFlag and are
	 * skipped, so the result may be partial or empty. Any other node kind yields an empty
	 * Droppables.
	 */
	protected Droppables expandDropsNode(fd node) {
		logFiner("Attempting to add drops");
		Droppables droppables = new Droppables();
		aan is;
		Drop drop;
		if (node.a() == ts.c) { //string node
			logFiner("Identifying drop(s) "+node.b());
			String[] drops = node.b().split(",");
			for (String drop2 : drops) {
				is = Xie.parseItemStack(drop2);
				if (is == null) {
					logDelayed("Drop not found "+drop2);
					problemFlag = true;
					continue;
				}
				droppables.add(new Drop(is));
			}
			return droppables;
		}
		else if (node.a() != ts.a) {
			logIncomplete("Invalid drop node type "+node.a().toString());
			return droppables;
		}
		Map drops = node.c();
		fd key;
		for (Iterator i = drops.keySet().iterator(); i.hasNext(); ) {
			key = (fd) i.next();
			logFiner("Identifying drop "+key.b());
			is = Xie.parseItemStack(key.b());
			if (is == null) {
				logDelayed("Drop not found "+key.b());
				problemFlag = true;
				continue;
			}
			drop = new Drop(is);
			fd val = (fd) drops.get(key);
			Map map = val.c();
			fd n;
			int chance;
			for (Iterator j = map.keySet().iterator(); j.hasNext(); ) {
				n = (fd) j.next();
				// These entry names are matched with case-sensitive equals, unlike the keys in
				// content.
				if (n.b().equals("chance")) {
					fd chanceNode = (fd) map.get(n);
					// A single chance applies to the whole drop. A string chance is also parsed as
					// an integer, so non-numeric text throws.
					if (chanceNode.a() == ts.d || chanceNode.a() == ts.c) { //int or string node
						chance = getInt(chanceNode);
						logFiner("Chance="+chance);
						drop.setChance(chance);
					}
					else if (chanceNode.a() == ts.a) {
						Map chanceMap = chanceNode.c();
						fd metaRange;
						for (Iterator k = chanceMap.keySet().iterator(); k.hasNext(); ) {
							metaRange = (fd) k.next();
							String range = metaRange.b();
							if (range==null) {
								logIncomplete("Null range found");
								continue;
							}
							chance = getInt((fd) chanceMap.get(metaRange));
							if (chance < 0) {
								chance = 0;
							}
							logFiner("Chance(for meta "+metaRange.b()+")="+chance);
							drop.setChance(metaRange.b(), chance);
						}
					}
				}
				if (n.b().equals("amount")) {
					int amt = getInt((fd) map.get(n));
					// An amount of 0 or below is ignored, leaving the Drop's own quantity in
					// place.
					if (amt > 0) {
						logFiner("Amount="+amt);
						drop.setQuantity(amt);
					}
				}
				if (n.b().equals("inheritMeta")) {
					drop.inheritMeta = this.getBoolean((fd) map.get(n));
				}
			}
			droppables.add(drop);
		}
		return droppables;
	}
	
	/**
	 * Splits the node text on commas and trims each part, so "Red, Blue" becomes {"Red","Blue"}.
	 */
	protected String[] expandNamesNode(fd names) {
		String[] n = names.b().split(",");
		for (int i = 0; i < n.length; i++) {
			n[i] = n[i].trim();
		}
		return n;
	}
	
	/**
	 * String nodes work three ways. "#block" or "#block:side" copies another block's index through
	 * a_(side), with side defaulting to 0. An http path downloads the image. Other text resolves a
	 * file through Xie.getBlockTexOverride. An integer node is used as the index directly. Unknown
	 * kinds and missing textures return 31, while an unresolved referenced block returns -1.
	 */
	protected int expandTextureNode(fd texNode) {
		int texID;
		if (texNode.a() == ts.c) {
			texID = -1;
			if (texNode.b().startsWith("#")) { //index reference to another block
				String texReference = texNode.b().substring(1);
				int side = 0;
				if (texReference.contains(":")) {
					String[] refSplit = texReference.split(":");
					texReference = refSplit[0];
					side = Xie.parseSide(refSplit[1]);
				}
				pb b = Xie.parseBlock(texReference);
				if (b==null) {
					logIncomplete("Failed to identify referenced block "+texReference);
					return -1;
				}
				return b.a_(side);
			}
			String texFile = formatTextureFilepath(texNode.b());
			if (texFile.startsWith("http://")) {
				texID = loadURLTexture(texFile, true);
			}
			else if (texFile!=null) {
				texID = Xie.getBlockTexOverride(texFile);
			}
			if (texID < 0) {
				logIncomplete("Texture missing: "+texNode.b());
				return 31;
			}
			return texID;
		}
		else if (texNode.a() == ts.d) {
			texID = Integer.parseInt(texNode.b());
			return texID;
		}
		else {
			return 31;
		}
	}
	
	/**
	 * Get image filepath as a string. Fails over to default value if it is not found.
	 * @param text String
	 * @return the texture file path, or the default one
	 */
	protected String formatTextureFilepath(String text) {
		return this.formatTextureFilepath(text, true);
	}
	
	/**
	 * Resolution order: a path already recorded for this job's fullname wins over text. Otherwise
	 * http text is returned unchanged, text starting with / is used as is, and any other text
	 * loses a leading ".\" or "./" and is joined under path. Backslashes then become slashes and
	 * one leading dot is removed, so path ".\mods\x" with "./a.png" gives "/mods/x/a.png".
	 */
	protected String formatTextureFilepath(String text, boolean addToTextureRecord) {
		String r;
		if (Work.textureRecord.containsKey(this.fullname())) {
			r = (String) Work.textureRecord.get(this.fullname());
		}
		else {
			if (text.startsWith("http://")) {
				return text;
			}
			else if (text.startsWith("/")) {
				r = text;
			}
			else {
				if (text.startsWith(".\\")) {
					text = text.substring(2);
				}
				if (text.startsWith("./")) {
					text = text.substring(2);
				}
				r = this.path + "\\" +text;
			}
		}
		r = r.replace("\\", "/");
		if (r.startsWith(".")) {
			r = r.substring(1);
		}
		// A path already in Work.validImageFiles is accepted without calling
		// Xie.validateImageFile. Either way, a found path is recorded when addToTextureRecord is
		// true, so later calls for the same job reuse it.
		if (Work.validImageFiles.contains(r)) {
			if (addToTextureRecord) {
				Work.textureRecord.put(this.fullname(), r);
			}
			return r; 
		}
		if (Xie.validateImageFile(r)) {
			logFiner("Found texture file "+r);
			if (addToTextureRecord) {
				Work.textureRecord.put(this.fullname(), r);
			}
			return r;
		}
		// A path that cannot be found falls back to getDefaultTextureFile, which subclasses can
		// override.
		logIncomplete("Texture file "+r+" could not be found.");
		return getDefaultTextureFile();
	}
	
	protected String getDefaultTextureFile() {
		return "/terrain.png";
	}
	
	/**
	 * The prefix for every log line, for example "[block.stone]".
	 */
	public String getDescriptor() {
		return "["+getType(type)+"." + name + "]";
	}
	
	@Override
	public String toString() {
		String r = "[Job: " + this.name + "; " + getType(type);
		if (content==null) {
			r += "{" + jNode.toString() + "}]";
		}
		else {
			r += "{" + content.toString() + "}]";
		}
		return r;
	}
	
	public Boolean isDone() {
		return this.isDone;
	}
	
	/**
	 * A case-insensitive lookup of nine names. Any other name falls back to pb.d, the same result
	 * as "powder".
	 */
	protected vj identifyStepSound(String step) {
		step = step.toLowerCase();
		if (step.equals("cloth"))
			return pb.k;
		if (step.equals("glass"))
			return pb.j;
		if (step.equals("grass"))
			return pb.g;
		if (step.equals("gravel"))
			return pb.f;
		if (step.equals("metal"))
			return pb.i;
		if (step.equals("powder"))
			return pb.d;
		if (step.equals("sand"))
			return pb.l;
		if (step.equals("stone"))
			return pb.h;
		if (step.equals("wood"))
			return pb.e;
		else
			return pb.d;
	}
	
	/**
	 * An integer node gives a one-element list holding that id. A string node returns
	 * Xie.parseBlockIDsList's result, passing null through. Other node kinds are logged and give
	 * an empty list, so callers must handle both null and empty.
	 */
	protected List expandBlockListNode(fd node) {
		if (node.a() == ts.d) {
			int blockID = Integer.parseInt(node.b());
			logFiner("Parsed blockID: "+blockID+" from "+node.b());
			List blocks = new LinkedList();
			blocks.add(blockID);
			return blocks;
		}
		else if (node.a() == ts.c) {
			List list = Xie.parseBlockIDsList(node.b());
			if (list != null) {
				return list;
			}
			else {
				return null;
			}
		}
		else {
			logIncomplete("Unsupported block list node format: "+node.a());
		}
		return new LinkedList();
	}
	
	/**
	 * Maps each element to its bO field. Any element that is not a pb makes the cast throw
	 * ClassCastException.
	 */
	protected List blocksToBlockIDs(List blocks) {
		List blockIDs = new LinkedList();
		for (Iterator i = blocks.iterator(); i.hasNext(); ) {
			blockIDs.add(((pb) i.next()).bO);
		}
		return blockIDs;
	}
	
	protected boolean isString(fd node) {
		return (node.a() == ts.c);
	}
	
	protected boolean isObject(fd node) {
		return (node.a() == ts.a);
	}
		
	public static enum Type {
		BLOCK, ITEM, RECIPE, SPAWN, ALIAS;
	}
	
	/**
	 * A null t makes the switch throw NullPointerException.
	 */
	public static String getType(Type t) {
		switch (t) {
		case BLOCK: return "block";
		case ITEM: return "item";
		case RECIPE: return "recipe";
		case SPAWN: return "spawn";
		case ALIAS: return "alias";
		default: return "undefined";
		}
	}
	
	public static String getTypePlural(Type t) {
		switch (t) {
		case BLOCK: return "blocks";
		case ITEM: return "items";
		case RECIPE: return "recipes";
		case SPAWN: return "spawns";
		case ALIAS: return "aliases";
		default: return "undefined";
		}
	}
	
	/**
	 * Accepts the exact lower-case singular and plural forms; any other text, including other
	 * letter cases, gives null.
	 */
	public static Type getType(String s) {
		if (s.equals("blocks"))
			return Type.BLOCK;
		if (s.equals("block"))
			return Type.BLOCK;
		if (s.equals("items"))
			return Type.ITEM;
		if (s.equals("item"))
			return Type.ITEM;
		if (s.equals("recipes"))
			return Type.RECIPE;
		if (s.equals("recipe"))
			return Type.RECIPE;
		if (s.equals("spawns"))
			return Type.SPAWN;
		if (s.equals("spawn"))
			return Type.SPAWN;
		if (s.equals("aliases"))
			return Type.ALIAS;
		if (s.equals("alias"))
			return Type.ALIAS;
		else
			return null;
	}
	
	protected void logOpen() {
		logFine("Opening job...");
	}
	
	/**
	 * Marks the job not done, so it is run again from the queue.
	 */
	protected void logClose() {
		isDone = false;
		logFine("... Job incomplete. Bumping back into queue.");
	}
	
	/**
	 * Downloads URL contents to cache and returns the texture index.
	 * @param urltxt String in the form "http://*"
	 * @param blockTexture true for blocks, false for items
	 * @return texture index, or -1 if it fails
	 */
	protected int loadURLTexture(String urltxt, boolean blockTexture) {		
		// On a server nothing is downloaded and -1 is returned, which expandTextureNode treats as
		// a missing texture.
		if (Xie.isServer()) {
			return -1;
		}
		try {
			logFine("Processing URL "+urltxt);
			URL url = new URL(urltxt);
			String filename = downloadImage(url);
			// The downloaded file's path goes back through formatTextureFilepath, then is indexed
			// as a block texture or an item sprite depending on blockTexture.
			return (blockTexture ? Xie.getBlockTexOverride(formatTextureFilepath(filename)) : Xie.getItemSpriteOverride(formatTextureFilepath(filename)));
		} catch (MalformedURLException e) {
			this.logIncomplete("Malformed URL: "+urltxt);
			e.printStackTrace();
			return -1;
		} catch (IOException e) {
			this.logIncomplete("Failed to save URL texture: "+urltxt);
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * Downloads URL contents to cache and returns the content file path
	 * @param urltxt String in the form "http://*"
	 * @return the cached file's path relative to the content directory, or null if it fails
	 */
	protected String loadURLSpritesheet(String urltxt) {		
		if (Xie.isServer()) {
			return null;
		}
		try {
			logFine("Processing URL "+urltxt);
			URL url = new URL(urltxt);
			String filename = downloadImage(url);
			return filename;
		} catch (MalformedURLException e) {
			this.logIncomplete("Malformed URL: "+urltxt);
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			this.logIncomplete("Failed to save URL texture: "+urltxt);
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * The cache file path mirrors the URL path under XieMod.CACHE_PATH, and an existing file is
	 * reused without opening the URL. The returned name has XieMod.CONTENT_PATH removed from it.
	 */
	protected String downloadImage(URL url) throws IOException {
		String filename = XieMod.CACHE_PATH + url.getPath();
		File file = new File(filename);
		// A URL path that canonicalises outside the cache directory, for example through ..
		// segments, throws IOException, which the callers log as a failed save.
		if (!isInsideDirectory(new File(XieMod.CACHE_PATH), file)) {
			throw new IOException("URL path leads outside the cache directory: " + url);
		}
		if (!file.exists()) {
			logFine("Not found locally("+filename+"), downloading");
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			file.createNewFile();
			InputStream reader = url.openStream();
			FileOutputStream writer = new FileOutputStream(file);
			byte[] buffer = new byte[1024 * 128];
			int n = reader.read(buffer);
			// read returns -1 at end of stream; the loop also stops if a read returns 0.
			while (n > 0) {
				writer.write(buffer, 0, n);
				n = reader.read(buffer);
			}
			writer.close();
		}
		else {
			logFine("File found locally ("+filename+"), download not required");
		}
		filename = filename.replace(XieMod.CONTENT_PATH, "");
		return filename; //path relative to the content directory
	}
	
	/**
	 * The trailing separator is appended before the prefix test, so a sibling directory whose name
	 * merely begins with the cache's name is not taken as inside it.
	 */
	private static boolean isInsideDirectory(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}
}
