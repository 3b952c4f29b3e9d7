// Stand-in for Achievements, one part's name for Minecraft 1.2.5's AchievementList.
package unnamed;

public class Achievements extends dp {
	public static final aeb ARCHER_DISTANCE = v, KILL_ENEMY = s;
}
