// Stand-in for Bukkit's HumanEntity: a player as plug-ins see one.
package org.bukkit.entity;

public interface HumanEntity {
}
