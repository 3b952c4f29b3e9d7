/*
 * Contract for receivers of soldier orders, accepting or clearing orders per slot.
 */
package unnamed;

public interface IMineColonySoldierOrderListener {
    public boolean receiveOrders(MineColonySoldierOrders orders,int slot);
    public boolean clearOrders(int slot);
}
