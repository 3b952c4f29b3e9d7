// Stand-in for Forge's ITextureProvider: the texture sheet a block or item is drawn from.
package forge;

public interface ITextureProvider {
	String getTextureFile();
}
