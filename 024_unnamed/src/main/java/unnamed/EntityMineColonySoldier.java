package unnamed;

/**
 * A soldier of a watch tower: it follows the orders the tower gives, and fights the enemy it has
 * seen.
 */
public class EntityMineColonySoldier extends EntityLiving {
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
		mover.setDesiredSpeed(moveSpeed);
	}

	/** The soldier heads for the first place its orders name. */
	public boolean receiveOrders(MineColonySoldierOrders orders, int slot) {
		this.orders = orders;
		myStatus = actionOrders;
		bo to = orders.getSize() > 0 ? orders.moves.get(0) : null;
		mover.setDestination(to == null ? null : Vec3.create(to.a, to.b, to.c));
		return true;
	}

	/** Each tick the soldier walks toward its destination. */
	protected void updateEntityActionState() {
		mover.onTick();
	}

	/** Leaves its tower's roster. */
	public void removeFromTower() {
		if (tower != null) {
			TileEntityWatchTower t = tower;
			tower = null;
			t.checkOut(this);
		}
	}

	/** Called back to x, y, z: the soldier's orders become a move to the block above. */
	public void recall(int x, int y, int z) {
		MineColonySoldierOrders back = new MineColonySoldierOrders();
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
