// Stand-in for Minecraft 1.2.5's GuiButton (obfuscated abp): a button of a screen, not drawn.
package unnamed;

public class abp {
	public final int f;
	public int a, b, c, d;
	public String e;
	/** enabled */
	public boolean h = true;

	public abp(int id, int x, int y, int w, int hgt, String text) {
		f = id;
		a = x;
		b = y;
		c = w;
		d = hgt;
		e = text;
	}
}
