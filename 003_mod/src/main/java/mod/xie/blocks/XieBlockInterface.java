/*
 * Declares the getters and setters that configurable blocks expose, extending forge's
 * ITextureProvider. getBlock hands back the underlying pb, and the other methods cover render
 * type, drops, textures, bounds, sub-type names, what is placed on destruction, walkThroughable,
 * opacity, allowed supports, isSpikey and a GUI element. Several methods share pb's short names,
 * such as a(vj), c(float), a(float), f(int) and s().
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

public interface XieBlockInterface extends ITextureProvider
{

    public abstract pb getBlock();

    public abstract void setRenderType(int i);

    public abstract void addDrop(Drop drop);

    public abstract XieTex getTex();

    public abstract void setTex(XieTex t);

    public abstract pb a(vj step);

    public abstract pb c(float f);

    public abstract String s();

    public abstract void setDrops(Droppables d);

    /**
     * Two overloads: one six-value bounds array, or one array per metadata value.
     */
    public abstract void setBlockBounds(float f[]);

    public abstract void setBlockBounds(float f[][]);

    public abstract boolean hasSubTypes();

    public abstract String getBlockNameIS(aan is);

    public abstract void setNames(String t[]);

    public abstract String[] getNames();

    public abstract String getTexFile();

    public abstract void setBecomesWhenDestroyed(int i[]);

    public abstract void walkThroughable(boolean b);

    public abstract pb a(float f);

    public abstract String getTextureFile();

    public abstract pb f(int i);

    public abstract void setIsOpaque(boolean b);

    public abstract void setCanBePlacedOn(List b);

    public abstract void setIsSpikey(boolean b);

    public abstract Object getGuiElement(yw player, xd world, int x, int y, int z);
}
