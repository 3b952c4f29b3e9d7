/*
 * Draws a 256×178 upgrade panel for the IUpgradeable passed in: c() centres it and adds the Spawn
 * button, and each a(int, int, float) pass draws the background, the option list from
 * parent.getUpgrades(), five stat labels, a tooltip for the hovered stat row, then drawSoldier.
 * guiLeft and guiTop, set in c(), are the origin every helper offsets from, so drawing before c()
 * places the panel at offset 0.
 */
package dorvivo.battlegear;

import java.awt.Color;

import dorvivo.common.EnumColour;
import dorvivo.common.IUpgradeable;

import org.lwjgl.opengl.GL11;

import unnamed.abp;
import unnamed.mod_MineAndBlade;
import unnamed.tf;
import unnamed.vp;
import unnamed.yw;

public class GUIScreenUpgrade extends vp
{
	public static int X_SIZE = 256;
	public static int Y_SIZE = 178;
	private int rotation;
	private EnumColour colour;
	private yw entityPlayer;
	private IUpgradeable[] options;
	private IUpgradeable upgradeFrom;
	/**
	 * -1 means nothing is selected; any other value is a row index into options.
	 */
	private int optionSelect = -1;
	private abp upgradeButton;
	private IUpgradeable parent;
	private int guiTop;
	private int guiLeft;
	/**
	 * Parallel to statToottips: stat row i shows statStrings[i] and hovers statToottips[i].
	 */
	private static final String[] statStrings = new String[] { "Health", "Damage", "Attack Speed", "Range", "Walk Speed" };
	private static final String[] statToottips = new String[] { "The Amount of Health a Soldier Has", "The Amount of Damage a Soldier Inficts", "The Time between Attacks", "The Range of the Soldier", "How Fast the Soldier Walks" };
	public GUIScreenUpgrade(yw player, EnumColour colour, IUpgradeable parent)
	{
		entityPlayer = player;
		this.colour = colour;
		this.parent = parent;
		options = parent.getUpgrades();
	}

	@Override
	public void c()
	{
		super.c();
		// s is cleared first so repeated c() calls leave a single Spawn button rather than
		// stacking copies.
		s.clear();
		// Integer centring: with q = 427, guiLeft = (427 - 256) / 2 = 85.
		guiLeft = (q - X_SIZE) / 2;
		guiTop = (r - Y_SIZE) / 2;
		upgradeButton = new abp(0, 156 + guiLeft, 151 + guiTop, 92, 20, "Spawn");
		upgradeButton.h = false;
		s.add(upgradeButton);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTick)
	{
		super.a(mouseX, mouseY, partialTick);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		final int texture = p.p.b(mod_MineAndBlade.imageFolder + "/gui/soldierUpgrade.png");
		p.p.b(texture);
		b(guiLeft, guiTop, 0, 0, X_SIZE, Y_SIZE);
		drawCoins(guiLeft, guiTop);
		drawOptions(guiLeft, guiTop);
		drawStats();
		drawTooltips(mouseX, mouseY);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		drawSoldier(guiLeft, guiTop);
	}

	private void drawStats()
	{
		for (int i = 0; i < statStrings.length; i++)
		{
			u.a(statStrings[i], guiLeft + 72, guiTop + 29 + (i * 12), Color.WHITE.getRGB());
		}

		// Shifted left by half of u.a's result for the label, so it centres on guiLeft + 205.
		u.a("Special Abilities", guiLeft + 205 - u.a("Special Abilities") / 2, guiTop + 29, Color.WHITE.getRGB());

		if (optionSelect != -1)
		{

		}
	}

	private void drawTooltips(int x, int y)
	{
		// The box covers the five stat rows; y = guiTop + 86 gives (86 - 27) / 12 = 4, the last
		// tooltip, so the index stays within 0–4.
		if ((x >= 70 + guiLeft) && (x <= 163 + guiLeft) && (y >= 27 + guiTop) && (y <= 86 + guiTop))
		{
			final int i = (y - 27 - guiTop) / 12;
			drawToolTip(x, y, new String[] { statToottips[i] });
		}
	}

