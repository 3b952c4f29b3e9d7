// Stand-in for Minecraft 1.2.5's NibbleArray (obfuscated qq): four bits a place in a 16-wide section.
package unnamed;

public class qq {
	public final byte[] a;
	private final int depthBits;
	private final int depthBitsPlusFour;

	public qq(int size, int depthBits) {
		this.a = new byte[size >> 1];
		this.depthBits = depthBits;
		this.depthBitsPlusFour = depthBits + 4;
	}

	/** get */
	public int a(int x, int y, int z) {
		int n = y << depthBitsPlusFour | z << depthBits | x;
		int b = a[n >> 1];
		return (n & 1) == 0 ? b & 15 : b >> 4 & 15;
	}

	/** set */
	public void a(int x, int y, int z, int value) {
		int n = y << depthBitsPlusFour | z << depthBits | x;
		int i = n >> 1;
		if ((n & 1) == 0) {
			a[i] = (byte) (a[i] & 240 | value & 15);
		} else {
			a[i] = (byte) (a[i] & 15 | (value & 15) << 4);
		}
	}
}
