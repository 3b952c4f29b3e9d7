// Stand-in for Minecraft 1.2.5's TexturePackList (obfuscated gi): the texture pack in use, the default one.
package unnamed;

public class gi {
	/** selectedTexturePack */
	public TexturePack a = new TexturePack();
}
