// Stand-in for Minecraft 1.2.5's GuiMainMenu: the title screen.
package unnamed;

public class GuiMainMenu extends GuiScreen {
}
