/*
 * A chest tile entity tied to a XieBlockChest, which is looked up again from a stored identifier
 * whenever it is missing. Each tick, n_ runs g() to link neighbouring chests with the same block
 * id, horizontally and vertically as the block allows, and then advances the lid animation if the
 * block animates. The identifier is saved and loaded with the inherited data so the block can be
 * recovered after loading.
 */
package mod.xie.blocks;

import mod.xie.Xie;

import unnamed.ady;
import unnamed.hb;
import unnamed.pb;

public class XieTileEntityChest extends hb{
	//Inherits:
	//b [north]
	//c [east]
	//d [west]
	//e [south]
	//a [adjacent chests checked]
	//f [lid angle]
	//g [previous lid angle]
	//h [players using it, 0 closed]

	public XieTileEntityChest(){
	}

	public XieTileEntityChest(XieBlockChest block){
		chest = block;

		blockIdentifier = block.s();
	}

	public String c(){
		validateBlockObject();

		return chest.getDisplayName();
	}

	/**
	 * Skipped once a is set, or when the block merges in neither direction. Otherwise every link
	 * is cleared and rebuilt from the neighbours whose id matches getChestBlockID.
	 */
	public void g(){
		validateBlockObject();

		if(a || (!chest.mergeHorizontal && !chest.mergeVertical))
			return;

		a = true;

		b = null;
		c = null;
		d = null;
		e = null;
		adjacentChestYNeg = null;
		adjacentChestYPos = null;

		if(chest.mergeHorizontal){
			if(i.a(j - 1, k, l) == getChestBlockID())
				d = (hb)i.b(j - 1, k, l);

			if(i.a(j + 1, k, l) == getChestBlockID())
				c = (hb)i.b(j + 1, k, l);

			if(i.a(j, k, l - 1) == getChestBlockID())
				b = (hb)i.b(j, k, l - 1);

			if(i.a(j, k, l + 1) == getChestBlockID())
				e = (hb)i.b(j, k, l + 1);
		}

		if(chest.mergeVertical){
			if(i.a(j, k - 1, l) == getChestBlockID())
				adjacentChestYNeg = (hb)i.b(j, k - 1, l);

			if(i.a(j, k + 1, l) == getChestBlockID())
				adjacentChestYPos = (hb)i.b(j, k + 1, l);
		}

		if(b != null) b.b();
		if(e != null) e.b();
		if(c != null) c.b();
		if(d != null) d.b();

		if(e != null) e.b();
		if(b != null) b.b();
	}

	protected int ticksSinceLastSync;
	public hb adjacentChestYNeg;
	public hb adjacentChestYPos;
	public void n_(){
		validateBlockObject();

		if(chest.mergeHorizontal || chest.mergeVertical)
			g();

		if(chest.animate)
			applyChestAnimation();
	}

	protected void applyChestAnimation(){
		if((++ticksSinceLastSync % 20 * 4) == 0)
			Xie.playSoundEffect(i, j, k, l, 1, h);

		g = f;

		float lidSpeed = 0.1F;

		// The open sound plays only when the lid is at 0 with h above 0, and only from a chest
		// with no b or d link. An e or c link shifts the sound 0.5 toward that neighbour.
		if(h > 0 && f == 0.0F && b == null && d == null){
			double soundX = j + 0.5D;
			double soundZ = l + 0.5D;

			if(e != null)
				soundZ += 0.5D;

			if(c != null)
				soundX += 0.5D;

			i.a(soundX, k + 0.5D, soundZ, chest.getOpenSound(), 0.5F, i.r.nextFloat() * 0.1F + 0.9F);
		}

		// The lid moves 0.1 per tick toward 1 while h is positive and toward 0 while it is 0,
		// clamped to that range. Dropping below 0.5 while closing, for example from 0.55 to 0.45,
		// plays the close sound.
		if(h == 0 && f > 0.0F || h > 0 && f < 1.0F){
			float previousAngle = f;

			if(h > 0)
				f += lidSpeed;
			else
				f -= lidSpeed;

			if(f > 1.0F)
				f = 1.0F;

			float halfOpen = 0.5F;

			if(f < halfOpen && previousAngle >= halfOpen && b == null && d == null){
				double closeX = j + 0.5D;
				double closeZ = l + 0.5D;

				if(e != null)
					closeZ += 0.5D;

				if(c != null)
					closeX += 0.5D;

				i.a(closeX, k + 0.5D, closeZ, chest.getCloseSound(), 0.5F, i.r.nextFloat() * 0.1F + 0.9F);
			}

			if(f < 0.0F)
				f = 0.0F;
		}
	}

	protected String blockIdentifier;

	public XieBlockChest chest;

	/**
	 * Falls back to pb.au.bO when the block still cannot be resolved.
	 */
	protected int getChestBlockID(){
		validateBlockObject();

		if(chest == null)
			return pb.au.bO;
		else
			return chest.bO;
	}

	protected void validateBlockObject(){
		if(chest != null)
			return;

		chest = (XieBlockChest)Xie.parseBlock(blockIdentifier);
	}

	public void a(ady nbttagcompound){
		super.a(nbttagcompound);

		// The identifier is read before resolving, so a chest loaded without a block gets one from
		// the saved name.
		blockIdentifier = nbttagcompound.j("BlockIdentifier");

		validateBlockObject();
	}

	public void b(ady nbttagcompound){
		super.b(nbttagcompound);

		nbttagcompound.a("BlockIdentifier", blockIdentifier);
	}
}
