// Stand-in for the update manager's IUpdateManager: what a mod tells the update manager about itself.
package vazkii.updatemanager;

public interface IUpdateManager {
	String getModName();

	String getModURL();

	String getUpdateURL();

	ModType getModType();
}
