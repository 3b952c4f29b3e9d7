package unnamed;

import java.util.List;

/**
 * The teleport scroll: charged, it takes the player along the look up to one block a point of charge (a food point each), stopping before the first solid block.
 */
public class AUItemTeleportScroll extends AUItemCharged {
	protected AUItemTeleportScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 30;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		Vec3Pos look = player.getLookVec();
		Vec3Pos from = Vec3D.create(player.posX, player.posY + player.getEyeHeight(), player.posZ);
		// With a unit look vector the reach is strength blocks: the full 30 reaches 30.
		Vec3Pos to = from.addVector(look.xCoord * strength, look.yCoord * strength, look.zCoord * strength);
		RayTrace hit = world.rayTraceBlocks(from, to, false);
		// On a hit the end is stepped back one block along the look, so the player stops short of
		// the block.
		Vec3Pos end = hit == null ? to : hit.hitVec.addVector(-look.xCoord, -look.yCoord, -look.zCoord);
		// The eyes go to the end point, so the feet are an eye height lower, plus 0.1 to clear the
		// floor.
		player.setPosition(end.xCoord, end.yCoord - player.getEyeHeight() + 0.1D, end.zCoord);
		// Reset so the jump does not count as a fall.
		player.fallDistance = 0.0F;
		world.playSoundAtEntity(player, "mob.endermen.portal", 1.0F, 1.0F);
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0x9900CC;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Teleport scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
