package unnamed;

import java.util.List;

/**
 * The mining scroll: the adventure key breaks the block looked at (Action); charged, it digs along the look, a block for each 4 points of charge.
 */
public class AUItemMiningScroll extends AUItemCharged {
	protected AUItemMiningScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 20;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		// Digs charge / 4 + 1 times: 0 to 3 gives 1, the full 20 gives 6; each call breaks the
		// next block along the look within 6.
		for (int n = 0; n < strength / 4 + 1; n++) {
			mine(world, player, 6);
		}
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0x999999;
	}

	/** The adventure key: the block the player looks at within 5 blocks is broken and dropped, for a food point. */
	public void Action(ItemStack itemstack) {
		// Uses the client's own player and world, not the stack's holder.
		EntityPlayer player = ModLoader.getMinecraftInstance().thePlayer;
		World world = ModLoader.getMinecraftInstance().theWorld;
		// Needs a food point unless usesFood is off; a miss costs no food.
		if (player != null && (player.getFoodStats().getFoodLevel() > 0 || !usesFood)) {
			if (mine(world, player, 5) && usesFood) {
				player.getFoodStats().addStats(-1, 0);
			}
		}
	}

	/** Breaks the first block along the look within the reach, but bedrock and obsidian; true if one broke. */
	protected boolean mine(World world, EntityPlayer player, int reach) {
		Vec3Pos look = player.getLookVec(), from = Vec3D.create(player.posX, player.posY + player.getEyeHeight(), player.posZ);
		RayTrace hit = world.rayTraceBlocks(from, from.addVector(look.xCoord * reach, look.yCoord * reach, look.zCoord * reach), false);
		// Nothing within reach, so no block is broken.
		if (hit == null) {
			return false;
		}
		int id = world.getBlockId(hit.blockX, hit.blockY, hit.blockZ);
		// Air, bedrock and obsidian are never broken.
		if (id == 0 || id == Block.bedrock.blockID || id == Block.obsidian.blockID) {
			return false;
		}
		Block.blocksList[id].a(world, hit.blockX, hit.blockY, hit.blockZ, world.getBlockMetadata(hit.blockX, hit.blockY, hit.blockZ), 0);
		// The block becomes air with neighbours notified, after the call above has run on it.
		world.setBlockWithNotify(hit.blockX, hit.blockY, hit.blockZ, 0);
		return true;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Mining scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
