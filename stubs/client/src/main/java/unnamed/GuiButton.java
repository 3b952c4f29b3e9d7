// Stand-in for Minecraft 1.2.5's GuiButton: a button with an id, a place and a label; nothing is drawn.
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiButton {
	public int id;
	public int xPosition, yPosition, width, height;
	public String displayString;
	public boolean enabled = true;
	public boolean drawButton = true;

	public GuiButton(int id, int x, int y, int width, int height, String label) {
		this.id = id;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
		this.displayString = label;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
	}

	/** Whether a click at the place presses this button: enabled, shown and within it. */
	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		return enabled && drawButton && mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
	}

	public GuiButton(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}
}
