// Stand-in for Minecraft 1.2.5's Packet250CustomPayload (obfuscated ee): a channel name and its data.
package unnamed;

public class ee extends abs {
	/** channel */
	public String a;
	/** length */
	public int b;
	/** data */
	public byte[] c;
}
