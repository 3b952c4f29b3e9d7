// Stand-in for Minecraft 1.2.5's EntityPlayer under its readable name; the members are on yw.
package unnamed;

public class EntityPlayer extends yw {
	/** A player with one base of each class registered with the player-extension API. */
	public EntityPlayer(xd world) {
		super(world);
		for (java.util.Map.Entry<String, Class<?>> e : PlayerAPI.bases.entrySet()) {
			try {
				bases.put(e.getKey(), (PlayerBase) e.getValue().getConstructor(EntityPlayer.class).newInstance(this));
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException("cannot make player base " + e.getKey(), ex);
			}
		}
	}

	public PlayerBase getPlayerBase(String name) {
		return bases.get(name);
	}

	public void closeScreen() {
		af();
	}

	public ItemStack getCurrentEquippedItem() {
		return (ItemStack) av();
	}
}
