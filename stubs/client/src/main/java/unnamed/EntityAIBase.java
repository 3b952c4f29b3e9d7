// Stand-in for Minecraft 1.2.5's EntityAIBase under its readable name; the members are on rc.
package unnamed;

public abstract class EntityAIBase extends rc {
}
