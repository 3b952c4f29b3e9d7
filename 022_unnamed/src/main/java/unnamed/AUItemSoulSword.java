package unnamed;

/** The soul sword (row 1). */
public class AUItemSoulSword extends AUItemSoulWeapon {
	protected AUItemSoulSword(int id) {
		// Row 1 of the soul-weapon table; all of its behaviour is the parent's.
		super(id, 1);
	}
}
