/*
 * Serves System.out as TeeStreamErr serves System.err: each byte goes to the wrapped console
 * stream, then to GeneratorLog's file until GeneratorLog.bytesWritten reaches 8388608. The counter
 * is shared with TeeStreamErr, so output from both streams fills one byte budget.
 */
package belvoFen.etc;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

final class TeeStreamOut extends OutputStream {
    private PrintStream target;

    TeeStreamOut(final PrintStream target) {
        this.target = target;
    }

    @Override
    public final void flush() {
        if (this.target != null)
            this.target.flush();
    }

    @Override
    public final void write(final int i) throws IOException {
        // A null target skips the console copy, but the file copy still happens.
        if (this.target != null)
            this.target.write(i);
        if (GeneratorLog.logStream != null) {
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
            // Because the check precedes the write, a batch that starts below the cap is written
            // whole even when it carries the count past 8388608.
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
