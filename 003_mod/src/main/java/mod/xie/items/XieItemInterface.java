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
}
