/*
 * A block built on aei that adds settings on top of the inherited behaviour: per-metadata bounds,
 * a placement list, configurable drops, render type, opacity, subtype names, replacement on
 * destruction and walk-through. Setters such as setRenderType, setBlockBounds and setIsOpaque
 * write shared fields (isOpaque, renderNormally, and the n and o entries at bO), which the
 * rendering overrides then read. Drops come from the Droppables list when it has entries and
 * otherwise from the block itself.
 */
package mod.xie.blocks;

import java.util.List;
import java.util.Random;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;
import mod.xie.XieTex;

import unnamed.aan;
import unnamed.aei;
import unnamed.ali;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.vj;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class XieBlockStem extends aei implements IXieBlock{
	public XieBlockStem(String s, int i, pb pumkin){
		super(i, pumkin);

		a(s);
	}

	@Override
	public void i(xd world, int i, int j, int k){
		super.i(world, i, j, k);

		world.l(i, j, k);
	}

	/* Xie Specific */

	protected Droppables drops = new Droppables();

	public boolean damageDrops;

	public boolean dropBlock = true;

	public boolean inheritMeta = true;

	protected XieTex tex;

	protected String[] names;

	public int renderType;

	public boolean renderNormally = true;

	protected Boolean isOpaque;

	protected int[] becomesWhenDestroyed;

    protected float[] blockBounds;

    protected float[][] blockBoundsByMeta;

	protected List canBePlacedOn;

	public pb getBlock(){
		return this;
	}

	public void setBlockBounds(float[][] bounds){
		blockBoundsByMeta = bounds;
	}

	public float[] getBlockBounds(){
		return blockBounds;
	}

	public boolean boundsVaryByMeta(){
		return blockBoundsByMeta != null;
	}

	protected void updateBoundsForMeta(int meta){
		if(blockBoundsByMeta == null)
			return;

		if(blockBoundsByMeta.length > meta){
			setBlockBounds(blockBoundsByMeta[meta]);
		}

		//If the metadata is out of bounds of the array,
		//set the bounds to the last element in the array.
		else{
			setBlockBounds(blockBoundsByMeta[blockBoundsByMeta.length - 1]);
		}
	}

	public void setCanBePlacedOn(List blocks){
		canBePlacedOn = blocks;
	}

	/**
	 * With no list, or an empty one, the parent rule applies; otherwise only blocks in the list,
	 * found below the given position, allow placement.
	 */
	public boolean e(xd world, int x, int y, int z){
		if(canBePlacedOn == null)
			return super.e(world, x, y, z);

		if(canBePlacedOn.isEmpty())
			return super.e(world, x, y, z);

		// Only the position directly below is checked. Its id is turned into an object through
		// pb.m and compared with contains, so the list must hold those objects, not ids.
		int id = world.a(x, y - 1, z);
		pb block = pb.m[id];

		if(canBePlacedOn.contains(block))
			return true;

		return false;
	}

	public void addDrop(Drop drop){
		drops.add(drop);
	}

	public void setDrops(Droppables d){
		drops = d;
	}

	//Rendering
	public int d(){
		return renderType;
	}

	public boolean b(){
		return renderNormally;
	}

	/**
	 * Any call here stops normal rendering. A render type that Xie reports as transparent also
	 * makes the block non-opaque through setIsOpaque.
	 */
	public void setRenderType(int i){
		renderType = i;

		renderNormally = false;

		if(Xie.isTransparentRenderType(i))
			setIsOpaque(false);
	}

	/**
	 * isOpaque stays null until something sets it, and the first call here then stores true.
	 */
	public boolean a(){
	if(isOpaque == null)
		isOpaque = true;

	return isOpaque;
	}

	//Texturing
	public XieTex getTex(){
		return tex;
	}

	public void setTex(XieTex t){
		// A texture with no file marks the block as using the default texture.
		isDefaultTexture = t.getTexFile() == null;
		tex = t;
	}

	public int a_(int i){
		return a(i, 0);
	}

	public int a(int side, int meta){
		return tex.getTexFromSideAndMeta(side, meta);
	}

	public int a(Random random){
		return 0;
	}

	public int a(int id, Random random, int j){
		return -1;
	}

	/**
	 * With two or more entries, the stored id and metadata are placed. With a single entry the old
	 * metadata is kept: {5} on meta 3 places id 5 with meta 3. With no array, nothing is placed.
	 */
	public void b(xd world, int x, int y, int z, int meta){
		if(becomesWhenDestroyed != null){
			if(becomesWhenDestroyed.length > 1)
				world.d(x, y, z, becomesWhenDestroyed[0], becomesWhenDestroyed[1]);
			else
				world.d(x, y, z, becomesWhenDestroyed[0], meta);
		}
	}

	/**
	 * Does nothing when world.F is true. With no drops configured, the block itself is spawned if
	 * dropBlock is set, carrying the broken metadata when inheritMeta holds. Otherwise the
	 * Droppables list decides, receiving chance and multiplier.
	 */
	public void a(xd world, int x, int y, int z, int meta, float chance, int multiplier){
		if(world.F)
			return;

		if(drops == null || drops.isEmpty()){
			if(dropBlock){
				if(inheritMeta)
					Xie.spawnItem(new aan(this, 1, meta), world, x, y, z);
				else
					Xie.spawnItem(new aan(this), world, x, y, z);
			}
			return;
		}

		drops.dropBlockAsItemWithChance(world, x, y, z, meta, chance, multiplier);
	}

	/**
	 * Bounds are refreshed from the metadata at the queried position only when per-metadata bounds
	 * were set.
	 */
	public void a(ali blockAccess, int x, int y, int z){
		if(blockBoundsByMeta != null)
			updateBoundsForMeta(blockAccess.e(x, y, z));
	}

	/**
	 * With damageDrops off, every drop reports damage 0.
	 */
	protected int c(int damage){
		if(damageDrops)
			return damage;
		else
			return 0;
	}


	public pb a(vj stepsound){
		return super.a(stepsound);
	}

	public pb c(float f){
		return super.c(f);
	}
	/**
	 * An array shorter than six is stored but not applied. Otherwise the first three values are
	 * compared with 0 and the last three with 1, and any mismatch marks the block non-opaque. For
	 * example, {0,0,0,1,0.5,1} mismatches at index 4.
	 */
	public void setBlockBounds(float bounds[]){
		blockBounds = bounds;
		if(bounds == null || bounds.length < 6)
			return;

		a(bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]);

		for(int i = 0; i < 6; i++){
			if(i < 3 ? bounds[i] != 0.0F : bounds[i] != 1.0F){
				setIsOpaque(false);

				break;
			}
		}
	}

	/**
	 * Also clears renderNormally and writes 255 or 0 into o[bO], so a value set here replaces the
	 * default true that a() would store.
	 */
	public void setIsOpaque(boolean opaque){
		isOpaque = opaque;
		renderNormally = false;

		n[bO] = opaque;

		if(!opaque)
			o[bO] = 0;
		else
			o[bO] = 255;
	}

	public boolean hasSubTypes(){
		return names != null;
	}

	/**
	 * Falls back to s() when there are no names or the damage value is past the end of the array.
	 */
	public String getBlockNameIS(aan itemstack){
		int damage = itemstack.i();

		if(names == null || names.length <= damage)
			return s();
		else
			return names[damage];
	}

	public void setNames(String[] n){
		names = n;
	}

	public String[] getNames(){
		return names;
	}

	public String getTextureFile(){
		return Xie.textureWrapper(this);
	}

	public void setBecomesWhenDestroyed(int[] parts){
		becomesWhenDestroyed = parts;
	}

	protected boolean walkThroughable = false;
	public void walkThroughable(boolean walk){
		walkThroughable = walk;
	}

	/**
	 * When walkThroughable is set this returns null instead of the parent's result.
	 */
	public wu c(xd world, int x, int y, int z){
		if(walkThroughable)
			return null;

		return super.c(world, x, y, z);
	}
	public pb a(float f){
		return super.a(f);
	}
	public pb f(int i){
		return super.f(i);
	}

	protected boolean isSpikey = false;
	public void setIsSpikey(boolean spikey){
		isSpikey = spikey;
	}

	/**
	 * entity.a(md.k, 1) is called only when world.F is false, before the parent's handling runs in
	 * every case.
	 */
	public void a(xd world, int x, int y, int z, nn entity){
		if(isSpikey && !world.F)
			entity.a(md.k, 1);

		super.a(world, x, y, z, entity);
	}

	public Object getGuiElement(yw player, xd world, int x, int y, int z){
		return null;
	}
}
