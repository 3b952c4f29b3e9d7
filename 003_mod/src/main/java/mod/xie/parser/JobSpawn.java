/*
 * Turns one parsed configuration node into a spawn entry, or into dungeon loot, and registers it
 * in shared static collections. doWork first builds a Spawnable from the named block through
 * initSpawn, then copies optional keys onto it: type, rarity, placement block lists, biomes,
 * cluster rates, cluster size, clump and height bounds. finish then adds it to the list for its
 * spawn type. initSpawn must run first, because every later step writes into this.spawn. A job
 * named "dungeonLoot" skips all of this and parses each entry of its map with getDungeonLoot
 * instead.
 */
package mod.xie.parser;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mod.xie.ItemWrapper;
import mod.xie.Spawnable;
import mod.xie.Xie;

import unnamed.Block;
import unnamed.ItemStack;
import unnamed.Label;
import unnamed.Node;
import unnamed.NodeType;
import unnamed.pb;

public class JobSpawn extends Job
{
	/**
	 * Built by initSpawn and filled in by every later step of doWork; finish registers it.
	 */
	protected Spawnable spawn;
	/**
	 * Chooses which static Spawnable list finish adds the entry to; doWork always sets it before
	 * finish runs.
	 */
	protected SpawnType type;
	
	public static enum SpawnType
	{
		surface, nether, dungeon, ore
	}

	public JobSpawn(String name, Node jNode)
	{
		super(Type.SPAWN, name, jNode);
	}

	@Override
	public int doWork()
	{
		logOpen();
		if(this.name.equals("dungeonLoot")) return doDungeonLoot();
		this.spawn = this.initSpawn();
		if(this.spawn == null)
		{
			logDelayed("Failed to identify block to be spawned");
			return 0;
		}
		if(isKey("type"))
		{
			// Matching trims and lowercases first, so " Ore " selects ore.
			String str = getStr("type").toLowerCase().trim();
			if(str.equals("surface"))
				this.type = SpawnType.surface;
			else if(str.equals("nether"))
				this.type = SpawnType.nether;
			else if(str.equals("dungeon"))
				this.type = SpawnType.dungeon;
			else if(str.equals("ore"))
			{
				this.type = SpawnType.ore;
				// This is set before the "clump" key is read further down, so an explicit clump
				// value still overrides it.
				this.spawn.clump = true; // ores clump by default
			}
			else
			{
				logIncomplete("Failed to identify spawn type " + str + ", defaulting to 'surface'");
				this.type = SpawnType.surface;
			}
		}
		else this.type = SpawnType.surface;
		
		if(isKey("rarity"))
		{
			Node node = getNode("rarity");
			// An object maps meta ranges to per-meta factors: a key parsed as {0,2} with value 5
			// calls addMetaSpawnFactor for metas 0, 1 and 2, each with 5. Any other node type sets
			// a single spawnFactor.
			if(node.getType() == NodeType.OBJECT)
			{
				// create meta rarity map
				Map<Node, Node> map = node.getMap();
				for(Node key : map.keySet())
				{
					// keys are meta ranges
					int[] metas = Xie.parseMetaRange(key.getString());
					if(metas == null || metas.length != 2)
					{
						logIncomplete("Invalid meta range " + key.getString());
						continue;
					}
					int spawnFactor = getInt(map.get(key));
					// A factor below 1 is only logged; it is still applied to the range below.
					if(spawnFactor < 1)
						logIncomplete("Invalid spawn factor/rarity " + map.get(key).getString());
					// now put this range into the metaSpawnFactor list for the entity
					for(int i = metas[0]; i <= metas[1]; ++i)
						this.spawn.addMetaSpawnFactor(i, spawnFactor);
				}
			}
			else
				this.spawn.spawnFactor = getInt(node);
		}
		
		if(isKey("spawnson"))
		{
			// For each of these block-list keys, a null list stops the job with 0, so the spawn is
			// never registered.
			List<ItemWrapper> spawnsOn = expandBlockListNode(getNode("spawnson"));
			if(spawnsOn == null)
			{
				logDelayed("Failed to correctly parse all spawns on blocks");
				return 0;
			}
			this.spawn.spawnsOn = spawnsOn;
		}
		
		if(isKey("spawnsin"))
		{
			List<ItemWrapper> spawnsIn = expandBlockListNode(getNode("spawnsin"));
			if(spawnsIn == null)
			{
				logDelayed("Failed to correctly parse all spawns in blocks");
				return 0;
			}
			this.spawn.spawnsIn = spawnsIn;
		}
		
		if(isKey("spawnsNear"))
		{
			List<ItemWrapper> spawnsNear = expandBlockListNode(getNode("spawnsNear"));
			if(spawnsNear == null)
			{
				logDelayed("Failed to correctly parse all spawns near blocks");
				return 0;
			}
			this.spawn.spawnsNear = spawnsNear;
			if(isKey("nearDistance"))
			{
				int nearDistance = getInt(getNode("nearDistance"));
				// A distance of zero or less is ignored and the existing nearDistance is kept.
				if(nearDistance > 0) this.spawn.nearDistance = nearDistance;
			}
		}
		
		if(isKey("spawnsUnder"))
		{
			List<ItemWrapper> spawnsUnder = expandBlockListNode(getNode("spawnsUnder"));
			if(spawnsUnder == null)
			{
				logDelayed("Failed to correctly parse all spawns under blocks");
				return 0;
			}
			this.spawn.spawnsUnder = spawnsUnder;
		}
		
		if(isKey("biomes"))
		{
			// "Desert, Forest" becomes {"desert", "forest"}.
			String[] biomes = getNode("biomes").getString().split(",");
			for(int i = 0; i < biomes.length; ++i)
				biomes[i] = biomes[i].trim().toLowerCase();
			this.spawn.biomes = biomes;
		}
		
		if(isKey("cluster"))
		{
			Node node = getNode("cluster");
			if(node.getType() != NodeType.OBJECT)
			{
				logFailure("Invalid cluster node type");
				return 0;
			}
			// Metas are narrowed to byte keys, so a meta of 200 is keyed as -56.
			Map<Byte, Integer> clusterSpawnRateMap = new HashMap<>();
			// create meta cluster rate map
			Map<Node, Node> map = node.getMap();
			for(Node key : map.keySet())
			{
				// keys are meta ranges
				int[] metas = Xie.parseMetaRange(key.getString());
				if(metas == null || metas.length != 2)
				{
					logIncomplete("Invalid meta range " + key.getString());
					continue;
				}
				int spawnFactor = getInt(map.get(key));
				if(spawnFactor < 1)
					logIncomplete("Invalid spawn factor/rarity " + map.get(key).getString());
				// now put this range into the cluster rate map
				for(int i = metas[0]; i <= metas[1]; ++i)
					clusterSpawnRateMap.put((byte)i, spawnFactor);
			}
			this.spawn.setClusterMetaFactors(clusterSpawnRateMap);
		}
		
		if(isKey("clusterSize"))
		{
			int clusterSize = getInt(getNode("clusterSize"));
			// A size of zero or less is ignored.
			if(clusterSize > 0)
				this.spawn.clusterSizeMax = clusterSize;
		}
		
		if(isKey("clump"))
			this.spawn.clump = getBoolean(getNode("clump"));
		
		if(isKey("maxY"))
			this.spawn.yMax = getInt("maxY");
		
		if(isKey("minY"))
			this.spawn.yMin = getInt("minY");
		
		this.isDone = true;
		// Runs only after every key is parsed, so a job that fails part-way leaves nothing in the
		// Spawnable lists.
		finish();
		return 1;
	}
	
