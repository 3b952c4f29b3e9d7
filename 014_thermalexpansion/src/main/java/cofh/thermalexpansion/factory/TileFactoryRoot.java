/*
 * Shared base for the factory tiles. Every tile's behaviour is driven by static per-factory tables
 * indexed by factoryId, and each subclass fills its row. Each side holds a group number in
 * sideConfig. Those tables turn the group into a texture, a start slot and a slot count. incrSide
 * and decrSide cycle a side through the factory's groups and send the new config to the server,
 * while the facing side stays fixed.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.TE_Proxy;
import cofh.thermalexpansion.core.TileReconfigInventory;
import cofh.thermalexpansion.core.utils.StringUtil;
import cofh.thermalexpansion.mod_ThermalExpansionFactory;

import net.minecraft.server.EntityHuman;

public abstract class TileFactoryRoot extends TileReconfigInventory {
	/**
	 * Rows are factoryId (8 factories) and columns are side group numbers (8 per factory).
	 */
	static final String[] nameList = new String[8];
	static final byte[] lightValue = new byte[8];
	static byte[] numGroup = new byte[8];
	static byte[][] startGroup = new byte[8][8];
	static byte[][] sizeGroup = new byte[8][8];
	static byte[][] sideTex = new byte[8][8];
	static boolean[][] showGroup = new boolean[8][8];
	byte factoryId;

	public boolean canProcess() {
		return false;
	}

	@Override
	public boolean decrSide(int i) {
		if (i == facing) {
			return false;
		}
		// Adding numGroup - 1 before the modulo steps back without going negative. For example,
		// with 3 groups, group 0 becomes 2.
		sideConfig[i] += numGroup[factoryId] - 1;
		sideConfig[i] %= numGroup[factoryId];
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public int getBlockTexture(int side) {
		if (side == 0) {
			// The bottom, top and other non-facing sides use offsets 0, 16 and 32 added to the
			// group's texture.
			return sideTex[factoryId][sideConfig[0]];
		}
		if (side == 1) {
			return 16 + sideTex[factoryId][sideConfig[1]];
		}
			
		if (side != facing) {
			return 32 + sideTex[factoryId][sideConfig[side]];
		}

		if (isActive) {
			// The front texture is 48 plus factoryId, plus 16 more while active. For example,
			// factory 4 gives 52 when idle and 68 when active.
			return 48 + factoryId + 16;
		}
		
		return 48 + factoryId;
	}

	@Override
	public String getName() {
		return StringUtil.localize(nameList[factoryId]);
	}
	
	@Override
	public int getLightValue() {
		return isActive ? lightValue[factoryId] : 0;
	}

	@Override
	public int getNumSides() {
		return numGroup[factoryId];
	}

	public int getSizeInventorySide(int i) {
		// Groups with showGroup set to false expose no slots to automation, whatever their
		// configured size.
		return showGroup[factoryId][sideConfig[i]] ? sizeGroup[factoryId][sideConfig[i]] : 0;
	}

	public int getStartInventorySide(int i) {
		return startGroup[factoryId][sideConfig[i]];
	}

	@Override
	public boolean incrSide(int i) {
		if (i == facing) {
			return false;
		}
		sideConfig[i]++;
		// Wraps the side forward through the groups. With 3 groups, 2 goes back to 0.
		sideConfig[i] %= numGroup[factoryId];
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public boolean openGui(EntityHuman player) {
		// factoryId doubles as the GUI id, so each factory opens its own screen.
		player.openGui(mod_ThermalExpansionFactory.instance, factoryId,
			world, x, y, z);
		return true;
	}
	
	@Override
	public void setFacing(int i) {
		facing = (byte)i;
		sideConfig[i] = 0;
		sideConfig[ThermalExpansionAPI.SIDE_OPPOSITE[i]] = 1;
		sideConfig[ThermalExpansionAPI.SIDE_LEFT[i]] = 1;
	}
}
