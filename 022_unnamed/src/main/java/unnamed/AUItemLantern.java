package unnamed;

import java.util.List;

/**
 * The lantern: held, it lights the player's place (the light block) while it has oil; each light costs a
 * point of its 1000 (the damage), which glowstone dust refills (a recipe).
 */
public class AUItemLantern extends Item {
	protected AUItemLantern(int id) {
		super(id);
		setMaxStackSize(1);
		setMaxDamage(1000);
	}

	public void onUpdate(ItemStack itemstack, World world, Entity entity, int slot, boolean held) {
		// Nothing is lit when not held, when out of oil (damage at 1000), or when the light block
		// is not registered.
		if (!held || itemstack.getItemDamage() >= getMaxDamage() || mod_betterDungeons.lightBlock == null) {
			return;
		}
		int x = MathHelper.floor_double(entity.posX), y = MathHelper.floor_double(entity.posY), z = MathHelper.floor_double(entity.posZ);
		int id = world.getBlockId(x, y, z);
		// Only an air block is replaced, and oil is spent only when a light is placed, so standing
		// in an already lit spot costs nothing.
		if (id == 0) {
			world.setBlockQuietly(x, y, z, mod_betterDungeons.lightBlockID);
			itemstack.setItemDamage(itemstack.getItemDamage() + 1);
		}
	}

	public String getItemDisplayName(ItemStack itemstack) {
		String name = (String) mod_adventureItems.lang.get(getItemName());
		return name != null ? name : "Lantern";
	}

	public void addInformation(ItemStack itemstack, List list) {
		for (int i = 0; mod_adventureItems.lang.get(getItemName() + i) != null; i++) {
			list.add(mod_adventureItems.lang.get(getItemName() + i));
		}
		super.addInformation(itemstack, list);
	}
}
