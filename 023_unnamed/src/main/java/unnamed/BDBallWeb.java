/*
 * Launched along the shooter's look with no acceleration. Its impact picks one cell, places a
 * cobweb there if the cell is air, and then the ball dies either way.
 */
package unnamed;

/** The spider boss's web ball: it leaves cobweb where it lands, on the one it hits (slowed 5 seconds) or by the block. */
public class BDBallWeb extends BDBaseBall {
	public BDBallWeb(World world) {
		super(world);
	}

	public BDBallWeb(World world, EntityLiving shooter) {
		super(world, shooter);
		setSize(0.4F, 0.4F);
		setLocationAndAngles(shooter.posX, shooter.posY + shooter.getEyeHeight(), shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
		Vec3Pos look = shooter.getLookVec();
		motionX = look.xCoord;
		motionY = look.yCoord;
		motionZ = look.zCoord;
		canPassWater = false;
	}

	protected void func_40071_a(RayTrace hit) {
		int x, y, z;
		if (hit.entityHit != null) {
			// Slowness at amplifier 1 for 100 ticks; a non-living entity gets no effect but still
			// gets the web at its feet.
			if (hit.entityHit instanceof EntityLiving) {
				((EntityLiving) hit.entityHit).addPotionEffect(new PotionEffect(Potion.moveSlowdown.id, 100, 1));
			}
			x = MathHelper.floor(hit.entityHit.posX);
			y = MathHelper.floor(hit.entityHit.posY);
			z = MathHelper.floor(hit.entityHit.posZ);
		} else {
			// Three offsets per side, read from sideHit*3: side 1 reads 0, 1, 0, which puts the
			// web one block above the hit block, against the struck face.
			int[] side = { 0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, -1, 0, 0, 1, 0, 0 };
			x = hit.blockX + side[hit.sideHit * 3];
			y = hit.blockY + side[hit.sideHit * 3 + 1];
			z = hit.blockZ + side[hit.sideHit * 3 + 2];
		}
		if (worldObj.isAirBlock(x, y, z)) {
			worldObj.setBlockWithNotify(x, y, z, Block.web.blockID);
		}
		setDead();
	}

	public String getTexture() {
		return "/bdimg/webBall.png";
	}
}
