/*
 * Extends AUItemCharged. The constructor sets icon 58 and a 20-point cap before init(), and
 * createProjectile spends the charge strength on nearby plants. The name and tooltip come from
 * mod_adventureItems.lang: a fixed name is the fallback, and tooltip keys name0, name1 and on are
 * read until one is missing.
 */
package unnamed;

import java.util.List;

/**
 * The nature scroll: charged, it makes the plants within a block a point of charge (up to 8) around the player grow, a growth tick each 5 points.
 */
public class AUItemNatureScroll extends AUItemCharged {
	protected AUItemNatureScroll(int id) {
		super(id);
		iconIndex = 58;
		maxCharge = 20;
		init();
	}

	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer player, int strength) {
		int r = Math.min(strength, 8), x0 = MathHelper.floor_double(player.posX), y0 = MathHelper.floor_double(player.posY), z0 = MathHelper.floor_double(player.posZ);
		for (int x = x0 - r; x <= x0 + r; x++) {
			for (int y = y0 - 2; y <= y0 + 2; y++) {
				for (int z = z0 - r; z <= z0 + r; z++) {
					Block block = Block.blocksList[world.getBlockId(x, y, z)];
					if (block instanceof qk || (pb) block == Block.crops || (pb) block == Block.sapling) {
						// Runs strength/5 + 1 times, so even zero charge gives one tick; 12 points
						// give r 8 and 3 ticks per plant over a 17 by 5 by 17 box.
						for (int n = 0; n <= strength / 5; n++) {
							block.a(world, x, y, z, itemRand);
						}
					}
				}
			}
		}
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0x00CC00;
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Nature scroll";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
