package dorvivo.common;

/**
 * Each upgrade is itself an IUpgradeable, so upgrades can be followed further through getUpgrades.
 */
public interface IUpgradeable 
{
    /**@return the amount of currency for the current upgrade level*/
    public int getCosts();
    /**@return all the possible upgrades for the class*/
    public IUpgradeable[] getUpgrades();
    /**despawn the implementation*/
    public void despawn();
    /**Returns a string representing what the implementation is*/
    public String getTypeString();
    
}
