// Stand-in for Minecraft 1.2.5's KeyBinding (obfuscated afu); KeyBinding extends it. A described key code.
package unnamed;

public class afu {
	/** keyDescription, keyCode */
	public String c;
	public int d;
	public String keyDescription;
	public int keyCode;
	public boolean pressed;

	public afu(String description, int code) {
		c = keyDescription = description;
		d = keyCode = code;
	}
}
