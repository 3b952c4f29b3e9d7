/*
 * Draws a pirate entity and, when it has a target, a line and a bobber sprite stretched toward
 * that target by castProgress. doRenderPirate renders the body through the superclass, then asks
 * getPirateTarget for the target, and a null result ends the call. Both helpers subtract the
 * static ahu.a values b, c and d from their positions, so the line and the bobber share the same
 * reference.
 */
package tornetec.humansplus;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.acq;
import unnamed.adz;
import unnamed.ahu;
import unnamed.gk;
import unnamed.nn;
import unnamed.tg;
import unnamed.xg;

public class RenderPirate extends tg
{
    /**
     * These fields are static, so changing any of them affects every RenderPirate at once. yoffset
     * raises the line's start, and caughtOffset scales arrow.J.
     */
    public static boolean renderLine = true;
    public static boolean renderBobber = true;
    public static float yoffset = 0.5F;
    public static float caughtOffset = 0.8F;
    public static int stringColor = 0x888888;

    public RenderPirate()
    {
        super(new xg(), 0.5F);
    }
    
    public void renderBobber(HumanPirate entity, nn arrow, double d, double d1, double d2, float f, float f1)
    {
        ahu vector3d = ahu.a;
		double x = d + vector3d.b;
        double y = d1 + vector3d.c;
        double z = d2 + vector3d.d;
        // Interpolates between arrow.N and arrow.o by f1: f1 = 0 gives N, f1 = 1 gives o, and 0.5
        // gives the midpoint.
        double x0 = arrow.N + (arrow.o - arrow.N) * (double)f1;
        double y0 = arrow.O + (arrow.p - arrow.O) * (double)f1;
        double z0 = arrow.P + (arrow.q - arrow.P) * (double)f1;
        // This is an exact float comparison, so only a castProgress of exactly 1 adds the offset.
        if(entity.castProgress == 1) //caughtFish
        {
        	y0 += arrow.J*caughtOffset;
        }
        // move from the render origin towards the target as the cast progresses
        double bobX = x + entity.castProgress * (x0 - x) - vector3d.b;
        // The same applies to each axis: at castProgress 0 the result reduces to d, and at 1 it
        // reduces to x0 - ahu.a.b. For example, d = 0, b = 10, x0 = 14 and castProgress 0.5 give
        // 10 + 2 - 10 = 2.
        double bobY = y + entity.castProgress * (y0 - y) - vector3d.c;
        double bobZ = z + entity.castProgress * (z0 - z) - vector3d.d;
        
        GL11.glPushMatrix();
        //Actual bobber location
        GL11.glTranslatef((float)bobX, (float)bobY, (float)bobZ);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        int particleX = 1;
        byte particleY = 2;
        this.a("/particles.png");
        adz tessellator = adz.a;
        // Selects cell (1, 2) of an 8-pixel grid over 128: u runs from 8/128 = 0.0625 to 0.125,
        // and v from 16/128 = 0.125 to 0.1875.
        float minU = (float)(particleX * 8 + 0) / 128.0F;
        float maxU = (float)(particleX * 8 + 8) / 128.0F;
        float minV = (float)(particleY * 8 + 0) / 128.0F;
        float maxV = (float)(particleY * 8 + 8) / 128.0F;
       
        float size = 1.0F;
        float offsetX = 0.5F;
        float offsetY = 0.5F;
        // The rotations follow the translate and the scale, and the quad spans -0.5 to 0.5, so it
        // turns about the bobber point itself.
        GL11.glRotatef(180.0F - e.i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-e.j, 1.0F, 0.0F, 0.0F);
        tessellator.b();
        tessellator.b(0.0F, 1.0F, 0.0F);
        tessellator.a((double)(0.0F - offsetX), (double)(0.0F - offsetY), 0.0D, (double)minU, (double)maxV);
        tessellator.a((double)(size - offsetX), (double)(0.0F - offsetY), 0.0D, (double)maxU, (double)maxV);
        tessellator.a((double)(size - offsetX), (double)(1.0F - offsetY), 0.0D, (double)maxU, (double)minV);
        tessellator.a((double)(0.0F - offsetX), (double)(1.0F - offsetY), 0.0D, (double)minU, (double)minV);
        tessellator.a();
    
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }
    
