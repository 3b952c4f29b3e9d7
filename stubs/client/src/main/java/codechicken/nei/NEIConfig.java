// Stand-in for the item-list viewer's settings: named values with defaults, kept in config/NEI.cfg in the
// game folder.
package codechicken.nei;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class NEIConfig {
	public static final ConfigFile globalConfig = new ConfigFile(new File(Minecraft.b(), "config/NEI.cfg"));

	public static boolean getBooleanSetting(String name) {
		return Boolean.parseBoolean(globalConfig.getTag(name).getValue());
	}

	public static class ConfigFile {
		private final File file;
		private final Properties values = new Properties();

		public ConfigFile(File file) {
			this.file = file;
			if (file.exists()) {
				try (InputStream in = new FileInputStream(file)) {
					values.load(in);
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
		}

		public ConfigTag getTag(String name) {
			return new ConfigTag(this, name);
		}

		void save() {
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				values.store(out, "settings");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static class ConfigTag {
		private final ConfigFile config;
		private final String name;

		ConfigTag(ConfigFile config, String name) {
			this.config = config;
			this.name = name;
		}

		public String getValue() {
			return config.values.getProperty(name);
		}

		public void setValue(String value) {
			config.values.setProperty(name, value);
			config.save();
		}

		/** The value, unless one is set already. */
		public void setDefaultValue(String value) {
			if (getValue() == null) {
				setValue(value);
			}
		}
	}
}
