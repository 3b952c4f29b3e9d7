import net.minecraft.client.Minecraft;

/** An item renderer of the class name (in the default package) that part 009 replaces with its own. */
public class ItemRendererHD extends unnamed.ItemRenderer {
	/**
	 * Keeps the parent's constructor, so it is made the same way.
	 */
	public ItemRendererHD(Minecraft mc) {
		super(mc);
	}
}
