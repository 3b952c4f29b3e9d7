/*
 * Abstract tile base that holds a setting for each face, a facing, and active, update and redstone
 * flags. It saves this state to NBT and copies it to and from a config packet. The reconfiguration
 * methods change the state, set needsUpdate and call sendToServer; q_ later sees the flag, sends
 * the packet on the server to players within 128 blocks on each axis, and clears it. A face
 * setting of 0 closes that face to pipes, and setFacing gives the facing face that value.
 */
package cofh.thermalexpansion.core;

import buildcraft.api.IPipeConnection;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.api.core.IReconfigurableFacing;
import cofh.thermalexpansion.api.core.IReconfigurableSides;
import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.network.PacketReconfigTileRoot;
import cofh.thermalexpansion.mod_ThermalExpansionCore;

import java.util.Random;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.IBlockAccess;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Packet;
import net.minecraft.server.TileEntity;

public abstract class TileReconfigRoot extends TileEntity implements IPipeConnection, IReconfigurableFacing, IReconfigurableSides {

	public static Random tileRandom = new Random();
	public boolean isActive = false;
	public boolean needsUpdate = false;
	public boolean redstoneDisable = false;
	public boolean redstoneState = false;
	public byte facing = 3;
	/**
	 * Indexed by face (0 bottom, 1 top, 2 east, 3 west, 4 north, 5 south), matching the NBT keys;
	 * incrSide and decrSide wrap values modulo getNumSides().
	 */
	public byte[] sideConfig = { 1, 1, 1, 1, 1, 1 };

