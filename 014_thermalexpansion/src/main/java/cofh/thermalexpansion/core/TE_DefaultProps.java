/*
 * Holds the shared constants: module names, asset paths, network settings, packet ids, item and
 * block ids, texture indices, machine type indices and energy settings. All fields are static and
 * final. Most are compile-time constants; LAVA_ID and WATER_ID are the exceptions, because they
 * are read from Block when the class initialises.
 */
package cofh.thermalexpansion.core;

import net.minecraft.server.Block;

public class TE_DefaultProps {

	/* DEFAULTS */
	public static final String DEFAULT_LANGUAGE = "en_US";

	/* Paths and Names */
	public static final String PATH_LANGUAGE = "/cofh/thermalexpansion/lang/";

	/* Module names */
	public static final String NAME_CORE = "Thermal Expansion";
	public static final String NAME_ENERGY = "TE: Energy Module";
	public static final String NAME_FACTORY = "TE: Factory Module";
	public static final String NAME_MINING = "TE: Mining Module";
	public static final String NAME_STORAGE = "TE: Storage Module";
	public static final String NAME_TRANSPORT = "TE: Transport Module";

	/* Version */
	public static final String VERSION = "1.0.4.3";

	/* Texture assets */
	public static final String GFX_DEFAULT = "/cofh/thermalexpansion/gfx/default/";
	public static final String GFX_HD = "/cofh/thermalexpansion/gfx/hd/";

	public static final boolean COLOR_BLIND_TEX_ENABLE = false;
	public static final boolean HD_TEX_ENABLE = false;

	public static final int WORLD_HEIGHT = 256;

	/* Networking */
	public static final String NET_CHANNEL_NAME = "THERMALEXP";

	/* Tile Entities */
	public static final int TILE_UPDATE_RANGE = 8;
	/**
	 * Update ranges widen from tile (8) to chunk (16) to network (128).
	 */
	public static final int CHUNK_UPDATE_RANGE = 16;
	public static final int NETWORK_UPDATE_RANGE = 128;

	public static final String DEFAULT_POWER_FRAMEWORK = "thermalexpansion.core.TE_PowerFramework";

	/* Packet IDs */
	public static final int PACKET_RECONFIG_ROOT = 0;
	public static final int PACKET_ICE_GEN = 1;
	public static final int PACKET_ROCK_GEN = 2;
	public static final int PACKET_ENERGY_STORAGE = 3;
	public static final int PACKET_ENGINE = 4;
	public static final int PACKET_CONVERTER = 5;

	/* Item Preferences */
	public static final int MINERAL_ID = 28000;
	/**
	 * Item ids count up from MINERAL_ID: 28001, 28002 and 28003, with the tool at 28010.
	 */
	public static final int PULVERIZED_ID = MINERAL_ID + 1;
	public static final int ALLOY_ID = MINERAL_ID + 2;
	public static final int COMPONENT_ID = MINERAL_ID + 3;

	public static final int RECONFIG_TOOL_ID = MINERAL_ID + 10;

	/**
	 * Sprite bases step by 16 (0, 16, 32, 48), giving each family up to 16 icon slots before the
	 * next base.
	 */
	public static final int MINERAL_SPR_ID = 0;
	public static final int PULVERIZED_SPR_ID = 16;
	public static final int ALLOY_SPR_ID = 32;
	public static final int COMPONENT_SPR_ID = 48;

	public static final int RECONFIG_TOOL_SPR_ID = 240;

	/* Block Preferences */
	public static final int ROCKWOOL_ID = 600;

	public static final int SLAG_GLASS_ID = 601;
	/**
	 * BlockSlagGlass adds metadata 0 to 15 to this base and so uses 224 to 239. The reconfig tool
	 * sprite at 240 sits just past that range.
	 */
	public static final int SLAG_GLASS_SPR_ID = 224;

	/**
	 * These read Block at class initialisation, so unlike the other fields they are not inlined as
	 * compile-time constants.
	 */
	public static final int LAVA_ID = Block.STATIONARY_LAVA.id;
	public static final int WATER_ID = Block.STATIONARY_WATER.id;

	/* Factories */
	public static final int FACTORY_ID = 610;

	public static final int FACTORY_TEX_ID = 48;
	public static final int FACTORY_SPR_ID = 15;

	public static final int NUM_FACTORY = 8;

	/**
	 * The eight factory indices run 0 through 7, matching NUM_FACTORY.
	 */
	public static final int POW_FURNACE = 0;
	public static final int PULVERIZER = 1;
	public static final int SAWMILL = 2;
	public static final int SMELTER = 3;

	public static final int ICE_GEN = 4;
	public static final int LAVA_GEN = 5;
	public static final int ROCK_GEN = 6;
	public static final int WATER_GEN = 7;

	public static final int LAVA_GEN_NETHERRACK_FACTOR = 5;
	public static final int LAVA_MJ_VALUE = 20000;

	/* Power Devices */
	public static final int ENERGY_STORAGE_ID = 615;
	public static final int ENGINE_ID = 616;
	public static final int ENERGY_IC2_ID = 617;

	public static final int NUM_ENERGY_STORAGE = 3;
	public static final int NUM_ENGINE = 2;
	public static final int NUM_IC2 = 6;

	public static final int ENERGY_STORAGE = 0;
	public static final int ENGINE_STEAM = 16;
	public static final int ENGINE_MAGMATIC = 17;
	public static final int ENERGY_CONVERTER = 32;

	/* Power Values */
	public static final int ENERGY_STORAGE_META_COUNT = 101;
	public static final int ENERGY_STORAGE_PENALTY = 0;

}
