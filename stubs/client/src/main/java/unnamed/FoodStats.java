// Stand-in for Minecraft 1.2.5's FoodStats: the player's hunger and saturation, which the player keeps.
package unnamed;

public class FoodStats {
	private final yw player;

	public FoodStats(yw player) {
		this.player = player;
	}

	/** addStats */
	public void a(int food, float saturationModifier) {
		player.addStats(food, saturationModifier);
	}
}
