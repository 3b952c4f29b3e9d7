// Stand-in for the farm's list of crop providers, which it asks about germlings and crops.
package forestry.api.cultivation;

import java.util.ArrayList;

public class CropProviders {
	public static final ArrayList<ICropProvider> cropProviders = new ArrayList<ICropProvider>();
}
