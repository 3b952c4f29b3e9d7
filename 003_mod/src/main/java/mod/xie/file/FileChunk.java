package mod.xie.file;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class FileChunk {
	public String filename;
	public byte sequence;
	public byte total;
	public byte[] data;
	private FileChunk(){
		//"private" constructor because we "intend" users to use the static factory method.
	}

	/**
	 * Record layout: a length byte, that many filename bytes, a sequence byte, a total byte, then
	 * the file data.
	 */
	public static FileChunk compose(byte[] d) throws IOException, InvalidXiePacketException{
		ByteArrayInputStream doesStreams = new ByteArrayInputStream(d);

		//Parse the filename length
		byte filenameLength = (byte) doesStreams.read();
		// The length byte is signed, so empty input (-1), a zero length and names of 128 or more
		// bytes are all rejected.
		if(filenameLength < 1)
			throw new InvalidXiePacketException();

		//Parse the filename
		byte[] fnBytes = new byte[filenameLength];
		int read = doesStreams.read(fnBytes);
		if(read != filenameLength)
			throw new InvalidXiePacketException();
		String fn = new String(fnBytes);

		//Parse the sequence id and total number of chunks
		byte seq = (byte) doesStreams.read();
		byte max = (byte) doesStreams.read();

		//Parse the file data itself
		fnBytes = new byte[d.length];
		read = doesStreams.read(fnBytes);
		FileChunk fc = new FileChunk();
		fc.filename = fn;
		fc.sequence = seq;
		fc.total = max;
		fc.data = new byte[Math.max(read, 0)];
		int i=0;
		while(i<read)
			fc.data[i] = fnBytes[i++];
		return fc;
	}
}
