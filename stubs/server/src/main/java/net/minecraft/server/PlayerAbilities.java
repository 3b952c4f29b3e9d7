// Stand-in for the Minecraft 1.2.5 server's PlayerAbilities: what a player may do.
package net.minecraft.server;

public class PlayerAbilities {
	/** Creative mode: blocks break at once. */
	public boolean canInstantlyBuild;
}
