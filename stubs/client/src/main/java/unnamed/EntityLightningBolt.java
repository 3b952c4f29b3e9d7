// Stand-in for Minecraft 1.2.5's EntityLightningBolt: strikes where it is made; the first tick it lights the
// block it stands on and hurts (5) and burns what stands within 3 blocks, then it is gone.
package unnamed;

public class EntityLightningBolt extends Entity {
	public EntityLightningBolt(xd world, double x, double y, double z) {
		super(world);
		setLocationAndAngles(x, y, z, 0, 0);
	}

	public void onUpdate() {
		super.onUpdate();
		if (ticksExisted == 1) {
			int x = MathHelper.floor(posX), y = MathHelper.floor(posY), z = MathHelper.floor(posZ);
			if (worldObj.isAirBlock(x, y, z)) {
				worldObj.setBlockWithNotify(x, y, z, Block.fire.bO);
			}
			for (Object o : worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(3, 3, 3))) {
				Entity e = (Entity) o;
				e.attackEntityFrom(DamageSource.inFire, 5);
				e.setFire(8);
			}
			worldObj.playSoundEffect(posX, posY, posZ, "ambient.weather.thunder", 10000.0F, 1.0F);
		} else if (ticksExisted > 2) {
			setDead();
		}
	}
}
