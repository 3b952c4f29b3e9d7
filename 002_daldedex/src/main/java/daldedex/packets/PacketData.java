/*
 * Turns a typed record of double, int and String arrays into a byte payload and reads it back.
 * getPacket writes the id byte from getId, then the writeData layout, and hands the bytes and the
 * channel to a new ee. readData expects a stream already past that id byte and reads the same
 * layout back: type, three counts, then the elements of each array in turn. Any override of
 * writeData or readData has to keep the two in the same order.
 */
package daldedex.packets;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.abs;
import unnamed.ee;

/**
 * Default PacketData implementation.
 */
public class PacketData {
	public static final int ID_PACKET = 1;
	
	public int type;
	
	public double[] doubleData;
	public int[] intData;
	public String[] stringData;
	
	public abs getPacket(String channel) {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(o);
		
		try {
			// The id byte goes first so a reader can pick the format before calling readData;
			// writeByte keeps only the low 8 bits of getId.
			data.writeByte(getId());
			writeData(data);
		} catch (IOException e) {
			System.out.println("An error occured when trying to write data");
			e.printStackTrace();
		}
		
		ee packet = new ee();
		packet.a = channel;
		packet.c = o.toByteArray();
		packet.b = packet.c.length;
		
		return packet;
	}
	
	public int getId() {
		return ID_PACKET;
	}
	
	/**
	 * All three arrays must be non-null. Every count is written before any element: with 2
	 * doubles, 1 int and 0 strings this gives 4 ints (16 bytes), 2 doubles (16 bytes) and 1 int (4
	 * bytes), 36 bytes in all.
	 */
	public void writeData(DataOutputStream data) throws IOException {
		data.writeInt(type);
		data.writeInt(doubleData.length);
		data.writeInt(intData.length);
		data.writeInt(stringData.length);
		for (int i=0; i < doubleData.length; i++)
			data.writeDouble(doubleData[i]);
		for (int i=0; i < intData.length; i++)
			data.writeInt(intData[i]);
		for (int i=0; i < stringData.length; i++)
			data.writeUTF(stringData[i]);
	}
	
	public void readData(DataInputStream data) throws IOException {
		type = data.readInt();
		// All three counts are read before any element because writeData writes them in that
		// order.
		int doubleCount = readCount(data);
		int intCount = readCount(data);
		int stringCount = readCount(data);
		
		List<Double> doubles = new ArrayList<Double>();
		for (int i=0; i < doubleCount; i++)
			doubles.add(data.readDouble());
		List<Integer> ints = new ArrayList<Integer>();
		for (int i=0; i < intCount; i++)
			ints.add(data.readInt());
		List<String> strings = new ArrayList<String>();
		for (int i=0; i < stringCount; i++)
			strings.add(data.readUTF());
		
		doubleData = new double[doubles.size()];
		for (int i=0; i < doubleData.length; i++)
			doubleData[i] = doubles.get(i);
		intData = new int[ints.size()];
		for (int i=0; i < intData.length; i++)
			intData[i] = ints.get(i);
		stringData = strings.toArray(new String[strings.size()]);
	}
	
	/**
	 * A negative count would make the loop below read nothing and leave the stream out of step, so
	 * it is rejected with an IOException.
	 */
	private static int readCount(DataInputStream data) throws IOException {
		int count = data.readInt();
		if (count < 0)
			throw new IOException("Invalid element count: " + count);
		return count;
	}
	
	@Override
	public String toString() {
		return getClass().getSimpleName() + " @ID " + getId();
	}
}
