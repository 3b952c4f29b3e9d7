// Stand-in for Forge 1.2.5's IConnectionHandler: told when a connection to a server opens, logs in and closes.
package forge;

import unnamed.aec;
import unnamed.lg;

public interface IConnectionHandler {
	void onConnect(lg network);

	void onLogin(lg network, aec login);

	void onDisconnect(lg network, String message, Object[] args);
}
