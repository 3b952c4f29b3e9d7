/*
 * Item form of the flower: its icon for a value is taken from mod_Pamflowers.pamFlower's lookup
 * with first argument 2, and its name suffix comes from flowerNames.
 */
package unnamed;
import forge.ITextureProvider;

public class ItemPamFlower extends vd implements ITextureProvider {
	
    public ItemPamFlower(int i) {
		super(i);
		g(0);
		a(true);
    }
    
    public int b(int i) {
		return mod_Pamflowers.pamFlower.a(2, i);
    }
	
    public int a(int i) {
		return i;
    }
	
    public String a(aan itemstack) {
		// flowerNames has 16 entries, so the index from wo.e must lie between 0 and 15.
		return super.e() + "." + flowerNames[wo.e(itemstack.i())];
    }
    
    public static final String[] flowerNames = new String[] {
			"Black Roses", "null", "Green Shrubs", "Dying Shrubs", "Blue Hydrangeas",
			"Purple Violets", "Cyan Wildflowers", "Wild Parsley Blooms", "Grey Peonies", "Pink Dasies", 
			"Shrubs", "null", "Blue Chrysanthemums", "Magenta Wildflowers", "Orange Wild Poppies", "White Roses" };
    
    public String getTextureFile()
    {
        return "/pam/pamflowersterrain.png";
    }
}
