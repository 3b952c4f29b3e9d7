/*
 * Adds a saved colour to the melee unit, fixes shared combat values (attack delay 20, sight 20,
 * walk speed 1) and routes despawn() to E().
 */
package dorvivo.npc;

import dorvivo.common.EnumColour;
import dorvivo.common.IUpgradeable;

import unnamed.ady;
import unnamed.nn;
import unnamed.xd;

public abstract class AbstractSoldier extends AbstractMBEntity implements IUpgradeable{
	protected EnumColour colour;
	
	public AbstractSoldier(xd world, int type, int visualVarient,EnumColour colour) {
		super(world, type, visualVarient);
		this.colour = colour;
        // Runs setTexture() again now that colour is set, because the call from the super
        // constructor saw it as null.
        setTexture();
	}

	@Override
	public void despawn() {
		E();
	}
	
    @Override
    protected boolean isEnemy(nn entity){
    	//TODO make a check EnitityLiving exists on hosti.
    	
    	return false;
    }
    
    @Override
    public int getAttckSpeed(){
		return 20;
    }
	
    //returns the max distance a mob can see
    @Override
    public int getSight(){
    	return 20;
    }
    
    //returns the mobs move speed
    @Override
    public float getWalkSpeed(){
    	return 1;
    }
    
    public void a(ady nbtData) {
        super.a(nbtData);
        // Colour is stored as its ordinal; an ordinal outside EnumColour.values() throws
        // ArrayIndexOutOfBoundsException on load. setWeapons() runs again so held items match the
        // loaded soldierType.
        this.colour = EnumColour.values()[nbtData.f("Colour")];
        setTexture();
        setWeapons();
    }
	
	    public void b(ady nbtData) {
	        super.b(nbtData);
	        nbtData.a("Colour", this.colour.ordinal());
	    }
}
