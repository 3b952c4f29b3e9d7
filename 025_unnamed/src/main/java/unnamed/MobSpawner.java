/*
 * Spawns creatures in chunks around every loaded entity and places groups of monsters in a
 * rectangular area. spawnCreatures first rebuilds the shared chunkEdgeMap from the loaded
 * entities. Then, for each creature type that is allowed and under its cap, it tries a random
 * start block in each inner chunk. From each start it walks to nearby spots, checks them with
 * isValidSpawnPos, builds the entity through reflection, spawns it and hands it to addSpawnExtras.
 * populateBiomeSpawns uses the same validity check and extras for monster groups drawn from a
 * biome's list.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class MobSpawner
{
	// Chunks near entities; true marks the outer ring, where nothing is spawned
	private static HashMap chunkEdgeMap = new HashMap();

	/**
	 * x and z fall within the chunk's 16 columns, so chunkX 2 gives x from 32 to 47. y is below
	 * the larger of 128 and the chunk height, or below 128 when the chunk is null.
	 */
	protected static BlockPos getRandomSpawnPos(World world, int chunkX, int chunkZ) {
		Chunk chunk = world.getChunk(chunkX, chunkZ);
		int x = chunkX * 16 + world.rand.nextInt(16);
		int y = world.rand.nextInt(chunk != null ? Math.max(128, chunk.getHeight()) : 128);
		int z = chunkZ * 16 + world.rand.nextInt(16);
		return new BlockPos(x, y, z);
	}

	public static final int spawnCreatures(World world, boolean spawnHostile, boolean spawnPeaceful)
	{
		// When both kinds are off, it returns 0 before the map is rebuilt.
		if (!spawnHostile && !spawnPeaceful)
		{
			return 0;
		}

		else
		{
			int i;

			// The map holds only chunks near the entities loaded now, so spawning never uses stale
			// chunks.
			chunkEdgeMap.clear();

			for (i = 0; i < world.loadedEntities.size(); ++i)
			{
				nn entity = (nn)world.loadedEntities.get(i);
				// Flooring rather than truncating puts a value of -0.5 in chunk -1, not chunk 0.
				int x = MathHelper.floor_double(entity.o / 16.0D);
				int y = MathHelper.floor_double(entity.q / 16.0D);
				byte b0 = 8;

				for (int x1 = -b0; x1 <= b0; ++x1)
				{
					for (int y1 = -b0; y1 <= b0; ++y1)
					{
						// Each entity covers a 17 by 17 square of chunks; only its outermost ring
						// is flagged.
						boolean flag2 = x1 == -b0 || x1 == b0 || y1 == -b0 || y1 == b0;
						ChunkCoordIntPair key = new ChunkCoordIntPair(x1 + x, y1 + y);

						// An inner chunk always overwrites with false, but a ring chunk is added
						// only if absent. A chunk inside any entity's square therefore stays false
						// whatever order the entities come in.
						if (!flag2)
						{
							chunkEdgeMap.put(key, false);
						}

						else if (!chunkEdgeMap.containsKey(key))
						{
							chunkEdgeMap.put(key, true);
						}
					}
				}
			}

			i = 0;
			Vec3 vec3d = world.getSpawnPoint();
			EnumCreatureType[] aenumcreaturetype = EnumCreatureType.values();
			int j = aenumcreaturetype.length;

			for (int k = 0; k < j; ++k)
			{
				EnumCreatureType enumcreaturetype = aenumcreaturetype[k];
				int l = 256;
				int maxMobs = enumcreaturetype.getMaxNumberOfCreature();

				// With one entity the map has 289 chunks, so a cap-70 type allows 70*289/256 = 79
				// by integer division. In zombie mode it allows 256*289/64 = 1156.
				if (maxMobs == 70 && world.isZombieMode())
				{
					maxMobs = 256;
					l = 64;
				}

				// A type is skipped if its peaceful or hostile kind is disabled, or if its count
				// already exceeds the cap scaled by the map size.
				if ((!enumcreaturetype.getPeacefulCreature() || spawnPeaceful) && (enumcreaturetype.getPeacefulCreature() || spawnHostile) && world.countEntities(enumcreaturetype.getCreatureClass()) <= maxMobs * chunkEdgeMap.size() / l)
				{
					Iterator x1 = chunkEdgeMap.keySet().iterator();

					label224:
					while (x1.hasNext())
					{
						ChunkCoordIntPair y1 = (ChunkCoordIntPair)x1.next();

						// Ring chunks (true) are skipped, so spawns land only in inner chunks.
						if (!((Boolean)chunkEdgeMap.get(y1)).booleanValue())
						{
							BlockPos chunkposition1 = getRandomSpawnPos(world, y1.chunkXPos, y1.chunkZPos);
							int x2 = chunkposition1.x;
							int y2 = chunkposition1.y;
							int z1 = chunkposition1.z;

							// The start block must not be a normal cube and must have the type's
							// material.
							if (!world.isBlockNormalCube(x2, y2, z1) && world.getBlockMaterial(x2, y2, z1) == enumcreaturetype.getCreatureMaterial())
							{
								int k1 = 0;

								// Each of three groups walks four steps from the same start.
								// Offsets add up within a group, each step moving x and z by -5 to
								// 5. The y step is always 0, since nextInt(1) returns 0.
								for (int l1 = 0; l1 < 3; ++l1)
								{
									int i2 = x2;
									int j2 = y2;
									int k2 = z1;
									byte b1 = 6;
									SpawnListEntry biomegenbase$spawnlistentry = null;

									for (int i3 = 0; i3 < 4; ++i3)
									{
										i2 += world.rand.nextInt(b1) - world.rand.nextInt(b1);
										j2 += world.rand.nextInt(1) - world.rand.nextInt(1);
										k2 += world.rand.nextInt(b1) - world.rand.nextInt(b1);

										if (isValidSpawnPos(enumcreaturetype, world, i2, j2, k2))
										{
											float j3 = i2 + 0.5F;
											float k3 = j2;
											float l3 = k2 + 0.5F;

											// A spot needs no player within 24 blocks and a
											// squared distance of at least 576 (24 squared) from
											// the world spawn point.
											if (world.getClosestPlayer(j3, k3, l3, 24.0D) == null)
											{
												float flag3 = (float)(j3 - vec3d.xCoord);
												float flag4 = (float)(k3 - vec3d.yCoord);
												float flag5 = (float)(l3 - vec3d.zCoord);
												float flag6 = flag3 * flag3 + flag4 * flag4 + flag5 * flag5;

												if (flag6 >= 576.0F)
												{
													// The spawn entry is looked up once per group, at
													// its first passing spot. If there is none, break
													// ends that group's walk.
													if (biomegenbase$spawnlistentry == null)
													{
														biomegenbase$spawnlistentry = world.getSpawnListEntryForTypeAt(enumcreaturetype, i2, j2, k2);

														if (biomegenbase$spawnlistentry == null)
														{
															break;
														}
													}

													EntityLiving entityliving;

													try
													{
														// The class needs a public constructor taking a
														// World. Any failure ends the whole pass and returns
														// the count so far.
														entityliving = (EntityLiving)biomegenbase$spawnlistentry.entityClass.getConstructor(new Class[] {World.class}).newInstance(new Object[] {world});
													}
													catch (Exception exception1)
													{
														exception1.printStackTrace();
														return i;
													}

													entityliving.setLocationAndAngles(j3, k3, l3, world.rand.nextFloat() * 360.0F, 0.0F);

													if (entityliving.getCanSpawnHere())
													{
														++k1;

														// In zombie mode these hostile mobs are replaced by zombie villagers
														if ((entityliving instanceof EntityZombie && world.isZombieMode()) || (entityliving instanceof EntitySkeleton && world.isZombieMode()) || (entityliving instanceof EntityPigZombie && world.isZombieMode()) || (entityliving instanceof EntityWitch && world.isZombieMode()))
														{
															// The replacement gets its own position and yaw;
															// getCanSpawnHere was checked only on the original
															// entity.
															entityliving = new EntityZombieVillager(world);
															entityliving.setLocationAndAngles(j3, k3, l3, world.rand.nextFloat() * 360.0F, 0.0F);
														}

														world.spawnEntityInWorld(entityliving);
														addSpawnExtras(entityliving, world, j3, k3, l3);

														// Group limit reached: go on with the next chunk
														if (k1 >= entityliving.getMaxSpawnedInChunk())
														{
															// Jumping to label224 drops the remaining groups for
															// this chunk.
															continue label224;
														}
													}

													i += k1;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

			return i;
		}
	}

	/**
	 * Water types need liquid here and no normal cube above. Other types need a solid, non-bedrock
	 * block below, a spot that is neither a normal cube nor liquid, and no normal cube above.
	 */
	public static boolean isValidSpawnPos(EnumCreatureType creatureType, World world, int x, int y, int z)
	{
		if (creatureType.getCreatureMaterial() == Material.water)
		{
			return world.getBlockMaterial(x, y, z).isLiquid() && !world.isBlockNormalCube(x, y + 1, z);
		}

		else
		{
			int blockID = world.getBlockId(x, y - 1, z);
			return Block.isSolid(blockID) && blockID != Block.bedrock.blockID && !world.isBlockNormalCube(x, y, z) && !world.getBlockMaterial(x, y, z).isLiquid() && !world.isBlockNormalCube(x, y + 1, z);
		}
	}

	private static void addSpawnExtras(EntityLiving entity, World world, float x, float y, float z)
	{
		EntitySkeleton skeleton;

		// About 1 zombie in 100 gets a skeleton that is spawned first and then mounted on it.
		if (entity instanceof EntityZombie && world.rand.nextInt(100) == 0)
		{
			skeleton = new EntitySkeleton(world);
			skeleton.setLocationAndAngles(x, y, z, entity.u, 0.0F);
			world.spawnEntityInWorld(skeleton);
			skeleton.mountEntity(entity);
		}

		else if (entity instanceof EntityPig)
		{
			((EntityPig)entity).setSaddled(EntityPig.rollSaddle(world.rand));
		}

		else if (entity instanceof EntityOcelot && world.rand.nextInt(7) == 0)
		{
			// About 1 ocelot in 7 gets two companions with growing age -24000.
			for (int x1 = 0; x1 < 2; ++x1)
			{
				EntityOcelot ocelot = new EntityOcelot(world);
				ocelot.setLocationAndAngles(x, y, z, entity.u, 0.0F);
				ocelot.setGrowingAge(-24000);
				world.spawnEntityInWorld(ocelot);
			}
		}
	}

	public static void populateBiomeSpawns(World world, BiomeGenBase biome, int par3, int par4, int par5, int par6, Random rand)
	{
		List list = biome.getSpawnableList(EnumCreatureType.MONSTER);

		if (!list.isEmpty())
		{
			// Groups keep coming while a random float falls below the biome's spawning chance, so
			// a chance of 0 places none.
			while (rand.nextFloat() < biome.getSpawningChance())
			{
				SpawnListEntry entry = (SpawnListEntry)WeightedRandom.getRandomItem(world.rand, list);
				// With min 2 and max 4 this is 2 + nextInt(3), so groups of 2 to 4.
				int j1 = entry.minGroupCount + rand.nextInt(1 + entry.maxGroupCount - entry.minGroupCount);
				int k1 = par3 + rand.nextInt(par5);
				int l1 = par4 + rand.nextInt(par6);
				int i2 = k1;
				int j2 = l1;

				for (int k2 = 0; k2 < j1; ++k2)
				{
					boolean flag = false;

					// Each member gets up to four tries, each at the top solid or liquid block of
					// its column.
					for (int l2 = 0; !flag && l2 < 4; ++l2)
					{
						int i3 = world.getTopSolidOrLiquidBlock(k1, l1);

						if (isValidSpawnPos(EnumCreatureType.MONSTER, world, k1, i3, l1))
						{
							float f = k1 + 0.5F;
							float f1 = i3;
							float f2 = l1 + 0.5F;
							EntityLiving entityliving;

							try
							{
								entityliving = (EntityLiving)entry.entityClass.getConstructor(new Class[] {World.class}).newInstance(new Object[] {world});
							}
							catch (Exception exception1)
							{
								exception1.printStackTrace();
								// continue skips the jitter below, so the next try reuses the same
								// column.
								continue;
							}

							entityliving.setLocationAndAngles(f, f1, f2, rand.nextFloat() * 360.0F, 0.0F);
							world.spawnEntityInWorld(entityliving);
							addSpawnExtras(entityliving, world, f, f1, f2);
							flag = true;
						}

						// The position moves after every try, success or not, so the next member
						// starts from where this one stopped.
						k1 += rand.nextInt(5) - rand.nextInt(5);

						// Retry around the group's start until the position lies inside the area
						for (l1 += rand.nextInt(5) - rand.nextInt(5); k1 < par3 || k1 >= par3 + par5 || l1 < par4 || l1 >= par4 + par5; l1 = j2 + rand.nextInt(5) - rand.nextInt(5))
						{
							k1 = i2 + rand.nextInt(5) - rand.nextInt(5);
						}
					}
				}
			}
		}
	}

	protected static final Class[] mobClasses = new Class[] {EntityZombie.class, EntityZombieVillager.class, EntitySkeleton.class};
}
