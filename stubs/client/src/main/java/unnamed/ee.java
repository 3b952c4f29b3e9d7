// Stand-in for Minecraft 1.2.5's custom payload packet (obfuscated ee): a channel and its bytes.
package unnamed;

public class ee extends abs {
	/** channel */
	public String a;
	/** length */
	public int b;
	/** data */
	public byte[] c;
}
