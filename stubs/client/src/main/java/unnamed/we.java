// Stand-in for Minecraft 1.2.5's RenderPlayer (obfuscated we): draws players with three models, the first
// three fields it declares; nothing is drawn here.
package unnamed;

public class we extends um {
	private xg modelBipedMain = new xg(0.0F);
	private xg modelArmorChestplate = new xg(1.0F);
	private xg modelArmor = new xg(0.5F);
	/** mainModel */
	protected ho a = modelBipedMain;

	/** renderSpecials: the items the player holds and wears. */
	protected void a(yw player, float partialTicks) {
	}
}
