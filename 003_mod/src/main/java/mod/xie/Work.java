/*
 * Collects content-definition jobs from parsed files, resolves them over repeated passes and logs
 * what stays unresolved. findWork reads a file's top-level keys: "ids" and "texturePaths" fill the
 * shared ids and textureRecord maps, and every other key names a Job.Type whose children are
 * queued through addJob. doWork then runs resolveJobList over the static jobs queue up to 100
 * times, re-queuing jobs that are not done, while jobsFound and jobsCompleted keep per-type
 * tallies. All state is static: init must run before jobs are queued, and most entry points call
 * it themselves. initLogger must run before any logging helper, since log starts null.
 */
package mod.xie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import mod.xie.file.XieFormatter;
import mod.xie.parser.Job;
import mod.xie.parser.JobAlias;
import mod.xie.parser.JobBlock;
import mod.xie.parser.JobItem;
import mod.xie.parser.JobRecipe;
import mod.xie.parser.JobSpawn;

import unnamed.Node;
import unnamed.ale;
import unnamed.fd;
import unnamed.fw;
import unnamed.lu;
import unnamed.ly;
import unnamed.pb;
import unnamed.ts;
import unnamed.yr;

public class Work {
	
	private static final String cssStyleFile		= "xielog.css";
	
	private static LinkedList jobs;
	private static LinkedList jobsCopy;
	
	public static Map ids;
	public static Map textureManifest;
	public static LinkedList validImageFiles;
	public static HashMap textureRecord; //mapping of specified texture (from json) to file on disk
	
	/**
	 * Indexed by Job.Type ordinal: jobsFound counts the jobs queued per type, and jobsCompleted
	 * adds up the counts returned by finished jobs.
	 */
	public static int[] jobsCompleted;
	public static int[] jobsFound;
	
	static File langFile;
	static Properties lang;
	
	/**
	 * Guards init so that a second call does not throw away collections that are already filled.
	 */
	static Boolean xieModInit = false; 
	

	
	private static Logger log;
	
	public static void logFailure(String msg){
		log.log(mod.xie.file.XieLevel.FAILURE, msg);
	}

	public static void logIncomplete(String msg){
		log.log(mod.xie.file.XieLevel.INCOMPLETE, msg);
	}
	public static void logDelayed(String msg){
		log.log(mod.xie.file.XieLevel.DELAYED, msg);
	}
	public static void info(String msg){
		log.info(msg);
	}
	public static void config(String msg){
		log.config(msg);
	}
	public static void fine(String msg){
		log.fine(msg);
	}
	public static void finer(String msg){
		log.finer(msg);
	}
	
	
	
	protected static final int ALIAS = -7;
	public static void init(){
		if(xieModInit) return;
		jobs		= new LinkedList();
		jobsCopy	= new LinkedList();
		// Both arrays get one slot per Job.Type, so t.ordinal() can index them directly.
		jobsCompleted		= new int[Job.Type.values().length];
		jobsFound			= new int[Job.Type.values().length];
		ids					= new HashMap();
		textureManifest		= new HashMap();
		textureRecord		= new HashMap();
		validImageFiles		= new LinkedList();
		xieModInit = true;
	}
	
	public static void initLogger(String filename) throws SecurityException, IOException{		
		log = Logger.getAnonymousLogger();
		// Parent handlers are turned off so records go only to the file, and the FINER level lets
		// fine and finer messages through.
		log.setUseParentHandlers(false);
		log.setLevel(Level.FINER);
		FileHandler handler = new FileHandler(filename);
		handler.setFormatter(new XieFormatter());
		log.addHandler(handler); 
	}
	
