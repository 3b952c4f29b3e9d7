/*
 * Draws extra gear on a player through GL11 calls: an item held in the off hand, sheathed main and
 * off-hand items, a plume when armour slot 3 holds the configured knight helmet, and a cloak when
 * slot 2 holds the configured knight chest piece. The entry point a(yw, float) runs these steps in
 * order, setting the colour back to white between them, and then calls the superclass method.
 * Three ModelPlayer2 instances are shared state. The constructor installs them into the
 * superclass, renderOffHand sets the same r value on all three, and the plume, sheath and cloak
 * code anchor on parts of modelBipedMain. Plume and cape colours come from a "colour" integer in
 * the stack's tag and default to 0.
 */
package dorvivo.render;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.common.Config;
import dorvivo.common.MaBHelper;

import org.lwjgl.opengl.GL11;

import unnamed.MaBPlayerHooks;
import unnamed.ModLoader;
import unnamed.aan;
import unnamed.aaq;
import unnamed.adz;
import unnamed.gk;
import unnamed.mm;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.pb;
import unnamed.vl;
import unnamed.we;
import unnamed.yr;
import unnamed.yw;

public class RenderPlayerMaB extends we {
	
	
	/**
	 * Builds three ModelPlayer2 instances with arguments 0.0F, 1.0F and 0.5F and writes them into
	 * private fields of we by index.
	 */
	public RenderPlayerMaB() {
		try 
	          {
	              // this.a and modelBipedMain point to one instance, so values set later on
	              // modelBipedMain (frame, r) are seen through a as well.
	              this.a = this.modelBipedMain = new ModelPlayer2(0.0F);
	              this.modelChestplate = new ModelPlayer2(1.0F);
	              this.modelArmour = new ModelPlayer2(0.5F);
	              // Indices 0, 1 and 2 of we's private fields receive the main, chestplate and
	              // armour models, in that order.
	              ModLoader.setPrivateValue(we.class, this, 0, this.modelBipedMain);
	              ModLoader.setPrivateValue(we.class, this, 1, this.modelChestplate);
	              ModLoader.setPrivateValue(we.class, this, 2, this.modelArmour);
	          } catch (Exception e)
	          {
	              // Any exception is printed and construction continues with whichever fields were
	              // already assigned.
	              e.printStackTrace();
	          }
    }
	
	/**
	 * Stores f1 in modelBipedMain.frame before delegating, so the model holds that value while the
	 * superclass call runs.
	 */
	@Override
	public void a(nn entity, double d, double d1, double d2, float f, float f1) {
		modelBipedMain.frame = f1;
		super.a(entity, d, d1, d2, f, f1);
	}
	
	private ModelPlayer2 modelBipedMain;
	  private ModelPlayer2 modelArmour;
	  private ModelPlayer2 modelChestplate;
	
	/**
	 * Order matters: the off hand is drawn first because it sets r on all three models, then the
	 * sheath, then the helmet plume and the cape, and the superclass call comes last.
	 */
	protected void a(yw entityplayer, float f)
    {
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		renderOffHand(entityplayer, f);
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		renderSheath(entityplayer, f);
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		//Render Knight Helmet
    	if(entityplayer.ap.b[3] != null && entityplayer.ap.b[3].c - 256  == mod_MineAndBlade.config.getInt(Config.knightArmourIds[0])) {
    		renderPlume(entityplayer, f, entityplayer.ap.b[3]);
    		GL11.glColor3f(1.0F, 1.0F, 1.0F);
    	}
    	if(entityplayer.ap.b[2] != null && entityplayer.ap.b[2].c - 256 == mod_MineAndBlade.config.getInt(Config.knightArmourIds[1])) {
    		int colour = 0;
            aan itemstack = entityplayer.ap.b[2];
            // The tag and key are checked before reading, so a chest piece with no "colour" entry
            // uses cape 0.
            if (itemstack.n() && itemstack.o().c("colour"))
            {
                colour = itemstack.o().f("colour");
            }
    		// Binds the cape texture (3553 is GL_TEXTURE_2D) before renderCloak draws. For
    		// example, colour 3 selects Cape-3.png.
    		GL11.glBindTexture(3553, mod_MineAndBlade.mc.p.b(mod_MineAndBlade.imageFolder + "/battlegear/knights armour/capes/Cape-" + colour + ".png"));
        	renderCloak(entityplayer, f);
        	GL11.glColor3f(1.0F, 1.0F, 1.0F);
			// aC is saved before the superclass call and written back afterwards, so any change
			// that call makes to it is undone.
			String url = entityplayer.aC;
    		super.a(entityplayer, f);
			entityplayer.aC = url;
    	} else {
    		super.a(entityplayer, f);
    	}
    }
	
