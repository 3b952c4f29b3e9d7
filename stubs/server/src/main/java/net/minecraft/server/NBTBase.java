// Stand-in for the Minecraft 1.2.5 server's NBTBase: a saved value.
package net.minecraft.server;

public abstract class NBTBase {
	public abstract NBTBase clone();
}
