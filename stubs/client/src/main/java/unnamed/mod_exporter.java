// Stand-in for the structure-export mod whose blocks part 023's egg screen lists when that mod is loaded. The mod
// is not here (nothing loads it), so its blocks are never made and the screen never asks for them.
package unnamed;

public class mod_exporter {
	public static Block blockDispenser, editorBlock, editorVoid;
}
