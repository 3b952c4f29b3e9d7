// Stand-in for Minecraft 1.2.5's GuiScreen (obfuscated vp): a screen; nothing is drawn.
package unnamed;

public class vp {
}
