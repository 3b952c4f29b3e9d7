// Stand-in for the item-list viewer's plugin API: it keeps what the plugins register, where the viewer
// (mod_ItemListViewer) reads it.
package codechicken.nei;

import java.util.ArrayList;
import java.util.List;

public class API {
	public static final List<IHandleTooltip> tooltipHandlers = new ArrayList<IHandleTooltip>();
	public static final List<GuiNEISettings.NEIOption> settings = new ArrayList<GuiNEISettings.NEIOption>();
	public static final List<TemplateRecipeHandler> recipeHandlers = new ArrayList<TemplateRecipeHandler>();
	public static final List<TemplateRecipeHandler> usageHandlers = new ArrayList<TemplateRecipeHandler>();

	public static void addTooltipHandler(IHandleTooltip handler) {
		tooltipHandlers.add(handler);
	}

	public static void addSetting(GuiNEISettings.NEIOption option) {
		settings.add(option);
	}

	public static void registerRecipeHandler(TemplateRecipeHandler handler) {
		recipeHandlers.add(handler);
	}

	public static void registerUsageHandler(TemplateRecipeHandler handler) {
		usageHandlers.add(handler);
	}
}
