package unnamed;

/**
 * A soldier of a watch tower: it follows the orders the tower gives, and fights the enemy it has
 * seen.
 */
public class EntityMineColonySoldier extends EntityLiving {
	/**
	 * myStatus takes one of these; toGuiString adds nothing for idle.
	 */
	public static final int actionIdle = 0, actionCombat = 1, actionOrders = 2;
	public int myStatus = actionIdle;
	public ItemStack heldItem;
	public MineColonySoldierOrders orders = new MineColonySoldierOrders();
	public TileEntityWatchTower tower;
	/** The enemy the soldier fights; set when it sees one. */
	public nn enemy;
	public MineColonyEntityMovementHelper mover;

	public EntityMineColonySoldier(World world) {
		super(world);
		mover = new MineColonyEntityMovementHelper(this, world);
		// Speed is taken once, at construction.
		mover.setDesiredSpeed(moveSpeed);
	}

	/** The soldier heads for the first place its orders name. */
	public boolean receiveOrders(MineColonySoldierOrders orders, int slot) {
		this.orders = orders;
		myStatus = actionOrders;
		// Only the first move is used; empty orders clear the destination.
		bo to = orders.getSize() > 0 ? orders.moves.get(0) : null;
		mover.setDestination(to == null ? null : Vec3.create(to.a, to.b, to.c));
		return true;
	}

	/**
	 * Each tick a soldier holding nothing takes one item from the first filled slot of its tower's
	 * chest. It looks for a monster within 16 blocks, or else takes its tower's enemy; it goes to its
	 * enemy and strikes it in reach, and back to its orders when the enemy is down. Then it walks
	 * toward its destination.
	 */
	protected void updateEntityActionState() {
		// Stops once the hand is filled, so at most one item a tick. A slot emptied by the split
		// is set to null.
		for (int n = 0; heldItem == null && tower != null && n < tower.getSizeInventory(); n++) {
			ItemStack s = tower.getStackInSlot(n);
			if (s != null) {
				heldItem = s.splitStack(1);
				tower.setInventorySlotContents(n, s.stackSize > 0 ? s : null);
			}
		}
		if (enemy == null) {
			// Searched only while the soldier has no enemy.
			for (Object o : worldObj.a(yy.class, boundingBox.expand(16.0D, 16.0D, 16.0D))) {
				if (e((nn) o) <= 16.0F && m((nn) o) && !isDown((nn) o) && (enemy == null || e((nn) o) < e(enemy))) {
					enemy = (nn) o;
				}
			}
			// A new sighting is reported to the tower. With none, the tower's enemy is taken,
			// which may itself be null.
			if (enemy != null && tower != null) {
				tower.addSighting(enemy);
			} else if (enemy == null && tower != null) {
				enemy = tower.getEnemy();
			}
		}
		// A downed enemy is dropped, and the orders start again from their first move.
		if (enemy != null && isDown(enemy)) {
			enemy = null;
			receiveOrders(orders, 0);
		} else if (enemy != null) {
			myStatus = actionCombat;
			// Heads for the enemy's block, floored.
			mover.setDestination(Vec3.create(Math.floor(enemy.o), Math.floor(enemy.p), Math.floor(enemy.q)));
			if (bE <= 0 && e(enemy) < 2.0F) {
				bE = 20;
				// Damage comes from the held item, or is 1 bare-handed. A kill is reported only
				// when this blow landed and left the enemy down.
				if (enemy.a((md) DamageSource.causeMobDamage(this), heldItem != null ? heldItem.a(enemy) : 1) && isDown(enemy) && tower != null) {
					tower.reportKilling(enemy);
				}
			}
		}
		mover.onTick();
	}

	/** Dead, or dying. */
	static boolean isDown(nn e) {
		return e.G || e instanceof acq && ((acq) e).bx <= 0;
	}

	/** Killed by an entity, the soldier reports its killer to its tower and leaves the roster. */
	public void onDeath(DamageSource source) {
		// The killer is reported only when there is one and a tower.
		if (source.getEntity() != null && tower != null) {
			tower.reportKilledBy(source.getEntity());
			removeFromTower();
		}
		super.onDeath(source);
	}

	/** Leaves its tower's roster. */
	public void removeFromTower() {
		if (tower != null) {
			TileEntityWatchTower t = tower;
			// Cleared before checkOut, so a call back into this method from checkOut finds no
			// tower and returns.
			tower = null;
			t.checkOut(this);
		}
	}

	/** Called back to x, y, z: the soldier's orders become a move to the block above. */
	public void recall(int x, int y, int z) {
		MineColonySoldierOrders back = new MineColonySoldierOrders();
		// The move goes one block above the given point, as in the orders overlay.
		back.addMoveOrder(bo.a(x, y + 1, z));
		receiveOrders(back, 0);
	}

	public nn getEnemy() {
		return enemy;
	}

	public String toGuiString() {
		return "Soldier hp " + bx + (myStatus == actionCombat ? " fighting" : myStatus == actionOrders ? " on orders" : "");
	}
}
