// Stand-in for Forge 1.2.5's IArmorTextureProvider: the texture worn armour draws from.
package forge;

import unnamed.aan;

public interface IArmorTextureProvider {
	String getArmorTextureFile(aan stack);
}
