package xfel.arp.common;

import ic2.api.IWrenchable;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Packet;
import net.minecraft.server.Packet250CustomPayload;
import net.minecraft.server.TileEntity;

import xfel.arp.common.database.ResourceDatabase;

public abstract class TileAdvancedMachineBase extends TileEntity implements IWrenchable {
    protected int orientation;

    public void neighborBlockUpdate(int neighbor) {
    }

    public void b(NBTTagCompound tag) {
        super.b(tag);
        // Only the low four bits are stored, so values 0 to 5 round-trip unchanged and -1 is saved
        // as 15.
        tag.setByte("Orientation", (byte) (orientation & 15));
    }

    public void a(NBTTagCompound tag) {
        super.a(tag);
        // A missing tag leaves -1, which getOrientation treats as "not yet resolved" and derives
        // from block data on first use.
        if (!tag.hasKey("Orientation"))
            orientation = -1;
        else {
            orientation = tag.getByte("Orientation") & 15;
            if (orientation == 15)
                orientation = -1;
        }
    }

    /**
     * Returns the texture index for a side of the block.
     * @param side the side we are requesting a texture index for
     */
    public int getBlockTextureFromSide(int side) {
        return 0;
    }

    /**
     * Returns the orientation of this machine.
     */
    public int getOrientation() {
        // On first use the direction is read through getDirectionFromMetadata. The raw block data
        // is then rewritten to the type part alone, so afterwards the direction lives only in this
        // field.
        if (orientation == -1) {
            orientation = BlockAdvancedMachine.getDirectionFromMetadata(k());
            world.setRawData(x, y, z, BlockAdvancedMachine.getTypeFromMetadata(p));
        }
        return orientation;
    }

    /**
     * Sets the orientation of this machine to the specified side. This will update the block.
     * @param newOrientation the side that the machine will face
     */
    public void setOrientation(int newOrientation) {
        // Only the six sides 0 to 5 are accepted. setFacing passes wrench values straight through,
        // so anything else throws.
        if (newOrientation < 0 || newOrientation > 5)
            throw new IllegalArgumentException("Invalid Orientation");
        orientation = newOrientation;
        world.notify(x, y, z);
    }

    /**
     * Returns true if this machine can have it's orientation changed.
     */
    public boolean isOrientable() {
        return false;
    }

    /**
     * @return Whether the machine can face the top or bottom of the block.
     */
    public boolean canFaceVertical() {
        return true;
    }

    /**
     * Reads data from the network packet.
     * @param stream packet data
     * @throws IOException
     */
    public void readFromPacket(DataInputStream stream) throws IOException {
        orientation = stream.readUnsignedByte();
    }

    /**
     * Writes data to the network packet.
     * @param stream packet data
     * @throws IOException
     */
    public void writeToPacket(DataOutputStream stream) throws IOException {
        // Written as one byte and read back unsigned, so -1 would arrive as 255. Subclasses must
        // read in the same order they write.
        stream.writeByte(orientation);
    }

    public Packet d() {
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        DataOutputStream st = new DataOutputStream(ba);
        try {
            // The layout is int 1, then x, y, z as ints, then the subclass payload. A reader must
            // consume the fields in exactly this order.
            st.writeInt(1);
            st.writeInt(x);
            st.writeInt(y);
            st.writeInt(z);
            writeToPacket(st);
        }
        catch (java.io.IOException e) {
        }

        Packet250CustomPayload pkt = NetworkUtils.toPacket(ba);
        pkt.lowPriority = true;
        return pkt;
    }

    /**
     * Returns true if the side of the block can connect to pipes
     */
    public boolean checkPipeConnection(TileEntity to, int side) {
        return false;
    }

    public void m() {
        super.m();
        ResourceDatabase.load();
    }

    public void destroy() {
    }

    public boolean wrenchCanSetFacing(EntityHuman entityplayer, int side) {
        // The base class is never orientable, so by default the wrench cannot turn it. Picking the
        // side it already faces is also refused.
        return isOrientable() && orientation != side;
    }

    public short getFacing() {
        return (short) orientation;
    }

    public void setFacing(short short1) {
        setOrientation(short1);
    }

    public boolean wrenchCanRemove(EntityHuman entityplayer) {
        return true;
    }

    public float getWrenchDropRate() {
        return 1.0f;
    }
}
