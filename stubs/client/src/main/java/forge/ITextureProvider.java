// Stand-in for Forge 1.2.5's ITextureProvider: the sprite sheet a block or item draws from.
package forge;

public interface ITextureProvider {
	String getTextureFile();
}
