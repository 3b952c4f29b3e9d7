/*
 * Acts as one multi-purpose item whose damage value picks its behaviour. Values 100–150 spawn a
 * creature where the item is used, 500–505 build a structure there, and 1000 turns creatures near
 * the user or near the struck mob against a target. The same damage value also picks the display
 * name and the overlay icon. The switches in spawnMobFromItem, getItemStackDisplayName and
 * getTextureIndex must therefore be kept in step when a value is added. Values outside these lists
 * fall back to the base Items behaviour.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class BDItemShied extends Items {

	protected BDItemShied(int i) {
		super(i);
		setHasSubtypes(true);
		// The base icon is picked at random from two indices, once per construction, and
		// getTextureIndex falls back to it for pass 0.
		iconIndex = itemRand.nextBoolean() ? 14 : 46;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// Damage value 1000: nearby creatures turn on a random entity of the area
		if(itemstack.getItemDamage() == 1000) {
			// The int casts truncate toward zero, so a position of −3.7 becomes −3, not −4. The
			// 1×1×1 box grown by 10, 8 and 10 covers 21 × 17 × 21 blocks around the user, who is
			// left out of the list.
			int i = (int) entityplayer.posX;
			int j = (int) entityplayer.posY;
			int k = (int) entityplayer.posZ;
			List list = world.getEntitiesWithinAABBExcludingEntity(entityplayer, AxisAlignedBB.getBoundingBox(i, j, k, i + 1.0D, j + 1.0D, k + 1.0D).expand(10D, 8D, 10D));
			Iterator iterator = list.iterator();

			while(iterator.hasNext()) {
				Entity e = (Entity) iterator.next();
				// A target is drawn afresh for each entity, so creatures attack different random
				// members of the same list, which can include themselves. The loop body never runs
				// on an empty list, so nextInt never receives 0.
				Entity entityToAttack = (Entity) list.get(itemRand.nextInt(list.size()));
				if(e instanceof TargetingEntity) {
					((TargetingEntity) e).entityToAttack = entityToAttack;
				}
			}
		}
		// The Madness effect does not replace the default right-click result, since every damage
		// value still reaches the base handler.
		return super.onItemRightClick(itemstack, world, entityplayer);
	}

	@Override
	public boolean hitEntity(ItemStack itemstack, EntityLiving target, EntityLiving attacker)
	{
		if(itemstack.getItemDamage() == 1000) {
			int i = (int) target.posX;
			int j = (int) target.posY;
			int k = (int) target.posZ;
			// The nearby entities are read from the attacker's
			// world. The hit entity is excluded from the list and becomes everyone's target.
			List list = attacker.worldObj.getEntitiesWithinAABBExcludingEntity(target, AxisAlignedBB.getBoundingBox(i, j, k, i + 1.0D, j + 1.0D, k + 1.0D).expand(10D, 8D, 10D));
			Iterator iterator = list.iterator();

			while(iterator.hasNext()) {
				Entity e = (Entity) iterator.next();
				Entity entityToAttack = (Entity) list.get(itemRand.nextInt(list.size()));
				if(e instanceof TargetingEntity) {
					((TargetingEntity) e).entityToAttack = target;
				}
				// Mobs that keep a revenge target are also pointed at the struck entity, in
				// addition to the entityToAttack field.
				if(e instanceof RevengeableMob)
				{
					((RevengeableMob)e).setRevengeTarget(target);
				}
			}
		}

		return super.hitEntity(itemstack, target, attacker);
	}

	@Override
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side) {
		// Returns the spawner's result, so the use counts as handled only when a creature is
		// spawned.
		return spawnMobFromItem(itemstack, entityplayer, world, x, y, z, side);
	}

	// Spawns the mob or generates the structure that matches the damage value
	public boolean spawnMobFromItem(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side) {
		// e stays null for structure values and for any unlisted damage, and that null decides the
		// return value below.
		int damage = itemstack.getItemDamage();
		Entity e = null;
		mod_betterDungeons mod = mod_betterDungeons.getModInstance();
		
		switch(damage) {
		// For each tiered creature, the int argument 0 to 4 matches the Leather, Chain, Iron, Gold
		// and Diamond labels in getItemStackDisplayName. For example, 102 builds BDSkeleton tier
		// 2, which is shown as Iron skeleton.
		case 100:
			e = new BDSkeleton(world, 0);
			break;
		case 101:
			e = new BDSkeleton(world, 1);
			break;
		case 102:
			e = new BDSkeleton(world, 2);
			break;
		case 103:
			e = new BDSkeleton(world, 3);
			break;
		case 104:
			e = new BDSkeleton(world, 4);
			break;
		case 105:
			e = new BDSkeletonArcher(world, 4);
			break;
		case 106:
			e = new BDNecromancer(world);
			break;
		case 107:
			e = new BDZombie(world, 0);
			break;
		case 108:
			e = new BDZombie(world, 1);
			break;
		case 109:
			e = new BDZombie(world, 2);
			break;
		case 110:
			e = new BDZombie(world, 3);
			break;
		case 111:
			e = new BDZombie(world, 4);
			break;
		case 112:
			e = new BDZombieArcher(world, 4);
			break;
		case 113:
			e = new BDLiche(world);
			break;
		case 114:
			e = new BDDwarfArcher(world, 0);
			break;
		case 115:
			e = new BDDwarfArcher(world, 1);
			break;
		case 116:
			e = new BDDwarfArcher(world, 2);
			break;
		case 117:
			e = new BDDwarfArcher(world, 3);
			break;
		case 118:
			e = new BDDwarfArcher(world, 4);
			break;
		case 119:
			e = new BDDwarf(world, 4);
			break;
		case 120:
			e = new BDSmallGolem(world, 5);
			break;
		case 121:
			e = new BDGolem(world);
			break;
		case 122:
			e = new BDPirate(world, 0);
			break;
		case 123:
			e = new BDPirate(world, 1);
			break;
		case 124:
			e = new BDPirate(world, 2);
			break;
		case 125:
			e = new BDPirate(world, 3);
			break;
		case 126:
			e = new BDPirate(world, 4);
			break;
		case 127:
			e = new BDPirateArcher(world, 4);
			break;
		case 128:
			e = new BDPirateBoss(world);
			break;
		case 129:
			e = new BDGoblin(world, 0);
			break;
		case 130:
			e = new BDGoblin(world, 1);
			break;
		case 131:
			e = new BDGoblin(world, 2);
			break;
		case 132:
			e = new BDGoblin(world, 3);
			break;
		case 133:
			e = new BDGoblin(world, 4);
			break;
		case 134:
			e = new BDPigman(world, 0);
			break;
		case 135:
			e = new BDPigman(world, 1);
			break;
		case 136:
			e = new BDPigman(world, 2);
			break;
		case 137:
			e = new BDPigman(world, 3);
			break;
		case 138:
			e = new BDPigman(world, 4);
			break;
		case 139:
			e = new BDPigArcher(world, true);
			break;
		case 140:
			e = new BDPigMage(world);
			break;
		case 141:
			e = new BDSpiderBoss(world);
			// The spider boss is raised one more block, so with the +1 below it appears two blocks
			// above the clicked y.
			y += 1;
			break;
		case 142:
			// The slime boss sizes 2, 3, 5, 7 and 9 carry labels running from very weak to very
			// strong.
			e = new BDSecretBoss(world, 2);
			break;
		case 143:
			e = new BDSecretBoss(world, 3);
			break;
		case 144:
			e = new BDSecretBoss(world, 5);
			break;
		case 145:
			e = new BDSecretBoss(world, 7);
			break;
		case 146:
			e = new BDSecretBoss(world, 9);
			break;
		case 147:
			e = new BDHorse(world);
			((BDHorse)e).setSaddled(true);
			break;
		case 148:
			e = new BDDog(world);
			break;
		case 149:
			e = new BDPollo(world);
			((BDPollo)e).saddled = true;
			break;
		case 150:
			e = new BDEntityPortal(world, (byte)5);
			
			break;
		case 500:
			// Structure values pass a fresh Random and then return false, because no entity is
			// set. The last argument is not simply damage − 500: 500 passes 1 and 501 passes 0.
			mod.GenerateStructure(world, new Random(), x, y, z, 1);
			break;
		case 501:
			mod.GenerateStructure(world, new Random(), x, y, z, 0);
			break;
		case 502:
			mod.GenerateStructure(world, new Random(), x, y, z, 2);
			break;
		case 503:
			mod.GenerateStructure(world, new Random(), x, y, z, 3);
			break;
		case 504:
			mod.GenerateStructure(world, new Random(), x, y, z, 4);
			break;
		case 505:
			mod.GenerateStructure(world, new Random(), x, y, z, 5);
			break;
		
		}

		if(e != null) {
			// The creature is placed one block above the clicked block, at the integer corner
			// given by x and z.
			e.setPosition(x, y + 1, z);
			world.spawnEntityInWorld(e);
			return true;
		}
		else
		{
			return false;
		}

	}

	@Override
	public int getIconFromDamageForRenderPass(int i, int j) {
		return super.getIconFromDamageForRenderPass(i, j);
	}

	@Override
	public String getItemStackDisplayName(ItemStack itemstack) {
		int i = itemstack.getItemDamage();
		switch(i) {
		// The default case comes first in the source but is still only taken for values with no
		// label. That includes the values 1 to 3 that getIconFromDamage handles.
		default:
			return super.getItemStackDisplayName(itemstack);
		case 100:
			return "Leather skeleton";
		case 101:
			return "Chain skeleton";
		case 102:
			return "Iron skeleton";
		case 103:
			return "Gold skeleton";
		case 104:
			return "Diamond skeleton";
		case 105:
			return "Archer skeleton";
		case 106:
			return "Necromancer";
		case 107:
			return "Leather zombie";
		case 108:
			return "Chain zombie";
		case 109:
			return "Iron zombie";
		case 110:
			return "Gold zombie";
		case 111:
			return "Diamond zombie";
		case 112:
			return "Archer zombie";
		case 113:
			return "Liche";
		case 114:
			return "Leather archer dwarf";
		case 115:
			return "Chain archer dwarf";
		case 116:
			return "Iron archer dwarf";
		case 117:
			return "Gold archer dwarf";
		case 118:
			return "Diamond archer dwarf";
		case 119:
			return "Mele dwarf";
		case 120:
			return "Small golem";
		case 121:
			return "Exterminator prototype";
		case 122:
			return "Leather pirate";
		case 123:
			return "Chain pirate";
		case 124:
			return "Iron pirate";
		case 125:
			return "Gold pirate";
		case 126:
			return "Diamond pirate";
		case 127:
			return "Archer pirate";
		case 128:
			return "Pirate king";
		case 129:
			return "Leather goblin";
		case 130:
			return "Chain goblin";
		case 131:
			return "Iron goblin";
		case 132:
			return "Gold goblin";
		case 133:
			return "Diamond goblin";
		case 134:
			return "Leather pig zombie";
		case 135:
			return "Chain pig zombie";
		case 136:
			return "Iron pig zombie";
		case 137:
			return "Gold pig zombie";
		case 138:
			return "Diamond pig zombie";
		case 139:
			return "Archer pig zombie";
		case 140:
			return "Pig zombie mage";
		case 141:
			return "Spider boss";
		case 142:
			return "Slime boss (very weak)";
		case 143:
			return "Slime boss(weak)";
		case 144:
			return "Slime boss";
		case 145:
			return "Slime boss(Strong)";
		case 146:
			return "Slime boss(Very stong)";
		case 147:
			return "Horse";
		case 148:
			return "Dog";
		case 149:
			return "Pollo";
		case 150:
			return "Custom portal";
		case 500:
			return "Volcan";
		case 501:
			return "Swamp cave";
		case 502:
			return "Stronghold";
		case 503:
			return "Nether city";
		case 504:
			return "Dungeon";
		case 505:
			return "Maze";
		case 1000:
			return "Madness";
		}
	}

	public boolean hasCustomEffect(ItemStack itemstack)
	{
		return false;
	}

	public int getTextureIndex(int itemDamage, int pass)
	{
		// Pass 1 and above draw an overlay chosen by damage. Most are fixed indices shared by each
		// armour tier, and some are borrowed from other items' icons. An unlisted damage is
		// returned as the index itself, so damage 2 yields index 2.
		if(pass > 0)
		{
			switch(itemDamage)
			{
			case 100:
				return 64;
			case 101:
				return 65;
			case 102:
				return 66;
			case 103:
				return 68;
			case 104:
				return 67;
			case 105:
				return 21;
			case 106:
				return 46;
			case 107:
				return 64;
			case 108:
				return 65;
			case 109:
				return 66;
			case 110:
				return 68;
			case 111:
				return 67;
			case 112:
				return 21;
			case 113:
				return 46;
			case 114:
				return 64;
			case 115:
				return 21;
			case 116:
				return 21;
			case 117:
				return 21;
			case 118:
				return 21;
			case 119:
				return 67;
			case 120:
				return Items.ingotIron.iconIndex;
			case 121:
				return Items.diamond.iconIndex;
			case 122:
				return 64;
			case 123:
				return 65;
			case 124:
				return 66;
			case 125:
				return 68;
			case 126:
				return 67;
			case 127:
				return 21;
			case 128:
				return Items.compass.iconIndex;
			case 129:
				return 64;
			case 130:
				return 65;
			case 131:
				return 66;
			case 132:
				return 68;
			case 133:
				return 67;
			case 134:
				return 64;
			case 135:
				return 65;
			case 136:
				return 66;
			case 137:
				return 68;
			case 138:
				return 67;
			case 139:
				return 21;
			case 140:
				return Items.magmaCream.iconIndex;
			case 141:
				return Items.silk.iconIndex;
			case 142:
				return Items.slimeBall.iconIndex;
			case 143:
				return Items.slimeBall.iconIndex;
			case 144:
				return Items.slimeBall.iconIndex;
			case 145:
				return Items.slimeBall.iconIndex;
			case 146:
				return Items.slimeBall.iconIndex;
			case 147:
				return Items.wheat.iconIndex;
			case 148:
				return Items.bone.iconIndex;
			case 149:
				return Items.egg.iconIndex;
			case 150:
				return Items.eyeOfEnder.iconIndex;
			case 500:
				return 157;
			case 501:
				return 9;
			case 502:
				return 91;
			case 503:
				return 173;
			case 504:
				return Items.map.iconIndex;
			case 505:
				return Items.painting.iconIndex;
			}
			return itemDamage;
		}
		else
		{
			// Pass 0 is the base layer. Only the archer dwarves swap it for a material icon: 116
			// gives the iron ingot icon here, while pass 1 gives 21. All other values use the
			// random iconIndex.
			switch(itemDamage)
			{
			case 114:
				return Items.leather.iconIndex;
			case 115:
				return Items.brick.iconIndex;
			case 116:
				return Items.ingotIron.iconIndex;
			case 117:
				return Items.ingotGold.iconIndex;
			case 118:
				return Items.diamond.iconIndex;
			default:
				return iconIndex;
			}
		}
	}

	public boolean isShielding() {
		return true;
	}
	
	@Override
	public int getIconFromDamage (int damage){
	    // Only damage 1 to 3 get their own icons here, and the spawn and structure values go to
	    // the base implementation.
	    switch(damage){
	    case 1:
	    	return 101;
	    case 2:
	    	return 117;
	    case 3:
	    	return 133;
	    }
	    return super.getIconFromDamage(damage);
	}


}
