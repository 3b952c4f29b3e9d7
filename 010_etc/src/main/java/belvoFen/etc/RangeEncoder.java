/*
 * Range-codes bits into an OutputStream. low and range track the current interval, and shiftLow
 * emits its top byte, holding back a cached byte and a run of pending 0xFF bytes until it knows
 * whether a carry leaves low. Callers set the stream, reset, code bits, then call flushData.
 */
package belvoFen.etc;

import java.io.IOException;
import java.io.OutputStream;

public final class RangeEncoder
{
	private OutputStream out;
	private long low;
	private int range;
	private int cacheSize;
	private int cache;
	private long processedBytes;

	
	public final void setStream(OutputStream stream){ out = stream; }
	public final void close(){ out = null; }
	public final void reset()
	{
		processedBytes = 0L;
		low = 0L;
		// -1 is 0xFFFFFFFF, the full interval; with cacheSize 1 the first output byte is the
		// initial zero cache.
		range = -1;
		cacheSize = 1;
		cache = 0;
	}
	public final void flushData() throws IOException
	{
		// Five shifts push out the cached byte and all four bytes of low.
		for (int i = 0; i < 5; ++i)
			shiftLow();
	}
	public final void flush() throws IOException
	{
		out.flush();
	}
	
	private void shiftLow() throws IOException
	{
		int high;
		// A byte can be written once low's top byte is below 0xFF or a carry has reached bit 32.
		// high adds that carry, which turns each held 0xFF into 0x00 as 256 is cut to 8 bits by
		// write.
		if ((high = (int) (low >>> 32)) != 0 || low < 4278190080L)
		{
			processedBytes += cacheSize;
			int cacheValue = cache;
			do {
				out.write(cacheValue + high);
				cacheValue = 255;
			} while (--cacheSize != 0);
			cache = (int) low >>> 24;
		}
		cacheSize++;
		low = (low & 16777215L) << 8;
	}
	
	public final void encodeDirectBits(int value, int numTotalBits)
			throws IOException {
		for (int i = numTotalBits - 1; i >= 0; i--) {
			range >>>= 1;
			if (((value >>> i) & 1) == 1)
				low += range;
			if ((range & 0xFF000000) == 0) {
				range <<= 8;
				shiftLow();
			}
		}
	}
	
	public final long getProcessedSize()
	{
		return cacheSize + processedBytes + 4L;
	}

	public static void initProbs(short[] probs)
	{
		for (int i = 0; i < probs.length; i++)
			probs[i] = 1024;
	}

	public final void encodeBit(short[] probs, int index, int symbol)
			throws IOException {
		int prob = probs[index];
		// Probabilities are out of 2048, so newBound is the share of range for a 0 bit. Each
		// update moves prob 1/32 of the way toward the bit seen; for example, 1024 becomes 1056
		// after a 0.
		int newBound = (range >>> 11) * prob;
		if (symbol == 0) {
			range = newBound;
			probs[index] = (short) (prob + (2048 - prob >>> 5));
		} else {
			low += newBound & 0xFFFFFFFFL;
			range -= newBound;
			probs[index] = (short) (prob - (prob >>> 5));
		}
		if ((range & 0xFF000000) == 0) {
			range <<= 8;
			shiftLow();
		}
	}

	private static int[] PRICES = new int[512];
	
	// Static Initialization.
	static {
		// PRICES[k] approximates -log2(k/512) in 1/64-bit units: indices in [2^(8-i), 2^(9-i)) get
		// i whole bits plus a linear fraction, so index 1 costs 576 (9 bits) and index 256 costs
		// 64 (1 bit).
		for (int i = 8; i >= 0; i--) {
			int start = 1 << (9 - i - 1);
			int end = 1 << (9 - i);
			for (int j = start; j < end; j++)
				PRICES[j] = (i << 6)
						+ (end - j << 6 >>> (9 - i - 1));
		}
	}

	public static int getPrice(int prob, int symbol)
	{
		// For symbol 1, (prob-1) ^ -1 is -prob, which the mask turns into 2048-prob; for symbol 0
		// it is prob itself; >>> 2 maps the 11 bits onto 512 entries.
		return PRICES[((prob - symbol ^ -symbol) & 2047) >>> 2];
	}

	public static int getPrice0(int prob){
		return PRICES[prob >>> 2];
	}

	public static int getPrice1(int prob) {
		return PRICES[2048 - prob >>> 2];
	}
}
