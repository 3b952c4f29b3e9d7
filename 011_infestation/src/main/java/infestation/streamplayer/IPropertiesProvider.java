/*
 * Declares one accessor that returns named properties as a map of objects.
 */
package infestation.streamplayer;

import java.util.Map;

public interface IPropertiesProvider
{
	Map<String, Object> getProperties();
}
