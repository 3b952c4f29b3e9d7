// Stand-in for Minecraft 1.2.5's ModelWolf (obfuscated sx) (drawing).
package unnamed;

public class sx extends ModelBase {
}
