package WelvoRio;

import net.minecraft.server.Entity;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

/** The item a car or the zeppelin is placed with: used on a block, it puts the entity on top of it. */
public class ItemTrain extends Item
{
	private final Class<? extends Entity> entity;

	public ItemTrain(int id, Class<? extends Entity> entity) {
		super(id);
		this.entity = entity;
		maxStackSize = 1;
	}

	public boolean interactWith(ItemStack stack, EntityHuman player, World world, int x, int y, int z, int face) {
		// Only the server world spawns the entity.
		if (!world.isStatic) {
			try {
				// The entity class needs a public (World, double, double, double) constructor. The
				// entity is placed at the block's centre, one block up.
				world.addEntity(entity.getConstructor(World.class, double.class, double.class, double.class).newInstance(world, x + 0.5D, y + 1.0D, z + 0.5D));
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		// Taken on both sides. With a stack size of 1, the item is used up.
		stack.count--;
		return true;
	}
}
