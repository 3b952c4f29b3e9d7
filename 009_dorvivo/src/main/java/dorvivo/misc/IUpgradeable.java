/*
 * Contract for units that report upgrades, a cost, and despawn.
 */
package dorvivo.misc;

public interface IUpgradeable {
	IUpgradeable[] getUpgrades();
	int getCosts();
	void despawn();
	String getTypeString();
}
