// Stand-in for Minecraft 1.2.5's EntityChicken (obfuscated rd).
package unnamed;

public class rd extends EntityAnimal {
	public rd(xd world) {
		super(world);
		width = 0.3F;
		height = 0.7F;
	}
	/** The wings' beat: where they are, how far spread, how fast. */
	public float wingFlap, prevWingFlap, wingSpread, prevWingSpread, wingSpeed = 1.0F;
}
