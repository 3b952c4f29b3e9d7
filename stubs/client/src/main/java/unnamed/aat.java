// Stand-in for Minecraft 1.2.5's EnumMovingObjectType (obfuscated aat): a block or an entity was hit.
package unnamed;

public enum aat {
	a, b;
}
