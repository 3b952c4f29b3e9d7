/*
 * Supplies texture indices for a flower block: the two-argument lookup picks an entry from
 * mod_Pamflowers.plantTex by its second argument, and getTextureFile names the image sheet those
 * indices point into.
 */
package unnamed;
import forge.ITextureProvider;

public class BlockPamFlower extends qk implements ITextureProvider {
    protected BlockPamFlower (int i, int j) {
		super(i, j);
    }
    /**
     * Values 1 through 13 return the entry at that same index; any other value, such as 0, 14 or a
     * negative, falls back to plantTex[0], so j = 7 gives plantTex[7] while j = 15 gives
     * plantTex[0].
     */
    public int a(int i, int j) {
		if (j == 1) {
		    return mod_Pamflowers.plantTex[1];
		}
		if (j == 2) {
		    return mod_Pamflowers.plantTex[2];
		}
		if (j == 3) {
		    return mod_Pamflowers.plantTex[3];
		}
		if (j == 4) {
		    return mod_Pamflowers.plantTex[4];
		}
		if (j == 5) {
		    return mod_Pamflowers.plantTex[5];
		}
		if (j == 6) {
		    return mod_Pamflowers.plantTex[6];
		}
		if (j == 7) {
		    return mod_Pamflowers.plantTex[7];
		}
		if (j == 8) {
		    return mod_Pamflowers.plantTex[8];
		}
		if (j == 9) {
		    return mod_Pamflowers.plantTex[9];
		}
		if (j == 10) {
		    return mod_Pamflowers.plantTex[10];
		}
		if (j == 11) {
		    return mod_Pamflowers.plantTex[11];
		}
		if (j == 12) {
		    return mod_Pamflowers.plantTex[12];
		}
		if (j == 13) {
		    return mod_Pamflowers.plantTex[13];
		}
		return mod_Pamflowers.plantTex[0];
    }
	
    protected int c(int i) {
		return i;
    }
    
    public String getTextureFile()
    {
        return "/pam/pamflowersterrain.png";
    }
}
