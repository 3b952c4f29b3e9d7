/*
 * Collects the numbered pieces of one file in memory and, once every slot from 0 to total-1 holds
 * bytes, writes them in order into a file under XieMod.MC_PATH. setPiece stores a piece and calls
 * construct when isComplete holds, and done then makes later pieces be ignored. If writing throws,
 * done stays false, so the next piece tries the write again.
 */
package mod.xie.file;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mod.xie.XieMod;

public class BrokenFile {
	private byte[][] datum;
	private byte total;
	private String filename;
	private boolean done = false;

	public BrokenFile(String filename, byte total) {
		this.filename = filename;
		this.total = total;
		this.datum = new byte[total][];
	}

	public BrokenFile(String filename, byte total, byte piece, byte[] data) {
		this(filename, total);
		setPiece(piece,data);
	}

	public void setPiece(byte piece, byte[] data){
		if(done)
			return;
		// piece indexes datum directly, so it must lie in 0..total-1, and a repeated piece
		// replaces the earlier bytes.
		datum[piece] = data;
		
		if(isComplete()){
			try {
				construct();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			done = true;
		}
	}
	
	public boolean isDone(){
		return done;
	}

	private boolean isComplete(){
		int i=0;
		while(i<total)
			if(datum[i++] == null)
				return false;
		return true;
	}

	private void construct() throws IOException{
		if(!isComplete())
			throw new IOException("File incomplete");
		
		File file = new File(XieMod.MC_PATH, this.filename);
		if(!isInside(new File(XieMod.MC_PATH, "."), file))
			throw new IOException("File outside content folder: " + this.filename);
		// The path check runs before any delete or write, so a rejected name leaves the disk
		// untouched.
		if(file.exists())
			file.delete();
		
		file.getParentFile().mkdirs();
		file.createNewFile();
		
		byte[] buffer = new byte[16384];
		FileOutputStream bos = new FileOutputStream(file);
		for(int i=0;i<total;i++){
			ByteArrayInputStream is = new ByteArrayInputStream(datum[i]);
			int read = is.read(buffer);
			while(read>0){
				bos.write(buffer, 0, read);
				read = is.read(buffer);
			}
			is.close();
		}
		
		bos.close();
	}

	private static boolean isInside(File base, File file) throws IOException{
		File root = base.getCanonicalFile();
		// Starts from the canonical parent, so the file must sit at some depth below the base; for
		// example "a/../../x" resolves above MC_PATH and is refused.
		File f = file.getCanonicalFile().getParentFile();
		while(f != null){
			if(f.equals(root))
				return true;
			f = f.getParentFile();
		}
		return false;
	}
}
