// Stand-in for FML's ModMetadata: a mod's description, here only named as a field's type.
package cpw.mods.fml.common;

public class ModMetadata {
	public String name;
	public String version;
}
