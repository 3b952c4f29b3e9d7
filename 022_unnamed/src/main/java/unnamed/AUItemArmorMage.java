/*
 * Armor piece that overrides the set hook with an empty body, so wearing it adds no effect.
 */
package unnamed;

public class AUItemArmorMage extends AUItemBaseArmor {

	public AUItemArmorMage(int i, EnumArmorMaterial enumarmormaterial, int j, int k, int color) {
		super(i, enumarmormaterial, j, k, color);
	}

	    @Override
		public void updateWeared(World world, EntityPlayer player,int totalWeared) {
	    }

}