	protected int doDungeonLoot()
	{
		LinkedList<DungeonLootHelper> loot = new LinkedList<>();
		// Each label is an item name and each value is a loot spec string for getDungeonLoot.
		Map<Label, Node> map = jNode.getMap();
		for(Map.Entry<Label, Node> e : map.entrySet())
		{
			DungeonLootHelper l = getDungeonLoot(e.getKey().getText(), e.getValue().getString());
			if(l == null)
			{
				logDelayed("Failed to identify dungeon loot " + e.getKey().getText());
				// One unknown item abandons the whole job, and nothing is added, because loot is
				// only added after the loop.
				return 0;
			}
			loot.add(l);
		}
		if(!loot.isEmpty())
			for(DungeonLootHelper l : loot)
				Xie.addDungeonLoot(l);
		isDone = true;
		return 1;
	}
	
	protected DungeonLootHelper getDungeonLoot(String item, String s)
	{
		ItemStack itemstack = Xie.parseItemStack(item);
		if(itemstack == null) return null;
		float rarity = 1.0f;
		int min = 1, max = 1;
		if(!s.isEmpty())
		{
			if(s.contains("@"))
			{
				String[] ss = s.split("@");
				rarity = Float.parseFloat(ss[1]);
				s = ss[0];
			}
			if(s.contains("-"))
			{
				String[] ss = s.split("-");
				min = Integer.parseInt(ss[0]);
				s = ss[1];
			}
			max = Integer.parseInt(s);
		}
		return new DungeonLootHelper(itemstack, rarity, min, max);
	}
	
	protected void finish()
	{
		switch(this.type)
		{
		case surface:  Spawnable.surface.add(this.spawn); break;
		case nether:   Spawnable.nether.add(this.spawn); break;
		case dungeon:  Spawnable.dungeon.add(this.spawn); break;
		case ore:      Spawnable.ore.add(this.spawn); break;
		}
		logInfo("Spawnable added!");
	}

	protected Spawnable initSpawn()
	{
		int meta = -1;
		String blockName = this.name;
		if(this.isKey("block")) blockName = getStr("block");
		// "stone:3" gives the block name "stone" and meta 3.
		if(blockName.contains(":"))
		{
			String[] s = blockName.split(":");
			if(s.length > 0) blockName = s[0];
			if(s.length > 1) meta = Integer.parseInt(s[1]);
		}
		
		ItemWrapper iw = Xie.parseItemWrapper(blockName);
		if(iw == null)
		{
			logDelayed("Failed to find block named " + blockName);
			return null;
		}
		pb b = iw.getBlock();
		// A meta carried by the parsed wrapper overrides the one split from the name.
		if(iw.hasMeta()) meta = iw.meta;
		if(b == null)
		{
			logDelayed("Failed to find block named " + blockName);
			return null;
		}
		
		// A negative meta means none was given, so the constructor that takes no meta is used.
		if(meta < 0) return new Spawnable(b);
		return new Spawnable(b, meta);
	}
}
