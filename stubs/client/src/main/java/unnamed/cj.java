// Stand-in for Minecraft 1.2.5's TileEntityMobSpawner (obfuscated cj): the kind of mob the spawner makes.
package unnamed;

public class cj extends kw {
	public String mobID = "Pig";

	/** setMobID */
	public void a(String id) {
		mobID = id;
	}
}
