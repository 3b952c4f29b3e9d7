package mod.xie.items;

import forge.ITextureProvider;

import mod.xie.Drop;
import mod.xie.Droppables;

import unnamed.yr;

/**
 * Shared surface so XieItemSet and helpers can treat foods, potions, seeds, swords and sticks
 * alike.
 */
public interface XieItemInterface extends ITextureProvider
{
    public yr getItem();
    public void setDrops(Droppables drops);
    public void addDrop(Drop drop);
    public void setNames(String[] names);
    public void setIcons(int[] icons);
    public yr a(boolean flag);
    public String e();
    public Droppables getDrops();
    public String getTexFile();
    public void setTexFile(String s);
    public String getTextureFile();
    public yr f(int texture);

    /** Sets the most items a stack holds. */
    public default void setStackSize(int size)
    {
        f(size);
    }

    /**
     * Marks the item as changed after its names or icons are set. Names and icons are read when
     * asked for, so nothing is cached that would need refreshing.
     */
    public default void setDirty(boolean dirty)
    {
    }
}
