package unnamed;

import forestry.api.cultivation.CropProviders;

import quamenia.forestry.CropProviderIC2;

/** Puts the IC2 crop provider in the farm's list of crop providers. */
public class mod_CropProviderIC2 extends BaseMod {
	public String getVersion() {
		return "1.2.5";
	}

	public void load() {
		// Added once, at load, to the static list that every farm reads.
		CropProviders.cropProviders.add(new CropProviderIC2());
	}
}
