/*
 * Draws a furnace screen for a XieTileEntityFurnace. d() writes the block's display name and an
 * inventory label. a(...) binds the background, then draws a flame sized by furnace.d(12) while
 * furnace.g() holds, and a progress bar sized by furnace.c(24).
 */
package mod.xie.blocks;

import org.lwjgl.opengl.GL11;

import unnamed.aak;
import unnamed.gb;
import unnamed.ug;

public class XieGuiFurnace extends gb{
	protected XieTileEntityFurnace furnace;

	public XieGuiFurnace(aak inventoryplayer, XieTileEntityFurnace tileentityfurnace){
		super(new ug(inventoryplayer, tileentityfurnace));

		furnace = tileentityfurnace;
	}

	protected void d(){
		u.b(furnace.block.getDisplayName(), 60, 6, 0x404040);
		u.b("Inventory", 8, c - 96 + 2, 0x404040);
	}

	protected void a(float f, int i, int j){
		int texture = p.p.b("/gui/furnace.png");

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		p.p.b(texture);

		int left = (q - b) / 2;
		int top = (r - c) / 2;

		b(left, top, 0, 0, b, c);

		if(furnace.g()){
			int burnHeight = furnace.d(12);

			// The flame is anchored at top + 48 and grows upward. For example, burnHeight 5 draws
			// from top + 43, starts at source row 7 and is 7 pixels high.
			b(left + 56, (top + 36 + 12) - burnHeight, 176, 12 - burnHeight, 14, burnHeight + 2);
		}

		int cookWidth = furnace.c(24);

		b(left + 79, top + 34, 176, 14, cookWidth + 1, 16);
	}
}
