// Stand-in for the Minecraft 1.2.5 server's NBTBase: a value in saved state.
package net.minecraft.server;

public abstract class NBTBase {
}
