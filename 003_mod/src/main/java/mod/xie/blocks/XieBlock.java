package mod.xie.blocks;

import java.util.List;
import java.util.Random;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;
import mod.xie.XieTex;

import unnamed.aan;
import unnamed.acn;
import unnamed.ali;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.vj;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

/**
 * Base block for this mod: stores drops, textures, bounds, names and behavior flags, and maps them
 * onto the overridden one-letter hooks of pb.
 */
public class XieBlock extends pb implements IXieBlock {
	public XieBlock(int id, String name){
		this(id,acn.d,name);		
	}
	
	public XieBlock(int id, acn mat, String name) {
		super(id, mat);
		a(name);
	}
	
	protected Droppables drops = new Droppables();
	public boolean damageDrops;
	public boolean dropBlock = true;
	public boolean inheritMeta = true;
	protected XieTex tex;
	protected String[] names;
	public int renderType;
	public boolean renderNormally = true;
	protected Boolean isOpaque;
	
	/**
	 * What the block is replaced with when destroyed: [block id] keeps the metadata,
	 * [block id, meta] sets both.
	 */
	protected int[] becomesWhenDestroyed;

	@Override
	public pb getBlock(){
		return this;
	}

	
	//BLOCK'S BOUNDS METHODS
	/**the bounds represented by an array of [minX, minY, minZ, maxX, maxY, maxZ]*/
	protected float[] blockBounds;
	/**bounds for blocks whose bounds vary by metadata, indexed by metadata*/
	protected float[][] blockBoundsByMeta;
	
	/**enter a float array of blocks bounds by metadata and this modpack will
	 * handle the rest, setting the bounds at runtime*/
	@Override
	public void setBlockBounds(float[][] array){
		blockBoundsByMeta = array;
	}
	
	/**
	 * gets the bounds that were entered in the modpack. The aabb can be modified and will have no effect on these bounds*/
	public float[] getBlockBounds(){
		return blockBounds;
	}
	
	/**this is a marker that this block's bounds vary by metadata*/
	public boolean boundsVaryByMeta(){
		return blockBoundsByMeta != null;
	}

	/**Applies the bounds stored for the given metadata, falling back to the last entry*/
	protected void updateBoundsForMeta(int meta) {
		if (blockBoundsByMeta == null) return;
		
		// Metadata past the end of the array reuses the last entry, so one entry covers every meta
		// value.
		if (blockBoundsByMeta.length > meta){
			setBlockBounds(blockBoundsByMeta[meta]);
		}else{
			setBlockBounds(blockBoundsByMeta[blockBoundsByMeta.length-1]);
		}
	}
	
	protected List canBePlacedOn;

	@Override
	public void setCanBePlacedOn(List canBePlacedOn) {
		this.canBePlacedOn = canBePlacedOn;
	}
	@Override
	public boolean e(xd world, int i, int j, int k){
		// A null or empty list falls back to the inherited placement check; otherwise only blocks
		// in the list below qualify.
		if (canBePlacedOn == null) return super.e(world, i, j, k);
		if (canBePlacedOn.isEmpty()) return super.e(world, i, j, k);
		
		// pb.m is indexed by the block id read from the world below that position.
		pb b = pb.m[ world.a(i,j - 1,k) ];
		return canBePlacedOn.contains(b);
	}
	
	//DROPS METHODS
	@Override
	public void addDrop(Drop drop){
		drops.add(drop);
	}
	
	@Override
	public void setDrops(Droppables drops) {
		this.drops = drops;
	}
	
	public int d(){
		return renderType;
	}
	
	@Override
    public boolean b(){
	    return renderNormally;
    }
	
//BEHAVIOR SETTERS AND GETTERS
	@Override
    public void setRenderType(int id){
    	renderType = id;
    	// Any custom render type also stops normal rendering, and a transparent type clears
    	// opacity too.
    	renderNormally = false;
    	if (Xie.isTransparentRenderType(id)){
    		setIsOpaque(false);
    	}
    }
	
    public boolean a(){
		// Opacity defaults to true lazily, so a block never given explicit opacity counts as
		// opaque.
		if (isOpaque == null) isOpaque = true;
		
    	return isOpaque;
    }
    
//TEXTURES METHODS
	@Override
    public XieTex getTex(){
    	return tex;
    }
    
	@Override
    public void setTex(XieTex t){
    	// Throws on a null t; a null texture file marks the texture as default.
    	isDefaultTexture = t.getTexFile() == null;
    	tex = t;
    }
    
    @Override
	public int a_(int i) {
		return a(i,0);
	}
	
	@Override
	public int a(int i, int j){
		return tex.getTexFromSideAndMeta(i, j);
	}
	
//ITEM DROPS METHODS
	public int a(Random rand){
		return 0;
	}
	
	public int a(int i, Random random, int j){
		return -1;
	}
	
