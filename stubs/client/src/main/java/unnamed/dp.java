// Stand-in for Minecraft 1.2.5's AchievementList (obfuscated dp): the vanilla achievements the parts hang theirs on.
package unnamed;

public class dp {
	/** openInventory */
	public static final aeb f = new aeb(0, "openInventory", 0, 0, yr.aL, null).d();
	/** buildSword */
	public static final aeb r = new aeb(12, "buildSword", 3, -3, yr.D, f).d();
	/** killEnemy */
	public static final aeb s = new aeb(13, "killEnemy", 2, 6, yr.bone, r).d();
	/** snipeSkeleton */
	public static final aeb v = new aeb(16, "snipeSkeleton", 7, 7, yr.bone, s).c().d();
}
