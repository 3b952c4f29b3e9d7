/*
 * Copies each byte written to System.err both to the console stream it wraps and to GeneratorLog's
 * shared file, counting file bytes in GeneratorLog.bytesWritten. All three write overloads follow
 * the same steps: forward to the target, then append to the file while the count is below 8388608.
 */
package belvoFen.etc;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

final class TeeStreamErr extends OutputStream {
    private PrintStream target;

    TeeStreamErr(final PrintStream target) {
        this.target = target;
    }

    @Override
    public final void flush() {
        // Only the console target is flushed; each file write is already flushed as it happens.
        if (this.target != null)
            this.target.flush();
    }

    @Override
    public final void write(final int i) throws IOException {
        if (this.target != null)
            this.target.write(i);
        if (GeneratorLog.logStream != null) {
            // The cap is checked before writing, so one large write can pass it: at 8388000 bytes
            // a 1000-byte write still goes through, leaving the count at 8389000, and later writes
            // are skipped.
            if (GeneratorLog.bytesWritten.get() < 8388608L) {
                GeneratorLog.logStream.write(i);
                GeneratorLog.logStream.flush();
                GeneratorLog.bytesWritten.incrementAndGet();
            }
        }
    }

    @Override
    public final void write(final byte[] bytes, final int offset, final int length) throws IOException {
        if (this.target != null)
            this.target.write(bytes, offset, length);
        if (GeneratorLog.logStream != null) {
            if (GeneratorLog.bytesWritten.get() < 8388608L) {
                GeneratorLog.logStream.write(bytes, offset, length);
                GeneratorLog.logStream.flush();
                GeneratorLog.bytesWritten.addAndGet(length);
            }
        }
    }

    @Override
    public final void write(final byte[] bytes) throws IOException {
        if (this.target != null)
            this.target.write(bytes);
        if (GeneratorLog.logStream != null) {
            if (GeneratorLog.bytesWritten.get() < 8388608L) {
                GeneratorLog.logStream.write(bytes);
                GeneratorLog.logStream.flush();
                GeneratorLog.bytesWritten.addAndGet(bytes.length);
            }
        }
    }
}
