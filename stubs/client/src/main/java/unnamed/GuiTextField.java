// Stand-in for Minecraft 1.2.5's GuiTextField: a box of text that takes typed keys while focused.
package unnamed;

public class GuiTextField {
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	public final int xPos, yPos, width, height;

	public GuiTextField(FontRenderer font, int x, int y, int w, int h) {
		xPos = x;
		yPos = y;
		width = w;
		height = h;
	}

	public void setMaxStringLength(int n) {
		maxLength = n;
	}

	public String getText() {
		return text;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setFocused(boolean f) {
		focused = f;
	}

	/** Backspace (14) takes the last letter; printable letters are added. */
	public boolean textboxKeyTyped(char c, int key) {
		if (!focused) {
			return false;
		}
		if (key == 14) {
			if (text.length() > 0) {
				text = text.substring(0, text.length() - 1);
			}
		} else if (c >= ' ' && text.length() < maxLength) {
			text += c;
		}
		return true;
	}

	public void mouseClicked(int x, int y, int button) {
		focused = x >= xPos && x < xPos + width && y >= yPos && y < yPos + height;
	}

	public void drawTextBox() {
	}
}
