/*
 * Draws a flag entity as a grid of box-shaped tiles through the static tessellator. func_158_a
 * sets up a local transform (translate, rotate about Y by f, scale by 0.0625), passes the flags
 * texture path to a, and hands the FlagTypes size and offsets to func_159_a. func_159_a emits one
 * six-face batch per 16-unit tile. Before each batch it calls func_160_a, which sets a grey color
 * from what e.g.c returns at integer coordinates derived from the tile center. The inherited a
 * casts whatever entity it receives to Flag.
 */
package tornetec.humansplus;

import java.util.Random;

import org.lwjgl.opengl.GL11;

import unnamed.adz;
import unnamed.gk;
import unnamed.nn;
import unnamed.um;

public class RenderFlag extends um {
	
	private Random rand = new Random();

	public void func_158_a(Flag flag, double d, double d1, double d2, float f, float f1)
    {
        rand.setSeed(187L);
        // The push and pop bracket every transform below, so none of them leak into later draws.
        GL11.glPushMatrix();
    	GL11.glTranslatef((float)d, (float)d1, (float)d2);
    	GL11.glRotatef(f, 0.0F, 1.0F, 0.0F);
    	GL11.glEnable(32826);
    	this.a("/humansplus/items/flags.png");
    	FlagTypes r = flag.flag;
		float scale = 0.0625F;
        // Scaling by 0.0625 (1/16) makes each 16-unit tile one unit across, which matches the
        // division by 16 in func_160_a.
        GL11.glScalef(scale, scale, scale);
    	this.func_159_a(flag, r.sizeX, r.sizeY, r.offsetX, r.offsetY);
        GL11.glDisable(32826);
    	GL11.glPopMatrix();
    }
	
