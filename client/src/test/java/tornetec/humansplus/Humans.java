package tornetec.humansplus;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import unnamed.ModLoader;
import unnamed.TestHost;
import unnamed.World;
import unnamed.aan;
import unnamed.fq;
import unnamed.nn;
import unnamed.yw;

/** Starts the client host with the given mod_HumansPlus settings and makes a world as the host does. */
final class Humans {
	private Humans() {
	}

	/**
	 * The settings file is written before the host starts, so it is in place when the mod loads.
	 */
	static void start(String settings) throws IOException {
		TestHost.write("config/mod_HumansPlus.cfg", settings);
		TestHost.start();
	}

	/** A world of the block up to y 63 (and air above) around the origin, with a player at 0.5, 64, 0.5. */
	static World world(int ground) {
		World world = new World();
		// x and z run from -20 to 19 and y from 60 to 63, a 40 by 40 slab four blocks deep; its
		// top is y 63, so anything put at y 64 stands on it.
		for (int x = -20; x < 20; x++) {
			for (int z = -20; z < 20; z++) {
				for (int y = 60; y < 64; y++) {
					world.setBlockAndMetadata(x, y, z, ground, 0);
				}
			}
		}
		Minecraft game = ModLoader.getMinecraftInstance();
		game.f = world;
		game.h = new unnamed.EntityPlayerSP(world);
		game.h.c(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		world.a(game.h);
		return world;
	}

	static yw player() {
		return ModLoader.getMinecraftInstance().h;
	}

	static <T extends nn> T put(World world, T entity, double x, double y, double z) {
		entity.c(x, y, z, 0.0F, 0.0F);
		world.a(entity);
		return entity;
	}

	static void tick(World world, int ticks) {
		for (int n = 0; n < ticks; n++) {
			world.tick();
		}
	}

	/** The stacks lying in the world, as "count x id" lines. */
	static String dropped(World world) {
		StringBuilder b = new StringBuilder();
		// Stacks come out in loadedEntityList order, one line per stack, so two equal stacks give
		// two equal lines.
		for (nn e : world.loadedEntityList) {
			if (e instanceof fq && !e.G) {
				aan s = ((fq) e).a;
				b.append(s.a).append("x").append(s.c).append("\n");
			}
		}
		return b.toString();
	}

	static int count(World world, Class type) {
		int n = 0;
		for (nn e : world.loadedEntityList) {
			if (type.isInstance(e) && !e.G) {
				n++;
			}
		}
		return n;
	}
}
