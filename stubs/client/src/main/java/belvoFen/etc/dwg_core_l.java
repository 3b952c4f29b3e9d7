// Stand-in for part 010's decoder of its packed class resource /belvoFen/modpkg.lzma (dwg_core_l), which
// is not in the repo, nor is the resource. The pack hides the part's generator code, so nothing here
// decodes it: making a decoder fails with an IOException, which the loader logs as its own error.
package belvoFen.etc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class dwg_core_l {
	public dwg_core_l() throws IOException {
		throw new IOException("The class-pack decoder is not in this build");
	}

	/** Takes the five property bytes. */
	public void dwg_core_a(byte[] properties) throws IOException {
		throw new IOException("The class-pack decoder is not in this build");
	}

	/** Unpacks outSize bytes from in into out. */
	public void dwg_core_a(InputStream in, OutputStream out, long outSize) throws IOException {
		throw new IOException("The class-pack decoder is not in this build");
	}
}
