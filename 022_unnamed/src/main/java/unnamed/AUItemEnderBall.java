/*
 * Single-use item whose damage value, 0 to 4, sets a level. That level becomes the byte passed to
 * the BDEntityPortal it spawns, picks a green-to-blue tint and adds minus or plus marks to the
 * name.
 */
package unnamed;

import java.util.List;

public class AUItemEnderBall extends Item{


	protected AUItemEnderBall(int id) {
		super(id);
		iconIndex = 155;
		setMaxStackSize(1);
	}
	
	
	public boolean onItemUse(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side){
		BDEntityPortal portal = new BDEntityPortal(world, (byte)itemstack.getItemDamage());
		// The portal goes one block above the clicked block, and the stack shrinks by one before
		// the parent call.
		portal.setPosition(x, y+1, z);
		world.spawnEntityInWorld(portal);
		itemstack.stackSize--;
		return super.onItemUse(itemstack, player, world, x, y, z, side);
	}

	public int getColorFromDamage(int damage, int pass){
		switch (damage){
		case 0:
			return 0x00FF00;
		case 1:
			return 0x00FF77;
		case 2:
			return 0x00FFFF;
		case 3:
			return 0x0077FF;
		case 4:
			return 0x0000FF;
		default:
			return 0x0;
		}
	}
	
	public String getItemDisplayName(ItemStack itemstack)
	{
		itemstack.getItemDamage();
		String name = (String)mod_adventureItems.lang.get(getUnlocalizedName());
		switch(itemstack.getItemDamage()){
		case 0:
			return name + "--";
		case 1:
			return name + "-";
		case 2:
			return (name != null)?name:"Ender crystal";
		case 3:
			return name + "+";
		case 4:
			return name + "++";
		}
		// Damage 2 and values outside 0..4 fall back to "Ender crystal" when no translated name
		// exists.
		return (name != null)?name:"Ender crystal";
	}

	 public void addInformation(ItemStack itemstack, List list) {
		  for(int i = 0; mod_adventureItems.lang.get(getUnlocalizedName() + i) != null; i++){
			  list.add(mod_adventureItems.lang.get(getUnlocalizedName() + i));
		  }
		super.addInformation(itemstack, list);
	  }
}
