/*
 * Defines three custom levels: DELAYED falls between INFO (800) and WARNING (900), and INCOMPLETE
 * and FAILURE fall between WARNING and SEVERE (1000).
 */
package mod.xie.file;

import java.util.logging.Level;

public class XieLevel extends Level {


	protected XieLevel(String name, int value) {
		super(name, value);
	}
	
    public static XieLevel DELAYED = new XieLevel("DELAYED", 850);
    public static XieLevel INCOMPLETE = new XieLevel("INCOMPLETE", 920);
    public static XieLevel FAILURE = new XieLevel("FAILURE", 950);
}