	public boolean decrSide(int side) {

		// The facing face cannot be reconfigured.
		if (side == facing) {
			return false;
		}
		// Adding getNumSides() minus 1 before the modulo steps back one without going negative:
		// with 3 settings, 0 becomes 2.
		sideConfig[side] += (getNumSides() - 1);
		sideConfig[side] %= getNumSides();
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	public int getBlockTexture(int i) {

		return 0;
	}

	public int getCapacity() {

		return 0;
	}

	/**
	 * Returns the same config packet as getRootConfigPacket.
	 */
	public Packet d() {

		return getRootConfigPacket();
	}

	public int getLightValue() {

		return 0;
	}

	/* IReconfigurable */
	public int getNumSides() {

		return 1;
	}

	public Packet getRootConfigPacket() {

		PacketReconfigTileRoot packet = new PacketReconfigTileRoot();
		packet.posX = x;
		packet.posY = y;
		packet.posZ = z;

		for (int i = 0; i < 6; i++) {
			packet.sideData[i] = sideConfig[i];
		}
		packet.facingData = facing;
		packet.activeData = isActive;
		packet.updateData = needsUpdate;
		packet.redDisableData = redstoneDisable;
		packet.redStateData = redstoneState;
		return packet.getPacket();
	}

	public void handleRootConfigPacket(PacketReconfigTileRoot packet) {

		for (int i = 0; i < 6; i++) {
			sideConfig[i] = packet.sideData[i];
		}
		facing = packet.facingData;
		isActive = packet.activeData;
		needsUpdate = packet.updateData;
		redstoneDisable = packet.redDisableData;
		redstoneState = packet.redStateData;
		world.k(x, y, z);
	}

	/**
	 * Reports whether any face, facing included, has the given setting.
	 */
	public boolean hasSide(int side) {

		for (int i = 0; i < 6; i++) {
			if (sideConfig[i] == side) {
				return true;
			}
		}
		return false;
	}

	public boolean incrSide(int side) {

		if (side == facing) {
			return false;
		}
		sideConfig[side]++;
		// Example with 3 settings: 2 becomes 3 and wraps to 0.
		sideConfig[side] %= getNumSides();
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public boolean isPipeConnected(IBlockAccess blockAccess, int x, int y, int z, int side, int sideX, int sideY) {

		return true;
	}

	public boolean isPipeConnected(Orientations with) {

		// The facing face and faces set to 0 never connect.
		return (facing != with.ordinal()) && (sideConfig[with.ordinal()] > 0);
	}

	public boolean a(EntityHuman player) {

		// True only while the world still holds this exact tile at its position.
		return world.getTileEntity(x, y, z) == this;
	}

	/* GUI */
	public boolean openGui(EntityHuman player) {

		return false;
	}

	public void randomDisplayTick() {

	}

	@Override
	public void a(NBTTagCompound nbttagcompound) {

		super.a(nbttagcompound);

		sideConfig[0] = nbttagcompound.getByte("Bottom");
		sideConfig[1] = nbttagcompound.getByte("Top");
		sideConfig[2] = nbttagcompound.getByte("East");
		sideConfig[3] = nbttagcompound.getByte("West");
		sideConfig[4] = nbttagcompound.getByte("North");
		sideConfig[5] = nbttagcompound.getByte("South");

		isActive = nbttagcompound.getBoolean("Active");
		needsUpdate = nbttagcompound.getBoolean("Update");
		redstoneDisable = nbttagcompound.getBoolean("RedDisable");
		redstoneState = nbttagcompound.getBoolean("RedState");

		facing = nbttagcompound.getByte("Facing");
	}

	@Override
	public boolean rotateBlock() {

		return rotateClockwise();
	}

	@Override
	public boolean rotateClockwise() {

		// Rotation is refused while the tile is active.
		if (isActive) {
			return false;
		}
		// Moves the four horizontal settings one step: north takes west's, west takes south's,
		// south takes east's, and east takes north's old value. rotateCounterClockwise undoes this
		// exactly.
		byte temp = sideConfig[4];
		sideConfig[4] = sideConfig[3];
		sideConfig[3] = sideConfig[5];
		sideConfig[5] = sideConfig[2];
		sideConfig[2] = temp;

		// The new facing comes from the API's SIDE_LEFT table, indexed by the old facing.
		facing = (byte) ThermalExpansionAPI.SIDE_LEFT[facing];

		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public boolean rotateCounterClockwise() {

		if (isActive) {
			return false;
		}
		byte temp = sideConfig[5];
		sideConfig[5] = sideConfig[3];
		sideConfig[3] = sideConfig[4];
		sideConfig[4] = sideConfig[2];
		sideConfig[2] = temp;

		facing = (byte) ThermalExpansionAPI.SIDE_RIGHT[facing];

		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	@Override
	public boolean rotateThreeAxis() {

		return false;
	}

	public void setFacing(int side) {

		facing = (byte) side;
		// Gives the facing face setting 0, so it never counts as pipe-connected. Unlike the other
		// setters, this neither flags an update nor sends a packet.
		sideConfig[side] = 0;
	}

	public boolean toggleRedstoneDisable() {

		redstoneDisable = !redstoneDisable;
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	public boolean toggleRedstoneState() {

		redstoneState = !redstoneState;
		needsUpdate = true;
		TE_Proxy.sendToServer(getRootConfigPacket());
		return true;
	}

	public void q_() {

		// needsUpdate is also saved, so a tile loaded with it set sends its config the next time
		// this runs. The flag is cleared only after the packet and world calls.
		if (needsUpdate) {
			if (TE_Proxy.isServerSide()) {
				TE_Proxy.sendToPlayers(getRootConfigPacket(), world, x, y, z, 128, mod_ThermalExpansionCore.instance);
			}
			world.v(x, y, z);
			world.k(x, y, z);
			needsUpdate = false;
		}
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {

		super.b(nbttagcompound);

		nbttagcompound.setByte("Bottom", sideConfig[0]);
		nbttagcompound.setByte("Top", sideConfig[1]);
		nbttagcompound.setByte("East", sideConfig[2]);
		nbttagcompound.setByte("West", sideConfig[3]);
		nbttagcompound.setByte("North", sideConfig[4]);
		nbttagcompound.setByte("South", sideConfig[5]);

		nbttagcompound.setBoolean("Active", isActive);
		nbttagcompound.setBoolean("Update", needsUpdate);
		nbttagcompound.setBoolean("RedDisable", redstoneDisable);
		nbttagcompound.setBoolean("RedState", redstoneState);

		nbttagcompound.setByte("Facing", facing);
	}

}
