/*
 * Reads CustomEMC.cfg from the config directory and turns each command line into a call on the
 * ee.EEMaps class made through reflection. If the file does not exist yet, a commented template is
 * written instead. initConfiguration dispatches each line by its prefix to the add* bridge
 * methods. Each bridge looks up ee.EEMaps by name and invokes one static method, so this class
 * loads even when that class is absent. Failures are discarded, and the getters fall back to 0 or
 * null. A repair recipe chains three calls: getDust fetches a dust stack, multiStack repeats it,
 * and addRepairRecipe registers the result for the target stack.
 */
package daldedex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;

import unnamed.aan;
import unnamed.mod_EMC;

public final class EMCConfiguration {
	private EMCConfiguration() {
	}

	/**
	 * Resolved once, when the class loads, from the game's base directory; initConfiguration reads
	 * or creates CustomEMC.cfg inside it.
	 */
	public static File cfgDirectory = new File(Minecraft.b(), "/config/");

	public static void initConfiguration() {
		try {
			File localFile = new File(cfgDirectory, "CustomEMC.cfg");
			if (localFile.exists()) {
				BufferedReader reader = new BufferedReader(new FileReader(
						localFile));
				// Counted before any parsing, including comment lines, so the error message names
				// the 1-based line that failed.
				int lineNumber = 0;
				String line;
				while ((line = reader.readLine()) != null) {
					// Each line has its own try block, so a malformed line (missing comma,
					// non-number) is reported and the lines after it are still processed.
					try {
						lineNumber++;
						// The command prefixes are distinct words, so at most one branch below
						// acts on a line; a line matching none of them is ignored without error.
						if (!line.startsWith("#")) {
							if (line.startsWith("AddEMC ")) {
								// The substring keeps the leading space, so each part needs trim:
								// "AddEMC 124:4,512" splits into " 124:4" and "512", giving emc
								// 512, id 124 and meta 4 for the three-argument addEmc.
								String[] parts = line.substring(line
										.indexOf(" ")).split(",");
								int emc = Integer
										.parseInt(parts[1].trim());
								String idPart = parts[0].trim();
								if (idPart.indexOf(":") != -1) {
									String[] idAndMeta = idPart.split(":");
									int id = Integer.parseInt(idAndMeta[0]
											.trim());
									int meta = Integer.parseInt(idAndMeta[1]
											.trim());
									addEmc(id, meta, emc);
								} else {
									// idPart was already trimmed, so "AddEMC 6969,256" yields id
									// 6969.
									int id = Integer.parseInt(idPart);
									addEmc(id, emc);
								}
							}
							if (line.startsWith("AddCovRepairable ")) {
								String[] parts = line.substring(line
										.indexOf(" ")).split(",");
								// Expects id, dust count and tier in that order; "AddCovRepairable
								// 666,5,2" passes 666, 5 and 2 to addRepairable, which clamps the
								// count.
								int id = Integer.parseInt(parts[0].trim());
								int numOfDust = Integer.parseInt(parts[1]
										.trim());
								int tier = Integer.parseInt(parts[2].trim());
								addRepairable(id, numOfDust, tier);
							}
							if (line.startsWith("AddAsFuel ")) {
								String value = line.substring(line.indexOf(" "));
								if (value.indexOf(":") != -1) {
									// The split on ':' leaves the leading space in idAndMeta[0],
									// which trim removes: " 28:1" becomes id 28 and meta 1.
									String[] idAndMeta = value.split(":");
									int id = Integer.parseInt(idAndMeta[0]
											.trim());
									int meta = Integer.parseInt(idAndMeta[1]
											.trim());
									addFuelItem(id, meta);
								} else {
									// substring(1) drops the single space kept by the earlier
									// substring; any extra spaces make parseInt throw, and the
									// line is then reported.
									String idText = value.substring(1);
									int id = Integer.parseInt(idText);
									addFuelItem(id);
								}

							}
							if (line.startsWith("AddMeta ")) {
								String[] parts = line.substring(line
										.indexOf(" ")).split(",");
								int id = Integer.parseInt(parts[0].trim());
								int amount = Integer.parseInt(parts[1].trim());
								addMeta(id, amount);
							}
							if (line.startsWith("AddChargedItem ")) {
								String value = line.substring(line.indexOf(" "));
								String idText = value.substring(1);
								int id = Integer.parseInt(idText);
								// The AddChargedItem command reaches EEMaps.addChargedItem through
								// addUnrepairable.
								addUnrepairable(id);
							}
							if (line.startsWith("AddOreBlock ")) {
								String value = line.substring(line.indexOf(" "));
								String idText = value.substring(1);
								int id = Integer.parseInt(idText);
								addOreBlock(id);
							}
						}
					} catch (Exception e) {
						// Only the line number is printed, not the line text or the exception.
						System.out
								.println("[EMC Addon] Error in configuration file on line "
										+ lineNumber + ":");
					}
				}
				reader.close();
			} else {
				// No file yet: the template is written and no entries are loaded on this run.
				mod_EMC.log("Creating configuration...");
				BufferedWriter writer = new BufferedWriter(new FileWriter(
						localFile));
				writer.write(getDescription());
				writer.flush();
				writer.close();
			}
		} catch (Exception e) {
			// error prints only when debugMode is on, so in normal play a failed load is silent.
			mod_EMC.error("Error while initializing the config code", e);
		}
	}

