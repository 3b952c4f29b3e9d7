// Stand-in for Minecraft 1.2.5's ItemDye (obfuscated hm): the dye colours' names, by damage.
package unnamed;

public class hm {
	/** dyeColorNames */
	public static final String[] a = new String[] { "black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink", "lime", "yellow", "lightBlue", "magenta", "orange", "white" };
}
