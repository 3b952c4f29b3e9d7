// Stand-in for the Thaumcraft values of items: research value and smelting value (in vis), by item id and
// damage.
package thaumcraft.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.aan;

public class ItemValues {
	public static final Map<List<Integer>, Integer> research = new HashMap<List<Integer>, Integer>();
	public static final Map<List<Integer>, Integer> smelting = new HashMap<List<Integer>, Integer>();

	public static Integer get(Map<List<Integer>, Integer> values, aan stack) {
		return values.get(Arrays.asList(stack.c, stack.i()));
	}
}
