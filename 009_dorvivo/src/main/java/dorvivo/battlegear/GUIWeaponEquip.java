/*
 * Screen over a ContainerPlayerWeapon that draws the Equip GUI.png background, puts placeholder
 * images in empty weapon and armour slots, and poses p.h from the mouse position before passing it
 * to ahu.a.a. Construction records isWeaponsDrawn and forces toggleWeapon(true); e() restores the
 * recorded state before the superclass runs. A click in the box 8–59 by 8–77 from (e, f) opens an
 * ain screen, but only once the mouse button has been released since opening.
 */
package dorvivo.battlegear;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.aaw;
import unnamed.ahu;
import unnamed.ain;
import unnamed.gb;
import unnamed.mod_MineAndBlade;
import unnamed.tf;
import unnamed.yw;

public class GUIWeaponEquip extends gb
{
	private float xSize_lo;
	private float ySize_lo;
	private boolean mouseUp = false;
	private boolean draw;

	public GUIWeaponEquip(yw entityplayer)
	{
		super(new ContainerPlayerWeapon(entityplayer.ap));
		t = true;
		draw = mod_MineAndBlade.getPlayerHooks().isWeaponsDrawn();
		mod_MineAndBlade.getPlayerHooks().toggleWeapon(true);
	}

	@Override
	public void a()
	{
		// Latches true the first time button 0 is seen up and never resets, so a press held from
		// before the screen opened cannot trigger the box click in a(int, int, int).
		mouseUp = mouseUp || !Mouse.isButtonDown(0);
	}

	@Override
	protected void d()
	{
	}

	@Override
	public void a(int i, int j, float f)
	{
		super.a(i, j, f);
		xSize_lo = i;
		ySize_lo = j;
	}

	@Override
	public void e()
	{
		mod_MineAndBlade.getPlayerHooks().toggleWeapon(draw);
		super.e();
	}

	@Override
	protected void a(float f, int k, int l)
	{
		final int texture = p.p.b(mod_MineAndBlade.imageFolder + "/battlegear/Equip GUI.png");
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		p.p.b(texture);
		final int l1 = e;
		final int i2 = this.f;
		b(l1, i2, 0, 0, b, c);

		for (int i = 0; i < 3; i++)
		{
			// 40 + 2i and 41 + 2i follow ContainerPlayerWeapon's main/off pair order, and the
			// placeholders sit at those SlotWeapon positions.
			if (d.b(40 + (2 * i)).b() == null)
			{
				b(e + 68, this.f + 15 + (18 * i), 0, 240, 16, 16);
			}

			if (d.b(41 + (2 * i)).b() == null)
			{
				b(e + 108, this.f + 15 + (18 * i), 16, 240, 16, 16);
			}
		}

		for (int i = 0; i < 4; i++)
		{
			p.p.b(p.p.b("/gui/items.png"));

			if (d.b(36 + i).b() == null)
			{
				b(e + 88, this.f + 8 + (18 * i), 240, 16 * i, 16, 16);
			}
		}

		GL11.glEnable('\u803a');
		GL11.glEnable(2903);
		GL11.glPushMatrix();
		GL11.glTranslatef(l1 + 35, i2 + 75, 50.0F);
		float f1 = 30.0F;
		GL11.glScalef(-f1, f1, f1);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		// The three fields are saved, replaced by mouse-driven angles for this draw and restored
		// afterwards, so the pose doesn't persist. Example: mouse at l1 + 11 gives f5 = 40,
		// atan(1) ≈ 0.785, so bd ≈ 15.7 and u ≈ 31.4.
		float f2 = p.h.bd;
		float f3 = p.h.u;
		float f4 = p.h.v;
		float f5 = l1 + 51 - xSize_lo;
		float f6 = i2 + 75 - 50 - ySize_lo;
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		tf.b();
		GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-(float)Math.atan(f6 / 40F) * 20F, 1.0F, 0.0F, 0.0F);
		p.h.bd = (float)Math.atan(f5 / 40F) * 20F;
		p.h.u = (float)Math.atan(f5 / 40F) * 40F;
		p.h.v = -(float)Math.atan(f6 / 40F) * 20F;
		p.h.bf = p.h.u;
		GL11.glTranslatef(0.0F, p.h.H, 0.0F);
		ahu.a.i = 180F;
		ahu.a.a(p.h, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		p.h.bd = f2;
		p.h.u = f3;
		p.h.v = f4;
		GL11.glPopMatrix();
		tf.a();
		GL11.glDisable('\u803a');
	}

	@Override
	protected void a(int i, int j, int k)
	{
		if (((i >= 8 + e) && (i <= 59 + e)) && ((j >= 8 + f) && (j <= 77 + f)) && mouseUp)
		{
			// The stack from p.h.ap.k() is held aside and cleared while openGUI runs, then put
			// back.
			final aan stack = p.h.ap.k();
			p.h.ap.b((aan)null);
			ModLoader.openGUI(p.h, new ain(p.h));
			p.h.ap.b(stack);
		}

		super.a(i, j, k);
	}

	protected boolean loadDownloadableImageTexture(String par1Str, String par2Str)
	{
		final aaw texturemanager = ahu.a.e;
		final int i = texturemanager.a(par1Str, par2Str);

		if (i >= 0)
		{
			texturemanager.b(i);
			return true;
		} else
		{
			return false;
		}
	}

	protected void loadTexture(String par1Str)
	{
		final aaw texturemanager = ahu.a.e;
		texturemanager.b(texturemanager.b(par1Str));
	}

	@Override
	protected void a(char par1, int par2)
	{
		// LWJGL key code 1 is Escape; every other key is ignored and not passed to the superclass.
		if (par2 == 1)
		{
			p.h.af();
		}
	}
}
