/*
 * Armor piece with no behaviour of its own beyond the shared base armor class.
 */
package unnamed;

public class AUItemArmorSpider extends AUItemBaseArmor {

	public AUItemArmorSpider(int i, EnumArmorMaterial enumarmormaterial, int j, int k, int color) {
		super(i, enumarmormaterial, j, k, color);
	}

}
