// Stand-in for Minecraft 1.2.5's GuiScreen (obfuscated vp), a screen, which part 018 names xe; nothing is drawn.
package unnamed;

public class vp extends xe {
}
