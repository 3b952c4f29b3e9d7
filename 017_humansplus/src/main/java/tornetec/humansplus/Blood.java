/*
 * Draws a particle as one textured quad. It starts with zero velocity, has a fixed tint, and its
 * am size is halved.
 */
package tornetec.humansplus;

import unnamed.adz;
import unnamed.pb;
import unnamed.rt;
import unnamed.xd;
import unnamed.yr;

public class Blood extends rt
{
    public Blood(xd world, double posX, double posY, double posZ, yr item)
    {
        super(world, posX, posY, posZ, 0.0D, 0.0D, 0.0D);

        // The render call multiplies the brightness by these three factors in the order ao, ap,
        // aq, so only the first colour channel stays lit.
        ao = 1.0F;
        aq = 0.0F;
        ap = 0.0F;
        an = pb.aU.cc;
        // Halving am halves the drawn quad, because the render scale is 0.1F * am.
        am /= 2;
    }

    public int n()
    {
    	return 2;
    }

    public void a(adz tessellator, float partialTicks, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY)
    {
        // Picks one cell of a 16 by 16 texture grid from s(), then moves into a quarter of that
        // cell by b/4 and c/4. For example, s() 5, b 1 and c 2 give minU (5 + 0.25) / 16 =
        // 0.328125 and minV 0.5 / 16 = 0.03125. The span of 0.01560938 is just under 1/64, one
        // quarter of a cell.
        float minU = (s() % 16 + b / 4F) / 16F;
        float maxU = minU + 0.01560938F;
        float minV = (s() / 16 + c / 4F) / 16F;
        float maxV = minV + 0.01560938F;
        float scale = 0.1F * am;
        // Blends from l toward o by partialTicks, and likewise m toward p and n toward q, then
        // subtracts ar, as and at.
        float renderX = (float)(l + (o - l) * partialTicks - ar);
        float renderY = (float)(m + (p - m) * partialTicks - as);
        float renderZ = (float)(n + (q - n) * partialTicks - at);
        float brightness = a(partialTicks);
        tessellator.a(brightness * ao, brightness * ap, brightness * aq);
        // Each corner adds or subtracts rotationX and rotationZ times scale along one edge, and
        // rotationYZ and rotationXY times scale along the other edge, with rotationXZ on Y. Each
        // corner is paired with one UV corner.
        tessellator.a(renderX - rotationX * scale - rotationYZ * scale, renderY - rotationXZ * scale, renderZ - rotationZ * scale - rotationXY * scale, minU, maxV);
        tessellator.a(renderX - rotationX * scale + rotationYZ * scale, renderY + rotationXZ * scale, renderZ - rotationZ * scale + rotationXY * scale, minU, minV);
        tessellator.a(renderX + rotationX * scale + rotationYZ * scale, renderY + rotationXZ * scale, renderZ + rotationZ * scale + rotationXY * scale, maxU, minV);
        tessellator.a(renderX + rotationX * scale - rotationYZ * scale, renderY - rotationXZ * scale, renderZ + rotationZ * scale - rotationXY * scale, maxU, maxV);
    }
}
