package cofh.thermalexpansion.api.core;

import forge.MinecraftForge;

import net.minecraft.server.Block;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.MovingObjectPosition;
import net.minecraft.server.Vec3D;

/**
 * Shared side constants and helpers for block facing and rotation.
 */
public class ThermalExpansionAPI
{
    public static final int BUCKET_VOLUME = 1000;
    /**
     * Indexed by side 0 to 5. Sides 0 and 1 stay put, and SIDE_RIGHT undoes SIDE_LEFT (LEFT[2]=5,
     * RIGHT[5]=2).
     */
    public static final int[] SIDE_LEFT = { 0, 1, 5, 4, 2, 3 };
    public static final int[] SIDE_RIGHT = { 0, 1, 4, 5, 3, 2 };
    public static final int[] SIDE_OPPOSITE = { 1, 0, 3, 2, 5, 4 };
    /**
     * Per-side offsets of the neighbouring block: 0 is y-1, 1 is y+1, 2 is z-1, 3 is z+1, 4 is
     * x-1, 5 is x+1.
     */
    public static final int[][] SIDE_XYZ_COORD_ADJACENT_BLOCK = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };

    /**
     * Both arrays are indexed by block ID, so an ID outside 0 to 4095 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean[] canRotate = new boolean[4096];
    public static byte[] rotateType = new byte[4096];

    /**
     * Marks which vanilla block IDs may be rotated and how their metadata changes.
     * 
     * <br>
     * 0: unchanged.<br>
     * 1: metadata is turned left via SIDE_LEFT.<br>
     * 2: metadata cycles through 0..5.<br>
     * 3: metadata 0 and 1 swap, others unchanged.<br>
     * 4: metadata cycles through 0..3.<br>
     * 5: metadata cycles through 0..7.<br>
     * 6: low two bits cycle through 0..3, upper bits kept.<br>
     * 7, 8, 9: unchanged.<br>
     */
    static
    {
        canRotate[Block.DISPENSER.id] = true;
        canRotate[Block.GOLDEN_RAIL.id] = true;
        canRotate[Block.DETECTOR_RAIL.id] = true;
        canRotate[Block.PISTON_STICKY.id] = true;
        canRotate[Block.PISTON.id] = true;

        canRotate[Block.WOOD_STAIRS.id] = true;
        canRotate[Block.FURNACE.id] = true;
        canRotate[Block.BURNING_FURNACE.id] = true;

        canRotate[Block.RAILS.id] = true;
        canRotate[Block.COBBLESTONE_STAIRS.id] = true;
        canRotate[Block.PUMPKIN.id] = true;
        canRotate[Block.JACK_O_LANTERN.id] = true;
        canRotate[Block.DIODE_OFF.id] = true;
        canRotate[Block.DIODE_ON.id] = true;

        canRotate[Block.BRICK_STAIRS.id] = true;
        canRotate[Block.STONE_STAIRS.id] = true;
        canRotate[Block.NETHER_BRICK_STAIRS.id] = true;

        rotateType[Block.DISPENSER.id] = 1;
        // The bed, chest and trapdoor get a type but no canRotate flag, and their types leave
        // metadata unchanged.
        rotateType[Block.BED.id] = 8;
        rotateType[Block.GOLDEN_RAIL.id] = 3;
        rotateType[Block.DETECTOR_RAIL.id] = 3;
        rotateType[Block.PISTON_STICKY.id] = 2;
        rotateType[Block.PISTON.id] = 2;

        rotateType[Block.WOOD_STAIRS.id] = 5;
        rotateType[Block.CHEST.id] = 9;
        rotateType[Block.FURNACE.id] = 1;
        rotateType[Block.BURNING_FURNACE.id] = 1;

        rotateType[Block.RAILS.id] = 3;
        rotateType[Block.COBBLESTONE_STAIRS.id] = 5;
        rotateType[Block.PUMPKIN.id] = 4;
        rotateType[Block.JACK_O_LANTERN.id] = 4;
        rotateType[Block.DIODE_OFF.id] = 6;
        rotateType[Block.DIODE_ON.id] = 6;

        rotateType[Block.TRAP_DOOR.id] = 7;
        rotateType[Block.BRICK_STAIRS.id] = 5;
        rotateType[Block.STONE_STAIRS.id] = 5;
        rotateType[Block.NETHER_BRICK_STAIRS.id] = 5;
    }

    /**
     * Determines which block side the player is looking at within reach.
     * 
     * @param entityPlayer the player
     * @return the side moused over, or 0 if no block is hit
     */
    public static byte getCurrentMousedOverSide(EntityHuman entityPlayer)
    {
        // Reach is 5.0 blocks when the player can build instantly, otherwise 4.5.
        double blockReachDistance = entityPlayer.abilities.canInstantlyBuild ? 5.0D : 4.5D;
        Vec3D vector = Vec3D.create(entityPlayer.locX, entityPlayer.locY, entityPlayer.locZ);

        Vec3D lookVector = entityPlayer.f(1.0F);

        // Head height is added to locY only when not running as the client.
        if (!MinecraftForge.isClient())
        {
            vector.b += (double) entityPlayer.getHeadHeight();
        }

        Vec3D vecReachEnd = vector.add(lookVector.a * blockReachDistance, lookVector.b * blockReachDistance, lookVector.c * blockReachDistance);

        MovingObjectPosition mouseOverObject = entityPlayer.world.a(vector, vecReachEnd);

        // A miss also returns 0, which cannot be told apart from a hit on side 0.
        return mouseOverObject != null ? (byte) mouseOverObject.face : 0;
    }

    /**
     * Returns the metadata a vanilla block gets after one rotation step.
     * 
     * @param blockID the block ID
     * @param side the current metadata
     * @return the rotated metadata
     */
    public static int rotateVanillaBlock(int blockID, int side)
    {
        // This switch does not check canRotate. Type 2 turns 5 into 0, and type 5 turns 7 into 0.
        switch (rotateType[blockID])
        {
            case 0:
                return side;
            case 1:
                // SIDE_LEFT has six entries, so metadata of 6 or more throws here.
                return SIDE_LEFT[side];
            case 2:
                side++;
                return side %= 6;
            case 3:
                if (side < 2)
                {
                    side++;
                    return side %= 2;
                }
                return side;
            case 4:
                side++;
                return side %= 4;
            case 5:
                side++;
                return side %= 8;
            case 6:
                // Example: 13 keeps its upper bits 12, and its low bits go from 1 to 2, giving 14.
                // For 7, the low bits wrap from 3 to 0, giving 4.
                return (side & 12) + ((side & 3) + 1) % 4;
            case 7:
                return side;
            case 8:
                return side;
            case 9:
                return side;
            default:
                return side;
        }
    }
}
