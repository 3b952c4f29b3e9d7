/*
 * Describes a skeleton-shaped model on BDHumanModel. The three constructors chain down to one that
 * creates each part as a qp from two integers and configures it with a calls. renderArmor draws
 * extra, scaled copies of parts according to the human's armor tier, which BDSkeleton and
 * BDSkeletonArcher set in e().
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDSkeletonModel extends BDHumanModel
{
    public BDSkeletonModel()
    {
        this(0.0F);
    }

    public BDSkeletonModel(float par1)
    {
    	this(par1, 0.0F);
    }

    /**
     * par1 goes last in each part's six-number a call, and headwear gets par1 + 0.5F. par2 shifts
     * only the second coordinate of the head, headwear and body; the arms and legs keep fixed
     * values.
     */
    public BDSkeletonModel(float par1, float par2)
    {
	    heldItemLeft = 0;
        heldItemRight = 0;
        isSneak = false;
        aimedBow = false;
        this.bipedCloak = new qp(this, 0, 0);
        this.bipedCloak.a(-5.0F, 0.0F, -1.0F, 10, 16, 1, par1);
        this.bipedEars = new qp(this, 24, 0);
        this.bipedEars.a(-3.0F, -6.0F, -1.0F, 6, 6, 1, par1);
        this.bipedHead = new qp(this, 0, 0);
        this.bipedHead.a(-4.0F, -8.0F, -4.0F, 8, 8, 8, par1);
        this.bipedHead.a(0.0F, 0.0F + par2, 0.0F);
        this.bipedHeadwear = new qp(this, 32, 0);
        this.bipedHeadwear.a(-4.0F, -8.0F, -4.0F, 8, 8, 8, par1 + 0.5F);
        this.bipedHeadwear.a(0.0F, 0.0F + par2, 0.0F);
        this.bipedBody = new qp(this, 16, 16);
        this.bipedBody.a(-4.0F, 0.0F, -2.0F, 8, 12, 4, par1);
        this.bipedBody.a(0.0F, 0.0F + par2, 0.0F);
        this.bipedRightArm = new qp(this, 40, 16);
        this.bipedRightArm.a(-1.0F, -2.0F, -1.0F, 2, 12, 2, par1);
        this.bipedRightArm.a(-5.0F, 2.0F, 0.0F);
        this.bipedLeftArm = new qp(this, 40, 16);
        // The left arm and leg set i and mirror the right side's first coordinate (5 versus -5, 2
        // versus -2).
        this.bipedLeftArm.i = true;
        this.bipedLeftArm.a(-1.0F, -2.0F, -1.0F, 2, 12, 2, par1);
        this.bipedLeftArm.a(5.0F, 2.0F, 0.0F);
        this.bipedRightLeg = new qp(this, 0, 16);
        this.bipedRightLeg.a(-1.0F, 0.0F, -1.0F, 2, 12, 2, par1);
        this.bipedRightLeg.a(-2.0F, 12.0F, 0.0F);
        this.bipedLeftLeg = new qp(this, 0, 16);
        this.bipedLeftLeg.i = true;
        this.bipedLeftLeg.a(-1.0F, 0.0F, -1.0F, 2, 12, 2, par1);
        this.bipedLeftLeg.a(2.0F, 12.0F, 0.0F);
    }
    
    @Override
    public void renderArmor(BDHumanBase human, float f, float f1, float f2, float f3, float f4, float f5)
    {
        /*
         * 1 - Body
         * 2 - Body, Legs
         * 3 - Body, Legs, Arms
         * 4 - All
         */
    	if(human.armor>0)
    	{
        	// Each scaled draw sits between a push and a pop so that its scale does not carry into
        	// later draws.
        	GL11.glPushMatrix();
        	GL11.glScalef(1.1F, 1.1F, 1.1F);
        	bipedBody.a(f5);
        	GL11.glPopMatrix();
    	}
    	
    	if(human.armor>1)
    	{
    		GL11.glPushMatrix();
        	GL11.glScalef(1.2F, 1.0F, 1.2F);
    		bipedRightLeg.a(f5);
    		bipedLeftLeg.a(f5);
    		GL11.glPopMatrix();
    	}
    	
    	if(human.armor>2)
    	{
    		// The arms are drawn without a push or scale, under whatever transform is already
    		// current.
    		bipedRightArm.a(f5);
            bipedLeftArm.a(f5);
    	}
    	
    	if(human.armor>3)
    	{
    		GL11.glPushMatrix();
    		GL11.glScalef(1.2F, 1.1F, 1.3F);
            bipedHead.a(f5);
            bipedHeadwear.a(f5);
            GL11.glPopMatrix();
    	}
    }
}
