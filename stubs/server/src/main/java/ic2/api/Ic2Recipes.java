// Stand-in for the IC2 API's Ic2Recipes: the machine recipes, as entries of input stack and output stack.
// IC2 itself is not on this server, so the lists stay empty.
package ic2.api;

import java.util.ArrayList;
import java.util.List;

public class Ic2Recipes {
	private static final List macerator = new ArrayList();
	private static final List extractor = new ArrayList();
	private static final List compressor = new ArrayList();

	public static List getMaceratorRecipes() {
		return macerator;
	}

	public static List getExtractorRecipes() {
		return extractor;
	}

	public static List getCompressorRecipes() {
		return compressor;
	}
}
