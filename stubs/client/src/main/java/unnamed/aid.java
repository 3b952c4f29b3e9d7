// Stand-in for Minecraft 1.2.5's ItemRecord (obfuscated aid): a record and the name of its music.
package unnamed;

public class aid extends yr {
	/** recordName */
	public final String a;

	protected aid(int id, String record) {
		super(id);
		this.a = record;
		bR = 1;
	}
}
