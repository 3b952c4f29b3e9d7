// Stand-in for Minecraft 1.2.5's EntityAISwimming (obfuscated aje): in water the entity swims up.
package unnamed;

public class aje extends EntityAIBase {
	private final acq swimmer;

	public aje(acq swimmer) {
		this.swimmer = swimmer;
		a(4);
	}

	public boolean shouldExecute() {
		return swimmer.isInWater() || swimmer.isInLava();
	}

	public void updateTask() {
		if (swimmer.rand.nextFloat() < 0.8F) {
			swimmer.isJumping = swimmer.ch = true;
		}
	}
}
