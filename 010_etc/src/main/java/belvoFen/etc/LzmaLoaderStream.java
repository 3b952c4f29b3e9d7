/*
 * Takes decompressed bytes as an OutputStream and splits them into named class files for an
 * LzmaClassLoader. Each write goes through consume, which fills buffer up to bufferLength and then
 * acts on the current stage. The stages are a 16-byte header, then repeated records: an 8-byte
 * name length and data length, the ASCII name, and the class bytes, which go to addPendingClass.
 */
package belvoFen.etc;

import java.io.OutputStream;
import java.nio.charset.Charset;

final class LzmaLoaderStream extends OutputStream {
	private LzmaClassLoader loader;

	private byte[] buffer;
	private int bufferPos;
	private int bufferLength;

	private int stage;

	private String name;
	private byte[] mainBuffer;
	private int nameLength;
	private int dataLength;

	public int singleByteWrites;
	public int arrayWrites;
	public int rangeWrites;
	public long bytesRead;

	private final byte[] singleByte;
	private Charset charset;

	public LzmaLoaderStream(LzmaClassLoader cl) {
		super();
		loader = cl;
		singleByte = new byte[1];
		buffer = new byte[16];
		bufferLength = buffer.length;
		charset = Charset.forName("US-ASCII");
	}

	public final void write(int b) {
		singleByteWrites++;
		bytesRead += 1L;
		singleByte[0] = (byte) b;
		consume(singleByte, 0, 1);
	}

	/**
	 * consume takes an end index rather than a length, so off + len is passed.
	 */
	public final void write(byte[] buf, int off, int len) {
		rangeWrites++;
		bytesRead += len;
		consume(buf, off, off + len);
	}

	public final void write(byte[] buf) {
		arrayWrites++;
		bytesRead += buf.length;
		consume(buf, 0, buf.length);
	}

	// Fills the buffer, then advances header -> (name/data length, name, class bytes)* records
	private void consume(byte[] buf, int off, int end) {
		boolean write = true;

		// write keeps the loop going one more pass after bytes were copied, so a buffer filled by
		// the last input bytes is handled in this call.
		while (off < end || write) {
			write = false;
			if (bufferPos < bufferLength) {
				int count = Math.min(end - off, bufferLength - bufferPos);
				for (int i = 0; i < count; i++)
					buffer[bufferPos++] = buf[off++];
				write = count > 0;
			} else {
				switch (stage) {
				case 0: {
					int version = ByteUtils.readInt(buffer, 0);
					if (version != 0)
						throw new RuntimeException("Invalid stream version");
					ByteUtils.readInt(buffer, 4);
					int mainLength = ByteUtils.readInt(buffer, 8);
					int reserved = ByteUtils.readInt(buffer, 12);

					// mainBuffer holds at least the 8-byte record head and is reused for every
					// name, so names must fit in max(8, mainLength) bytes.
					mainBuffer = new byte[Math.max(8, mainLength)];
					buffer = mainBuffer;
					bufferLength = 8;
					stage++;
				}
					break;
				case 1:
					nameLength = ByteUtils.readInt(buffer, 0);
					dataLength = ByteUtils.readInt(buffer, 4);
					bufferLength = nameLength;
					stage++;
					break;
				case 2:
					name = new String(buffer, 0, nameLength, charset);
					// Each class gets a fresh array because the loader keeps the reference;
					// reusing one array would overwrite classes already queued.
					buffer = new byte[dataLength];
					bufferLength = dataLength;
					stage++;
					break;
				case 3:
					loader.addPendingClass(name, buffer);
					buffer = mainBuffer;
					name = null;
					nameLength = 0;
					dataLength = 0;
					bufferLength = 8;
					// Goes back to stage 1 and not 0, so the header is read only once per stream.
					stage = 1;
					break;
				default:
					throw new RuntimeException(
							"Invalid LZMALoaderStream stage: " + stage);
				}
				bufferPos = 0;
			}
		}
	}

}
