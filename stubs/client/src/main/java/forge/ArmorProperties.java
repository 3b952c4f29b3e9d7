// Stand-in for Forge 1.2.5's ArmorProperties: a piece of armour's priority, share of damage taken off and
// most damage it takes off.
package forge;

public class ArmorProperties {
	public int Priority;
	public double AbsorbRatio;
	public int AbsorbMax;

	public ArmorProperties(int priority, double ratio, int max) {
		Priority = priority;
		AbsorbRatio = ratio;
		AbsorbMax = max;
	}
}
