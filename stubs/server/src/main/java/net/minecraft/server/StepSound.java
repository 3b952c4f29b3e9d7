// Stand-in for the Minecraft 1.2.5 server's StepSound: the sound a block makes; nothing is played on a server.
package net.minecraft.server;

public class StepSound {
	public final String name;

	public StepSound(String name) {
		this.name = name;
	}
}
