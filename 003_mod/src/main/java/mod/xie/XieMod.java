/*
 * Loads the mod's content and config from the game directory and writes the run's logs.
 * loadConfigFiles must run first: it sets the shared static paths, creates the config, content and
 * cache directories, reads stylesheets, starts the HTML logger, hands every .xie/.xid file under
 * the content tree to Work, then reads .css and .map config files, writing defaults when none
 * exist. load and modsLoaded each ask Work to resolve the collected jobs, and modsLoaded then
 * writes a plain-text summary and closes the logger. Abstract hooks leave game-path lookup,
 * sprites, image checks and effects to subclasses.
 */
package mod.xie;

import cpw.mods.fml.common.ModMetadata;

import forge.IConnectionHandler;
import forge.IPacketHandler;
import forge.NetworkMod;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import mod.xie.file.NameMapFile;
import mod.xie.file.StyleFile;
import mod.xie.parser.Job;

import unnamed.ale;
import unnamed.xd;

public abstract class XieMod extends NetworkMod implements IConnectionHandler, IPacketHandler
{
    protected static final String modName = "Xie's Mod";
    protected static final String version = "Jul17";
    protected static final String outputfile = "/XieLog.txt";
    protected static final String outputLogger = "/XieLog.html";
    
    /**
     * These paths stay null until loadConfigFiles derives them all from getMinecraftPath.
     */
    public static String MC_PATH;
    protected static final String SUBPATH = "";
    protected static final String CONFIG_DIR = "/config/Xie";
    public static final String CONTENT_DIR = "/mods/Xie";
    public static final String CACHE_DIR = "_cache";
    public static String CACHE_PATH;
    
    protected static String CONFIG_PATH;
    public static String CONTENT_PATH;
    
    /**
     * Checked by isConfigFile by suffix.
     */
    protected static final String []validExtensions = {".xie", ".xid"};
    
    /**
     * Set by getConfigFrom when it sees any .css or .map file; while false, loadConfigFiles writes
     * a default file of that kind.
     */
    private boolean styleFound = false;
    private boolean mapFound = false;
    
    protected void loadConfigFiles()
    {
    	Xie.setMod(this);
    	
    	// Backslashes become slashes so the "/"-joined suffixes stay consistent, e.g.
    	// "C:\games\mc" gives CONFIG_PATH "C:/games/mc/config/Xie" and CACHE_PATH
    	// "C:/games/mc/mods/Xie/_cache".
    	MC_PATH = getMinecraftPath().replace("\\", "/");
    	CONFIG_PATH = MC_PATH + SUBPATH + CONFIG_DIR;
    	CONTENT_PATH = MC_PATH + SUBPATH + CONTENT_DIR;
    	CACHE_PATH = CONTENT_PATH + "/" + CACHE_DIR;
    	
    	// mkdirs also creates missing parents, so the listings below have directories to read on a
    	// fresh install.
    	checkDirectoryStructure(new File(CONFIG_PATH));
    	checkDirectoryStructure(new File(CONTENT_PATH));
    	checkDirectoryStructure(new File(CACHE_PATH));
    	
    	// The log's head carries the style, so the style files are read before its first record.
    	for (File f : new File(CONFIG_PATH).listFiles())
    		if (f.getName().endsWith(".css")) Work.readStyleFromFile(f);
    	try {
    		Work.initLogger(MC_PATH + outputLogger);
		} catch (IOException e) {
			e.printStackTrace();
		}
    	
    	// A null result means no file raised a parse error; otherwise the hint is appended and the
    	// message goes to the delayed HTML log, the text log and stderr.
    	String errorString = getWorkFrom(CONTENT_PATH);
    	if (errorString != null) {
        	errorString += "\nKeep in mind the above line numbers may be wrong. Try running your";
        	errorString += "\nfile(s) through an online JSON validator, that's what I do.\n";
        	Work.logDelayed(errorString);
        	errorLog(errorString);
    	}
    	
    	// Besides re-reading stylesheets, this imports the name maps and sets the two found flags
    	// checked below.
    	getConfigFrom(CONFIG_PATH);
    	
    	// WriteFile returns true when a default was written, and only then is the directory read
    	// again so the new files take effect.
    	boolean newWork = false;
    	if (!styleFound) {
    		if (StyleFile.WriteFile(CONFIG_PATH + "/xielog.css"))
        		newWork = true;
    	}
    	if (!mapFound) {
    		if (NameMapFile.WriteFile(CONFIG_PATH + "/names.map"))
        		newWork = true;
    	}
    	if (newWork)
    		getConfigFrom(CONFIG_PATH);
    }
    
