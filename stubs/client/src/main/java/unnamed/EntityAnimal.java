// Stand-in for Minecraft 1.2.5's EntityAnimal: a peaceful creature, that spawns on grass in the light and
// grows up from a negative age.
package unnamed;

public class EntityAnimal extends EntityCreature {
	public int growingAge;

	public EntityAnimal(xd world) {
		super(world);
	}

	public void setGrowingAge(int age) {
		growingAge = age;
	}

	public boolean getCanSpawnHere() {
		int x = (int) Math.floor(o), y = (int) Math.floor(p), z = (int) Math.floor(q);
		return k.a(x, y - 1, z) == pb.u.bO && k.o(x, y, z) > 8 && super.getCanSpawnHere();
	}
	public int inLove;
	/** Food given toward breeding. */
	public int loveTimer;

	public void setInLove() {
		inLove = 600;
	}

	/** Fed: the amount counts toward breeding, and it is in love. */
	public void setInLove(int amount) {
		loveTimer += amount;
		setInLove();
	}

	public boolean isChild() {
		return growingAge < 0;
	}

	public boolean isWheat(ItemStack stack) {
		return stack != null && stack.itemID == Item.wheat.shiftedIndex;
	}

	/**
	 * Gives null here, so no child is born unless a subclass overrides it; in the game each animal
	 * makes its own.
	 */
	public EntityAnimal createChild(EntityAnimal mate) {
		return null;
	}

	/** spawnBaby: the child of this and the mate, next to them. */
	public void spawnBaby(EntityAnimal mate) {
		EntityAnimal child = createChild(mate);
		if (child != null) {
			setGrowingAge(6000);
			mate.setGrowingAge(6000);
			inLove = mate.inLove = 0;
			child.setGrowingAge(-24000);
			child.setLocationAndAngles(posX, posY, posZ, rotationYaw, rotationPitch);
			worldObj.spawnEntityInWorld(child);
		}
	}

	public boolean interact(EntityPlayer player) {
		ItemStack stack = player.inventory.getCurrentItem();
		if (isWheat(stack) && growingAge == 0) {
			if (!player.capabilities.isCreativeMode && --stack.stackSize <= 0) {
				player.inventory.setInventorySlotContents(player.inventory.c, null);
			}
			setInLove();
			return true;
		}
		return super.interact(player);
	}

	public void onLivingUpdate() {
		super.onLivingUpdate();
		if (growingAge < 0) {
			growingAge++;
		} else if (growingAge > 0) {
			growingAge--;
		}
		if (inLove > 0) {
			inLove--;
			for (Object o : worldObj.getEntitiesWithinAABB(getClass(), boundingBox.expand(8, 8, 8))) {
				EntityAnimal mate = (EntityAnimal) o;
				if (mate != this && mate.inLove > 0 && getDistanceToEntity(mate) < 3.5F) {
					spawnBaby(mate);
					break;
				}
			}
		}
	}

	public boolean canBeSteered() {
		return false;
	}

	protected void writeEntityToNBT(NBTTagCompound tag) {
		super.writeEntityToNBT(tag);
		tag.setInteger("Age", growingAge);
	}

	protected void readEntityFromNBT(NBTTagCompound tag) {
		super.readEntityFromNBT(tag);
		growingAge = tag.getInteger("Age");
	}
}
