// Stand-in for CraftBukkit's CraftHumanEntity: the plug-in view of a server player.
package org.bukkit.craftbukkit.entity;

import org.bukkit.entity.HumanEntity;

public class CraftHumanEntity implements HumanEntity {
}
