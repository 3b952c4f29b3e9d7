// Stand-in for Minecraft 1.2.5's EnumCreatureType: each kind of creature with its class, its cap, the
// material it spawns in and whether it is peaceful.
package unnamed;

public enum EnumCreatureType {
	/**
	 * The monster class is EntityMob here; Minecraft uses IMob.
	 */
	MONSTER(EntityMob.class, 70, acn.a, false), CREATURE(EntityAnimal.class, 15, acn.a, true), WATER_CREATURE(EntityWaterMob.class, 5, acn.g, true);

	private final Class creatureClass;
	private final int maxNumberOfCreature;
	private final acn creatureMaterial;
	private final boolean isPeacefulCreature;

	EnumCreatureType(Class creatureClass, int max, acn material, boolean peaceful) {
		this.creatureClass = creatureClass;
		this.maxNumberOfCreature = max;
		this.creatureMaterial = material;
		this.isPeacefulCreature = peaceful;
	}

	public Class getCreatureClass() {
		return creatureClass;
	}

	public int getMaxNumberOfCreature() {
		return maxNumberOfCreature;
	}

	public acn getCreatureMaterial() {
		return creatureMaterial;
	}

	public boolean getPeacefulCreature() {
		return isPeacefulCreature;
	}
}
