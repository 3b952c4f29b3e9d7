// Stand-in for Minecraft 1.2.5's ItemBow (obfuscated mm), until part 020, which holds its own mm, comes into
// the build: then this file goes.
package unnamed;

public class mm extends yr {
	public mm(int id) {
		super(id);
		bR = 1;
		g(384);
	}
}