	/**
	 * Builds the default content of the custom configuration file.
	 * 
	 * @return the commented description of the available commands
	 */
	private static String getDescription() {
		StringBuilder strBuilder = new StringBuilder(16384);
		strBuilder.append("# Custom EMC Configuration by ModAuthor \r\n");
		strBuilder.append("#\r\n");
		strBuilder
				.append("# Here, you can easily add EMCs, make it unrepairable by the Talisman of Repair, \r\n");
		strBuilder
				.append("# create repair recipes from Covalance Dust or add ore blocks from unassigned mod Items.\r\n");
		strBuilder.append("#\r\n");
		strBuilder
				.append("# Lines with '#' are ignored from the config loader.\r\n");
		strBuilder.append("#\r\n");
		strBuilder.append("# Available Commands:\r\n");
		strBuilder.append("# Be sure to add 256 for items.\r\n");
		strBuilder.append("#\r\n");
		strBuilder.append("#\r\n");
		strBuilder.append("# - AddEMC ID:damage,EMC or ID,EMC\r\n");
		strBuilder.append("# Adds EMC to the ID specified.\r\n");
		strBuilder.append("# Example:\r\n");
		strBuilder.append("#    AddEMC 6969,256\r\n");
		strBuilder.append("#    AddEMC 124:4,512\r\n");
		strBuilder.append("#\r\n");
		strBuilder
				.append("# - AddCovRepairable ID,Number of Dust,Dust tier\r\n");
		strBuilder.append("# Adds a repair recipe for a tool.\r\n");
		strBuilder.append("# Tier 1 is low Covalance dust\r\n");
		strBuilder.append("# Tier 2 is medium Covalance dust\r\n");
		strBuilder.append("# Tier 3 is high Covalance dust\r\n");
		strBuilder.append("# Maximum amount of dust is 8\r\n");
		strBuilder.append("# Example:\r\n");
		strBuilder.append("#    AddCovRepairable 666,5,2\r\n");
		strBuilder.append("#\r\n");
		strBuilder.append("# - AddAsFuel ID:damage or just ID\r\n");
		strBuilder
				.append("# Marks the specified ID as a fuel, not matter.\r\n");
		strBuilder.append("# Example:\r\n");
		strBuilder.append("#    AddAsFuel 28:1\r\n");
		strBuilder.append("#    AddAsFuel 928\r\n");
		strBuilder.append("#\r\n");
		strBuilder.append("# - AddMeta ID, Amount of damage\r\n");
		strBuilder
				.append("# Marks the specified ID to not decrease EMC when damage is increased. Tools are not in this category\r\n");
		strBuilder.append("# Example:\r\n");
		strBuilder.append("#    AddMeta 70, 15\r\n");
		strBuilder.append("#\r\n");
		strBuilder.append("# - AddChargedItem ID\r\n");
		strBuilder
				.append("# Marks the specified ID as a item that can't be repaired with the Talisman of Repair\r\n");
		strBuilder.append("# Example:\r\n");
		strBuilder.append("#    AddUnrepairable 512\r\n");
		strBuilder.append("#\r\n");
		strBuilder.append("# - AddOreBlock ID\r\n");
		strBuilder
				.append("# Adds a the block into Equivelent Exchange's Ore block mapping for it's pickaxes\r\n");
		strBuilder.append("# Example:\r\n");
		strBuilder.append("#    AddOreBlock 70\r\n");
		return strBuilder.toString();
	}

