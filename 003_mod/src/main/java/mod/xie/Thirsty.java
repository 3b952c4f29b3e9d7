package mod.xie;

import unnamed.yw;

/**
 * quenchThirst has an empty body, and canHandleThirst starts false.
 */
public class Thirsty {

	/** Whether Thirsty is available to handle thirst. */
	public static boolean canHandleThirst = false;

	//Intentionally does nothing.
	public static void quenchThirst(yw player, int thirst, float saturationModifier) {}
}
