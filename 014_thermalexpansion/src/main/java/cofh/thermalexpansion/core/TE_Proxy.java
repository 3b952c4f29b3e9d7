/*
 * Server-side proxy that answers environment queries with fixed values (English, server side,
 * neither client nor remote), gives the config file path and sends packets to players.
 * sendToServer does nothing here, so the tile entities' calls to it have no effect on this side.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.core.network.TE_Packet;

import forge.NetworkMod;

import java.io.File;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.Packet;
import net.minecraft.server.World;

public class TE_Proxy {

	public static String getCurrentLanguage() {

		return "en_US";
	}
	
	public static File getPropertyFile() {

		return new File("config/cofh/ThermalExpansion.cfg");
	}

	public static boolean isClient(World world) {

		return false;
	}

	public static boolean isRemote() {

		return false;
	}

	public static boolean isServerSide() {

		return true;
	}

	/**
	 * The player must be an EntityPlayer, or the cast throws ClassCastException.
	 */
	public static void sendToPlayer(EntityHuman player, TE_Packet packet) {

		((EntityPlayer) player).netServerHandler.sendPacket(packet.getPacket());
	}

	public static void sendToPlayers(Packet packet, World world, int x, int y, int z, int range, NetworkMod mod) {

		if (packet == null) {
			return;
		}
		for (int i = 0; i < world.players.size(); i++) {
			EntityPlayer entityplayer = (EntityPlayer) world.players.get(i);
			// Range is checked on each axis separately, so the area is a cube: with range 128, a
			// player 100 blocks away on x and 130 on z is skipped.
			if (Math.abs(entityplayer.locX - x) <= range && Math.abs(entityplayer.locY - y) <= range && Math.abs(entityplayer.locZ - z) <= range) {
				entityplayer.netServerHandler.sendPacket(packet);
			}
		}
	}

	public static void sendToServer(Packet packet) {

	}
}
