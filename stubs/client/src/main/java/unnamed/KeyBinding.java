// Stand-in for Minecraft 1.2.5's KeyBinding under its readable name; the members are on afu.
package unnamed;

public class KeyBinding extends afu {
	public KeyBinding(String description, int code) {
		super(description, code);
	}
}
