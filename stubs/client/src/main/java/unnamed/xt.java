// Stand-in for a Minecraft 1.2.5 class (obfuscated xt) that the parts only use to read classpath resources.
package unnamed;

public class xt {
}
