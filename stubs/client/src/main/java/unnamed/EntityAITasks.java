// Stand-in for Minecraft 1.2.5's EntityAITasks under its readable name; the members are on nb.
package unnamed;

public class EntityAITasks extends nb {
}
