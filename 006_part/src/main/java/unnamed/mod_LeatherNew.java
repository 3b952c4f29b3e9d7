/*
 * Registers a torn-leather item: the constructor sets its icon, display name, then a recipe and a
 * smelting rule.
 */
package unnamed;
public class mod_LeatherNew extends BaseMod
{
	public static final Item tornLeather = new Leather(500).setItemName("tornLeather");
	
	public mod_LeatherNew()
	{
		SetTextures();
		SetNames();
		Recipies();
	}
	public void SetTextures()
	{
		tornLeather.iconIndex = ModLoader.addOverride("/gui/items.png", "/leather/torn.png");
	}
	public void SetNames()
	{
		ModLoader.addName(tornLeather, "Leather Strip");
	}
	public void Recipies()
	{
		// Four strips in a 2x2 square craft one leather.
		ModLoader.addRecipe(new ItemStack(Item.leather,1), new Object[] {"XX ", "XX ", 'X', tornLeather});
		
		// Smelting rotten flesh yields one strip.
		ModLoader.addSmelting(Item.rottenFlesh.shiftedIndex, new ItemStack(tornLeather));
	}
	
	@Override
	public String getVersion() 
	{
		return "1.0.1";
	}

	@Override
	public void load() 
	{
	}

}