    protected void checkDirectoryStructure(File dir)
    {
        if (dir.exists())
        	return;
        dir.mkdirs();
    }
    
    /**
     * Find and process (if necessary) any .xie or .xid files.
     *
     * @param filepath
     *        The file path to start searching.
     * @return
     *        Any relevant error messages.
     */
    protected String getWorkFrom(String filepath)
    {
    	// searchPath is used as a queue: pop takes the head and add appends, so directories are
    	// visited level by level and every file is collected before any is parsed.
    	List configFiles = new LinkedList();
    	LinkedList searchPath = new LinkedList();
    	searchPath.push(new File(filepath));
    	
    	// collect all files in the given directory and below
    	// before processing any of them.
    	do {
    		File current = (File)searchPath.pop();
    		
    		// Names starting with "_" are rejected here, so the "_cache" directory under the
    		// content path is never searched.
    		if (!isValidDir(current))
    			continue;
    		
    		File []listing = current.listFiles();
    		// listFiles returns null for anything that is not a directory, such as an accepted
    		// .zip name, or on an I/O error.
    		if (listing == null)
    			continue;
    		
            for (File f : listing) {
            	if (isValidDir(f)) {
            		searchPath.add(f);
            	}else if (isConfigFile(f)) {
            		configFiles.add(f);
            	}
            }
    	} while (!searchPath.isEmpty());
    	
    	// The non-null return makes loadConfigFiles report the missing content.
    	if (configFiles.isEmpty()) {
    		Work.logIncomplete("Failed to find any content files!");
    		System.out.println(modName + " failed to find any content files.");
    		return "Failed to fnid any content files";
    	}
    	
    	for (File f : (List<File>)configFiles) {
    		Work.config("Found " + f.getPath());
    	}
    	
    	String errorString = null;
    	// process all the files
    	for (File file : (List<File>)configFiles) {
	        try {
	        	if (file.getName().endsWith(".xie"))
	        		Work.findWork(file);
	        	else if (file.getName().endsWith(".xid"))
	        		Work.findIDs(file);
	        } catch (IOException e) {
	            e.printStackTrace();
	        } catch (ale e) {
	        	if (errorString == null)
	        		errorString = "Xie config file(s) - seems there's a problem with your JSON syntax. Happens to me all the time.";
	        	errorString += "\nIn file: " + file.getName() + ". " + e.getLocalizedMessage();
	        }
    	}
    	return errorString;
    }
    
    /**
     * Only the top level of the directory is scanned, not subdirectories.
     */
    protected void getConfigFrom(String filepath)
    {
    	File dir = new File(filepath);
    	if (!isValidDir(dir))
    		return;
		File []listing = dir.listFiles();
		if (listing == null)
			return;
		
        for (File f : listing) {
        	if (f.getName().endsWith(".css")) {
        		Work.readStyleFromFile(f);
        		styleFound = true;
        	} else if (f.getName().endsWith(".map")) {
        		Work.importTranslations(f);
        		mapFound = true;
        	}
        }
    }
    
    /**
     * Accepts a regular file whose name does not start with "_" and ends in .xie or .xid, so
     * "_old.xie" is skipped.
     */
    protected static boolean isConfigFile(File f)
    {
    	if (!f.isFile())
    		return false;
    	if (f.getName().startsWith("_"))
    		return false;
    	for (String extension : validExtensions)
    		if (f.getName().endsWith(extension))
    			return true;
    	return false;
    }
    
