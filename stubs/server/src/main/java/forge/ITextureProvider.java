// Stand-in for Forge's ITextureProvider: an item or block drawn from its own texture file.
package forge;

public interface ITextureProvider {
	String getTextureFile();
}
