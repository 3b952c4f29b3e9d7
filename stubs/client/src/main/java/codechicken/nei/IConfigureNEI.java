// Stand-in for the item-list viewer's plugin interface: the viewer calls loadConfig() on each NEI*Config class
// that implements it.
package codechicken.nei;

public interface IConfigureNEI {
	void loadConfig();
}
