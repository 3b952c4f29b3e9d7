/*
 * Builds the sensor block from a configurable id at load, then registers and names it and adds its
 * crafting recipe.
 */
package unnamed;
public class mod_LightSensor extends BaseMod {
	public static Block lightsensor;
	/**
	 * Limits the configured id to 1 to 255.
	 */
	@MLProp(max = 255, min = 1)
	public static int SensorID = 131;
	public mod_LightSensor() { }
	
	public String getVersion() {
		return "1.2.5";
	}
	@Override
	public void load() {
		lightsensor = new BlockLightSensor(SensorID).c(0.5F).a(Block.i).a("lightSensor");
		ModLoader.registerBlock(lightsensor);
		ModLoader.addName(lightsensor, "Light Sensor");
		// An X cross with # corners yields one sensor.
		ModLoader.addRecipe(new ItemStack(lightsensor, 1), new Object[] {"#X#", "XXX", "#X#", 
				'X', Item.aC, '#', Item.o});
	}
}
