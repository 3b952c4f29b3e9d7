// Stand-in for Minecraft 1.2.5's WorldProvider (obfuscated alb), as a Forge-patched client has it: a
// world registers its provider, which then answers the sky, clouds, fog, ground level and chunk provider
// the world asks for. The bodies here are the built-in overworld's answers.
package unnamed;

public class alb {
	/** The world this provider is registered to. */
	public xd a;
	/** The world's terrain type. */
	public WorldType b = WorldType.DEFAULT;
	/** The world chunk manager: the built-in one unless a mod sets its own. */
	public rs c;
	/** Flags the overworld has cleared, and its dimension id (0). */
	public boolean d;
	public boolean e;
	public int g;

	/** registerWorld: the world hands itself in, then the chunk manager is registered. */
	public final void registerWorld(xd world) {
		a = world;
		a();
	}

	/** registerWorldChunkManager: the built-in chunk manager. */
	protected void a() {
		c = new rs();
	}

	/** The chunk provider the world gets its terrain from: the built-in one. */
	public ca b() {
		return new ca();
	}

	/** The sun's angle as a part of the 24000-tick day, 0 to 1: 0 at noon (time 6000), a half at midnight. */
	public float a(long time, float partialTicks) {
		// This leaves out the cosine easing WorldProvider applies, so angles away from noon and
		// midnight come out slightly different.
		float angle = ((int) (time % 24000L) + partialTicks) / 24000.0F - 0.25F;
		return angle < 0.0F ? angle + 1.0F : angle;
	}

	/** The fog's colour at a sun angle: a pale blue that darkens as the sun goes down. */
	public bo b(float angle, float partialTicks) {
		float light = Math.max(0.0F, Math.min(1.0F, (float) Math.cos(angle * Math.PI * 2.0) * 2.0F + 0.5F));
		return bo.a(0.7F * light, 0.85F * light, light);
	}

	/** Players can respawn in this world. */
	public boolean d() {
		return true;
	}

	/** Cloud height: the top of the 128-block world. */
	public float f() {
		return 128.0F;
	}

	/** Average ground level: the sea level, 64. */
	public int h() {
		return 64;
	}

	/** The world shows void particles near its floor. */
	public boolean j() {
		return true;
	}

	/** How fast the fog thickens towards the world's floor. */
	public double k() {
		return 1.0D / 32.0D;
	}
}
