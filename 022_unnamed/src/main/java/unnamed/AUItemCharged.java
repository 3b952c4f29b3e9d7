/*
 * Base for items charged like a bow. Right-click sets the damage to the maximum minus one, and
 * onUpdate counts it down toward 1. On release, onPlayerStoppedUsing turns the distance from the
 * maximum into a strength, pays it in food and passes it to the createProjectile hook that
 * subclasses fill in.
 */
package unnamed;

/**
 * 	Base class for charged items
 *
 */
public class AUItemCharged extends Item{

	protected int chargeDelay;
	protected int maxCharge;
	protected float hungerModifier = 1;
	protected boolean usesFood = true;
	
	protected AUItemCharged(int id) {
		super(id);
		maxStackSize = 1;
		maxCharge = 20;
		chargeDelay = 1;
	}
	
	/**
	 * The constructor does not call this; a subclass must call it after setting maxCharge or
	 * chargeDelay, because the max damage is fixed from them here.
	 */
	protected void init(){
		setMaxDamage(maxCharge*chargeDelay);
	}
	
	public boolean onItemUse(ItemStack itemstack, EntityPlayer player, World world, int x, int y, int z, int side){
		return super.onItemUse(itemstack, player, world, x, y, z, side);
	}
	
	/*
	 * Using an structure like bows,  where the load is the damage of the item
	 */
	 public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
	    {
	        entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
	        itemstack.setItemDamage(getMaxDamage()-1);
	        return super.onItemRightClick(itemstack, world, entityplayer);
	    }
	 
	 public void onUpdate(ItemStack itemstack, World world, Entity entity, int slot, boolean held){
		 super.onUpdate(itemstack, world, entity, slot, held);
		 if(itemstack.getItemDamage() != 0){
			 if (itemstack.getItemDamage() > 1){
				 itemstack.setItemDamage(itemstack.getItemDamage() - 1);
			 }
		 }
	 }
	 
	 public boolean isChargeable(){
		 return true;
	 }
	 
	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int useCount) {
		world.playSoundAtEntity(entityplayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
		int food = entityplayer.getFoodStats().getFoodLevel();
		if (food > 0 || !usesFood){
			// With the defaults the max damage is 20, so releasing at damage 1 gives (20-1)/1 =
			// 19. With food 10 it is cut to 10, and 10 food is taken.
			int strenght = (itemstack.getMaxDamage() - itemstack.getItemDamage())/chargeDelay;
			if(food < strenght && usesFood){
				strenght = food;
			}
			if (strenght >= 1){
				if (usesFood){
					entityplayer.getFoodStats().addStats((int)-(strenght*hungerModifier), 0);
				}
				createProjectile(itemstack, world, entityplayer, strenght);
			}
		}
		// Resetting to 0 stops the countdown in onUpdate and makes hasCharge false.
		itemstack.setItemDamage(0);
		super.onPlayerStoppedUsing(itemstack, world, entityplayer, useCount);
	}
	
	protected void createProjectile(ItemStack itemstack, World world, EntityPlayer entityplayer, int strength){
		
	}
	 
	public int getMaxItemUseDuration(ItemStack itemstack){
		return 72000;
	}
	
	public EnumAction getItemUseAction(ItemStack itemstack){
		return EnumAction.bow;
	}
	
	public boolean hasCharge(ItemStack itemstack){
		return (itemstack.getItemDamage() != 0);
	}
	
	public EnumRarity getRarity(ItemStack itemstack){
		return EnumRarity.uncommon;
	}
	

}
