/*
 * Holds fixed identification strings and compile-time flags; the private constructor stops
 * instances.
 */
package belvoFen.etc;

public final class GeneratorInfo {
	private GeneratorInfo() {
	}
	
	public static final String author = "ExampleAuthor";
    public static final String MINECRAFT_VERSION = "1.2.5";
    public static final String GENERATOR_VERSION = "1.1.4-2";
    
    public static final boolean DEBUG_MODE = false;
    public static final boolean TRACE_MODE = false;
}
