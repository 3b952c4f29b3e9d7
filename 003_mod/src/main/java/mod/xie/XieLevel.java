/*
 * Defines three custom log severities between the standard levels: DELAYED above INFO (800), and
 * INCOMPLETE and FAILURE between WARNING (900) and SEVERE (1000).
 */
package mod.xie;

import java.util.logging.Level;

public class XieLevel extends Level {
	
	public static XieLevel DELAYED = new XieLevel("DELAYED", 850);
	public static XieLevel INCOMPLETE = new XieLevel("INCOMPLETE", 920);
	public static XieLevel FAILURE = new XieLevel("FAILURE", 950);

	protected XieLevel(String name, int srsness) {
		super(name, srsness);
	}

}
