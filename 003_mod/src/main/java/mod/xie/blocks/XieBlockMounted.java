/*
 * Keeps a block's facing (0–5, in Locale order) in its metadata. The setCanFace overloads build a
 * six-slot mask of allowed facings. Placement on a side (d) and rotation by a player (b) both
 * check that mask. When the player's held item passes the tool check, b steps the stored facing to
 * the next allowed one. setTex turns one six-sided texture into a texture set for each facing, so
 * the rendered faces turn with the stored facing.
 */
package mod.xie.blocks;

import mod.xie.Xie;
import mod.xie.XieTex;

import unnamed.aan;
import unnamed.acn;
import unnamed.xd;
import unnamed.yw;

/**
 * This kind of block sits on a surface. Doesn't care if that surface is solid or not.
 */
public class XieBlockMounted extends XieBlock {

    /**
     * When false, b rejects every rotation and returns false before reading the held item.
     */
    public boolean isMovable = true;
    /**
     * Held item (id and damage) that must match the player's current item to rotate the block;
     * when null, the match holds only with an empty hand.
     */
    public aan movableTool = null;


    public XieBlockMounted(String name, int id, acn mat) {
        super(id, mat, name);

    }

    /**
     * The ordinals serve as indices into canFace and as the facing value that b writes into meta:
     * CEILING=0, FLOOR=1, EAST=2, WEST=3, NORTH=4, SOUTH=5.
     */
    public static enum Locale {
        CEILING, FLOOR, EAST, WEST, NORTH, SOUTH;
    }

    /**
     * A null mask allows every facing. The first setCanFace call creates it with all six slots
     * false, so from then on only the faces set true are allowed.
     */
    protected boolean[] canFace;
    protected float[] blockBoundsBase;

    public void setCanFace(int face, boolean can) {
        if (canFace == null) {
            canFace = new boolean[6];
        }
        // The mask is created before this range check, so even an ignored index turns the
        // allow-all state into a mask.
        if (face < 0 || face >= 6) {
            return;
        }
        canFace[face] = can;
    }

    /**
     * Names are compared case-insensitively, so "Floor" gives index 1. An unknown name leaves
     * index at -1, which is then ignored.
     */
    public void setCanFace(String faceName, boolean can) {
        int index = -1;
        for (Locale l : Locale.values()) {
            if (l.name().toLowerCase().equals(faceName.toLowerCase())) {
                index = l.ordinal();
            }
        }
        setCanFace(index, can);
    }

    public void setCanFace(String facing) {
        // Parts are not trimmed, so "floor, ceiling" enables FLOOR only: " ceiling" matches no
        // name.
        String[] faces = facing.split(",");
        for (String face : faces) {
            setCanFace(face, true);
        }
    }


    @Override
    public boolean e(xd world, int blockX, int blockY, int blockZ) {
        return super.e(world, blockX, blockY, blockZ);
    }

    /**
     * Once a mask exists, side indexes it directly and must be 0–5. A disallowed side returns
     * false without consulting e.
     */
    public boolean d(xd world, int blockX, int blockY,
                     int blockZ, int side) {
        if (canFace == null) {
            return e(world, blockX, blockY, blockZ);
        }

        if (canFace[side]) {
            return e(world, blockX, blockY, blockZ);
        }

        return false;
    }

    @Override
    public void c(xd world, int blockX, int blockY, int blockZ, int meta) {
        world.f(blockX, blockY, blockZ, meta);
        super.c(world, blockX, blockY, blockZ, meta);
    }

    public void a(xd world, int blockX, int blockY, int blockZ, int meta) {

    }

    public void dropBlock(xd world, int blockX, int blockY, int blockZ) {
        // The meta is read while the block is still present and is passed on before world.g is
        // called with 0.
        a(world, blockX, blockY, blockZ, world.e(blockX, blockY, blockZ), 0);
        world.g(blockX, blockY, blockZ, 0);
    }


    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

    /**
     * Each check* helper only tests whether the neighbour's block id is nonzero, so any block
     * counts as support. Ceiling is +Y, floor -Y, west -Z, east +Z, north -X, south +X.
     */
    protected boolean checkCeiling(xd world, int blockX, int blockY, int blockZ) {
        return (world.a(blockX, blockY + 1, blockZ) != 0);
    }

    protected boolean checkFloor(xd world, int blockX, int blockY, int blockZ) {
        return (world.a(blockX, blockY - 1, blockZ) != 0);
    }

    protected boolean checkWest(xd world, int blockX, int blockY, int blockZ) {
        return (world.a(blockX, blockY, blockZ - 1) != 0);
    }

    protected boolean checkEast(xd world, int blockX, int blockY, int blockZ) {
        return (world.a(blockX, blockY, blockZ + 1) != 0);
    }

    protected boolean checkNorth(xd world, int blockX, int blockY, int blockZ) {
        return (world.a(blockX - 1, blockY, blockZ) != 0);
    }

    protected boolean checkSouth(xd world, int blockX, int blockY, int blockZ) {
        return (world.a(blockX + 1, blockY, blockZ) != 0);
    }

