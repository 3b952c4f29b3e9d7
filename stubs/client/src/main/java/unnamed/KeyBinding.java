// Stand-in for Minecraft 1.2.5's KeyBinding: a named key, by its LWJGL key code.
package unnamed;

public class KeyBinding {
	public final String keyDescription;
	public int keyCode;

	public KeyBinding(String description, int keyCode) {
		this.keyDescription = description;
		this.keyCode = keyCode;
	}
}
