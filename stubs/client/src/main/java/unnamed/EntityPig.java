// Stand-in for Minecraft 1.2.5's EntityPig, with the roll that decides whether a pig spawns saddled.
package unnamed;

import java.util.Random;

public class EntityPig extends EntityAnimal {
	private boolean saddled;

	public EntityPig(World world) {
		super(world);
	}

	public void setSaddled(boolean saddled) {
		this.saddled = saddled;
	}

	public boolean getSaddled() {
		return saddled;
	}

	/** One pig in ten spawns saddled. */
	public static boolean rollSaddle(Random rand) {
		return rand.nextInt(10) == 0;
	}
}
