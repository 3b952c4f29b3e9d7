// Stand-in for Minecraft 1.2.5's ModelSkeleton (obfuscated ie): a biped with thin limbs (drawing).
package unnamed;

public class ie extends ModelBiped {
}