	private void drawToolTip(int x, int y, String[] args)
	{
		int maxWidth = 0;

		for (int i = 0; i < args.length; i++)
		{
			final int lineWidth = u.a(args[i]);

			if (lineWidth > maxWidth)
			{
				maxWidth = lineWidth;
			}
		}

		final int tipX = x + 12;
		int tipY = y + 12;
		final int width = maxWidth;
		int height = 8;

		// Height is 8 for one line plus 2 and then 10 per extra line, matching the text loop
		// below; three lines give 8 + 2 + 20 = 30.
		if (args.length > 1)
		{
			height += 2 + ((args.length - 1) * 10);
		}

		final int backgroundColor = 0xf0100010;
		// Five fills: top and bottom strips, the body, then left and right strips one pixel
		// outside it, leaving the outer corner pixels unfilled.
		a(tipX - 3, tipY - 4, tipX + width + 3, tipY - 3, backgroundColor, backgroundColor);
		a(tipX - 3, tipY + height + 3, tipX + width + 3, tipY + height + 4, backgroundColor, backgroundColor);
		a(tipX - 3, tipY - 3, tipX + width + 3, tipY + height + 3, backgroundColor, backgroundColor);
		a(tipX - 4, tipY - 3, tipX - 3, tipY + height + 3, backgroundColor, backgroundColor);
		a(tipX + width + 3, tipY - 3, tipX + width + 4, tipY + height + 3, backgroundColor, backgroundColor);
		final int borderColor = 0x505000ff;
		// Halves each colour channel and keeps the alpha byte: 0x505000ff becomes 0x5028007f.
		final int borderColorEnd = (borderColor & 0xfefefe) >> 1 | (borderColor & 0xff000000);
		// The sides take both colours, the top only borderColor and the bottom only
		// borderColorEnd, so the frame runs from one to the other.
		a(tipX - 3, tipY - 3 + 1, tipX - 3 + 1, tipY + height + 3 - 1, borderColor, borderColorEnd);
		a((tipX + width) + 3 - 1, tipY - 3 + 1, tipX + width + 3, tipY + height + 3 - 1, borderColor, borderColorEnd);
		a(tipX - 3, tipY - 3, tipX + width + 3, tipY - 3 + 1, borderColor, borderColor);
		a(tipX - 3, (tipY + height) + 3 - 1, tipX + width + 3, tipY + height + 3, borderColorEnd, borderColorEnd);

		for (int lineIndex = 0; lineIndex < args.length; ++lineIndex)
		{
			final String line = args[lineIndex];
			u.a(line, tipX, tipY, -1);

			if (lineIndex == 0)
			{
				tipY += 2;
			}

			tipY += 10;
		}
	}

	private void drawCoins(int x, int y)
	{

	}

	private void drawOptions(int x, int y)
	{
		if (options != null)
		{
			for (int i = 0; i < options.length; i++)
			{
				u.b(options[i].getTypeString(), 24 + x, 96 + 2 + y + (12 * i), Color.LIGHT_GRAY.getRGB());
				final int texture = p.p.b(mod_MineAndBlade.imageFolder + "/gui/soldierUpgrade.png");
				p.p.b(texture);
				b(x + 10, y + 96 + (12 * i), 0, 244, 12, 12);
			}
		}

		if (optionSelect != -1)
		{
			b(x + 10, y + 96 + (12 * optionSelect), 0, 256, 12, 12);
		}
	}

	private void drawSoldier(int x, int y)
	{
		GL11.glEnable('\u803a');
		GL11.glEnable(2903);
		// Translate, scale and rotations stay inside the push/pop pair so the panel's matrix comes
		// back unchanged; the negative x scale mirrors horizontally.
		GL11.glPushMatrix();
		GL11.glTranslatef(x + 38, y + 90, 50.0F);
		final float f1 = 30.0F;
		GL11.glScalef(-f1, f1, f1);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		tf.b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		GL11.glPopMatrix();
		tf.a();
		GL11.glDisable('\u803a');
		GL11.glDisable(2903);
		rotation++;
	}
}
