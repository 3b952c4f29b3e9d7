// Stand-in for Minecraft 1.2.5's obfuscated tq: a squid, a water creature.
package unnamed;

public class tq extends acq {
	public tq(xd world) {
		super(world);
	}
}
