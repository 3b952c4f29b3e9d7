/*
 * Declares the setters and getters through which code configures a custom block's textures, drops,
 * bounds, names, opacity, collision, placement and damage behaviour through one type, on top of
 * ITextureProvider.
 */
package mod.xie.blocks;

import forge.ITextureProvider;

import java.util.List;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.XieTex;

import unnamed.aan;
import unnamed.pb;
import unnamed.vj;
import unnamed.xd;
import unnamed.yw;

public interface IXieBlock extends ITextureProvider {
	public pb getBlock();
	public void setRenderType(int renderType);
	public void addDrop(Drop drop);
	public XieTex getTex();
	public void setTex(XieTex tex);
	public pb a(vj stepsound);
	public pb c(float p);
	public String s();
	public void setDrops(Droppables drops);
	public void setBlockBounds(float[] xyz);
	/**
	 * Overload that takes a nested array, one float array per entry, alongside the single-array
	 * form above.
	 */
	public void setBlockBounds(float[][] boundsByMeta);
	public boolean hasSubTypes();
	public String getBlockNameIS(aan i);
	public void setNames(String[] names);
	/**
	 * Returns whatever array setNames last stored.
	 */
	public String[] getNames();
	public void setBecomesWhenDestroyed(int[] becomesWhenDestroyed);
	public void walkThroughable(boolean walkThroughable);
	public pb a(float resistance);
	public pb f(int light);
	public void setIsOpaque(boolean opacity);
	public void setCanBePlacedOn(List canBePlacedOn);
	public void setIsSpikey(boolean spiked);
	public Object getGuiElement(yw player, xd world, int x, int y, int z);
	
}