	// draws the flag as a grid of 16x16 tiles, each lit by the block it sits in
	private void func_159_a(Flag flag, int horSize, int vertSize, int offsetX, int offsetY)
    {
		// f and f1 are negative half sizes, so the grid is centered on the origin. horSize 32
		// gives f = -16, with tiles spanning -16..0 and 0..16.
		float f = (float)(-horSize) / 2.0F;
		float f1 = (float)(-vertSize) / 2.0F;
		float halfZ = -0.5F;
		float f3 = 0.5F;
		// Integer division drops any remainder when a size is not a multiple of 16, and a size
		// under 16 draws nothing.
		for (int col = 0; col < horSize / 16; ++col)
		{
			for (int row = 0; row < vertSize / 16; ++row)
			{
				float f4 = f + (float)((col + 1) * 16);
				float f5 = f + (float)(col * 16);
				float f6 = f1 + (float)((row + 1) * 16);
				float f7 = f1 + (float)(row * 16);
		        func_160_a(flag, ((f4 + f5) / 2.0F), ((f6 + f7) / 2.0F));
				// Texture u runs right to left across columns. With offsetX 0 and horSize 32,
				// column 0 takes u from 32/256 = 0.125 down to 16/256 = 0.0625. Coordinates are
				// pixel positions divided by 256.
				float f10 = (float)(offsetX + horSize - col * 16) / 256.0F;
				float f11 = (float)(offsetX + horSize - (col + 1) * 16) / 256.0F;
				float f12 = (float)(offsetY + vertSize - row * 16) / 256.0F;
				float f13 = (float)(offsetY + vertSize - (row + 1) * 16) / 256.0F;
				// The back face and the four edge faces use these fixed coordinates for every
				// tile, so only the front face at halfZ shows the per-tile region.
				float f14 = 0.75F;
				float f15 = 0.8125F;
				float f16 = 0.0F;
				float f17 = 0.0625F;
				float f18 = 0.75F;
				float f19 = 0.8125F;
				float f20 = 0.001953125F;
				float f21 = 0.001953125F;
				float f22 = 0.7519531F;
				float f23 = 0.7519531F;
				float f24 = 0.0F;
				float f25 = 0.0625F;
				adz tessellator = adz.a;
				// Each tile is its own batch, so the color set by func_160_a just before applies
				// to that tile alone.
				tessellator.b();
				tessellator.b(0.0F, 0.0F, -1.0F);
				tessellator.a((double)f4, (double)f7, (double)halfZ, (double)f11, (double)f12);
				tessellator.a((double)f5, (double)f7, (double)halfZ, (double)f10, (double)f12);
				tessellator.a((double)f5, (double)f6, (double)halfZ, (double)f10, (double)f13);
				tessellator.a((double)f4, (double)f6, (double)halfZ, (double)f11, (double)f13);
				tessellator.b(0.0F, 0.0F, 1.0F);
				tessellator.a((double)f4, (double)f6, (double)f3, (double)f14, (double)f16);
				tessellator.a((double)f5, (double)f6, (double)f3, (double)f15, (double)f16);
				tessellator.a((double)f5, (double)f7, (double)f3, (double)f15, (double)f17);
				tessellator.a((double)f4, (double)f7, (double)f3, (double)f14, (double)f17);
				tessellator.b(0.0F, -1.0F, 0.0F);
				tessellator.a((double)f4, (double)f6, (double)halfZ, (double)f18, (double)f20);
				tessellator.a((double)f5, (double)f6, (double)halfZ, (double)f19, (double)f20);
				tessellator.a((double)f5, (double)f6, (double)f3, (double)f19, (double)f21);
				tessellator.a((double)f4, (double)f6, (double)f3, (double)f18, (double)f21);
				tessellator.b(0.0F, 1.0F, 0.0F);
				tessellator.a((double)f4, (double)f7, (double)f3, (double)f18, (double)f20);
				tessellator.a((double)f5, (double)f7, (double)f3, (double)f19, (double)f20);
				tessellator.a((double)f5, (double)f7, (double)halfZ, (double)f19, (double)f21);
				tessellator.a((double)f4, (double)f7, (double)halfZ, (double)f18, (double)f21);
				tessellator.b(-1.0F, 0.0F, 0.0F);
				tessellator.a((double)f4, (double)f6, (double)f3, (double)f23, (double)f24);
				tessellator.a((double)f4, (double)f7, (double)f3, (double)f23, (double)f25);
				tessellator.a((double)f4, (double)f7, (double)halfZ, (double)f22, (double)f25);
				tessellator.a((double)f4, (double)f6, (double)halfZ, (double)f22, (double)f24);
				tessellator.b(1.0F, 0.0F, 0.0F);
				tessellator.a((double)f5, (double)f6, (double)halfZ, (double)f23, (double)f24);
				tessellator.a((double)f5, (double)f7, (double)halfZ, (double)f23, (double)f25);
				tessellator.a((double)f5, (double)f7, (double)f3, (double)f22, (double)f25);
				tessellator.a((double)f5, (double)f6, (double)f3, (double)f22, (double)f24);
				tessellator.a();
			}
		}
	}
	
    private void func_160_a(Flag flag, float f, float f1)
    {
        // Tile offsets are divided by 16 to undo the 0.0625 scale before being added to flag.o,
        // flag.p or flag.q.
        int x = gk.c(flag.o);
        int y = gk.c(flag.p + f1/16);
        int z = gk.c(flag.q);
        // Direction 0 adds the horizontal offset to o, 1 subtracts it from q, 2 subtracts it from
        // o, and 3 adds it to q. Any other value leaves o and q unshifted. For example, direction
        // 2 with tile center f = -8 uses o + 0.5.
        if(flag.direction == 0)
        {
            x = gk.c(flag.o + f/16);
        }
        if(flag.direction == 1)
        {
        	z = gk.c(flag.q - f/16);
        }
        if(flag.direction == 2)
        {
        	x = gk.c(flag.o - f/16);
        }
        if(flag.direction == 3)
        {
        	z = gk.c(flag.q + f/16);
        }
        // Putting the same value in all three channels gives a grey tint.
        float brightness = e.g.c(x, y, z);
        GL11.glColor3f(brightness, brightness, brightness);
        
    }

    public void a(nn entity, double d, double d1, double d2, float f, float f1)
    {
        // An entity that is not a Flag makes this cast throw ClassCastException.
        this.func_158_a((Flag)entity, d, d1, d2, f, f1);
    }

}