    public void renderLine(HumanPirate entity, nn arrow, double d, double d1, double d2, float f, float f1)
    {
    	adz tessellator = adz.a;
    	ahu vector3d = ahu.a;

        float rotYaw = (entity.w + (entity.u - entity.w) * f1) * 3.141593F / 180.0F;
        float rotPitch = (entity.x + (entity.v - entity.x) * f1) * 3.141593F / 180.0F;
        double s1 = gk.a(rotYaw);
        double c1 = gk.b(rotYaw);
        double s2 = gk.a(rotPitch);
        double c2 = gk.b(rotPitch);
        
        // Interpolated between entity.be and entity.bd by f1, then multiplied by 3.141593/180.
        float sbd = (entity.be + (entity.bd - entity.be) * f1) * 3.141593F / 180.0F;
        double sinBody = gk.a(sbd);
        double cosBody = gk.b(sbd);
        // The start point is the interpolated entity position shifted by 0.35 and 0.85, weighted
        // with cosBody and sinBody, so it moves with sbd. y only gets the static yoffset.
        double x = entity.l + (entity.o - entity.l) * (double)f1 - cosBody * 0.35D - sinBody * 0.85D;
        double y = entity.m + (entity.p - entity.m) * (double)f1 + yoffset;
        double z = entity.n + (entity.q - entity.n) * (double)f1 - sinBody * 0.35D + cosBody * 0.85D;
        // The target is the midpoint of each pair in arrow.y, computed as a + (d - a)/2; for
        // example, 2 and 4 give 3.
        double targetX = arrow.y.a + (arrow.y.d - arrow.y.a) / 2.0D;
        double targetY = arrow.y.b + (arrow.y.e - arrow.y.b) / 2.0D;
        double targetZ = arrow.y.c + (arrow.y.f - arrow.y.c) / 2.0D;
        // Scaling by castProgress gives the line zero length at 0 and its full length at 1.
        double lineX = entity.castProgress * (targetX - x);
        double lineY = entity.castProgress * (targetY - y);
        double lineZ = entity.castProgress * (targetZ - z);
        
        // Texture and lighting are switched off for the colored line and are switched back on
        // afterwards regardless of their earlier state.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        tessellator.a(3);
        tessellator.c(stringColor);

        int precision = 16;
        // phase runs from 0 to 15/16 in steps of 1/16. The vertical term uses (phase² + phase)/2,
        // which is 0 at 0, 0.375 at 0.5 and 1 at 1. In between it stays below the straight value
        // (0.375 against 0.5 at the midpoint), so the line curves, and the whole line sits 0.25
        // higher.
        for (int i = 0; i < precision; i++)
        {
        	float phase = (float)i/precision;
        	tessellator.a(x - vector3d.b + lineX*phase, y - vector3d.c + lineY*(phase*phase+phase)*0.5D + 0.25D, z - vector3d.d + lineZ*phase);
        }
        tessellator.a();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        
    }
    
    public void doRenderPirate(HumanPirate entity, double d, double d1, double d2, float f, float f1)
    {
        // The entity body is drawn first, even when there is no target.
        super.a(entity, d, d1, d2, f, f1);
        nn target = entity.getPirateTarget();
        if (target == null)
        {
            return;
        }
        if(renderLine)
        {
            renderLine(entity, target, d, d1, d2, f, f1);
        }
        if(renderBobber)
        {
            renderBobber(entity, target, d, d1, d2, f, f1);
        }
    }

    @Override
    public void a(acq entity, double d, double d1, double d2, float f, float f1)
    {
        // An entity that is not a HumanPirate makes this cast throw ClassCastException.
        this.doRenderPirate((HumanPirate)entity, d, d1, d2, f, f1);
    }
}
