// Stand-in for Forge 1.2.5's ISpecialArmor: armour that decides how much damage it takes off.
package forge;

import unnamed.aan;
import unnamed.acq;
import unnamed.md;
import unnamed.yw;

public interface ISpecialArmor {
	ArmorProperties getProperties(acq entity, aan armor, md source, double damage, int slot);

	int getArmorDisplay(yw player, aan armor, int slot);

	void damageArmor(acq entity, aan stack, md source, int damage, int slot);
}
