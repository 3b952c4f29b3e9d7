package unnamed;

/**
 * The explorer's armour: with two pieces or more worn the player sees in the dark (night vision), and with the
 * whole set never falls hard (fall distance kept under 3).
 */
public class AUItemArmorExplorer extends AUItemBaseArmor {
	public AUItemArmorExplorer(int i, EnumArmorMaterial material, int renderIndex, int slot, int color) {
		super(i, material, renderIndex, slot, color);
	}

	public void updateWeared(World world, EntityPlayer player, int totalWeared) {
		if (totalWeared >= 2) {
			// 220 ticks, renewed at each update while worn.
			player.addPotionEffect(new PotionEffect(Potion.nightVision.id, 220, 0));
		}
		if (totalWeared >= 4 && player.fallDistance > 2.5F) {
			// Held at 2.5, below the 3 at which falls start to hurt.
			player.fallDistance = 2.5F;
		}
	}
}
