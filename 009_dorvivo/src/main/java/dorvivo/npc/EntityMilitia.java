package dorvivo.npc;

import dorvivo.common.EnumColour;
import dorvivo.common.IUpgradeable;

import unnamed.aan;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.xd;
import unnamed.yr;

public class EntityMilitia extends AbstractSoldier {

	/**
	 * Types start at 1. Only SWORD and AXE get a held item, so CLUB and PITCHFORK stay unarmed.
	 */
	public static final int SWORD = 1;
	public static final int AXE = 2;
	public static final int CLUB = 3;
	public static final int PITCHFORK = 4;

	public EntityMilitia(xd world, int type, EnumColour colour) {

		super(world, type, 0, colour);

	}

	public EntityMilitia(xd world, EnumColour colour) {

		super(world, SWORD, 0, colour);

	}

	@Override
	public void setTexture() {

		// Path is chosen by colour ordinal; the super constructor calls this before colour is
		// assigned, and AbstractSoldier calls it again after.
		if (colour != null) {
			bm = mod_MineAndBlade.imageFolder + "/mobs/melee/" + "Militia/militia-" + colour.ordinal() + ".png";
		}

	}

	@Override
	protected void setWeapons() {

		if (soldierType == SWORD) {
			heldItem= new aan(yr.v); 
		} else if (soldierType == AXE) {
			heldItem= new aan(yr.y); 
		} else {
			// unarmed
			heldItem= null; 
		}

	}

	@Override
	public int d() {
		return 25;
	}

	@Override
	public int getDamage() {
		return 6;
	}

	@Override
	protected int damageBonus(nn entity) {

		return 0;
	}

	@Override
	public float getWalkSpeed() {
		// With 0 here, allowMove(true) also leaves cj at 0.
		return 0; // raise if desired
	}

	@Override
	public IUpgradeable[] getUpgrades() {

		// Empty array rather than null, so callers can iterate without a check.
		return new IUpgradeable[0];
	}

	@Override
	public int getCosts() {
		return 2;
	}

	@Override
	public void despawn() {
		E();// TODO dont need this, as both use inherred despawn method.

	}

	@Override
	public String getTypeString() {
		 return "Militia";

	}

}
