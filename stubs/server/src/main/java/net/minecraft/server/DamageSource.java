// Stand-in for the Minecraft 1.2.5 server's DamageSource: what hurt an entity.
package net.minecraft.server;

public class DamageSource {
	public final String translationIndex;

	protected DamageSource(String name) {
		translationIndex = name;
	}

	/** A player's hit. */
	public static DamageSource playerAttack(EntityHuman player) {
		// The attacker is not kept here, unlike the game's player source.
		return new DamageSource("player");
	}
}