	public static void readStyleFromFile(File f) {
		// Lines are joined with "\n". If reading fails partway, the text read so far is still
		// used, and an empty result leaves XieFormatter.cssStyle unchanged.
		String str = "";
		try {
			BufferedReader r = new BufferedReader(new FileReader(f));
			String line = r.readLine();
			while (line != null) {
				str += line + "\n" ;
				line = r.readLine();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		if (str != null && !str.isEmpty()) {
			XieFormatter.cssStyle = str;
		}

	}
	
	/**
	 * Reads a translation table whose entries map an item to a comma-separated list of names.
	 */
	public static void importTranslations(File f){
		Properties props = new Properties();
		try {
			props.load(new FileReader(f));
		} catch (FileNotFoundException e) {
			logIncomplete("Could not read translation table, FileNotFoundException");
			return;
		} catch (IOException e) {
			logIncomplete("Could not read translation table, IOException");
			return;
		} 
		for(Object key : props.keySet()){
			String s = (String)key;
			ItemWrapper iw = Xie.parseImplicitItemWrapper(s);
			// Entries whose key does not parse to an existing item are logged and skipped.
			if(iw!=null && iw.exists()){
				String values = props.getProperty(s);
				if(values == null){
					logIncomplete("Error with translation table values for entry " + s);
					continue;
				}
				// Only the whole value is trimmed, so "Foo, Bar" yields "foo" and " bar", and each
				// name maps to the same item in Xie.translationMap.
				String[] names = values.trim().toLowerCase().split(",");
				if(names.length > 0){
					for(String n : names){
						Xie.translationMap.put(n.toLowerCase(), iw);
					}
				}
				else{
					logIncomplete("Error with translation table values for entry " + s);
				}
			}
			else{
				logIncomplete("Failed to parse translation table entry " + s);
			}
		}
	}
	
	public static void closeLogger(){
		// Closing each handler flushes and releases the log file.
		Handler[] handlers = log.getHandlers();
		for(Handler h : handlers){
			h.close();
		}
	}
	
	public static String[] getFailMsgs(){
		// Otherwise each job still queued gives one line made of its descriptor and fail reason.
		if(jobs.isEmpty()) return new String[] {"All jobs successfully resolved!"};
		else{
			String[] failMsgs = new String[jobs.size()];
			int i = 0;
			for(Iterator iter = jobs.iterator(); iter.hasNext(); ){
				Job job = (Job)iter.next();
				failMsgs[i++] = job.getDescriptor() + " " + job.getFailReason();
			}
			return failMsgs;
		}
	}
	
	public static void resetJobQueue(){
		purgeXiesModContent();
		jobs = new LinkedList();
	}
	
	private static List itemsAdded = new LinkedList();
	private static List blocksAdded = new LinkedList();
	
	/**
	 * Nulls each index recorded by itemAdded in yr.e, and each index recorded by blockAdded in
	 * both yr.e and pb.m.
	 */
	private static void purgeXiesModContent(){
		for(Iterator iter = itemsAdded.iterator(); iter.hasNext();){
			int i = (Integer)iter.next();
			yr.e[i] = null;
		}
		for(Iterator iter = blocksAdded.iterator(); iter.hasNext();){
			int i = (Integer)iter.next();
			yr.e[i] = null; // blocks are also items
			pb.m[i] = null;
		}
	}
	
	public static void blockAdded(int i){
		blocksAdded.add(i);
	}
	
	public static void itemAdded(int i){
		itemsAdded.add(i);
	}
	
	public static void findWork(File file) throws ale, IOException{
		if(!xieModInit) init();
		findWork(
			new BufferedReader( 
				new FileReader(file) ), 
				file.getParent(), 
				file.getName()
		);
	}
	
	public static void findWork(Reader reader, String path, String filename) throws ale, IOException{
		if(!xieModInit) init();
		
		// Backslashes become forward slashes first, so the later checks see one separator style.
		path = path.replace("\\", "/");
		if(filename!=null) path = path.replace(XieMod.CONTENT_PATH, "");
		// Everything from "@" onward is dropped, so "pack@2" becomes "pack". Job names are later
		// built as filename@name.
		if(filename!=null && filename.contains("@")) filename = filename.substring(0, filename.indexOf("@"));
		ly rootNode = new fw().a(reader);
		Map map = rootNode.c();
		for(Iterator i = map.keySet().iterator(); i.hasNext();){
			fd key = (fd)i.next();
			// The "ids" and "texturePaths" keys hold data rather than jobs and are consumed here.
			// Any other key must match a Job.Type, or it is logged and skipped.
			if(key.b().equals("ids")){
				handleIds((fd)map.get(key));
				continue;
			}
			if(key.b().equals("texturePaths")){
				handleTexturePaths((fd)map.get(key));
				continue;
			}
			Job.Type t = Job.getType(key.b());
			if(t==null){
				logIncomplete("Invalid job type " + key.b());
				continue;
			}
			fd subtype = (fd)map.get(key);
			Map subtypeMap = subtype.c(); 
			for(Iterator kid = subtypeMap.keySet().iterator(); kid.hasNext();){
				fd subkey = (fd)kid.next();
				String name = subkey.b();
				Node node = (Node)subtypeMap.get(subkey);
				
				// Paths under config/Xie/content are rewritten relative to "." with backslashes,
				// e.g. "/home/x/config/Xie/content/a" becomes ".\config\Xie\content\a".
				if(path.contains("\\config\\Xie\\content")){
					path = "." + path.substring(path.indexOf("\\config\\Xie\\content"));
				}
				else if(path.contains("/config/Xie/content")){
					path = "." + path.substring(path.indexOf("/config/Xie/content"));
					path = path.replace("/", "\\");
				}
				
				if(filename!=null){
					addJob(t, filename + "@" + name, node, path);
				}
				else addJob(t, name, node, path);
			}
		}
		// Closes the caller's reader, so callers must not reuse it afterwards.
		reader.close();
	}
	
	private static void handleTexturePaths(fd jsonNode) {
		Map map = jsonNode.c();
		for(Iterator i = map.entrySet().iterator(); i.hasNext();){
			Map.Entry e = (Map.Entry)i.next();
			// "_cache" is prefixed to the value as given, so "/tex/a.png" is stored as
			// "_cache/tex/a.png" under the key's text.
			String filepath = "_cache" + ((fd)e.getValue()).b();
			textureRecord.put(((lu)e.getKey()).b(), filepath);
		}
	}

	private static void handleIds(fd idsNode) {
		Map idsMap = idsNode.c();
		for(Iterator i = idsMap.entrySet().iterator(); i.hasNext();){
			Map.Entry e = (Map.Entry)i.next();
			String identifier = ((lu)e.getKey()).b();
			// Only values whose a() equals ts.d are parsed as ids. Any other value is logged and
			// leaves ids untouched.
			if(((fd)e.getValue()).a() ==  ts.d) addId(((lu)e.getKey()).b(), ((fd)e.getValue()).b());
			else logIncomplete("Invalid id for identifier " + identifier + " - integer expected.");
		}
		
	}
	
	public static void findIDs(File file) throws IOException, ale{
		if(!xieModInit) init();
		BufferedReader reader = new BufferedReader(new FileReader(file));
		// Lines starting with "#" are skipped, and the rest are split on "=". So "stone=12" maps
		// stone to 12, a line with no "=" is logged, and parts after the second are ignored.
		for(String line = reader.readLine(); line != null; line = reader.readLine()){
			if(line.startsWith("#")) continue;
			String[] s = line.split("=");
			if(s.length < 2) logIncomplete("Invalid line in ids file, expected identifier=id: " + line);
			else{
				addId(s[0], s[1]);
			}
		}
	}
	
	private static void addId(String identifier, String idText){
		try{
			// A text that is not a whole integer is logged and leaves any earlier id for that
			// identifier in place. A valid one overwrites it.
			int id = Integer.parseInt(idText);
			ids.put(identifier, id);
		} catch(NumberFormatException e){
			logIncomplete("Invalid id for identifier " + identifier + " - integer expected.");
		}
	}
	
	public static int getIdFor(String s){
		// An exact key match wins. Otherwise the first case-insensitive match in map iteration
		// order is used, and -1 means no id was found.
		if(ids.containsKey(s)) return (Integer)ids.get(s);
		for(Iterator iter = ids.keySet().iterator(); iter.hasNext();){
			String key = (String)iter.next();
			if(key.equalsIgnoreCase(s)) return (Integer)ids.get(key);
		}
		return -1;
	}
	
	
	public static void addJob(Job.Type t, String name, Node node, String path){
		// The found count rises before the switch, so a type with no case here is counted but
		// queues nothing. Only BLOCK and ITEM jobs receive the path.
		jobsFound[t.ordinal()]++;
		switch(t){
		case BLOCK: jobs.add(new JobBlock(name, node, path)); break;
		case ITEM: jobs.add(new JobItem(name, node, path)); break;
		case RECIPE: jobs.add(new JobRecipe(name, node)); break;
		case SPAWN: jobs.add(new JobSpawn(name, node)); break;
		case ALIAS: jobs.add(new JobAlias(name, node)); break;
		}
	}
	
	public static void addSpawnJob(String name, Node node){
		jobs.add(new JobSpawn(name, node));
	}
	
	public static Boolean doWork(){
		if(!xieModInit) init();
		int passCounter = 0;
		// Passes stop once the queue empties or after 100 attempts. Leftover jobs stay in jobs for
		// getFailMsgs, dumpAll and logIncompletes.
		while(passCounter < 100 && !jobs.isEmpty()){
			fine("Attempting pass " + passCounter + " of job queues");
			resolveJobList(jobs);
			passCounter++;
		}
		return jobs.isEmpty();
	}
	
	public static void logIncompletes(){
		for(Iterator i = jobs.iterator(); i.hasNext();){
			Job j = (Job)i.next();
			// Jobs marked isFail are left out.
			if(!j.isFail) j.logAsIncomplete();
		}
	}
	
	private static Boolean resolveJobList(LinkedList jobs){
		if(jobs.isEmpty()) return true;
		
		// unfinished jobs are re-queued at the back for a later attempt
		for(int i = 0;  i < jobs.size(); i++){
			Job job = (Job)jobs.pop();
			int count = 0;
			// A job marked isFail is never worked again and adds 0. If it is not done, it keeps
			// cycling until doWork's pass limit.
			if(!job.isFail) count = job.doWork();
			if(!job.isDone()){
				jobs.add(job);
			}
			else{
				// Completed totals grow by the count the job returned, not by one per job.
				jobsCompleted[job.type.ordinal()]+= count;
			}
			
		}
		return jobs.isEmpty();
	}
	
	public static String dumpAll(){
		int count = jobs.size();
		String msg = count + " jobs:\n";
		for(Iterator iter = jobs.iterator(); iter.hasNext();){
			Job job = (Job)iter.next();
			msg += job.getDescriptor() + " " + job.getFailReason()  + "\n";
		}
		return msg;
	}
	
	public static String dumpWorkOrder(LinkedList jobs){
		String dump = "";
		
		for(Iterator iter = jobs.iterator(); iter.hasNext(); ){
			Job job = (Job)iter.next();
			dump += job.toString();
			dump += "\n";
		}
		return dump;
	}
	
	public static void backupJobsList(){
		// Fills the copy with the same Job objects in queue order, so later changes to those jobs
		// show in both lists.
		jobsCopy = new LinkedList();
		if(jobs.isEmpty()) return;
		for(Iterator iter = jobs.iterator(); iter.hasNext(); ){
			Job j = (Job)iter.next();
			jobsCopy.add(j);
		}
	}
}