    /**
     * Accepts an existing entry, not "_"-prefixed, that is either a directory or named *.zip.
     */
    protected static boolean isValidDir(File f)
    {
    	if (!f.exists())
    		return false;
    	if (f.getName().startsWith("_"))
    		return false;
    	if (f.isDirectory())
    		return true;
    	if (f.getName().endsWith(".zip"))
    		return true;
    	return false;
    }
    
    /**
     * Written by both load and modsLoaded; the later call's result is the one logged.
     */
    private boolean success = false;
    
    @Override
    public void load()
    {
    	try {
    		// Any exception is logged as a failure and not rethrown, leaving success unchanged.
    		success = Work.doWork();
    	} catch (Exception e) {
    		Work.logFailure(e.toString());
    		e.printStackTrace();
    	}
    }
    
    @Override
	public void modsLoaded() {
		// The finally block writes the text log even when doWork throws; the exception then
		// propagates, so the stderr dump and closeLogger below do not run.
		try {
    		success = Work.doWork();
    		if (!success)
    			Work.logIncompletes();
    	} finally {
    		outputLogFile(success);
    	}
		
        if (!success) {
        	System.err.println(toString() + " unresolved - " + Work.dumpAll());
        }
        
        Work.closeLogger();
	}

	public abstract boolean isServerMod();
    
    public abstract String getMinecraftPath();
    
    public abstract int getUniqueSpriteIndex( String textureName );
    
    public int addFuel( int id, int meta ) { return Xie.getFuel(id, meta); }
    
    public void generateNether( xd world, Random rand, int chunkX, int chunkZ ) {
    	Spawnable.generateNether(world, rand, chunkX, chunkZ);
    }
    
    public void generateSurface( xd world, Random rand, int chunkX, int chunkZ ) {
    	Spawnable.generateSurface(world, rand, chunkX, chunkZ);
    }

    public abstract void addBlockDestroyEffects( int x, int y, int z, int type, int metadata );
    
    @Override
    public String toString() { return modName + " " + version; }
    
    @Deprecated
    public String version() { return toString(); }
    
    public String getVersion() { return version; }
    
    /**
     * A missing file or any read error counts as a mismatch.
     */
    protected boolean fileMatches(String filename, long checksum)
    {
    	try {
			long localChecksum = getChecksum(filename);
			return localChecksum == checksum;
		} catch (IOException e) {
			return false;
		}
    }
    
	/**
	 * Returns the CRC32 of the file's bytes; a path that is not a regular file throws
	 * FileNotFoundException.
	 */
	protected long getChecksum(String filename) throws IOException
	{
		File file = new File(filename);
        if (!file.isFile())
        	throw new FileNotFoundException();
        InputStream stream = new FileInputStream(file);
        int filesize = (int)file.length();
        byte []buffer = new byte[filesize];
        stream.read(buffer);
        
        CRC32 chk = new CRC32();
        chk.update(buffer);
        return chk.getValue();
	}
	
	/**
	 * Overwrites the text log with a timestamped header, either the success line or every failure
	 * message, then per-type found and completed counts indexed by each Job.Type's ordinal.
	 */
	private void outputLogFile(boolean success)
	{
        try {
	        BufferedWriter logWriter = new BufferedWriter( new FileWriter( MC_PATH + outputfile ) );
	    	logWriter.write(toString() + " Work Log - " + Calendar.getInstance().getTime());
	    	logWriter.newLine();
	    	logWriter.newLine();
	        if (success) {
	        	logWriter.write("All jobs successfully resolved! :)");
	        } else {
	        	writeAll(logWriter, Work.getFailMsgs());
	        }
	        logWriter.newLine();
	        logWriter.newLine();
	        logWriter.write("Found");
	        for (Job.Type t : Job.Type.values()) {
	        	logWriter.write(" " + Work.jobsFound[t.ordinal()] + " " + Job.getType(t));
	        }
	        logWriter.write(" jobs.");
	        logWriter.newLine();
	        logWriter.write("Added");
	        for (Job.Type t : Job.Type.values()) {
	        	logWriter.write(" " + Work.jobsCompleted[t.ordinal()] + " " + Job.getTypePlural(t));
	        }
	        logWriter.write(".");
	        logWriter.close();
        } catch (IOException e) {
			e.printStackTrace();
		}
	}
    
