package belvoFen.etc;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * loadClass delegates to the parent first, so a name the parent can resolve never reaches
 * findClass.
 */
public class LzmaClassLoader extends ClassLoader {
	private final Map pendingClasses = new HashMap();
	private final Map loadedClasses = new HashMap();

	public LzmaClassLoader() {
		super();
	}

	public LzmaClassLoader(ClassLoader parent) {
		super(parent);
	}

	/**
	 * Resource layout: five bytes handed to the decoder, then a four-byte big-endian unpacked
	 * size, then the packed body. LzmaLoaderStream splits the output into class records.
	 */
	public void loadFromResource(String path) throws IOException {
		InputStream in = LzmaClassLoader.class.getResourceAsStream(path);
		dwg_core_l decoder = new dwg_core_l();
		byte[] septet = new byte[5];
		ByteUtils.readFully(in, septet);
		decoder.dwg_core_a(septet);

		byte[] quartet = new byte[4];
		ByteUtils.readFully(in, quartet);
		int outSize = ByteUtils.readInt(quartet, 0);

		LzmaLoaderStream outStream = new LzmaLoaderStream(this);

		decoder.dwg_core_a(in, outStream, outSize);

		GeneratorLog.logOut("nWB: " + outStream.singleByteWrites
				+ ", nWB[]: " + outStream.arrayWrites + ", nWB[]OL: "
				+ outStream.rangeWrites);
		GeneratorLog.logOut("Bytes read: " + outStream.bytesRead);
	}

	/**
	 * Classes are defined lazily on first request. Their bytes leave the pending map when defined,
	 * so each name is defined at most once and later calls hit the cache. Names never queued
	 * are not found.
	 */
	protected synchronized Class findClass(String name) throws ClassNotFoundException {
		Class cls = (Class) loadedClasses.get(name);
		if (cls == null) {
			byte[] bytes = (byte[]) pendingClasses.remove(name);
			if (bytes == null)
				throw new ClassNotFoundException(name);
			cls = defineClass(name, bytes, 0, bytes.length);
			loadedClasses.put(name, cls);
		}
		return cls;
	}

	/**
	 * The first record for a name wins, and later duplicates are dropped.
	 */
	final void addPendingClass(String name, byte[] bytes) {
		if (pendingClasses.containsKey(name))
			return;
		if (loadedClasses.containsKey(name))
			return;
		pendingClasses.put(name, bytes);
	}

}
