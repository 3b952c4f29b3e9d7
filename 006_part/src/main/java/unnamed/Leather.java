/*
 * An item type that adds nothing itself and only hands its numeric id to Item.
 */
package unnamed;
public class Leather extends Item
{
    public Leather(int i)
    {
        super(i);
    }
}
