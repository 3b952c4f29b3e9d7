// Stand-in for the update manager's IUMAdvanced: a mod that also names its changelog.
package vazkii.updatemanager;

public interface IUMAdvanced {
	String getChangelogURL();
}
