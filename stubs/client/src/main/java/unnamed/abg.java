// Stand-in for Minecraft 1.2.5's BlockFence (obfuscated abg).
package unnamed;

public class abg extends pb {
	public abg(int id, int texture, acn material) {
		super(id, texture, material);
	}
}
