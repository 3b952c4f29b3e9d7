// Stand-in for Minecraft 1.2.5's bundled JSON parser (argo's JdomParser, obfuscated fw): argo parses.
package unnamed;

import java.io.IOException;
import java.io.Reader;

import argo.jdom.JdomParser;
import argo.saj.InvalidSyntaxException;

public class fw {
	/** parse */
	public ly a(Reader reader) throws IOException, ale {
		try {
			return new ly(new JdomParser().parse(reader));
		} catch (InvalidSyntaxException e) {
			throw new ale(e.getMessage());
		}
	}
}
