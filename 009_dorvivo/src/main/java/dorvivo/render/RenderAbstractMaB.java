/*
 * Base renderer for AbstractMBEntity models that picks how held items are drawn from the
 * weaponDrawn flag. With weapons drawn it runs the superclass b() and then the off-hand item.
 * Otherwise it draws ae() and the off-hand item at fixed positions. The on-head pass runs in every
 * case. Each helper wraps its GL transforms in push/pop, so nothing leaks into the next helper or
 * the caller.
 */
package dorvivo.render;

import dorvivo.npc.AbstractMBEntity;

import org.lwjgl.opengl.GL11;

import unnamed.acq;
import unnamed.tg;
import unnamed.xg;

public abstract class RenderAbstractMaB extends tg
{
    public RenderAbstractMaB(xg par1ModelBiped)
    {
    	super(par1ModelBiped, 1.0F);
    }

	@Override
    protected void b(acq par1EntityLiving, float par2)
    {
    	// Any entity that is not an AbstractMBEntity makes this cast throw ClassCastException.
    	AbstractMBEntity MBentity = (AbstractMBEntity)par1EntityLiving;
        if (MBentity.weaponDrawn)
        {
            super.b(par1EntityLiving, par2);
            renderOffHand(MBentity);
        }
        else
        {
            renderSheathedWeapons(MBentity);
        }

        // Runs after either branch, so ae() also goes through this pass.
        renderWeaponOnHead(MBentity);
    }
    
    private void renderWeaponOnHead(AbstractMBEntity mBentity) 
    {
    	GL11.glPushMatrix();
        c.e.c(0.0625F);
        float f = 0.625F;
        // The negative y scale flips the vertical axis before the upward translate.
        GL11.glScalef(f, -f, f);
        GL11.glTranslatef(0.0F, 1.5F, 0.0F);

        if (mBentity.ae() != null)
        {
            e.f.a(mBentity, mBentity.ae(), 0);
        }
        GL11.glPopMatrix();
	}

    private void renderSheathedWeapons(AbstractMBEntity par1EntityLiving)
    {
        GL11.glPushMatrix();
        c.e.c(0.0625F);
        float f = 0.5625F;
        GL11.glScalef(f, -f, f);
        
        if(par1EntityLiving.ae() != null)
        {
        	// Each item gets its own nested push/pop, so the first item's translate and rotations
        	// do not carry over to the second. Only the shared scale comes from the outer matrix.
        	GL11.glPushMatrix();
        	GL11.glTranslated(0.45F, -1F, -0.4F);
    		GL11.glRotatef(150F, 1F, 0F, 0F);
    		GL11.glRotatef(225F, 0F, 1F, 0F);
    		e.f.a(par1EntityLiving, par1EntityLiving.ae(), 0);
    		GL11.glPopMatrix();
        }
        
        if(par1EntityLiving.getHeldItemOffHand() != null)
        {
        	GL11.glPushMatrix();
        	GL11.glTranslated(-0.5F, -1F, -0.4F);
        	GL11.glRotatef(150F, 1F, 0F, 0F);
    		GL11.glRotatef(225F, 0F, 1F, 0F);
    		e.f.a(par1EntityLiving, par1EntityLiving.getHeldItemOffHand(), 0);
    		GL11.glPopMatrix();
        }
        
        GL11.glPopMatrix();
    }

    private void renderOffHand(AbstractMBEntity par1EntityLiving)
    {
        if (par1EntityLiving.getHeldItemOffHand() != null)
        {
            GL11.glPushMatrix();
            c.g.c(0.0625F);
            // The two translates combine to (0.0375, 0.625, 0.0625). They come before the scale,
            // so they act in unscaled units.
            GL11.glTranslatef(-0.0625F, 0.4375F, 0.0625F);
            float f1 = 0.625F;
            GL11.glTranslatef(0.1F, 0.1875F, 0.0F);
            GL11.glScalef(f1, -f1, f1);
            GL11.glRotatef(-100.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
            e.f.a(par1EntityLiving, par1EntityLiving.getHeldItemOffHand(), 0);
            GL11.glPopMatrix();
        }
    }
}
