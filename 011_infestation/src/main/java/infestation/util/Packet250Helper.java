/*
 * Wraps a custom-payload packet on the mod's channel: callers write fields through dos and then
 * call getPacket, or read a received packet's bytes through dis.
 */
package infestation.util;

import infestation.Version;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import net.minecraft.server.Packet250CustomPayload;

public class Packet250Helper {
	
	private Packet250CustomPayload packet = null;
	public ByteArrayOutputStream baos = null;
	public DataOutputStream dos = null;
	
	public ByteArrayInputStream bais = null;
    public DataInputStream dis = null;
    
	public Packet250Helper(){
		packet = new Packet250CustomPayload();
		packet.tag = Version.packetChannel;
		baos = new ByteArrayOutputStream();
        dos = new DataOutputStream(baos);
	}
	
	public Packet250Helper(boolean isChunkDataPacket){
		packet = new Packet250CustomPayload();
		packet.tag = Version.packetChannel;
		// Marks the packet low priority when it carries chunk data.
		packet.lowPriority = isChunkDataPacket;
		
		baos = new ByteArrayOutputStream();
        dos = new DataOutputStream(baos);
	}

	public Packet250Helper(Packet250CustomPayload pack)
	{
		packet = pack;
		// Reading helpers leave baos and dos null, so getPacket works only on helpers built for
		// writing.
		bais = new ByteArrayInputStream(pack.data);
		dis = new DataInputStream(bais);
	}
	
	public Packet250CustomPayload getPacket(){
		// Snapshots the bytes written so far, so call it after the last write.
		packet.data = baos.toByteArray();
		packet.length = packet.data.length;
		return packet;
	}
}
