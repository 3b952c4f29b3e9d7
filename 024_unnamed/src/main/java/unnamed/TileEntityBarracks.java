package unnamed;

/**
 * Trains soldiers for the watch towers that ask: each trainee appears at the barracks and checks
 * in at the tower.
 */
public class TileEntityBarracks extends TileEntity {
	public void requestTrainee(TileEntityWatchTower tower) {
		EntityMineColonySoldier soldier = new EntityMineColonySoldier(worldObj);
		// Centred on top of the barracks block.
		soldier.setPosition(xCoord + 0.5D, yCoord + 1, zCoord + 0.5D);
		// The soldier is linked and spawned only if the tower accepts it.
		if (tower.checkIn(soldier)) {
			soldier.tower = tower;
			worldObj.a(soldier);
		}
	}
}