    private void writeAll(BufferedWriter writer, String []out) throws IOException
    {
	    for (String s : out) {
	    	writer.write(s);
	    	writer.newLine();
	    }
    }
    
    private static boolean firstLog = true;
    /**
     * Appends rather than overwrites; the static firstLog adds one extra blank line before the
     * first error of the run to set it apart from earlier contents.
     */
    protected void errorLog(String message)
    {
    	try {
			BufferedWriter logWriter = new BufferedWriter( new FileWriter( MC_PATH + outputfile, true ) );
			
			if (firstLog) {
				logWriter.newLine();
				firstLog = false;
			}
			
			logWriter.newLine();
			logWriter.write("[" + Calendar.getInstance().getTime() + "] " + message);
			logWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	System.err.println(message);
    }
    
    public abstract boolean validateImageFile(String filename);
    
    /**
     * Chunk size, 150 KiB, for both inflating content and copying downloads.
     */
    private static final int BUFFER = 150*1024;
    
    /** Holder for mod metadata. */
    protected ModMetadata modMetadata;
    
    /**
     * Takes a compressed file name, inflates it, and attempts to read in the
     * uncompressed work.
     * 
     * @param filepath
     *        The file path to inflate and read from.
     */
    protected void loadWorkFromContentFile(String filepath) throws IOException, DataFormatException, ale
    {
    	File file = new File(filepath); 
    	FileInputStream reader = new FileInputStream(file);
    	
    	ArrayList byteArray = new ArrayList();
    	
    	int b = reader.read();
    	while (b >= 0) {
    		byteArray.add((byte)b);
    		b = reader.read();
    	}
    	reader.close();
    	
    	byte []data = new byte[byteArray.size()];
    	for (int i = 0; i < byteArray.size(); ++i)
    		data[i] = (Byte)byteArray.get(i);
    	
    	Inflater inflater = new Inflater();
    	inflater.setInput(data);
    	byte []output = new byte[BUFFER];
    	// Inflated BUFFER bytes at a time until the Inflater has no more to give.
    	ByteArrayOutputStream inflated = new ByteArrayOutputStream();
    	// inflate returns 0 once the stream is finished or needs more input, which ends the loop.
    	for (int fileLength = inflater.inflate(output); fileLength > 0; fileLength = inflater.inflate(output))
    		inflated.write(output, 0, fileLength);
    	
    	String work = new String(inflated.toByteArray());
    	Work.findWork(new StringReader(work), file.getParent(), null);
    }
    
    /**
     * A malformed URL or any I/O failure yields false; the body is saved under the cache directory
     * by writeFile.
     */
    private boolean downloadFile(String filename, String urlStr)
    {
    	try {
	    	URL url = new URL(urlStr);
	    	url.openConnection();
	    	InputStream reader = url.openStream();
	    	return writeFile(filename, reader);
    	} catch (MalformedURLException e) {
    		return false;
    	} catch (IOException e) {
    		return false;
    	}
    }
    
    /**
     * Copies the stream into CACHE_PATH/filename in BUFFER-sized chunks until read returns 0 or
     * -1, then returns true; failures surface as IOException.
     */
    private boolean writeFile(String filename, InputStream reader) throws IOException
    {
    	File file = new File(CACHE_PATH, filename);
	    FileOutputStream writer = new FileOutputStream(file);
	    
	    byte []buffer = new byte[BUFFER];
	    int count;
	    while((count = reader.read(buffer)) > 0)
	    	writer.write(buffer, 0, count);
	    writer.close();
	    
	    return true;
    }
    
    public abstract void contentDownloadComplete();

    /**
     * Checks for a file named mod_4096IDs.class at the filesystem root.
     */
    protected boolean mod4096Found() { return new File("/mod_4096IDs.class").exists(); }
}
