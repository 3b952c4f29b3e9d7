// Stand-in for Minecraft 1.2.5's Material under its readable name; all members are on acn.
package unnamed;

public class Material extends acn {
	public Material(boolean solid, boolean liquid) {
		super(solid, liquid);
	}
}
