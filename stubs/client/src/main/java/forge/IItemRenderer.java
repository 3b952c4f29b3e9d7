// Stand-in for Forge 1.2.5's IItemRenderer: a renderer for an item; named by parts that look for Forge.
package forge;

public interface IItemRenderer {
}
