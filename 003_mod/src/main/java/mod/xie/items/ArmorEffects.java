package mod.xie.items;

import java.util.HashMap;

import unnamed.md;

public class ArmorEffects
{
    //TODO: Way to convert armor damage types to generic damage types
    /**
     * List of damage resistances this armor should provide.  Stored in a map in the format of damage-type, percentage reduction.
     */
    private HashMap resistances = new HashMap();

    /**
     * Constructor
     */
    public ArmorEffects()
    {}

    /**
     * Adds a resistance to a certian damage type this armor should have
     * @param type The type of damage that will be resisted
     * @param amount The amount of resistance to be granted
     */
    public void addResistance(String type, int amount)
    {
        if(amount == 0)
        {
            return;
        }
        // A zero amount is never stored, so a type with no entry and a type set to zero both read
        // back as 0.
        resistances.put(type, amount);
    }

    /**
     * Gets the amount of resistance this armor has to a certian damage source
     * @param source the damage
     * @return the percent damage resistance possesed by this armor to the tupe of damage described by the damage source
     */
    public int getResistanceTo(md source)
    {
        if(resistances.isEmpty())
        {
            return 0;
        }
        // Lookup is by whatever key source.l() returns; a type never added gives 0, meaning no
        // extra resistance.
        if(resistances.containsKey(source.l()))
        {
            return (Integer)resistances.get(source.l());
        }
        return 0;
    }
}
