// Stand-in for the pipe mod's BlockGenericPipe: the kinds of pipe, each with its item, and making a pipe of
// a kind.
package buildcraft.transport;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.Item;

public class BlockGenericPipe {
	private static final Map<Integer, Class<? extends Pipe>> pipes = new HashMap<Integer, Class<? extends Pipe>>();

	/** A new kind of pipe under the item id key; answers its item. */
	public static Item registerPipe(int key, Class<? extends Pipe> clas) {
		Item item = new ItemPipe(key);
		pipes.put(item.id, clas);
		return item;
	}

	/** A new pipe of the kind whose item id is given, or null. */
	public static Pipe createPipe(int id) {
		Class<? extends Pipe> c = pipes.get(id);
		try {
			return c == null ? null : c.getConstructor(int.class).newInstance(id);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
