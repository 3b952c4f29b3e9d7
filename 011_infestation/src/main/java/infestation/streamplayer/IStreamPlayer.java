package infestation.streamplayer;

/**
 * A stream player block as the stream audio player sees it: the player hands it the source of the
 * stream's properties, reports its status (9: the stream's metadata is there), asks whether the block is
 * still there, and reads and sets its volume.
 */
public interface IStreamPlayer
{
	void setPropertiesProvider(IPropertiesProvider provider);

	void onStatusChange(int status);

	/**
	 * False once the block is no longer there.
	 */
	boolean isValid();

	int getVolume();

	void setVolume(int volume);
}
