/*
 * Magic orb whose damage value encodes two things: damage divided by two picks one of six buffs,
 * and an odd damage means the buff is switched on. Right-clicking toggles the on bit, ChangeBuff
 * steps to the next buff, and onUpdate applies the active buff every tick while draining food.
 * Outside creative mode the orb switches off when food runs out. Colour, name and glint are all
 * read from the same encoding.
 */
package unnamed;

import java.util.List;

public class AUItemBlessedMagicOrb extends Item {

	int cooldown;
	
	protected AUItemBlessedMagicOrb(int par1) {
		super(par1);
		this.maxStackSize = 1;
		this.iconIndex = 46;
	}
	
	@Override
	public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7)
    {

		
        return super.onItemUse(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7);
    }
	
	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		// Starts the use animation for the full duration before toggling. Even damage becomes odd
		// and odd becomes even, so damage 4 goes to 5 and back to 4.
		par3EntityPlayer.setItemInUse(par1ItemStack, getMaxItemUseDuration(par1ItemStack));
		// odd damage values mark an active orb
		par1ItemStack.setItemDamage(par1ItemStack.getItemDamage() % 2 == 0 ? par1ItemStack.getItemDamage()+1 : par1ItemStack.getItemDamage()-1);
        return super.onItemRightClick(par1ItemStack, par2World, par3EntityPlayer);
    }
	
	public void ChangeBuff(ItemStack par1ItemStack){
		// Adds 2 to move to the next buff while keeping the on bit. From 10 upward it wraps to
		// buff 0 with the same bit, so 9 goes to 11 and 11 goes to 1.
		if(par1ItemStack.getItemDamage() < 10)
			par1ItemStack.setItemDamage(par1ItemStack.getItemDamage()+2);
		else
			par1ItemStack.setItemDamage(par1ItemStack.getItemDamage()%2);
	}
	@Override
	public int getColorFromDamage(int par1ItemStack, int par2)
    {
		// Halving drops the on bit, so damage 6 and 7 both give buff 3 and the same colour.
		// Indexes past 5 give black.
		par1ItemStack /= 2;
		if(par1ItemStack==0)
			return 0xffffff;
		else if(par1ItemStack==1)
			return 0x2222ff;
		else if(par1ItemStack==2)
			return 0xff8800;
		else if(par1ItemStack==3)
			return 0x00ff00;
		else if(par1ItemStack==4)
			return 0xff00ff;
		else if(par1ItemStack==5)
			return 0x525252;
		else
			return 0;
    }
	
	final double speed=0.7;
	/**
	 * Tick counter for the food cost, kept on the item object and shared by every stack it
	 * updates. Each food charge resets it to 0.
	 */
	int counter = 0;
	
	@Override
    public String getItemDisplayName(ItemStack par1ItemStack) {
		String n;
		int which=par1ItemStack.getItemDamage();
		// An even damage shows the plain orb name. An odd one shows its buff's name, with no
		// fallback, so the result is null when the language table lacks that key.
		if(which%2 == 0){
			n = (String)mod_adventureItems.lang.get("item.BlessedMagicOrb");
			return n != null ? n : "Blessed magic orb";
		}else{
			which /= 2;
			if(which==0)
				n = (String)mod_adventureItems.lang.get("item.MagicOrbSpeed");
			else if(which==1)
				n = (String)mod_adventureItems.lang.get("item.MagicOrbWater");
			else if(which==2)
				n = (String)mod_adventureItems.lang.get("item.MagicOrbFire");
			else if(which==3)
				n = (String)mod_adventureItems.lang.get("item.MagicOrbHaste");
			else if(which==4)
				n = (String)mod_adventureItems.lang.get("item.MagicOrbDamage");
			else if(which==5)
				n = (String)mod_adventureItems.lang.get("item.MagicOrbDefense");
			else
				n = (String)mod_adventureItems.lang.get("item.BlessedMagicOrb");
			
		}
        return n;
	}
	
	@Override
	public void addInformation(ItemStack itemstack, List list)
	{
		// Tooltip keys use the fixed prefix item.MagicOrb plus 0, 1, 2 and so on, stopping at the
		// first missing key.
		for(int i = 0; mod_adventureItems.lang.get("item.MagicOrb" +i) != null; i++)
			list.add(mod_adventureItems.lang.get("item.MagicOrb" +i));
		super.addInformation(itemstack, list);
	}
	
	@Override
	 public void onUpdate(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	    {
		 	
		 	int which=par1ItemStack.getItemDamage();
			if(which%2 == 1){
				which /= 2;
				par4 = which;
				// each active buff costs food over time
				if(which==0){
					EntityPlayer p = ((EntityPlayer)par3Entity);
					if(p.cf > 0 && p.getFoodStats().getFoodLevel() > 0){
						p.addPotionEffect(new PotionEffect(Potion.moveSpeed.id, (int)1, 4));
						counter++;
						if(counter>50){
							p.getFoodStats().addStats(-1, 0.0F);
							counter = 0;
						}
					}
				}
				if(which==1){
					EntityPlayer p = ((EntityPlayer)par3Entity);
					if(p.isInWater() && p.getFoodStats().getFoodLevel() > 0){
						p.addPotionEffect(new PotionEffect(Potion.waterBreathing.id, (int)1, 4));
						counter++;
						if(counter>50){
							p.getFoodStats().addStats(-1, 0.0F);
							counter = 0;
						}
					}
				}
				if(which==2){
					EntityPlayer p = ((EntityPlayer)par3Entity);
					if(p.getFoodStats().getFoodLevel() > 0){
						p.addPotionEffect(new PotionEffect(Potion.fireResistance.id, (int)1, 2));
						counter++;
						if(counter>50){
							p.getFoodStats().addStats(-1, 0.0F);
							counter = 0;
						}
					}
				}
				if(which==3){
					EntityPlayer p = ((EntityPlayer)par3Entity);
					if(p.getFoodStats().getFoodLevel() > 0){
						p.addPotionEffect(new PotionEffect(Potion.digSpeed.id, (int)1, 3));
						counter++;
						if(counter>30){
							p.getFoodStats().addStats(-1, 0.0F);
							counter = 0;
						}
					}
				}
				if(which==4){
					EntityPlayer p = ((EntityPlayer)par3Entity);
					if(p.getFoodStats().getFoodLevel() > 0){
						p.addPotionEffect(new PotionEffect(Potion.damageBoost.id, (int)1, 3));
						counter++;
						if(counter>30){
							p.getFoodStats().addStats(-1, 0.0F);
							counter = 0;
						}
					}
				}
				if(which==5){
					EntityPlayer p = ((EntityPlayer)par3Entity);
					if(p.getFoodStats().getFoodLevel() > 0){
						p.addPotionEffect(new PotionEffect(Potion.resistance.id, (int)1, 4));
						counter++;
						if(counter>20){
							p.getFoodStats().addStats(-1, 0.0F);
							counter = 0;
						}
					}
				}
				// With no food left outside creative mode, damage drops by one, which clears the
				// on bit and stops the buff.
				if(((EntityPlayer)par3Entity).getFoodStats().getFoodLevel() <= 0 && !((EntityPlayer)par3Entity).capabilities.isCreativeMode)
					par1ItemStack.setItemDamage(par1ItemStack.getItemDamage()-1);
			}
			super.onUpdate(par1ItemStack, par2World, par3Entity, par4, par5);
	    }
	
	@Override
	public EnumRarity getRarity(ItemStack par1ItemStack) {
		return EnumRarity.EPIC;
	}
	
	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack) {
		return EnumAction.BLOCK;
	}
	
	@Override
	public boolean hasEffect(ItemStack par1ItemStack)
    {
		int d=par1ItemStack.getItemDamage();
        // The glint marks an active orb, meaning odd damage.
        if (d % 2 == 1)
            return true;
        else
        	return false;
    }
	
}
