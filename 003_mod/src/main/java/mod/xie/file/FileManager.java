/*
 * Routes received file chunks to one BrokenFile per expected name and tells the mod once every
 * listed file is written. Chunks for names missing from the file list are logged to stderr and
 * dropped.
 */
package mod.xie.file;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import mod.xie.XieMod;

public class FileManager {
	private HashMap files;
	XieMod mod;
	private List fileList;
	
	public FileManager(XieMod xieMod, List filelist){
		mod = xieMod;
		files = new HashMap();
		this.fileList = filelist;
	}
	
	public void add(String filename, byte sequence, byte max, byte[] data){
		if(!fileList.contains(filename)){
			System.err.println("Unexpected file "+filename);
			System.err.print("Expecting ");
			for(String s:(List<String>)fileList)
				System.err.print(s+"  ");
			System.err.println();
			return;
		}
		// A chunk after the download completed changes nothing, as BrokenFile ignores it too.
		if(complete())
			return;
		if(files.containsKey(filename))
			((BrokenFile)files.get(filename)).setPiece(sequence, data);
		else
			files.put(filename, new BrokenFile(filename, max, sequence, data));
		// complete() was false just above, so contentDownloadComplete fires only on the chunk that
		// finishes the last file.
		if(complete())
			mod.contentDownloadComplete();
	}
	
	public boolean complete(){
		// An entry exists only after a file's first chunk, so three listed names with two finished
		// entries still gives false.
		if(files.size() != fileList.size())
			return false;
		for(BrokenFile bf:(Collection<BrokenFile>)files.values())
			if(!bf.isDone())
				return false;
		return true;
	}

	public void add(FileChunk newest) {
		add(newest.filename, newest.sequence, newest.total, newest.data);
	}
}
