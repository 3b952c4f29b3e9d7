// Stand-in for the Minecraft 1.2.5 server's ICrafting: one who watches a screen and is sent its progress values.
package net.minecraft.server;

public interface ICrafting {
	/** Value number key of the screen is now value. */
	void setContainerData(Container container, int key, int value);
}
