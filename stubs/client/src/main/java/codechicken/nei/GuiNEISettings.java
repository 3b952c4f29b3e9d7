// Stand-in for the item-list viewer's settings screen: its option buttons, each showing a text and turning a
// yes/no setting over when clicked. Nothing is drawn.
package codechicken.nei;

public class GuiNEISettings {
	public static class NEIOption {
		public final String name;

		public NEIOption(String name) {
			this.name = name;
		}

		/** The button's text. */
		public String updateText() {
			return name;
		}

		public boolean enabled() {
			return NEIConfig.getBooleanSetting(name);
		}

		public void onClick() {
			NEIConfig.globalConfig.getTag(name).setValue(Boolean.toString(!enabled()));
		}
	}
}
