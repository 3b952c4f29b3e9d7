/*
 * Renders a fairy entity as a single camera-facing textured quad. It moves to the entity's
 * position, scales by the entity's size, and tints with its packed RGB colour. The quad uses one
 * of two 16-pixel frames in the items texture, chosen by the wing state. Blending lets the
 * texture's alpha show through. GL state is restored after drawing.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class AURenderFairy extends Render
{
    private float field_40269_a;

    public AURenderFairy(float f)
    {
        field_40269_a = f;
    }

    public void doRenderFireball(AUEntityFairy entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_BLEND);
        // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, which is standard alpha
        // blending, so transparent texels leave the background visible.
        GL11.glBlendFunc(770, 771);
        float size = entity.getSize();
	    GL11.glScalef(size, size, size);
        // The colour is unpacked as 0xRRGGBB: for 0x8844FF, red is 0x88/255 ≈ 0.53, green is
        // 0x44/255 ≈ 0.27 and blue is 1.0.
        float r = (float)((entity.getColor() >> 16)&0xff)/255F;
        float g = (float)((entity.getColor() >> 8)&0xff)/255F;
        float b = (float)(entity.getColor()&0xff)/255F;
        GL11.glColor4f(r, g, b, 1F);

        loadTexture("/bdimg/items.png");

        Tessellator tessellator = Tessellator.instance;
        // the wing state picks one of two 16px frames in the texture
        float f2 = (float)(((entity.wingSwing?0:1)*16) + 0) / 256F;
        // Wings swung gives u from 0 to 16/256 = 0.0625, otherwise from 0.0625 to 0.125. V stays
        // between 0.75 and 0.8125, a 16-pixel row.
        float f3 = (float)(((entity.wingSwing?0:1)*16) + 16) / 256F;
        float f4 = 0.75F;
        float f5 = 0.8125F;
        float f6 = 1.0F;
        float f7 = 0.5F;
        float f8 = 0.25F;
        
    
        // billboard: turn the quad to face the viewer
        GL11.glRotatef(180F - renderManager.playerViewY, 0F, 1F, 0F);
        GL11.glRotatef(-renderManager.playerViewX, 1F, 0F, 0F);
        tessellator.startDrawingQuads();
        tessellator.setNormal(0F, 1F, 0F);
        // The quad spans x from -0.5 to 0.5 and y from -0.25 to 0.75, so it is centred sideways
        // and sits mostly above the entity's position.
        tessellator.addVertexWithUV(0.0F - f7, 0.0F - f8, 0.0D, f2, f5);
        tessellator.addVertexWithUV(f6 - f7, 0.0F - f8, 0.0D, f3, f5);
        tessellator.addVertexWithUV(f6 - f7, 1.0F - f8, 0.0D, f3, f4);
        tessellator.addVertexWithUV(0.0F - f7, 1.0F - f8, 0.0D, f2, f4);
        tessellator.draw();
        
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        // Popping the matrix undoes the translate, scale and rotations, so later entities are not
        // drawn with this fairy's transform.
        GL11.glPopMatrix();
    }

	public void doRender(Entity entity, double d, double d1, double d2, float f, float f1)
    {
        // The generic render entry casts to the fairy type, so this renderer has to be registered
        // only for AUEntityFairy.
        doRenderFireball((AUEntityFairy)entity, d, d1, d2, f, f1);
    }
}
