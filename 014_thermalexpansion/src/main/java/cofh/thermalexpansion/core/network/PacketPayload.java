package cofh.thermalexpansion.core.network;

/**
 * The values a packet carries: ints, floats and strings.
 */
public class PacketPayload {

	public int[] intPayload;
	public float[] floatPayload;
	public String[] stringPayload;

	/**
	 * Strings start as null and must all be set before the payload is written.
	 */
	public PacketPayload(int intSize, int floatSize, int stringSize) {

		intPayload = new int[intSize];
		floatPayload = new float[floatSize];
		stringPayload = new String[stringSize];
	}

}