	/**
	 * Places the plume relative to model part c, then reads the stack's colour the same way the
	 * cape does and hands both to renderPlumeAsItem.
	 */
	private void renderPlume(yw entityplayer, float f, aan itemstack) {
    	GL11.glPushMatrix();
		modelBipedMain.c.c(0.0625F);
		int colour = 0;
		if (itemstack.n() && itemstack.o().c("colour"))
        {
            colour = itemstack.o().f("colour");
        }
		// The negative Y scale flips the plume vertically before the fixed offset and the two
		// tilts are applied.
		GL11.glScalef(0.6F, -0.6F, 0.6F);
    	GL11.glTranslatef(0.0F, 1.15F, 0.7F);
    	GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);
    	GL11.glRotatef(30F, 1.0F, 0.0F, 1.0F);
    	renderPlumeAsItem(colour, itemstack);
    	GL11.glPopMatrix();
    }
	
	/**
	 * Sets r on all three models: 1 when a hand weapon exists and weapons are drawn, 2 when that
	 * item is an ItemShield and the hooks report blocking, and 0 otherwise.
	 */
	private void renderOffHand(yw entityplayer, float f) {
    	aan itemstack = ((PlayerInventoryExtra) entityplayer.ap).getCurrentHandWeapon();
		MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
    	if (itemstack != null && hooks.isWeaponsDrawn())
        {
            modelBipedMain.r = 1;
            modelArmour.r = 1;
            modelChestplate.r = 1;
            GL11.glPushMatrix();
            modelBipedMain.g.c(0.0625F);
            GL11.glTranslatef(-0.0625F, 0.4375F, 0.0625F);

            // Because c < 256 is tested first, pb.m is only indexed for ids below 256.
            if (itemstack.c < 256 && vl.a(pb.m[itemstack.c].d()))
            {
                float f2 = 0.5F;
                GL11.glTranslatef(0.0F, 0.1875F, -0.3125F);
                // Effective scale is 0.5 × 0.75 = 0.375.
                f2 *= 0.75F;
                GL11.glRotatef(20F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);
                GL11.glScalef(f2, -f2, f2);
                e.f.a(entityplayer, itemstack, 0);
            } else if ((itemstack.a() instanceof ItemShield)) {
                // 5/8 gives a scale of 0.625, with Y flipped.
                float size = 5f / 8f;
                GL11.glScalef(size, -size, size);
                GL11.glRotatef(-20F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(-0.5f, -0.75f, -0.3f);
                if (hooks.isBlocking)
                {
                    modelBipedMain.r = 2;
                    modelArmour.r = 2;
                    modelChestplate.r = 2;
                }
                // Draws shield layers 0, 1 and 2, stepping back 0.02 and then 0.09 along z between
                // them.
                MaBHelper.renderShield(itemstack, 0, 0.2f, false);
                GL11.glTranslatef(0f, 0f, -0.02f);
                MaBHelper.renderShield(itemstack, 1, 1f, false);
                GL11.glTranslatef(0f, 0f, -0.09f);
                MaBHelper.renderShield(itemstack, 2, 0.5f, false);
                // When u() is true, the +0.11 offset cancels the earlier 0.02 + 0.09, so the same
                // three layers are drawn again at the same depths with the last argument set to
                // true.
                if (itemstack.u())
                {
                	GL11.glTranslatef(0f, 0f, 0.11f);
                	MaBHelper.renderShield(itemstack, 0, 0.2f, true);
                    GL11.glTranslatef(0f, 0f, -0.02f);
                    MaBHelper.renderShield(itemstack, 1, 1f, true);
                    GL11.glTranslatef(0f, 0f, -0.09f);
                    MaBHelper.renderShield(itemstack, 2, 0.5f, true);
                }
                // The arrow offset of (1, 1, 0) is kept in its own matrix push.
                GL11.glPushMatrix();
                GL11.glTranslatef(1f, 1f, 0f);
                MaBHelper.renderShieldArrows();
                GL11.glPopMatrix();
            } else if (yr.e[itemstack.c].a())
            {
                float f2 = 0.625F;

                // When A_() is true, the item is turned 180° about z and shifted down before the
                // common pose.
                if (yr.e[itemstack.c].A_())
                {
                    GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
                    GL11.glTranslatef(0.0F, -0.125F, 0.0F);
                }

                // The extra pose is applied only while ai() is positive and the item's
                // c(itemstack) returns aaq.d.
                if (entityplayer.ai() > 0)
                {
                    aaq enumaction = itemstack.a().c(itemstack);

                    if (enumaction == aaq.d)
                    {
                        GL11.glTranslatef(0.05F, 0.0F, -0.1F);
                        GL11.glRotatef(40F, 0.0F, 1.0F, 0.0F);
                        GL11.glRotatef(-25F, 1.0F, 0.0F, 0.0F);
                        GL11.glRotatef(30F, 0.0F, 0.0F, 1.0F);
                    }
                }

                GL11.glTranslatef(0.1F, 0.1875F, 0.0F);
                GL11.glScalef(f2, -f2, f2);
				GL11.glRotatef(-100F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);

                // When c() is true, passes k = 0 and 1 are drawn, each tinted by the packed colour
                // that b(i(), k) returns.
                if (itemstack.a().c())
                {
                    for (int k = 0; k <= 1; k++)
                    {
                        int j = itemstack.a().b(itemstack.i(), k);
                        // Unpacks 0xRRGGBB. For example, 0xFF8000 gives r = 1.0, g ≈ 0.502 and b =
                        // 0.0.
                        float r = (float)(j >> 16 & 255) / 255F;
                        float g = (float)(j >> 8 & 255) / 255F;
                        float b = (float)(j & 255) / 255F;
                        GL11.glColor4f(r, g, b, 1.0F);
                        e.f.a(entityplayer, itemstack, k);
                    }
                }
				else
				{
					e.f.a(entityplayer, itemstack, 0);
				}
            }
            else
            {
                // Fallback pose for every other item: scale 0.375 and three rotations.
                float f3 = 0.375F;
                GL11.glTranslatef(0.3F, 0.1875F, -0.1875F);
                GL11.glScalef(f3, f3, f3);
                GL11.glRotatef(60F, 0.0F, 0.0F, 1.0F);
                GL11.glRotatef(-90F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(20F, 0.0F, 0.0F, 1.0F);
                e.f.a(entityplayer, itemstack, 0);
            }

            // Pops the matrix pushed when the drawn hand item was set up, so these transforms stay
            // local to the off-hand draw.
            GL11.glPopMatrix();
        } else {
        		// All three models are reset here.
        		modelBipedMain.r = 0;
        		modelArmour.r = 0;
        		modelChestplate.r = 0;
        }
    }
	
	/**
	 * Items are hung on the body only while weapons are not drawn. The main weapon comes from the
	 * current set and the off item from the current hand.
	 */
	private void renderSheath(yw entityplayer, float f) {
    	GL11.glColor3f(1.0F, 1.0F, 1.0F);
    	MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
    	aan mainWeapon = ((PlayerInventoryExtra) entityplayer.ap).getMainWeapon(((PlayerInventoryExtra) entityplayer.ap).currentSet);
        aan offWeapon = ((PlayerInventoryExtra) entityplayer.ap).getCurrentHandWeapon();
        // The outer matrix is anchored on model part e and scaled by 9/16 = 0.5625 with Y flipped.
        // It is popped at the end of the method.
        GL11.glPushMatrix();
        this.modelBipedMain.e.c(0.0625F);
        float size = 9/16f;
        GL11.glScalef(size, -size, size);
        if(mainWeapon != null) {
        		int mainWeaponID = mainWeapon.c;
        	        if(!hooks.isWeaponsDrawn()) {
        	        	// The first pose is used only for an item that is not an mm, whose e()
        	        	// name has no "Spear" and while alternateSheath is off. All other cases
        	        	// take the second pose.
        	        	if (!(mainWeapon.a() instanceof mm) && !mainWeapon.a().e().contains("Spear")
        	        		&& !Config.alternateSheath) {
	        	        	GL11.glPushMatrix();
	        	        	GL11.glTranslated(0.4f, -1, -0.4f);
		        	        	// When armour slot 2 or 1 holds an item, the weapon is moved a
		        	        	// further 0.1 along x.
		        	        	if (entityplayer.ap.f(2) != null || entityplayer.ap.f(1) != null)
		        	        		GL11.glTranslated(0.1f, 0, 0);
	        	        	GL11.glRotatef(150F, 1.0F, 0.0F, 0.0F);
	        	        	GL11.glRotatef(225F, 0.0F, 1.0F, 0.0F);
	        	        	e.f.a(entityplayer, mainWeapon, 0);
	        	        	GL11.glPopMatrix();
        	        	} else {
	        	        	GL11.glPushMatrix();
	        	        	GL11.glTranslated(0.2f, -1.1f, 0.35f);
		        	        	if (entityplayer.ap.f(2) != null)
		        	        		GL11.glTranslated(0, 0, 0.2f);
	        	        	GL11.glRotatef(315F, 0.0F, 1.0F, 0.0F);
	        	        	// Within the second pose, only a non-mm, non-spear item (one that got
	        	        	// here through alternateSheath) is flipped and offset.
	        	        	if (!(mainWeapon.a() instanceof mm) && !mainWeapon.a().e().contains("Spear")) {
	        	        		GL11.glScalef(1.0F, -1.0F, 1.0F);
	        	        		GL11.glTranslatef(0.1F, -1.0F, -0.2f); 
	        	        	}
	        	        	e.f.a(entityplayer, mainWeapon, 0);
	        	        	GL11.glPopMatrix();
        	        	}
        	        }
        }
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
        // Off-hand stacks whose e() name starts with "tile." are not drawn on the body.
        if(offWeapon != null && !offWeapon.a().e().startsWith("tile.")) {
		        int offWeaponID = offWeapon.c;
		        if(!hooks.isWeaponsDrawn()) {
			        	if (offWeapon.a() instanceof ItemShield) {
			        		GL11.glPushMatrix();
			        		GL11.glTranslated(-0.65f, -1.3f, 0.35f);
			        		if (entityplayer.ap.f(2) != null)
        	        			GL11.glTranslated(0, 0, 0.2f);
			        		// A spear main weapon or the alternateSheath setting pushes the shield
			        		// another 0.2 along z, on top of the 0.2 added when slot 2 is
			        		// occupied.
			        		if (mainWeapon != null) {
			        			if (mainWeapon.a().e().contains("Spear")
			        					|| Config.alternateSheath)
			        				GL11.glTranslated(0, 0, 0.2f);
			        		}
			        		GL11.glRotatef(25F, 0.0F, 0.0F, 1.0F);
			        		GL11.glTranslated(0.2, -0.3, -0.1);
				        	GL11.glScalef(0.85f, 0.85f, 0.85f);
	        		        // Layers are spaced +0.01 and then +0.035 along z. The u() branch
	        		        // moves back 0.045, their sum, before redrawing with true.
	        		        MaBHelper.renderShield(offWeapon, 0, 0.1f, false);
	        		        GL11.glTranslated(0f, 0f, 0.01f);
	        		        MaBHelper.renderShield(offWeapon, 1, 1f, false);
	        		        GL11.glTranslated(0f, 0f, 0.035f);
	        		        MaBHelper.renderShield(offWeapon, 2, 0.35f, false);
	        		        if (offWeapon.u())
	        		        {
	        		            GL11.glTranslated(0f, 0f, -0.045f);
	        		            MaBHelper.renderShield(offWeapon, 0, 0.1f, true);
	        		            GL11.glTranslated(0f, 0f, 0.01f);
	        		            MaBHelper.renderShield(offWeapon, 1, 1f, true);
	        		            GL11.glTranslated(0f, 0f, 0.035f);
	        		            MaBHelper.renderShield(offWeapon, 2, 0.35f, true);
	        		        }
	        		        GL11.glPushMatrix();
	        		        // The arrows are turned 180° about y, so they face the other way from
	        		        // the hand-held case.
	        		        GL11.glRotatef(180f, 0.0F, 1.0F, 0.0F);
	        		        GL11.glTranslatef(-0.5F, 1, -0.2f);
	        		        MaBHelper.renderShieldArrows();
	        		        GL11.glPopMatrix();
	        		        GL11.glPopMatrix();
			        	} else {
			        		// A non-shield off item mirrors the main-weapon poses, with the x
			        		// shifts negated.
			        		if(!Config.alternateSheath) {
			        			GL11.glPushMatrix();
			        			GL11.glTranslated(-0.45f, -1, -0.4f);
			        				
		        	        	if (entityplayer.ap.f(2) != null || entityplayer.ap.f(1) != null)
		        	        		GL11.glTranslated(-0.1f, 0, 0);
			        			GL11.glRotatef(150F, 1.0F, 0.0F, 0.0F);
			        			GL11.glRotatef(225F, 0.0F, 1.0F, 0.0F);
			        			e.f.a(entityplayer, offWeapon, 0);
			        			GL11.glPopMatrix();
			        		} else {
			        			GL11.glPushMatrix();
			        			GL11.glTranslated(0.2f, -1.2f, 0.35f);
			        				if (entityplayer.ap.f(2) != null)
			        					GL11.glTranslated(0, 0, 0.15f);
			        			GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
			        			GL11.glScalef(1.0F, -1.0F, 1.0F);
			        			GL11.glTranslatef(0.4F, -1.0F, -0.4f);
			        			e.f.a(entityplayer, offWeapon, 0);
			        			GL11.glPopMatrix();
			        		}
						}
    	        }
        }
   
        GL11.glPopMatrix();
        // Colour is set back to white so the next step starts untinted.
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
    }
	
	/**
	 * Draws one cell of the knights armour texture as a thin slab. If r() is true on the stack, it
	 * then adds two scrolling glint passes.
	 */
	private void renderPlumeAsItem(int colour, aan itemstack) {
        GL11.glPushMatrix();
        GL11.glBindTexture(3553, mod_MineAndBlade.mc.p.b(mod_MineAndBlade.imageFolder + "/battlegear/knights armour/knights armour.png"));
        // res is the square root of the length of the array e.e.a returns. For example, a length
        // of 256 gives res = 16 and res2 = 256.
        float res = (float) Math.sqrt(e.e.a(mod_MineAndBlade.imageFolder + "/battlegear/knights armour/knights armour.png").length);
        float res2 = res * res;
        adz tessellator = adz.a;
        int colourIndex = colour;
        // The plume texture is a 16x16 grid of 16px cells, indexed by colour
        float f  = ( float )(   colourIndex % 16 * 16 + 0 ) / 256F;
        float f1 = ( float )(   colourIndex % 16 * 16  + 15.99F) / 256F;
        float f2 = ( float )(( colourIndex / 16 * 16) + 0 ) / 256F;
        float f3 = ( float )(( colourIndex / 16 * 16) + 15.99F) / 256F;
        float sizeX = 0.0f;
        float sizeY = 0.3f;
        // GL_RESCALE_NORMAL (32826) stays on for the scaled draw and is turned off before the
        // final pop.
        GL11.glEnable(32826);
        GL11.glTranslatef(-sizeX, -sizeY, 0.0F);
        float scale = 1.5f;
        GL11.glScalef(scale, scale, scale);
        GL11.glRotatef(50F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(335F, 0.0F, 0.0F, 1.0F);
        GL11.glTranslatef(-0.9375F, -0.0625F, 0.0F);
        // f1 is passed as minU and f as maxU, so U runs from the cell's right edge to its left
        // edge across x.
        draw2dItem(tessellator, f1, f2, f, f3, 1, res, res2);
        if (itemstack != null && itemstack.r()) {
            // The glint pass uses depth test GL_EQUAL (514), so it only touches pixels the slab
            // just wrote. It turns lighting off (2896), blends with GL_SRC_COLOR, GL_ONE, and
            // restores GL_LEQUAL (515) afterwards.
            GL11.glDepthFunc(514);
            GL11.glDisable(2896);
            mod_MineAndBlade.mc.p.b(mod_MineAndBlade.mc.p.b("%blur%/misc/glint.png"));
            GL11.glEnable(3042);
            GL11.glBlendFunc(768, 1);
            float f10 = 0.76F;
            GL11.glColor4f(0.5F * f10, 0.25F * f10, 0.8F * f10, 1.0F);
            // Switches to the texture matrix (5890) so the glint texture coordinates can be
            // scaled, scrolled and rotated. GL_MODELVIEW (5888) is selected again afterwards.
            GL11.glMatrixMode(5890);
            GL11.glPushMatrix();
            float f11 = 0.125F;
            GL11.glScalef(f11, f11, f11);
            // The offset cycles every 3000 ms through 0–8 before the 0.125 scale. At 1500 ms it is
            // 4. The second pass uses a 4873 ms period in the opposite direction.
            float f12 = (float)(System.currentTimeMillis() % 3000L) / 3000F * 8F;
            GL11.glTranslatef(f12, 0.0F, 0.0F);
            GL11.glRotatef(-50F, 0.0F, 0.0F, 1.0F);
            draw2dItem(tessellator, f1, f2, f, f3, 1, res, res2);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glScalef(f11, f11, f11);
            f12 = (float)(System.currentTimeMillis() % 4873L) / 4873F * 8F;
            GL11.glTranslatef(-f12, 0.0F, 0.0F);
            GL11.glRotatef(10F, 0.0F, 0.0F, 1.0F);
            draw2dItem(tessellator, f1, f2, f, f3, 1, res, res2);
            GL11.glPopMatrix();
            GL11.glMatrixMode(5888);
            GL11.glDisable(3042);
            GL11.glEnable(2896);
            GL11.glDepthFunc(515);
        }
        
        GL11.glDisable(32826);
        GL11.glPopMatrix();
      }
	
	/**
	 * Extrudes a texture region into a unit square slab that is thickness/16 deep: two flat faces,
	 * then one thin quad per texel column or row on each of the four sides. Each tessellator.b()
	 * batch is closed by tessellator.a().
	 */
	public static void draw2dItem( adz tessellator, float minU, float minV, float maxU, float maxV, float thickness, float resolution, float resolution2 ) {
		float one = 1;
		float f2 = 0.0625F;
		float thicknessBy16 = f2 * thickness;

		// Front face at z = 0 with normal +z.
		tessellator.b();
		tessellator.b( 0.0F, 0.0F, 1.0F );
		tessellator.a( 0, 0, 0, minU, maxV );
		tessellator.a( one, 0, 0, maxU, maxV );
		tessellator.a( one, 1, 0, maxU, minV );
		tessellator.a( 0, 1, 0, minU, minV );
		tessellator.a();

		// Back face at z = -thickness/16 with normal -z, with its vertex order reversed.
		tessellator.b();
		tessellator.b( 0.0F, 0.0F, -1F );
		tessellator.a( 0, 1, 0.0F - thicknessBy16, minU, minV );
		tessellator.a( one, 1, 0.0F - thicknessBy16, maxU, minV );
		tessellator.a( one, 0, 0.0F - thicknessBy16, maxU, maxV );
		tessellator.a( 0, 0, 0.0F - thicknessBy16, minU, maxV );
		tessellator.a();

		tessellator.b();
		tessellator.b( -1F, 0.0F, 0.0F );

		// Textured pixels on left of item
		for ( int i = 0; i < resolution; i++ ) {
			float percentage = ( float ) i / resolution;
			// U is moved half a texel inward by 1/(2 × res2). For res = 16, that is 1/512.
			float maxPossibleU = minU + ( maxU - minU ) * percentage - 1 / ( 2 * resolution2 );
			float x = one   * percentage;
			tessellator.a( x, 0, 0.0F - thicknessBy16, maxPossibleU, maxV );
			tessellator.a( x, 0, 0, maxPossibleU, maxV );
			tessellator.a( x, 1, 0, maxPossibleU, minV );
			tessellator.a( x, 1, 0.0F - thicknessBy16, maxPossibleU, minV );
		}
		tessellator.a();

		tessellator.b();
		tessellator.b( 1.0F, 0.0F, 0.0F );

		// Textured pixels on right of item
		for ( int i = 0; i < resolution; i++ ) {
			float percentage = ( float ) i / resolution;
			float maxPossibleU = minU + ( maxU - minU ) * ( percentage ) - 1 / ( 2 * resolution2 );
			// Right-side strips are shifted by 1/(res - 0.01). For res = 16 this is about 0.0627,
			// just over one column width, so each strip sits at its column's far edge.
			float x = one   * ( percentage ) + 1 / ( resolution - 0.01F );
			tessellator.a( x, 1, 0.0F - thicknessBy16, maxPossibleU, minV );
			tessellator.a( x, 1, 0, maxPossibleU, minV );
			tessellator.a( x, 0, 0, maxPossibleU, maxV );
			tessellator.a( x, 0, 0.0F - thicknessBy16, maxPossibleU, maxV );
		}
		tessellator.a();

		tessellator.b();
		tessellator.b( 0.0F, 1.0F, 0.0F );

		// Textured pixels on top of item
		for ( int i = 0; i < resolution; i++ ) {
			float percentage = ( float ) i / resolution;
			float maxPossibleV = maxV + ( minV - maxV ) * percentage - 1 / ( 2 * resolution2 );
			// Top strips use the same shifted spacing as the right side, while bottom strips start
			// at y = percentage.
			float y = one   * ( percentage ) + 1 / ( resolution - 0.01F );
			tessellator.a( 0, y, 0, minU, maxPossibleV );
			tessellator.a( one, y, 0, maxU, maxPossibleV );
			tessellator.a( one, y, 0.0F - thicknessBy16, maxU, maxPossibleV );
			tessellator.a( 0, y, 0.0F - thicknessBy16, minU, maxPossibleV );
		}
		tessellator.a();

		tessellator.b();
		tessellator.b( 0.0F, -1F, 0.0F );

		// Textured pixels on bottom of item
		for ( int i = 0; i < resolution; i++ ) {
			float percentage = ( float ) i / resolution;
			float maxPossibleV = maxV + ( minV - maxV ) * ( percentage ) - 1 / ( 2 * resolution2 );
			float y = one   * percentage;
			tessellator.a( one, y, 0, maxU, maxPossibleV );
			tessellator.a( 0, y, 0, minU, maxPossibleV );
			tessellator.a( 0, y, 0.0F - thicknessBy16, minU, maxPossibleV );
			tessellator.a( one, y, 0.0F - thicknessBy16, maxU, maxPossibleV );
		}
		tessellator.a();
	}
	
	/**
	 * Swings a cloak from model pieces. The angle is built from interpolated differences of player
	 * fields, using partial tick f.
	 */
	private void renderCloak(yw player, float f) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 0.0F, 0.125F);
        // Each of d, d2 and d3 is the difference between two field pairs, each interpolated by f.
        double d = player.aE + (player.aH - player.aE) * f - (player.l + (player.o - player.l) * f);
        double d2 = player.aF + (player.aI - player.aF) * f - (player.m + (player.p - player.m) * f);
        double d3 = player.aG + (player.aJ - player.aG) * f - (player.n + (player.q - player.n) * f);
        float f6 = player.be + (player.bd - player.be) * f;
        // f6 is converted from degrees to radians before gk.a and gk.b are applied.
        double d5 = gk.a((f6 * 3.1415927F) / 180F);
		double d7 = -gk.b((f6 * 3.1415927F) / 180F);
        // f9 = d2 × 10, clamped to [-6, 32]. For example, d2 = 0.5 gives 5, and d2 = 4 gives 40,
        // which is clamped to 32.
        float f9 = (float)d2 * 10F;
		if(f9 < -6F)
		{
			f9 = -6F;
		}
		if(f9 > 32F)
		{
			f9 = 32F;
		}
        float f10 = (float)(d * d5 + d3 * d7) * 100F;
        float f11 = (float)(d * d7 - d3 * d5) * 100F;
        // f10 is clamped to be non-negative, so the cloak angle never drops below the value set by
        // f9.
        if(f10 < 0.0F)
        {
            f10 = 0.0F;
        }
        float f13 = player.aw + (player.ax - player.aw) * f;
        f9 += gk.a((player.K + (player.L - player.K) * f) * 6F) * 32F * f13;
       
        if(player.V())
        {
            // V() true adds 25 to f9.
            f9 += 25F;
        }
        
        // When cloakUnder is true, the top and bottom cloak pieces are drawn separately, with the
        // -0.07 z shift undone between them.
        if(cloakUnder(player)) {
        	if(player.V()) {
        		GL11.glRotatef(1.0F * (6.0F + f9), 1.0F, 0.0F, 0.0F);
        		GL11.glRotatef(180F, 0.0F, 1F, 0.0F);
    			GL11.glTranslatef(0F, 0F, -0.07F);
    			modelBipedMain.renderCloakTop(0.0625F);
    			GL11.glTranslatef(0F, 0F, 0.07F);
    			GL11.glRotatef(180F, 0.0F, -1F, 0.1F);
    			GL11.glTranslatef(0F, 0.75F, -0.1F);
    			modelBipedMain.renderCloakBottom2(0.0625F); 
        	} else {
        		GL11.glRotatef(180F, 0.0F, 1F, 0.0F);
    			GL11.glTranslatef(0F, 0F, -0.07F);
    			modelBipedMain.renderCloakTop(0.0625F);
    			GL11.glTranslatef(0F, 0F, 0.07F);
    			GL11.glRotatef(180F, 0.0F, -1F, 0.1F);
    			GL11.glTranslatef(0F, 0.75F, -0.1F);
        		// The bottom piece angle is capped at 90°. For example, f10 = 20 and f9 = 5 give
        		// 1.5 × 21 = 31.5°, while f10 = 100 and f9 = 32 give 132°, which is capped to 90°.
        		GL11.glRotatef(Math.min(1.5F * (6.0F + f10/2 + f9), 90.0F), 1.0F, 0.0F, 0.0F); 
    			modelBipedMain.renderCloakBottom2(0.0625F);
        	}
        } else {
        	
        	// Without the split, the whole cloak tilts by 6 + f10/2 + f9 degrees.
        	GL11.glRotatef(6.0F + f10/2 + f9, 1.0F, 0.0F, 0.0F);
        	GL11.glRotatef(180F, 0.0F, 1F, 0.0F);
			GL11.glTranslatef(0F, 0F, -0.07F);
    		modelBipedMain.renderCloakTop(0.0625F);
    		modelBipedMain.renderCloakBottom(0.0625F);
        }
        GL11.glPopMatrix();
	}
	
	/**
	 * Returns false whenever weapons are drawn. With an ordinary main weapon or none, and
	 * alternateSheath off, it is true only if the off item is an ItemShield. In all other sheathed
	 * cases it returns true.
	 */
	private boolean cloakUnder(yw entityplayer)
    {
    	MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
    	aan mainWeapon = ((PlayerInventoryExtra) entityplayer.ap).getMainWeapon(((PlayerInventoryExtra) entityplayer.ap).currentSet);
        aan offWeapon = ((PlayerInventoryExtra) entityplayer.ap).getCurrentHandWeapon();
        if(hooks.isWeaponsDrawn())
        	return false;
    	if ((mainWeapon == null || (!(mainWeapon.a() instanceof mm) && !mainWeapon.a().e().contains("Spear")))
    			&& !Config.alternateSheath)
    		return offWeapon != null && offWeapon.a() instanceof ItemShield;
    	return true;
    }
	
	
	
}
