// Stand-in for Minecraft 1.2.5's bundled JSON syntax error (argo's InvalidSyntaxException, obfuscated ale).
package unnamed;

public class ale extends Exception {
	public ale(String message) {
		super(message);
	}
}
