/*
 * Codes a numBits-wide symbol one bit at a time through a binary tree of adaptive probabilities in
 * probs, passing each bit to a RangeEncoder; getPrice adds up the estimated cost of the same path
 * without coding anything.
 */
package belvoFen.etc;

import java.io.IOException;

public final class BitTreeEncoder {
	public short[] probs;
	public int numBits;

	public BitTreeEncoder(int numBits) {
		this.numBits = numBits;
		this.probs = new short[1 << numBits];
	}

	public final void encode(RangeEncoder encoder, int symbol) throws IOException {
		int m = 1;
		for (int i = this.numBits; i != 0;) {
			i--;
			int bit = (symbol >>> i) & 1;
			encoder.encodeBit(this.probs, m, bit);
			// The child index is 2m+bit, so m stays below 1 << numBits and slot 0 is never
			// touched.
			m = m << 1 | bit;
		}
	}

	/**
	 * Sends the lowest bit first but walks the tree the same way.
	 */
	public final void reverseEncode(RangeEncoder encoder, int symbol) throws IOException {
		int m = 1;
		for (int i = 0; i < this.numBits; i++) {
			int bit = symbol & 1;
			encoder.encodeBit(this.probs, m, bit);
			m = m << 1 | bit;
			symbol >>= 1;
		}
	}

	public final int getPrice(int symbol) {
		int price = 0;
		int m = 1;
		for (int i = this.numBits; i != 0;) {
			i--;
			int bit = (symbol >>> i) & 1;
			price += RangeEncoder.getPrice(this.probs[m], bit);
			m = (m << 1) + bit;
		}

		return price;
	}
}