	/**
	 * Invokes the static EEMaps.addEMC(int,int); if the class or method is missing, the exception
	 * is swallowed and the call has no effect.
	 */
	public static void addEmc(int id, int emc) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("addEMC", int.class, int.class);
			method.invoke(null, id, emc);
		} catch (Exception e) {
		}
	}

	public static void addEmc(int id, int meta, int emc) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("addEMC", int.class, int.class,
					int.class);
			method.invoke(null, id, meta, emc);
		} catch (Exception e) {
		}
	}

	public static void addFuelItem(int id) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("addFuelItem", int.class);
			method.invoke(null, id);
		} catch (Exception e) {
		}
	}

	public static void addFuelItem(int id, int meta) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("addFuelItem", int.class,
					int.class);
			method.invoke(null, id, meta);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the int from EEMaps.getEMC, or 0 if the lookup or the call fails, so a 0 result does
	 * not tell a zero value apart from an unavailable one.
	 */
	public static int getEmc(int id) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("getEMC", int.class);
			int emc = (Integer) method.invoke(null, id);
			return emc;
		} catch (Exception e) {
			return 0;
		}
	}

	public static int getEmc(int id, int meta) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps
					.getMethod("getEMC", int.class, int.class);
			int emc = (Integer) method.invoke(null, id, meta);
			return emc;
		} catch (Exception e) {
			return 0;
		}
	}

	public static void addMeta(int id, int amountOfMeta) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("addMeta", int.class, int.class);
			method.invoke(null, id, amountOfMeta);
		} catch (Exception e) {
		}
	}

	public static void addUnrepairable(int id) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("addChargedItem", int.class);
			method.invoke(null, id);
		} catch (Exception e) {
		}
	}

	public static void addOreBlock(int id) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("addOreBlock", int.class);
			method.invoke(null, id);
		} catch (Exception e) {

		}
	}

	/**
	 * The parameter type Object[].class is built through Array.newInstance so that it matches an
	 * Object-array parameter; the method name here is capitalised, unlike the other lookups.
	 */
	public static void addRepairRecipe(aan stack, Object[] dusts) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("AddRepairRecipe", aan.class,
					Array.newInstance(Object.class, 0).getClass());
			method.invoke(null, stack, dusts);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the array from EEMaps.multiStack for the given stack and amount, or null when
	 * reflection fails.
	 */
	public static Object[] multiStack(aan stack, int amount) {
		try {
			Class<?> eeMaps = Class.forName("ee.EEMaps");
			Method method = eeMaps.getMethod("multiStack", aan.class,
					int.class);
			Object[] stacks = (Object[]) method.invoke(null, stack, amount);
			return stacks;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Tier 1 maps to lcov, 2 to mcov and 3 to hcov, as the default file documents. Any other value
	 * falls back to lcov. The tier from the file is passed in unchanged.
	 */
	private static aan getDust(int tier) {
		// Each case reads a static field of EEMaps; any lookup failure yields null.
		try {
			switch (tier) {
			case 1:
				return (aan) Class.forName("ee.EEMaps").getField("lcov")
						.get(null);
			case 2:
				return (aan) Class.forName("ee.EEMaps").getField("mcov")
						.get(null);
			case 3:
				return (aan) Class.forName("ee.EEMaps").getField("hcov")
						.get(null);
			default:
				return (aan) Class.forName("ee.EEMaps").getField("lcov")
						.get(null);
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Clamps the dust count to the range 1 to 8 before building the recipe: 0 becomes 1 and 12
	 * becomes 8.
	 */
	private static void addRepairable(int id, int numofdust, int tier) {
		if (numofdust < 1) {
			numofdust = 1;
		} else if (numofdust > 8) {
			numofdust = 8;
		}
		// The target stack has count 1 and damage -1, passed to the aan constructor as given.
		aan targetStack = new aan(id, 1, -1);
		addRepairRecipe(targetStack, multiStack(getDust(tier), numofdust));
	}
}