    public boolean b(xd world, int blockX, int blockY, int blockZ,
                     yw entityplayer) {

        if (!isMovable)
            return false;

        aan held = entityplayer.av();
        // With no tool set, only an empty hand passes. Otherwise the hand must hold an item for
        // which held.a(movableTool) is true.
        if (movableTool == null ? held != null : held == null || !held.a(movableTool))
            return false;

        int meta = world.e(blockX, blockY, blockZ);

        // Rotate to the next facing this block is allowed to have
        for (int n = 1; n < 6; n++) {
            // Tries meta+1 through meta+5, wrapping at 6, and the first allowed facing wins.
            // Example: meta 1 with {CEILING, NORTH} allowed gives 2 no, 3 no, 4 yes, so 4. With no
            // mask, 5 becomes 0. If nothing else is allowed, meta stays as it was.
            int newMeta = (meta + n) % 6;
            if ((canFace == null) || (canFace[newMeta])) {
                meta = newMeta;
                break;
            }
        }

        // The meta is written and true is returned even when no other facing was found.
        Xie.setBlockMeta(world, blockX, blockY, blockZ, meta);

        return true;
    }

    @Override
    public void setTex(XieTex tex) {
        XieTex newTex = new XieTex();

        // Source sides as read here: 0 bottom, 1 top, 2 left, 3 right, 4 front, 5 back.
        int topTex = tex.getTexFromSide(1);
        int botTex = tex.getTexFromSide(0);
        int frontTex = tex.getTexFromSide(4);
        int leftTex = tex.getTexFromSide(2);
        int rightTex = tex.getTexFromSide(3);
        int backTex = tex.getTexFromSide(5);

        // For each facing, the source textures are placed onto target sides, keyed by that
        // facing's ordinal. NORTH keeps the source layout. EAST moves front to side 2 and back to
        // 3, and swaps left to 5 and right to 4. CEILING and FLOOR move top, bottom, left and
        // right to sides 2–5 and put front and back on 0 and 1, in opposite order.
        for (Locale facing : Locale.values()) {
            switch (facing) {
                case CEILING:
                    newTex.setTexture(topTex, 2, facing.ordinal());
                    newTex.setTexture(botTex, 3, facing.ordinal());
                    newTex.setTexture(leftTex, 4, facing.ordinal());
                    newTex.setTexture(rightTex, 5, facing.ordinal());
                    newTex.setTexture(frontTex, 0, facing.ordinal());
                    newTex.setTexture(backTex, 1, facing.ordinal());
                    break;
                case FLOOR:
                    newTex.setTexture(topTex, 2, facing.ordinal());
                    newTex.setTexture(botTex, 3, facing.ordinal());
                    newTex.setTexture(leftTex, 4, facing.ordinal());
                    newTex.setTexture(rightTex, 5, facing.ordinal());
                    newTex.setTexture(frontTex, 1, facing.ordinal());
                    newTex.setTexture(backTex, 0, facing.ordinal());
                    break;
                case NORTH:
                    newTex.setTexture(topTex, 1, facing.ordinal());
                    newTex.setTexture(botTex, 0, facing.ordinal());
                    newTex.setTexture(frontTex, 4, facing.ordinal());
                    newTex.setTexture(leftTex, 2, facing.ordinal());
                    newTex.setTexture(rightTex, 3, facing.ordinal());
                    newTex.setTexture(backTex, 5, facing.ordinal());
                    break;
                case SOUTH:
                    newTex.setTexture(topTex, 1, facing.ordinal());
                    newTex.setTexture(botTex, 0, facing.ordinal());
                    newTex.setTexture(frontTex, 5, facing.ordinal());
                    newTex.setTexture(leftTex, 3, facing.ordinal());
                    newTex.setTexture(rightTex, 2, facing.ordinal());
                    newTex.setTexture(backTex, 4, facing.ordinal());
                    break;
                case EAST:
                    newTex.setTexture(topTex, 1, facing.ordinal());
                    newTex.setTexture(botTex, 0, facing.ordinal());
                    newTex.setTexture(frontTex, 2, facing.ordinal());
                    newTex.setTexture(leftTex, 5, facing.ordinal());
                    newTex.setTexture(rightTex, 4, facing.ordinal());
                    newTex.setTexture(backTex, 3, facing.ordinal());
                    break;
                case WEST:
                    newTex.setTexture(topTex, 1, facing.ordinal());
                    newTex.setTexture(botTex, 0, facing.ordinal());
                    newTex.setTexture(frontTex, 3, facing.ordinal());
                    newTex.setTexture(leftTex, 4, facing.ordinal());
                    newTex.setTexture(rightTex, 5, facing.ordinal());
                    newTex.setTexture(backTex, 2, facing.ordinal());
                    break;
            }
        }

        // The texture file is copied only when set, so otherwise newTex keeps its own.
        if (tex.getTexFile() != null) {
            newTex.setTexFile(tex.getTexFile());
        }

        super.setTex(newTex);
    }
}
