// Stand-in for the GuiScreen class under the name 018 gives it (xe): a screen the game shows. Nothing is drawn.
package unnamed;

/**
 * Empty, unlike GuiScreen, which draws and handles input.
 */
public class xe {
}
