/*
 * Draws each banner once, from its lower half only. The drawing is centred on the block, rotated
 * by the stored angle and textured by colour. Base parts are hidden for wall banners, which are
 * pushed 0.45 back. The model is drawn at two-thirds scale with the y and z axes flipped.
 */
package dorvivo.heraldry;

import org.lwjgl.opengl.GL11;

import unnamed.aar;
import unnamed.kw;
import unnamed.mod_MineAndBlade;

public class TileEntityBannerRenderer extends aar {

	ModelBanner bannerModel = new ModelBanner();

	public void a(kw tileentity, double d, double d1, double d2, float f) {
	        TileEntityBanner dec = (TileEntityBanner)tileentity;
	        
	        if (!dec.isTop()) {
	        	GL11.glPushMatrix();
	        	final float scale = 2F / 3F;
	        	GL11.glTranslatef((float) d + 0.5F, (float) d1 + 1.05F, (float) d2 + 0.5F );

	        	float angle = dec.angle;
	        	GL11.glRotatef(-angle, 0.0F, 1.0F, 0.0F);
	        
	    		// Texture files follow the colour ordinal, e.g. ordinal 3 loads Banner-3.png.
	    		a(mod_MineAndBlade.imageFolder + "/heraldry/banner/Banner-" + dec.getColour().ordinal() + ".png");	 
          
	    		// The four base parts get j on every call because one model instance is shared by
	    		// all banners and would keep the previous banner's value.
	    		bannerModel.Base2.j = dec.state == TileEntityBanner.ON_GROUND;
	    		bannerModel.Base1.j = dec.state == TileEntityBanner.ON_GROUND;
	    		bannerModel.BaseStick1.j = dec.state == TileEntityBanner.ON_GROUND;
	    		bannerModel.BaseStick2.j = dec.state == TileEntityBanner.ON_GROUND;
            
	    		if (dec.state != TileEntityBanner.ON_GROUND){
	    			GL11.glTranslatef(0F,0F,-0.45F);
	    		}
          
	    		// The inner push and pop keep the flipped scale from affecting later drawing.
	    		GL11.glPushMatrix();
	    		GL11.glScalef(scale, -scale, -scale);
	    		bannerModel.render();
	    		GL11.glPopMatrix();
	    		GL11.glPopMatrix();
	    	}
    }

}
