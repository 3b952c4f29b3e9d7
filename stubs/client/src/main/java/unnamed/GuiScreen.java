// Stand-in for Minecraft 1.2.5's GuiScreen under its readable name; the members are on vp.
package unnamed;

public class GuiScreen extends vp {
}
