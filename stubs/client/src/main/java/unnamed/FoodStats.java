// Stand-in for Minecraft 1.2.5's FoodStats: the player's hunger and saturation.
package unnamed;

public class FoodStats {
	public int foodLevel = 20;
	public float saturation = 5.0F;

	/** addStats: the food's hunger and saturation, up to a full bar. */
	public void a(int food, float saturationModifier) {
		foodLevel = Math.min(foodLevel + food, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
	}
}
