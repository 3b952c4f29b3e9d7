// Stand-in for the update manager's ModType: the kind a mod reports itself as.
package vazkii.updatemanager;

public enum ModType {
	UNDEFINED
}