	public void b(xd world, int i, int j, int k, int meta) {
		if (becomesWhenDestroyed != null){
			if (becomesWhenDestroyed.length > 1){
				// With two or more elements the stored meta replaces the broken block's meta, and
				// extra elements are ignored; with one the old meta is kept. An empty array
				// throws.
				world.d(i, j, k, becomesWhenDestroyed[0], becomesWhenDestroyed[1]);
			}else{
				world.d(i, j, k, becomesWhenDestroyed[0], meta);
			}
		}
	}
	
	public void a(xd world, int i, int j, int k, int meta, float chance, int fortune){
		// Drops spawn only where world.F is false.
		if (world.F) return;
		
		// No drops fall back to dropping the block itself, with or without its metadata.
		if (drops == null || drops.isEmpty()){
			if (dropBlock) {
				if (inheritMeta){
					Xie.spawnItem(new aan(this,1,meta), world, i, j, k);
				}else{
					Xie.spawnItem(new aan(this), world, i, j, k);
				}
			}
			return;
		}
		
		drops.dropBlockAsItemWithChance(world, i, j, k, meta, chance, fortune);
	}
	
	//updates the bounds from the metadata when they vary by meta
	@Override
    public void a(ali iblockAccess, int i, int j, int k){
		// Bounds are recomputed from the current metadata each time, so one block instance serves
		// every meta shape.
		if (blockBoundsByMeta != null) updateBoundsForMeta(iblockAccess.e(i, j, k));
	}
	
	/**
	 * damage value of the dropped item: the metadata if damageDrops is set, otherwise 0*/
	protected int c(int par1){
		return damageDrops ? par1 : 0;
	}

//VANILLA METHODS EXPOSED THROUGH IXieBlock
	@Override
	public pb a(vj s){
		return super.a(s);
	}

	@Override
	public pb c(float p){
		return super.c(p);
	}

	
//BLOCK'S BOUNDS METHODS
	/**use this method to set bounds. It will detect if the bounds are not a full block and
	 * change the opacity and bounds accordingly. Bounds are only applied if the array has 6 elements*/
	@Override
	public void setBlockBounds(float[] array) {
		// The array is stored even when too short to apply.
		blockBounds = array;
		
		if (array == null || array.length < 6) return;
		
		a(array[0], array[1], array[2], array[3], array[4], array[5]);
		
		//if a value on any side is anywhere other than the far edge, the dimensions wont be a full block
		for (int i = 0; i < 6; i++){
			if (i < 3){
				if (array[i] != 0) {setIsOpaque(false); break;}
			}else{
				if (array[i] != 1) {setIsOpaque(false); break;}
			}
		}
	}

//SERVER-CLIENT METHODS
	@Override
	public void setIsOpaque(boolean opaque) {
		isOpaque = opaque;
		// Changing opacity also switches off normal rendering.
		renderNormally = false;
		
		// Both tables are indexed by this block's id, so the opacity is written for every use of
		// that id.
		n[bO] = opaque; 
		
		o[bO] = opaque ? 255 : 0;
	}


//NAME DISPLAY METHODS
	
	//if you override s(), make sure it returns a translated string
	@Override
	public boolean hasSubTypes(){
		return names != null;
	}
	
	@Override
	public String getBlockNameIS(aan i) {
		int meta = i.i();
		
		// Metadata outside the names array falls back to s().
		if (names != null && names.length > meta){
			return names[meta];
		}
		
		return s();
	}
	
	@Override
	public void setNames(String[] names){
		this.names = names;
	}
	
	@Override
	public String[] getNames(){
		return names;
	}

	
	//overridable texture wrapper
	public String getTextureFile(){
		return Xie.textureWrapper(this);
	}

	@Override
	public void setBecomesWhenDestroyed(int[] array) {
		becomesWhenDestroyed = array;
	}
	
	/**when true the block has no collision box*/
	protected boolean walkThroughable = false;

	@Override
	public void walkThroughable(boolean walkThroughable) {
		this.walkThroughable = walkThroughable;		
	}
	
	@Override
	public wu c(xd world, int i, int j, int k){
		// A null collision box makes the block walk-through.
		return walkThroughable ? null : super.c(world, i, j, k);
	  }

	@Override
	public pb a(float par1){
		return super.a(par1);
	}

	@Override
	public pb f(int par1){
		return super.f(par1);
	}

	protected boolean isSpikey = false;
	
	@Override
	public void setIsSpikey(boolean spikey){
		isSpikey = spikey;
	}
	@Override
	public void a(xd world, int i, int j, int k, nn entity){
		if (isSpikey && !world.F) {
			// Damage is applied only where world.F is false, then the inherited handling still
			// runs.
			entity.a(md.k, 1);
		}
		
		super.a(world, i, j, k, entity);
	}
	
	@Override
	public Object getGuiElement(yw player, xd world, int i, int j, int k) {
		return null;
	}
}
