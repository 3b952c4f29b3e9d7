/*
 * Static helpers that store booleans, integers and IEEE floating-point values in byte arrays in
 * big-endian order and read them back. It also has an array comparison and a loop that fills a
 * buffer from an InputStream. Callers must give offsets with room for the value, since only the
 * array's own bounds are checked.
 */
package belvoFen.etc;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ByteUtils {
	private ByteUtils() {

	}

	public static final void writeBool(byte[] buf, int off, boolean b) {
		buf[off] = (byte) (b ? 1 : 0);
	}

	public static final boolean readBool(byte[] buf, int off) {
		if (buf[off] != 0)
			return true;
		return false;
	}

	public static final void writeShort(byte[] buf, int off, short s) {
		buf[off + 0] = (byte) (s >> 8);
		buf[off + 1] = (byte) s;
	}

	public static final short readShort(byte[] buf, int off) {
		short s = 0;
		// The masks undo the sign extension of each byte; for example, bytes 0x12 and 0xFE give
		// 0x12FE rather than a negative mix.
		s |= (buf[off + 0] << 8) & 0xff00;
		s |= (buf[off + 1] & 0xff);
		return s;
	}

	public static final void writeInt(byte[] buf, int off, int i) {
		buf[off + 0] = (byte) (i >> 24);
		buf[off + 1] = (byte) (i >> 16);
		buf[off + 2] = (byte) (i >> 8);
		buf[off + 3] = (byte) (i >> 0);
	}

	/**
	 * The most significant byte comes first, so bytes 00 00 01 02 read as 258.
	 */
	public static final int readInt(byte[] buf, int off) {
		int i = 0;
		i |= (buf[off + 0] << 24) & 0xff000000;
		i |= (buf[off + 1] << 16) & 0x00ff0000;
		i |= (buf[off + 2] << 8) & 0x0000ff00;
		i |= (buf[off + 3] << 0) & 0x000000ff;
		return i;
	}

	public static final void writeLong(byte[] buf, int off, long l) {
		buf[off + 0] = (byte) (l >> 56 & 0xFF);
		buf[off + 1] = (byte) (l >> 48 & 0xFF);
		buf[off + 2] = (byte) (l >> 40 & 0xFF);
		buf[off + 3] = (byte) (l >> 32 & 0xFF);
		buf[off + 4] = (byte) (l >> 24 & 0xFF);
		buf[off + 5] = (byte) (l >> 16 & 0xFF);
		buf[off + 6] = (byte) (l >> 8 & 0xFF);
		buf[off + 7] = (byte) (l >> 0 & 0xFF);
	}

	public static final long readLong(byte[] buf, int off) {
		long l = 0;
		l |= ((long) buf[off + 0] << 56) & 0xff00000000000000L;
		l |= ((long) buf[off + 1] << 48) & 0x00ff000000000000L;
		l |= ((long) buf[off + 2] << 40) & 0x0000ff0000000000L;
		l |= ((long) buf[off + 3] << 32) & 0x000000ff00000000L;
		// For these low four bytes the shift happens in int and is then widened, so the long mask
		// is what clears the sign-extended upper bits; a 0x80 byte at off+4 yields 0x80000000 and
		// not a negative value.
		l |= (long) (buf[off + 4] << 24) & 0x00000000ff000000L;
		l |= (long) (buf[off + 5] << 16) & 0x0000000000ff0000L;
		l |= (long) (buf[off + 6] << 8) & 0x000000000000ff00L;
		l |= (long) (buf[off + 7] << 0) & 0x00000000000000ffL;
		return l;
	}

	/**
	 * Stores the IEEE 754 bit pattern, so readFloat gives back the same value, with every NaN held
	 * in its canonical form.
	 */
	public static final strictfp void writeFloat(byte[] buf, int off, float f) {
		int i = Float.floatToIntBits(f);
		writeInt(buf, off, i);
	}

	public static final strictfp float readFloat(byte[] buf, int off) {
		int i = readInt(buf, off);
		return Float.intBitsToFloat(i);
	}

	public static final strictfp void writeDouble(byte[] buf, int off, double d) {
		long l = Double.doubleToLongBits(d);
		writeLong(buf, off, l);
	}

	public static final strictfp double readDouble(byte[] buf, int off) {
		long l = readLong(buf, off);
		return Double.longBitsToDouble(l);
	}

	/**
	 * Two nulls count as equal and a single null as unequal; otherwise the lengths and then each
	 * byte are compared.
	 */
	public static boolean arraysEqual(byte[] a, byte[] b) {
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		if (a.length != b.length)
			return false;
		for (int i = 0; i < a.length; i++)
			if (a[i] != b[i])
				return false;
		return true;
	}

	public static void readFully(InputStream in, byte[] buf) throws IOException {
		readFully(in, buf, 0, buf.length);
	}

	/**
	 * Loops because InputStream.read may return fewer bytes than asked for. It stops once len
	 * bytes are in place and throws EOFException if a read returns zero or less first; with len 0
	 * the first read ends it.
	 */
	public static void readFully(InputStream in, byte[] buf, int off, int len)
			throws IOException {
		int total = 0;
		while (true) {
			int read = in.read(buf, off + total, len - total);
			total += read;
			if (total == len)
				break;
			if (read <= 0)
				throw new EOFException();
		}
	}
}
