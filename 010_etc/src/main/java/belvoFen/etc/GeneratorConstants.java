/*
 * Holds fixed integer values and small helpers that map an index to another value by fixed cut
 * points. None of the methods keeps state, so they can be called in any order.
 */
package belvoFen.etc;

public class GeneratorConstants {
	public static final int VALUE_A = 4;
	public static final int VALUE_B = 12;
	public static final int VALUE_C = 6;
	public static final int VALUE_D = 0;
	public static final int VALUE_E = 2;
	public static final int VALUE_F = 4;
	public static final int VALUE_G = 2;
	public static final int VALUE_H = 4;
	public static final int VALUE_I = 16;
	public static final int VALUE_J = 15;
	public static final int VALUE_K = 4;
	public static final int VALUE_L = 14;
	public static final int VALUE_M = 10;
	public static final int VALUE_N = 128;
	public static final int VALUE_O = 4;
	public static final int VALUE_P = 8;
	public static final int VALUE_Q = 4;
	public static final int VALUE_R = 16;
	public static final int VALUE_S = 4;
	public static final int VALUE_T = 16;
	public static final int VALUE_U = 3;
	public static final int VALUE_V = 3;
	public static final int VALUE_W = 8;
	public static final int VALUE_X = 8;
	public static final int VALUE_Y = 8;
	public static final int VALUE_Z = 272;
	public static final int VALUE_AA = 273;
	
	public static final int baseValue() {
		return 0;
	}
	
	// 0 below 4, then shifted down by 3, and by 6 from 10 on
	public static final int offsetFor(int i) {
		// Example: offsetFor(5) is 2 and offsetFor(12) is 6; the result drops from 6 at i = 9 to 4
		// at i = 10.
		if(i < 4) {
			return 0;
		}
		else if (i < 10) {
			return i - 3;
		}
		else {
			return i - 6;
		}
	}
	
	/**
	 * Shares the cut point 7 with selectC, selectD and isBelowSeven.
	 */
	public static final int selectB(int i) {
		if(i < 7) {
			return 7;
		}
		else {
			return 10;
		}
	}
	
	public static final int selectC(int i) {
		if(i < 7) {
			return 8;
		}
		else {
			return 11;
		}
	}
	
	public static final int selectD(int i) {
		if(i < 7) {
			return 9;
		}
		else {
			return 11;
		}
	}
	
	public static final boolean isBelowSeven(int i) {
		if(i < 7) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public static final int clampE(int i) {
		// With VALUE_E = 2 and VALUE_A = 4, inputs below 6 return i - 2 (clampE(5) is 3, clampE(0)
		// is -2), and all others return VALUE_U, which is 3, so the result never exceeds 3 but has
		// no lower bound.
		i -= VALUE_E;
		if(VALUE_A > i) {
			return i;
		}
		else {
			return VALUE_U;
		}
	}
}
