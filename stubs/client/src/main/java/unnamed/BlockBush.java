// Stand-in for Minecraft's plant base under the later readable name BlockBush; the members are on qk.
package unnamed;

public class BlockBush extends qk {
	protected BlockBush(int id, int texture) {
		super(id, texture);
	}
}
