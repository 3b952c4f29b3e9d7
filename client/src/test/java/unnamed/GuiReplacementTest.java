/*
 * Both tests depend on setup that runs once for the class. That setup writes a config that maps
 * screen class xe to MyMenu and gb to NoSuchMenu, then compiles MyMenu into the game folder's
 * guireplacements directory. Each test body runs through reflection inside the class loader
 * returned by Minecraft.gameLoader(). There, start() redirects System.out into a buffer, so each
 * screen swap is counted from its printed line. A screen is set with mc.a, and ModLoader.onTick is
 * then expected to swap it for MyMenu, or else print an error.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;

import javax.tools.ToolProvider;

import net.minecraft.client.Minecraft;
import org.junit.BeforeClass;
import org.junit.Test;

/** Each test starts its own game in a new Minecraft.gameLoader(), as the client start does, and acts in it. */
public class GuiReplacementTest {
	static Minecraft mc;
	/**
	 * Holds everything printed after start(); replacements() and the missing test search its text.
	 */
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * NoSuchMenu gets no source, which leaves the missing test with a class that cannot be found.
	 * The compile needs a JDK, because getSystemJavaCompiler returns null on a bare runtime.
	 */
	@BeforeClass
	public static void folder() throws Exception {
		TestHost.write("config/GuiReplacements.cfg", "xe=MyMenu\ngb=NoSuchMenu\n");
		TestHost.write("guireplacements/MyMenu.java", "public class MyMenu extends unnamed.xe {}\n");
		// The location of the code holding xe becomes the compile classpath, so that MyMenu's
		// superclass unnamed.xe resolves.
		String classes = new File(xe.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		File dir = new File(TestHost.folder(), "guireplacements");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", classes, "-d", dir.getPath(), new File(dir, "MyMenu.java").getPath()));
	}

	/**
	 * Loads this class by name in the game's loader and invokes the named public static
	 * no-argument method. Unwrapping InvocationTargetException lets an AssertionError from inside
	 * reach JUnit as itself.
	 */
	static void inGame(String method) throws Throwable {
		try {
			Minecraft.gameLoader().loadClass(GuiReplacementTest.class.getName()).getMethod(method).invoke(null);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	public static void start() throws Exception {
		TestHost.dir = new File(System.getProperty("minecraft.dir"));
		TestHost.start();
		mc = ModLoader.getMinecraftInstance();
		// Autoflush makes each println land in out at once, before the test reads it.
		System.setOut(new PrintStream(out, true));
	}

	static int replacements() {
		// The limit -1 keeps trailing empty pieces, so two markers, even at the very end, give 3
		// pieces and a count of 2.
		return out.toString().split("GuiReplacement Occured: unnamed.xe to MyMenu", -1).length - 1;
	}

	@Test
	public void namedScreenIsReplacedOncePerNewScreenByTheClassFromTheFolder() throws Throwable {
		inGame("replaced");
	}

	public static void replaced() throws Exception {
		start();
		try {
			// Class.forName uses this class's loader, so MyMenu must be out of its reach; this
			// proves the replacement comes from the folder.
			Class.forName("MyMenu");
			fail("MyMenu is only in the game folder");
		} catch (ClassNotFoundException e) {
		}
		mc.a(new xe());
		ModLoader.onTick(1.0F, mc);
		xe menu = mc.s;
		assertEquals("MyMenu", menu.getClass().getName());
		assertSame(Minecraft.class.getClassLoader(), menu.getClass().getClassLoader());
		// Two more ticks must keep the same instance with one printed line, so a screen is
		// replaced once, not on every tick.
		ModLoader.onTick(1.0F, mc);
		ModLoader.onTick(1.0F, mc);
		assertSame(menu, mc.s);
		assertEquals(1, replacements());

		mc.a(new xe());
		ModLoader.onTick(1.0F, mc);
		assertNotSame(menu, mc.s);
		assertEquals("MyMenu", mc.s.getClass().getName());
		assertEquals(2, replacements());
	}

	@Test
	public void missingReplacementClassPrintsItsError() throws Throwable {
		inGame("missing");
	}

	public static void missing() throws Exception {
		start();
		gb screen = new gb(null);
		mc.a(screen);
		ModLoader.onTick(1.0F, mc);
		assertSame(screen, mc.s);
		assertTrue(out.toString().contains("GuiReplacement could not find the class specified!"));
	}
}
