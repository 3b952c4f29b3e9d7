// Stand-in for Minecraft 1.2.5's GuiContainer (obfuscated gb), a screen that shows a container. Nothing is drawn.
package unnamed;

public class gb extends xe {
}
