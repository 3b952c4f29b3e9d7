/*
 * Checks that LzmaLoaderStream, fed a stream in pieces, defines the classes its records hold in
 * the given LzmaClassLoader. It also checks that a stream whose first header int is not 0 is
 * refused. The stream is a header of four ints followed by records, and each record is a name
 * length, a byte length, the name and then the bytes, as record writes them.
 */
package belvoFen.etc;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

import org.junit.Test;

public class LzmaLoaderStreamTest {
	public static class Packed {
		public String toString() {
			return "packed";
		}
	}

	static void record(DataOutputStream out, String name, byte[] bytes) throws Exception {
		out.writeInt(name.length());
		out.writeInt(bytes.length);
		out.writeBytes(name);
		out.write(bytes);
	}

	@Test
	public void definesAndLoadsClassesFromRecordsSplitAcrossWrites() throws Exception {
		String name = Packed.class.getName();
		InputStream in = LzmaLoaderStreamTest.class.getResourceAsStream("LzmaLoaderStreamTest$Packed.class");
		ByteArrayOutputStream classFile = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			classFile.write(b);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// The first header int is the version, and the last check below shows that 1 is refused
		// there.
		out.writeInt(0);
		out.writeInt(0);
		out.writeInt(64);
		out.writeInt(0);
		record(out, name, classFile.toByteArray());
		// A second record under the same name whose bytes are not a class file; loading below
		// still yields a working class.
		record(out, name, new byte[] { 1, 2, 3 });
		byte[] stream = bytes.toByteArray();

		// A parent that can't see the test classes, so the class comes from the records.
		LzmaClassLoader loader = new LzmaClassLoader(null);
		LzmaLoaderStream target = new LzmaLoaderStream(loader);
		byte[] window = new byte[stream.length + 7];
		System.arraycopy(stream, 0, window, 7, stream.length);
		// Three writes of 1 byte, 20 bytes and the rest, taken from offset 7 of a larger array.
		// They cut through the header and the first record's length ints, so the stream must carry
		// partial data across writes and honour offsets.
		target.write(window[7]);
		target.write(window, 8, 20);
		target.write(window, 28, stream.length - 21);
		assertEquals(stream.length, target.bytesRead);

		Class cls = loader.loadClass(name);
		assertSame(loader, cls.getClassLoader());
		assertEquals("packed", cls.newInstance().toString());
		// A repeat load returns the same Class object rather than defining it again.
		assertSame(cls, loader.loadClass(name));
		try {
			loader.loadClass("genShared.ModEntry");
			fail("a class not in the records was found");
		} catch (ClassNotFoundException e) {
		}
		try {
			// The same header as before, except that the first int is 1.
			new LzmaLoaderStream(loader).write(new byte[] { 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 64, 0, 0, 0, 0 });
			fail("a stream of another version was read");
		} catch (RuntimeException e) {
			assertEquals("Invalid stream version", e.getMessage());
		}
	}
}
