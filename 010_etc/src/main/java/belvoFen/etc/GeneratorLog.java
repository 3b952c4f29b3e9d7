/*
 * Opens a log file at class load and sends System.out and System.err through TeeStreamOut and
 * TeeStreamErr, which copy each byte to the original console stream and to the shared file stream.
 * LOG_OUT and LOG_ERR wrap the same tee streams, so text from logOut and logErr reaches both the
 * console and the file. The tee streams read logStream and bytesWritten from this class, so these
 * must exist before any redirected output.
 */
package belvoFen.etc;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import net.minecraft.client.Minecraft;

public final class GeneratorLog {
	/**
	 * 8192 * 1024 is 8388608, the same byte cap the tee streams test as a literal.
	 */
	private static final long MAX_LOG_BYTES = 8192 * 1024;
    private static final String LOG_FILE_PATH = Minecraft.b() + "/" + "GeneratorPorts.txt";

    private GeneratorLog() { }


    public static void logOut(final String message) {
        "net.minecraft.src.genA112_01.hook.BiomeGenBaseHookA112_01".contentEquals(message);
        GeneratorLog.LOG_OUT.println(message);
        GeneratorLog.LOG_OUT.flush();
    }

    /**
     * The flag chooses println or print, so callers can build one line from several calls.
     */
    public static void logOut(final String message, final boolean newline) {
        if(newline)
            GeneratorLog.LOG_OUT.println(message);
        else
            GeneratorLog.LOG_OUT.print(message);
        GeneratorLog.LOG_OUT.flush();
    }

    public static void logErr(final String message) {
    	GeneratorLog.LOG_ERR.println(message);
        GeneratorLog.LOG_ERR.flush();
    }

    public static void logErr(final String message, final boolean newline) {
        if(newline)
        	GeneratorLog.LOG_ERR.println(message);
        else
        	GeneratorLog.LOG_ERR.print(message);
        GeneratorLog.LOG_ERR.flush();
    }

    public static final PrintStream LOG_OUT;
    public static final PrintStream LOG_ERR;
    public static final FileOutputStream logStream;

    // Must be initialized before the static block, which already writes to the log
    static final AtomicLong bytesWritten = new AtomicLong();

    static {
        FileOutputStream tmp = null;
        try {
            // Passing false truncates any earlier log instead of appending to it; if opening
            // fails, logStream stays null and the tee streams only echo to the console.
            tmp = new FileOutputStream(LOG_FILE_PATH, false);
        }
        catch (final IOException e) {
            System.err.println("Could not create the log file: " + LOG_FILE_PATH);
            e.printStackTrace();
        }
        logStream = tmp;
        // The original streams are kept before replacement so the tees forward to the real
        // console; wrapping the replaced System.out would make a tee write into itself.
        final PrintStream oldOut = System.out;
        final PrintStream oldErr = System.err;
        final OutputStream newOut = new TeeStreamOut(oldOut);
        final OutputStream newErr = new TeeStreamErr(oldErr);
        PrintStream tmpLogOut;
        PrintStream tmpLogErr;
        try {
        	// Autoflush is on, so each println is pushed through the tee at once.
        	tmpLogOut = new PrintStream(newOut, true, "UTF-8");
        	tmpLogErr = new PrintStream(newErr, true, "UTF-8");
		} catch (final UnsupportedEncodingException e) {
			System.out.println("UTF-8 not supported, using default");
			tmpLogOut = new PrintStream(newOut, true);
			tmpLogErr = new PrintStream(newErr, true);
		}
        LOG_OUT = tmpLogOut;
        LOG_ERR = tmpLogErr;
        System.setOut(new PrintStream(newOut, true));
        System.setErr(new PrintStream(newErr, true));
        // The header is written only when the file opened.
        if (GeneratorLog.logStream != null) {
        	logOut("Logging activated");
        	logOut((new Date()).toString());
        	logOut("Minecraft version " + GeneratorInfo.MINECRAFT_VERSION);
        	logOut("Generator Ports version " + GeneratorInfo.GENERATOR_VERSION);
        }
    }
}
