/*
 * Defines a knight unit that returns 40 from d(), zero from getDamage() and damageBonus(), no
 * upgrades and no cost, with a texture chosen by colour ordinal.
 */
package dorvivo.npc;

import dorvivo.common.EnumColour;
import dorvivo.common.IUpgradeable;

import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.xd;

public class EntityKnight extends AbstractSoldier {

	public static final int SWORD_KNIGHT = 0;
	public static final int AXE_KNIGHT = 1;
	public static final int HAMMER_KNIGHT = 2;
	public static final int PIKE_KNIGHT = 3;

	public static final int PLUME_HELMET = 0;
	public static final int CREST_HELMET = 1;
	public static final int HORN_HELMET = 2;
	public static final int WING_HELMET = 3;

	public EntityKnight(xd world) {

		// Random spawn picks soldierType 0 to 2 from nextInt(3), so PIKE_KNIGHT is never chosen
		// here, and picks a colour from the first 16 EnumColour values, which needs at least 16
		// constants.
		super(world, world.r.nextInt(3), 1, EnumColour.values()[world.r.nextInt(16)]);

	}

	public EntityKnight(xd world, int type, int visualVarient, EnumColour colour) {

		super(world, type, visualVarient, colour);

	}

	@Override
	public void setTexture() {

		if (colour != null) {
			// For example, colour ordinal 5 gives imageFolder +
			// "/units/melee/knights/Knight-5.png".
			bm = mod_MineAndBlade.imageFolder + "/units/melee/knights/" + "Knight-" + colour.ordinal() + ".png";
		}

	}

	@Override
	public int d() {
		return 40;
	}

	@Override
	public int getDamage() {
		return 0;
	}

	@Override
	protected int damageBonus(nn entity) {
		return 0;
	}

	@Override
	public IUpgradeable[] getUpgrades() {
		// Returns null rather than an empty array, so callers of getUpgrades() must check for
		// null.
		return null;
	}

	@Override
	public int getCosts() {
		return 0;
	}

	@Override
	protected void setWeapons() {
	}

	@Override
	public String getTypeString() {
		// Values 0 to 3 match the *_KNIGHT constants; any other value yields "Knight ???".
		switch(this.soldierType) { 
				case 0: return "Swordsman";
				case 1: return "Axeman";
				case 2: return "Hammerman";
				case 3: return "Pikeman";
				default: return "Knight ???";
		}
	}

}
