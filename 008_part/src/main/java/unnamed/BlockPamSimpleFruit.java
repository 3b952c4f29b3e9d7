/*
 * Defines a fruit block that stays only while the position directly above has a world.a value of
 * 18. A neighbour notification rechecks this through g and e; on failure the block drops its
 * contents and sets its position to 0.
 */
package unnamed;
import forge.ITextureProvider;

import java.util.Random;

public class BlockPamSimpleFruit  extends Block implements ITextureProvider
{
	protected BlockPamSimpleFruit(int i)
	{
		super(i, acn.p);
	}

	public wu c(xd world, int i, int j, int k)
	{
		return null;
	}

    public int a(int i, int j)
	{
        if (j == 0) return mod_Pamsimplehc.fruitTex[0];
        else return mod_Pamsimplehc.fruitTex[1];
    }

	public int a(int i, Random random, int j)
	{
		if (i == 0) return yr.j.bQ;
		else return mod_Pamsimplehc.cocoabeanpodItem.bQ;
	}

	public boolean e(xd world, int i, int j, int k)
	{
		int l = world.a(i, j+1, k);
		return l == 18;
	}

	public void a(xd world, int i, int j, int k, int l)
	{
		checkBlockCoordValid(world, i, j, k);
	}

	protected final void checkBlockCoordValid(xd world, int i, int j, int k)
	{
		if (!g(world, i, j, k))
		{
			// The drop must come first, because it reads the metadata still stored at this
			// position.
			a(world, i, j, k, world.e(i, j, k), 1);
			world.g(i, j, k, 0);
		}
	}
	
	public boolean g(xd world, int i, int j, int k)
	{
		return e(world, i, j, k);
	}

	public boolean a()
	{
		return false;
	}

	public boolean b()
	{
		return false;
	}

	public int d()
	{
		return 1;
	}

	public String getTextureFile()
	{
		return "/pam/pamsimplehcterrain.png";
	}
}
