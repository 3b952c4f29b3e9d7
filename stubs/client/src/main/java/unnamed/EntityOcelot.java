// Stand-in for the ocelot, a creature of later Minecraft versions that 025 names.
package unnamed;

public class EntityOcelot extends EntityAnimal {
	public EntityOcelot(World world) {
		super(world);
	}
}
