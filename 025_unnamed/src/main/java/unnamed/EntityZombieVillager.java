package unnamed;

/**
 * The zombie that takes the place of the undead in zombie mode.
 */
public class EntityZombieVillager extends EntityZombie
{
	/**
	 * This class adds nothing to the zombie's own behaviour.
	 */
	public EntityZombieVillager(World world)
	{
		super(world);
	}
}
