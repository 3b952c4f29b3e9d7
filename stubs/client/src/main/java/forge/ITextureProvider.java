// Stand-in for Forge 1.2.5's ITextureProvider: a block or item drawn from its own texture sheet.
package forge;

public interface ITextureProvider {
	String getTextureFile();
}
