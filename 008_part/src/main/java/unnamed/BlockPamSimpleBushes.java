/*
 * Defines a bush block whose placement and survival depend on the position directly beneath it. A
 * neighbour notification through the five-int a overload reruns the support test, g delegating to
 * e, and sets its own position to 0 when support fails. Breaking it yields one item, chosen at
 * random.
 */
package unnamed;
import forge.ITextureProvider;

import java.util.Random;

public class BlockPamSimpleBushes extends qk implements ITextureProvider
{
	protected BlockPamSimpleBushes(int id, int texture)
	{
		super(id, texture);
		// A half-width of 0.375 makes the bounds span 0.125 to 0.875 horizontally, with full
		// height.
		float f = 0.375F;
		a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
		setTickOnLoad(true);
	}

	private void setTickOnLoad(boolean b)
	{
	}

	public int a(int i, int j)
	{
		// The texture index steps by 3 per metadata value, so j=0 gives 98 and j=2 gives 104.
		return 98 + 3 * j;
	}

	public void a(xd world, int i, int j, int k, Random random)
	{
	}

	public boolean e(xd world, int i, int j, int k)
	{
		int l = world.a(i, j-1, k);
		if (l == bO) return true;
		if (l == 2) return true;
		if (l == 3) return true;
		return false;
	}

	public boolean canPlaceBlockAt2(xd world, int i, int j, int k, int m)
	{
		int l = world.a(i, j-1, k);
		int n = world.e(i, j-1, k);
		// Like e, except that a bO value below also requires the metadata at that position to
		// equal m.
		if (l == bO && n == m) return true;
		if (l == 2) return true;
		if (l == 3) return true;
		return false;
	}

	public void a(xd world, int i, int j, int k, int l)
	{
		checkBlockCoordValid(world, i, j, k);
	}

	protected final void checkBlockCoordValid(xd world, int i, int j, int k)
	{
		if (!g(world, i, j, k))
		{
			world.g(i, j, k, 0);
		}
	}

	public boolean g(xd world, int i, int j, int k)
	{
		return e(world, i, j, k);
	}

	public wu c(xd world, int i, int j, int k)
	{
		return null;
	}

	public int a(int i, Random random, int j)
	{
		// nextInt(100) yields 0 to 99, so 80 of every 100 values pick strawberryItem.
		if (random.nextInt(100) < 80) return mod_Pamsimplehc.strawberryItem.bQ;
		else return mod_Pamsimplehc.strawberryseedItem.bQ;
	}

	public int a(Random random)
	{
		return 1;
	}

	public boolean a()
	{
		return false;
	}

	public String getTextureFile()
	{
		return "/pam/pamsimplehcterrain.png";
	}
}
