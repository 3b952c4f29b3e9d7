// Stand-in for Item under the name id that 015 uses, whose letters are one place off the client's yr letters:
// only the three vanilla seeds it reads. The items themselves are yr's.
package unnamed;

public class id {
	/** seeds */
	public static final Item R = yr.S;
	/** pumpkin seeds */
	public static final Item bf = yr.bg;
	/** melon seeds */
	public static final Item bg = yr.bh;
}
