/*
 * Item subclass that passes its id to the parent constructor, then sets a field and calls two
 * parent methods.
 */
package unnamed;
public class ItemWoolCard extends yr {
	public ItemWoolCard(int par1) {
		super(par1);
		this.bR = 1;
		this.g(64);
		this.a(this);
	}

}
