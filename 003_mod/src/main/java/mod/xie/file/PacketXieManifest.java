/*
 * Turns the file list string into bytes with the platform default charset, and sendable copies
 * channel, byte count and bytes into a new ee's a, b and c.
 */
package mod.xie.file;

import unnamed.abs;
import unnamed.ee;

public class PacketXieManifest {
	public String channel = "XieManifest";
	public static final String CHANNEL = "XieManifest";
	public byte[] data;
	public String filelist;
	public int length;
	
	public PacketXieManifest(String filelist){
		this.filelist = filelist;
		pack();
	}
	
	private void pack() {
		data = filelist.getBytes();
		length = data.length;
	}

	public abs sendable() {
		ee packet = new ee();
		packet.a = channel;
		packet.b = length;
		packet.c = data;
		return packet;
	}
}
