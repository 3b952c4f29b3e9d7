// Stand-in for Minecraft 1.2.5's SoundManager: no sound is played; the sounds asked for are kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
	public final List<String> played = new ArrayList<String>();

	public void playSoundFX(String name, float volume, float pitch) {
		played.add(name);
	}
}
