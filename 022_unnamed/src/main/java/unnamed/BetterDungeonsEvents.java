package unnamed;

/**
 * Callbacks for Better Dungeons: what goes in loot chests and mob spawners,
 * and what happens when a dungeon boss dies.
 */
interface BetterDungeonsEvents
{
	/**
	 * Triggered when a chest in a dungeon is placed by the generator.
	 * @param chestNumber Number of the chest being filled.
	 * @return An itemstack of what you want in this spot.
	 */
	public ItemStack onChestPlaced(int chestNumber);
	/**
	 * When the spawner is placed this is called
	 * @return A list of mobs that can be chosen from
	 */
	public String[] getMobsForSpawners();
	/**This is called when a boss for the dungeon is killed.
	 * @param world The world that the boss died in
	 * @param x Last x position of the entity
	 * @param y Last y position of the entity
	 * @param z Last z position of the entity
	 * @param entityEntryNumber entry number of the boss that died
	 */
	public void onBossDead(World world, double x, double y, double z, int entityEntryNumber);
}
