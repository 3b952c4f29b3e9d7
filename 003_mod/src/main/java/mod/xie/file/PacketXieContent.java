package mod.xie.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedList;

import unnamed.abs;
import unnamed.ee;
import unnamed.lg;

/**
 * Packet on the "XieContent" channel carrying one chunk of a file.
 */
public class PacketXieContent extends ee {
	/**
	 * The chunk size is this minus the filename length. For example, a 10-character name gives
	 * chunks of up to 32649 bytes and records of up to 32662 bytes.
	 */
	private static final int MAX_SIZE = 32659;
	
	/*
	 * The following three fields are only used on the sending side.
	 * Receivers parse everything from the encoded byte array instead (see FileChunk).
	 */
	protected String filename;
	protected byte sequence;
	protected byte total;
	
	public static final String CHANNEL = "XieContent";
		
	public PacketXieContent(String filename, byte sequence, byte total, byte[] d){
		super();
		a = CHANNEL;
		this.filename = filename;
		this.sequence = sequence;
		this.total = total;
		pack(d);
	}
	
	private void pack(byte[] d){
		// The length byte counts characters, while the written bytes come from getBytes, so the
		// two agree only when each character encodes as one byte. Names must be 1 to 127
		// characters long.
		byte filenameLength = (byte) filename.length();
		b = 1 + filenameLength + 1 + 1 + d.length;
		ByteArrayOutputStream sos = new ByteArrayOutputStream(b);
		sos.write(filenameLength); // place filename length
		sos.write(filename.getBytes(),0,filenameLength); // place filename
		sos.write(sequence); //place seq number
		sos.write(total); //place total chunk count
		sos.write(d,0,d.length);
		c = sos.toByteArray();
	}
	
	public static void packageAndSend(lg network, String filename, File file) throws IOException{
		FileInputStream is = new FileInputStream(file);
		int size = MAX_SIZE - filename.length();
		byte[] buffer = new byte[size];
		int read = 0;
		int totalRead = 0;
		LinkedList l = new LinkedList();
		read = is.read(buffer);
		// The whole file is buffered first, so the chunk count is known before the first packet
		// goes out.
		while(read > 0){
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			os.write(buffer, 0, read);
			l.add(os.toByteArray());
			totalRead+=read;
			read = is.read(buffer);
		}
		// Sequence and total are single bytes, so a file must fit in 127 chunks.
		for(byte i=0;i<l.size();i++){
			PacketXieContent pbp = new PacketXieContent(filename, i, (byte) l.size(), (byte[])l.get(i));
			abs sendableThing = pbp.sendable();
			
			network.a(sendableThing);
		}
	}

	public String dump(int end){
		if(this.c == null)
			return "null packet";
		// end must not exceed c.length.
		return new String(c, 0, end);
	}

	public abs sendable() {
		ee packet = new ee();
		packet.a = this.a;
		packet.b = this.b;
		packet.c = this.c;
		return packet;
	}
}
