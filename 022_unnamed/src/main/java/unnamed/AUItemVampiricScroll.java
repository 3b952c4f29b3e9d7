package unnamed;

import java.util.List;

/**
 * The vampiric scroll: charged, it throws a vampiric ball (a level each 4 points of charge) along the look; what it takes heals the player.
 */
public class AUItemVampiricScroll extends AUItemCharged {
	protected AUItemVampiricScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 20;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		Vec3Pos look = player.getLookVec();
		// The level is charge / 4 + 1: the full 20 gives 6.
		BDBallVampiric ball = new BDBallVampiric(world, player, look.xCoord, look.yCoord, look.zCoord, strength / 4 + 1);
		// Starts one block out along the horizontal look, at eye height.
		ball.setPosition(player.posX + look.xCoord, player.posY + player.getEyeHeight(), player.posZ + look.zCoord);
		world.spawnEntityInWorld(ball);
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0xAA0000;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Vampiric scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
