package unnamed;

/** The pirate king: a pirate of the top level with a boss's health; the player who kills him is the pirate king. */
public class BDPirateBoss extends BDPirate {
	public BDPirateBoss(World world) {
		super(world, 4);
		texture = bm = "/mob/pirate.png";
		despawn = false;
		shied = true;
		init();
	}

	public int getMaxHealth() {
		// Fixed at 150, whatever the level given to super.
		return 150;
	}

	public void onDeath(DamageSource source) {
		// Only a player killer earns the achievement; super.onDeath runs either way.
		if (source.getEntity() instanceof EntityPlayer) {
			((EntityPlayer) source.getEntity()).addStat(mod_betterDungeons.pirateAchievement, 1);
		}
		super.onDeath(source);
	}
}
