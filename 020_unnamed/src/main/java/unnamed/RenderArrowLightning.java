/*
 * Draws a flickering bolt on top of the normal arrow. a moves the GL matrix to the arrow's
 * interpolated position and rotation, shrinks it to a tenth and calls renderLightning, then hands
 * off to the parent a. renderLightning first walks an eight-step random zigzag, then draws four
 * widening translucent layers of three strands each. Each layer builds a new Random from the same
 * seed, so every layer repeats the same path. rndSeed is bumped on each call to a, which makes the
 * pattern change between frames.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public class RenderArrowLightning extends iv
{
	// Changes every frame so the bolt flickers
	private static long rndSeed = 0;

    public void a(nm entityArrow, double x, double y, double z,
    		float yaw, float partialTicks)
    {
    	rndSeed += 1;

        adz tessellator = adz.a;

        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // Angles are interpolated by partialTicks between w and u, then between x and v. Example:
        // w = 10, u = 20, partialTicks 0.5 gives 15, then 90 is subtracted.
        GL11.glRotatef(entityArrow.w + (entityArrow.u - entityArrow.w) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entityArrow.x + (entityArrow.v - entityArrow.x) * partialTicks, 0.0F, 0.0F, 1.0F);
        float scale = 1.0f/10f;

        // The bolt geometry uses 16-unit segments, so scaling by 0.1 makes each segment 1.6 units
        // long.
        GL11.glScalef(scale, scale, scale);
        GL11.glTranslatef(0.5F, 5F/16F, 0.0F);
        GL11.glRotatef(90F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-90F, 1.0F, 0.0F, 0.0F);
    	
        renderLightning(tessellator);

        GL11.glRotatef(-90F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(-90F, 0.0F, 1.0F, 0.0F);

        GL11.glTranslatef(-0.5F, 0.0F, 0.0F);
        scale = 1.0f/scale;
        GL11.glScalef(scale, scale, scale);

        GL11.glPopMatrix();

        super.a(entityArrow, x, y, z, yaw, partialTicks);
    }

    public static void renderLightning(adz tessellator)
    {
     	GL11.glDisable(GL11.GL_TEXTURE_2D);
    	GL11.glDisable(GL11.GL_LIGHTING);
    	GL11.glEnable(GL11.GL_BLEND);
		// Blending with source alpha and GL_ONE adds colours, so overlapping layers brighten
		// rather than cover each other.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		double[] offsetsX = new double[8];
		double[] offsetsZ = new double[8];
		double endX = 0.0D;
		double endZ = 0.0D;
		Random mainRandom = new Random(rndSeed);
		// Offsets of the main bolt are computed from the top segment down
		for (int j = 7; ; --j)
		{
			if (j < 0)
			{
				for (int layer = 0; layer < 4; ++layer)
				{
					Random branchRandom = new Random(rndSeed);
					for (int branch = 0; branch < 3; ++branch)
					{
						// Branch 0 runs every segment from 7 to 0. Branch 1 covers 6 to 4 and
						// branch 2 covers 5 to 3, each starting from the main offset stored at its
						// top slot.
						int top = 7;
						int bottom = 0;
						if (branch > 0) {
							top = 7 - branch;
						}
						if (branch > 0) {
							bottom = top - 2;
						}
						// For branch 0, branchRandom replays mainRandom's eight x and z steps with
						// the same seed and bound. curX therefore starts at -endX and finishes at
						// exactly 0 at the bottom segment.
						double curX = offsetsX[top] - endX;
						double curZ = offsetsZ[top] - endZ;
						for (int seg = top; seg >= bottom; --seg)
						{
							double prevX = curX;
							double prevZ = curZ;
							if (branch == 0)
							{
								curX += branchRandom.nextInt(11) - 5;
								curZ += branchRandom.nextInt(11) - 5;
							}
							else
							{
								curX += branchRandom.nextInt(31) - 15;
								curZ += branchRandom.nextInt(31) - 15;
							}
							tessellator.a(5);
							float brightness = 0.5F;
							tessellator.a(0.9F * brightness, 0.9F * brightness, 1.0F * brightness, 0.3F);
							// Width grows by 0.2 per layer: 0.1, 0.3, 0.5 and 0.7. On the main
							// strand it is also scaled by 1 + 0.1*seg at the top and 1 +
							// 0.1*(seg-1) at the bottom, so segment 7 is 1.7x above and 1.6x
							// below.
							double upperWidth = 0.1 + layer * 0.2;
							if (branch == 0) {
								upperWidth *= seg * 0.1 + 1.0;
							}
							double lowerWidth = 0.1 + layer * 0.2;
							if (branch == 0) {
								lowerWidth *= (seg - 1) * 0.1 + 1.0;
							}
							// Corners 0 to 3 go round the square and corner 4 repeats corner 0,
							// closing the ring. Each corner emits a lower vertex at height seg*16
							// and an upper one at (seg+1)*16.
							for (int corner = 0; corner < 5; ++corner)
							{
								double upperX = 0.5 - upperWidth;
								double upperZ = 0.5 - upperWidth;
								if ((corner == 1) || (corner == 2)) {
									upperX += upperWidth * 2.0;
								}
								if ((corner == 2) || (corner == 3)) {
									upperZ += upperWidth * 2.0;
								}
								double lowerX = 0.5 - lowerWidth;
								double lowerZ = 0.5 - lowerWidth;
								if ((corner == 1) || (corner == 2)) {
									lowerX += lowerWidth * 2.0;
								}
								if ((corner == 2) || (corner == 3)) {
									lowerZ += lowerWidth * 2.0;
								}
								tessellator.a(lowerX + curX, seg * 16, lowerZ + curZ);
								tessellator.a(upperX + prevX, (seg + 1) * 16, upperZ + prevZ);
							}
							tessellator.a();
						}
					}
				}

				GL11.glDisable(GL11.GL_BLEND);
		    	GL11.glEnable(GL11.GL_LIGHTING);
		    	GL11.glEnable(GL11.GL_TEXTURE_2D);
				return;
			}
			// Each slot stores the running offset before it is advanced, so offsetsX[7] is 0 and
			// endX ends as the sum of eight steps, each in -5..5.
			offsetsX[j] = endX;
			offsetsZ[j] = endZ;
			endX += mainRandom.nextInt(11) - 5;
			endZ += mainRandom.nextInt(11) - 5;
		}
    }
}
