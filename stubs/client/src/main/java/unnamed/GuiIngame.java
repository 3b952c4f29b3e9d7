// Stand-in for Minecraft 1.2.5's in-game overlay: nothing is drawn; the record message is kept.
package unnamed;

public class GuiIngame {
	public String recordPlaying;

	/** setRecordPlayingMessage */
	public void b(String message) {
		recordPlaying = message;
	}
}
