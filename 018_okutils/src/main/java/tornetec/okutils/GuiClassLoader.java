/*
 * Reads each "name=replacement" line from mod_GuiReplacement.replacements and passes the pair to
 * addExternalReplacement, which acts only when the object in mc.s has exactly the named class. It
 * then adds the guireplacements folder under Minecraft.b() to the game's URLClassLoader, creates
 * the replacement class and hands it to mc.a. shouldCheck tracks mc.s between calls.
 */
package tornetec.okutils;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

import net.minecraft.client.Minecraft;

import unnamed.xe;
import unnamed.ModLoader;
import unnamed.mod_GuiReplacement;

public abstract class GuiClassLoader {
	public static void replacements() {
		for (int i = 0; i < mod_GuiReplacement.replacements.lines.size();
		        i++) {
			// Each line needs an "="; without one, param[1] throws here, and for "a=b=c" only "b"
			// is used.
			String[] param = mod_GuiReplacement.replacements.lines.get(i).split("=");
			String className = param[0];
			String replace = param[1];
			addExternalReplacement(mod_GuiReplacement.debugObf(className, "net.minecraft.src"),replace);

		}
	}

	private static Minecraft mc = ModLoader.getMinecraftInstance();

	private static xe lastScreen;

	public static void addExternalReplacement(String inClass, String classname) {
		try {
			File file = new File(Minecraft.b() + "/guireplacements/");
			try {
	 			// Exact class match, so subclasses are skipped; an unknown class name also returns
	 			// quietly.
	 			if (mc.s.getClass() != Class.forName(inClass))  return;
			} catch	(Exception e) {
				return;	
			} 
			try {
				URL url = file.toURI().toURL();
				URL[] urls = new URL[] {url};
				ClassLoader cl = Minecraft.class.getClassLoader();
				// addURL is protected, so it is opened up to extend the game's class path
				Method addUrl = URLClassLoader.class.getDeclaredMethod("addURL", URL.class);
				addUrl.setAccessible(true);
				if (cl instanceof URLClassLoader) {
					addUrl.invoke(cl, url);
					Class cls = cl.loadClass(classname);
					Object screen = cls.newInstance();
					// Instances that are not xe are created but dropped.
					if(screen instanceof xe) mc.a((xe)screen);
					System.out.println("GuiReplacement Occured: "+inClass+" to "+classname);
				} else {
					System.out.println("A fatal error has occured, skipping Gui Replacements!");
				}
			} catch (MalformedURLException e) {
				System.out.println("GuiReplacement found an invalid path!");
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				System.out.println("GuiReplacement could not find the class specified!");
				e.printStackTrace();
			}
		} catch (Exception e) {
		}
	}

	public static boolean shouldCheck() {
		// Reference comparison: true only when mc.s changed to a non-null value since the last
		// call.
		if (lastScreen == mc.s) return false;
		lastScreen = mc.s;
		return mc.s != null;
	}
}
