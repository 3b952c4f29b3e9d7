// Stand-in for Bukkit's Inventory: slots as plug-ins see them.
package org.bukkit.inventory;

public interface Inventory {
}
