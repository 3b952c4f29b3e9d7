/*
 * Decodes single bits against adaptive 11-bit probabilities, matching RangeEncoder.encodeBit; the
 * caller sets range, code and input first.
 */
package belvoFen.etc;

import java.io.IOException;
import java.io.InputStream;

public final class RangeDecoder
{
	public int range;
	public int code;
	public InputStream input;
	
	
	public final int decodeBit(short[] probs, int index) throws IOException
	{
		int prob = probs[index];
		int newBound = (range >>> 11) * prob;
		
		// Flipping the sign bit turns this signed compare into an unsigned one.
		if ((code ^ -2147483648) < (newBound ^ -2147483648))
		{
			range = newBound;
			probs[index] = (short) (prob + (2048 - prob >>> 5));
			// Reads in one more byte whenever the top byte of range is zero, which keeps range at
			// 2^24 or more.
			if ((range & -16777216) == 0)
			{
				code = (code << 8 | input.read());
				range <<= 8;
			}
			return 0;
		}else
		{
			range -= newBound;
			code -= newBound;
			probs[index] = (short) (prob - (prob >>> 5));
			if ((range & -16777216) == 0)
			{
				code = (code << 8 | input.read());
				range <<= 8;
			}
			return 1;
		}
	}
}
