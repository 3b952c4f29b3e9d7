/*
 * Keeps one static tab class shared by all callers, read and replaced through two accessors.
 */
package cofh.thermalexpansion.core.utils;

public class SessionVars {
	private static Class openedTab;
	
	public static Class getOpenedTab(){
		return SessionVars.openedTab;
	}
	
	public static void setOpenedTab(Class tab){
		SessionVars.openedTab = tab;
	}
}
