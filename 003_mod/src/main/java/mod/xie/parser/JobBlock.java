/*
 * Builds and registers one custom block from a parsed configuration node. doWork checks the name
 * and id and the pb.m slot, then picks a branch from the "type" key. Each branch builds or reuses
 * the IXieBlock in `block`, applies type-specific keys, attaches textures through doTex or
 * getBlockTextures, and runs expandCommonBlockParameters, whose result becomes isDone. `block`,
 * `id` and the addedSpawn/addedLoot guards persist between runs, so a job that stops early resumes
 * on the same object when run again. finaliseBlock registers names only once isDone is true. The
 * inherited foodSmeltsSoFar and foodSmeltMapsToUpdate link furnace smeltables to cooked-food
 * recipes declared by other jobs, in either order.
 */
package mod.xie.parser;

import forge.MinecraftForge;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mod.xie.BlockID;
import mod.xie.Droppables;
import mod.xie.ItemWrapper;
import mod.xie.Work;
import mod.xie.Xie;
import mod.xie.XieTex;
import mod.xie.blocks.IXieBlock;
import mod.xie.blocks.XieBlock;
import mod.xie.blocks.XieBlockBush;
import mod.xie.blocks.XieBlockChest;
import mod.xie.blocks.XieBlockCrop;
import mod.xie.blocks.XieBlockFacing;
import mod.xie.blocks.XieBlockFence;
import mod.xie.blocks.XieBlockFurnace;
import mod.xie.blocks.XieBlockGlass;
import mod.xie.blocks.XieBlockGrass;
import mod.xie.blocks.XieBlockLeaves;
import mod.xie.blocks.XieBlockLog;
import mod.xie.blocks.XieBlockMounted;
import mod.xie.blocks.XieBlockPane;
import mod.xie.blocks.XieBlockPlant;
import mod.xie.blocks.XieBlockSapling;
import mod.xie.blocks.XieBlockStem;
import mod.xie.items.XieItemBlock;
import mod.xie.items.XieItemTool;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acn;
import unnamed.amm;
import unnamed.dy;
import unnamed.fd;
import unnamed.pb;
import unnamed.ts;
import unnamed.yr;

public class JobBlock extends Job
{

	/**
	 * Block under construction. It is null until a run first builds it, and is then kept so later
	 * runs cast and reuse it instead of constructing a second instance.
	 */
	protected IXieBlock block;
	/**
	 * -1 means not yet resolved. Once getID has returned a positive value, later runs reuse it and
	 * do not look it up again.
	 */
	protected int id = -1;
	
	
	public JobBlock(String n, fd node, String path)
	{
		// The node is handed to Job with the BLOCK type; keys are later read from it through
		// isKey/getStr/getNode.
		super(Type.BLOCK, n, node);
		this.path = path;
	}

	
	
	
	
	/**
	 * Returns 0 when the job stops early: no name, a bad or clashing id, or a subtype helper
	 * returning false. Otherwise it returns 1. A 1 does not mean finished; completion is carried
	 * by isDone, and only a true isDone leads to registration in finaliseBlock.
	 */
	@Override
	public int doWork()
	{
		logOpen();

		if(!isKey("name")) 
		{
			logFailure("No name");
			return 0;
		}
		

		// if stopped during job flow and data still in node n, don't get id again
		if(id <= 0) if((id = getID()) <= 0)
		{
			logFailure("FAILED to find id, job undoable");
			return 0;
		}
		// The id indexes pb.m directly, so it must be below the array length; with a 256-entry
		// table, id 256 would stop here.
		if(id >= pb.m.length)
		{
			logFailure("Invalid ID " +id+ ", exceeds block index length " + pb.m.length +", job undoable.");
			return 0;
		}
		// The clash test runs only while block is still null, so a resumed job is not stopped by
		// the slot it is already filling.
		if(pb.m[id]!=null && block == null)
		{
			// Both spellings are accepted. Both pb.m[id] and yr.e[id] are cleared so neither table
			// keeps the old entry before the new block is built.
			if(isKey("overide")||isKey("override"))
			{
				logInfo("Block id " + id + " is in use. Overriding block '" + pb.m[id].s() + "'.");
				pb.m[id] = null;
				yr.e[id] = null;
			}
			else
			{
				logFailure("ID "+id+": is in use. Use a different ID or use 'override' to replace existing block or item.");
				return 0;
			}
		}


		// A missing "type" key, or any value not matched below, falls through to the final else
		// and produces a plain XieBlock.
		String subtype = "basic";
		if(isKey("type")) subtype = getStr("type");

		if(subtype.equals("plant"))
		{
			// Partial block support
			logFiner("Init plant block with id=" +id+", name="+name);
			// setPlantProps runs before doTex and before the early return, so the instance is
			// stored in block even when a reference is unresolved; the next run casts it back and
			// retries the properties.
			XieBlockPlant plant;
			Boolean complete;
			if(block == null) plant = new XieBlockPlant(name, id);
			else plant = (XieBlockPlant) block;

			complete = setPlantProps(plant);

			block = plant;
			doTex();

			// False here means setPlantProps could not resolve growsOn, growsAgainst or growsInto.
			// The job returns 0 and is retried later with the same object.
			if(!complete) 
			{
				logClose();
				return 0;
			}
			// isDone reflects only the common parameters; a false value still returns 1 but skips
			// finaliseBlock.
			isDone = expandCommonBlockParameters();
		}
		else if(subtype.equals("crop"))
		{
			// Partial block support
			logFiner("Init crop block with id=" + id + ", name=" + name);
			XieBlockCrop crop;
			Boolean complete;
			if(block == null) crop = new XieBlockCrop(name, id);
			else crop = (XieBlockCrop) block;

			complete = setPlantProps(crop);

			block = crop;
			doTex();

			if(!complete) 
			{
				logClose();
				return 0;
			}
			isDone = expandCommonBlockParameters();
		}
		else if(subtype.equals("stem"))
		{
			// Each helper returns false to stop this run with 0; on success it has already set
			// isDone itself.
			if(!doStem(id)) return 0;
		}
		else if(subtype.equals("grass"))
		{
			if(!doGrass(id)) return 0;
		}
		else if(subtype.equals("chest"))
		{
			if(!doChest(id)) return 0;
		}
		else if(subtype.equals("bush"))
		{
			// Partial block support
			logFiner("Init bush block: "+name+"("+id+")");
			XieBlockBush bush;
			Boolean complete;
			if(block == null) bush = new XieBlockBush(name, id);
			else bush = (XieBlockBush) block;

			// bush specific props
			complete = setPlantProps(bush);

			block = bush;
			doTex();

			if(!complete) 
			{
				logClose();
				return 0;
			}
			isDone = expandCommonBlockParameters();
		}
		else if(subtype.equals("tree"))
		{
			if(!doTree(id)) return 0;
		}
		else if(subtype.equals("log"))
		{
			// Partial block support
			logFiner("Init log block: "+name+"("+id+")");
			XieBlockLog log;
			if(block == null) log = new XieBlockLog(name, id);
			else log = (XieBlockLog) block;
			block = log;
			doTex();

			// The step sound is set to pb.e before the common parameters run.
			// expandCommonBlockParameters applies its own default only when no sound is set, so
			// pb.e stays unless the node has a stepsound key.
			block.a(pb.e);

			isDone = expandCommonBlockParameters();
		}
		else if(subtype.equals("sapling"))
		{
			if(!doSapling(id)) return 0;
		}
		else if(subtype.equals("furnace"))
		{
			if(!doFurnace(id)) 
				return 0;
		}
		else if(subtype.equals("mounted"))
		{
			if(!doMounted(id)) return 0;
		}
		else if(subtype.equals("facing"))
		{
			if(!doFacing(id)) return 0;
		}
		else if(subtype.equals("pane"))
		{
			logFiner("Init window pane with id=" +id+", name="+name);
			XieBlockPane b;
			// Pane and fence take their material from getMaterial, which falls back to acn.c when
			// no material key is given.
			if(block == null) b = new XieBlockPane(name, id, getMaterial());
			else b = (XieBlockPane) block;
			block = b;
			doTex();

			isDone = expandCommonBlockParameters();
		}
		else if(subtype.equals("fence"))
		{
			logFiner("Init fence block with id=" +id+", name="+name);
			XieBlockFence b;
			if(block == null) b = new XieBlockFence(name, id, getMaterial());
			else b = (XieBlockFence) block;
			block = b;
			doTex();

			isDone = expandCommonBlockParameters();
		}
		else if(subtype.equals("glass"))
		{
			logFiner("Init glass block with id=" +id+", name="+name);
			XieBlockGlass b;

			// Hardness 0.3 and the pb.j sound are applied only at construction. A hardness or
			// stepsound key still overrides them, because expandCommonBlockParameters runs
			// afterwards.
			if(block == null)
			{
				if(!isKey("material"))
					b = new XieBlockGlass(name, id);
				else b = new XieBlockGlass(name, id, getMaterial());
				b.c(0.3F);
				b.a(pb.j);
			}
			else b = (XieBlockGlass) block;

			// dropSelf and inheritMeta are reapplied on every run, including resumed ones, so the
			// node's values always win over constructor defaults.
			if(isKey("dropSelf")) b.dropBlock = getBoolean("dropSelf");
			if(isKey("inheritMeta")) b.inheritMeta = getBoolean("inheritMeta");

			block = b;
			doTex();

			isDone = expandCommonBlockParameters();
		}
		else
		{
			logFiner("Init basic block with id=" +id+", name="+name);
			XieBlock b;

			// Default branch. The XieBlock constructor takes id and material before the name,
			// unlike the other block classes.
			if(block == null) b = new XieBlock(id, getMaterial(), name);
			else b = (XieBlock) block;

			if(isKey("dropSelf")) b.dropBlock = getBoolean("dropSelf");
			if(isKey("inheritMeta")) b.inheritMeta = getBoolean("inheritMeta");

			block = b;
			doTex();

			isDone = expandCommonBlockParameters();
		}

		// Registration happens on the first run where every common parameter resolved; earlier
		// incomplete runs only build up the block object.
		if(isDone) finaliseBlock();
		return 1;
	}


	/*
	 * Specialized block parsers
	 */

	protected boolean doSapling(int id)
	{
		// Same resume pattern as the plant branch, except that a texture failure also stops the
		// job here.
		logFiner("Init sapling: "+name+"("+id+")");
		XieBlockSapling sapling;
		Boolean complete;
		if(block == null) sapling = new XieBlockSapling(name, id);
		else sapling = (XieBlockSapling) block;

		complete = setPlantProps(sapling);
		block = sapling;
		if(!doTex()) return false;

		if(!complete) 
		{
			logClose();
			return false;
		}
		isDone = expandCommonBlockParameters();
		return true;
	}

	protected boolean doFurnace(int id)
	{
		logFiner("Init furnace: "+name+"("+id+")");
		XieBlockFurnace furnace;
		boolean complete;
		// The furnace receives the "name" value a second time as a separate constructor argument,
		// alongside name.
		if(block == null) furnace = new XieBlockFurnace(name, id, getStr("name"), true);
		else furnace = (XieBlockFurnace) block;
		// Properties are applied before textures. If they are incomplete, the furnace is kept in
		// block and the common parameters are not run on this pass.
		complete = setFurnaceProps(furnace);

		block = furnace;
		if(!doTex()) return false;

		if(!complete) 
			return false;

		isDone = expandCommonBlockParameters();

		return true;
	}

	protected boolean doChest(int id)
	{
		logFiner("Init chest: "+name+"("+id+")");
		XieBlockChest chest;
		if(block == null) chest = new XieBlockChest(name, id, getStr("name"));
		else chest = (XieBlockChest) block;

		// Optional keys are applied one by one, and absent keys leave the chest's own defaults in
		// place.
		if(isKey("largeName")) chest.setLargeName(getStr("largeName"));
		if(isKey("animate")) chest.animate = getBoolean("animate");
		if(isKey("jammable")) chest.jammable = getBoolean("jammable");
		// "merge" sets both axes first; the axis-specific keys are read afterwards and override
		// it. For example, merge=true with mergeVertically=false gives horizontal true and
		// vertical false.
		if(isKey("merge")) {
			chest.mergeHorizontal = getBoolean("merge");
			chest.mergeVertical = getBoolean("merge");
		}
		if(isKey("mergeHorizontally")) {
			chest.mergeHorizontal = getBoolean("mergeHorizontally");
		}
		if(isKey("mergeVertically")) {
			chest.mergeVertical = getBoolean("mergeVertically");
		}
		if(isKey("vertical")) chest.vertical = getBoolean("vertical");
		if(isKey("openSound")) chest.setOpenSound(getStr("openSound"));
		if(isKey("closeSound")) chest.setCloseSound(getStr("closeSound"));

		if(isKey("mesh"))
		{
			fd mesh = getNode("mesh");
			// A plain string mesh sets only the single-chest texture, and the value is passed
			// without formatTextureFilepath. The map form accepts "single" and "double" keys in
			// any case and formats each path.
			if(mesh.a() == ts.c)
			{
				chest.setSmallTex(mesh.b());
			}
			else if(mesh.a() == ts.a)
			{
				int count = 0;
				Map map = mesh.c();

				for(fd key : (Set<fd>)map.keySet())
				{
					if(key.b().toLowerCase().equals("single"))
					{
						String imgPath = formatTextureFilepath(((fd)map.get(key)).b());
						chest.setSmallTex(imgPath);
						logFine("Set texture mesh for single chest to " + imgPath);
						count++;
					}
					else if(key.b().toLowerCase().equals("double"))
					{
						String imgPath = formatTextureFilepath(((fd)map.get(key)).b());
						chest.setLargeTex(imgPath);
						logFine("Set texture mesh for double chest to " + imgPath);
						count++;
					}
				}
				// Unknown map keys are ignored. Only when neither key matched is the node
				// reported, and the chest is still built.
				if(count == 0)
				{
					logIncomplete("Invalid mesh node, 'single' and/or 'double' fields expected");
				}
			}
			else logIncomplete("Invalid mesh node type");
		}

		block = chest;
		// No chest key can make this helper fail; only a missing texture returns false.
		if(!doTex()) return false;

		isDone = expandCommonBlockParameters();

		return true;
	}

	protected boolean doTree(int id)
	{
		// Leaves take optional shedding drops, colouring, shape, shed saturation, trunk metadata
		// and a trunk block.
		logFiner("Init leaf block: "+name+"("+id+")");
		XieBlockLeaves leaves;
		Boolean complete = true;
		if(block == null) leaves = new XieBlockLeaves(name, id);
		else leaves = (XieBlockLeaves) block;

		if(isKey("sheds"))
		{
			Droppables drops = expandDropsNode(getNode("sheds"));
			// A sheds node that expands to null or to an empty set is skipped silently and leaves
			// the leaves' default shedding.
			if(drops != null && !drops.isEmpty()) 
			{
				leaves.setSheds(drops);
			}
		}
		if(isKey("colorize")) leaves.enableColorisation = getBoolean("colorize");
		// Both spellings are read; if both are present, "colorise" wins because it is read second.
		if(isKey("colorise")) leaves.enableColorisation = getBoolean("colorise");
		if(isKey("shape")) leaves.setShape(getStr("shape"));
		if(isKey("shedSaturation")) leaves.shedSaturation = getInt("shedSaturation");

		if(isKey("trunkMeta"))
		{
			int[] meta = Xie.parseArray(getStr("trunkMeta"));
			if(meta != null) leaves.setTrunkMeta(meta);
			else
			{
				logInfo("Failed to parse meta array " + getStr("trunkMeta"));
				complete = false;
			}

		}

		if(isKey("trunk"))
		{
			// A trunk name that Xie.parseBlock cannot resolve yet stops the job after textures are
			// set; the leaves object stays in block for the retry.
			pb trunk = Xie.parseBlock(getStr("trunk"));
			if(trunk == null) complete = false;
			else
			{
				leaves.setTrunk(trunk);
				complete = true;
			}
		}
		else complete = true;

		block = leaves;
		if(!doTex()) return false;

		if(!complete) 
		{
			logClose();
			return false;
		}

		isDone = expandCommonBlockParameters();
		return true;
	}

	protected boolean doGrass(int id)
	{
		logFiner("Init grass block: "+name+"("+id+")");
		XieBlockGrass grass;
		if(block == null) grass = new XieBlockGrass(name, id);
		else grass = (XieBlockGrass) block;
		// Grass keys cover dying, the dirt block with metadata, light level and colouring.
		if(isKey("canDie")) grass.grassCanDie = getBoolean("canDie");
		if(isKey("dirt")) 
		{
			// A failed dirt lookup returns before block is assigned. On a first run block stays
			// null and the retry constructs a fresh grass object.
			BlockID b = Xie.parseBlockAndMetadata(getStr("dirt")); 
			if(!b.isBlock())
			{
				logDelayed("Failed to identify dirt block " + getStr("dirt"));
				return false;
			}
			grass.setDirtBlock(b);
		}
		if(isKey("lightLevel")) grass.setLightLevel(getInt("lightLevel"));
		if(isKey("colorise")) grass.enableGrassColoring = getBoolean("colorise");
		if(isKey("colorize")) grass.enableGrassColoring = getBoolean("colorize");
		// Without a tex key, getBlockTextures returns an empty XieTex rather than null. That empty
		// texture is stored, so grass relies on the vanilla-texture flag set here.
		if(!isKey("tex")) grass.useVanillaTexture = true;
		block = grass;

		// if not tex has been set, try defaulting to sprite sheet
		if(block.getTex() == null)
		{

			XieTex tex = getBlockTextures();
			if(tex == null) 
			{
				logClose();
				return false;
			}
			block.setTex(tex);
		}

		isDone = expandCommonBlockParameters();

		return true;
	}

	protected boolean doMounted(int id)
	{
		logFiner("Init mounted block with id=" +id+", name="+name);
		XieBlockMounted b;
		if(block == null) b = new XieBlockMounted(name, id, getMaterial());
		else b = (XieBlockMounted) block;

		// Mounted blocks can be restricted in which faces they attach to, and can be made movable
		// with a given tool.
		if(isKey("facing")) b.setCanFace(getStr("facing"));
		if(isKey("isMovable")) b.isMovable = getBoolean("isMovable");
		if(isKey("moveWithItem"))
		{
			// An unparsable tool item stops the run with isDone false; the block is not yet stored
			// if this is the first run.
			ItemWrapper iw = Xie.parseItemWrapper(getStr("moveWithItem"));
			if(iw == null)
			{
				logDelayed("Failed to parse item " + getStr("moveWithItem"));
				isDone = false;
				return false;
			}
			b.movableTool = iw.getItemStack();
		}

		block = b;
		if(block.getTex() == null)
		{
			XieTex tex = getBlockTextures();
			if(tex == null) 
			{
				logClose();
				return false;
			}
			block.setTex(tex);
		}

		isDone = expandCommonBlockParameters();


		// construct block bounds if none otherwise declared
		if(b.boundsVaryByMeta()||b.getBlockBounds() == null) return true;
		// base holds {x0,y0,z0,x1,y1,z1}. width is the x span, depth the y span and length the z
		// span, so the declared shape is treated as resting on the floor.
		float[] base = b.getBlockBounds();
		float[] width = new float[]{base[0], base[3]};
		float[] length = new float[]{base[2], base[5]};
		float[] depth = new float[]{base[1], base[4]};

		// _depth mirrors the depth span across the block: {1-max, 1-min}. For example, depth {0,
		// 0.1} gives {0.9, 1.0}.
		float[] _depth = new float[]{1.0F-depth[1],1.0F-depth[0]};

		float[][] bounds = new float[6][6];
		// Each Locale receives the spans on the axes that put the thin side against its face,
		// stored by ordinal as {x0,y0,z0,x1,y1,z1}. For base {0,0,0,1,0.1,1}: CEILING gives
		// {0,0.9,0,1,1,1}, NORTH gives {0.9,0,0,1,1,1}, and the default case keeps
		// {0,0,0,1,0.1,1}.
		for(XieBlockMounted.Locale l : XieBlockMounted.Locale.values())
		{
			float[] x,y,z;
			switch(l)
			{
			case NORTH:
				x = _depth; y = length; z = width;
				break;
			case SOUTH:
				x = depth; y = length; z = width;
				break;
			case EAST:
				z = _depth; x = width; y = length;
				break;
			case WEST:
				z = depth; x = width; y = length;
				break;
			case CEILING:
				y = _depth; x = width; z = length;
				break;
			default:
				y = depth; x = width; z = length;
				break;
			}
			bounds[l.ordinal()] = new float[]{
					x[0], y[0], z[0], x[1], y[1], z[1]
			};
		}
		b.setBlockBounds(bounds);

		return true;
	}

	/**
	 * A stem needs the block it grows; that key is required only when the stem is first
	 * constructed.
	 */
	protected boolean doStem(int id)
	{
		logFiner("Init stem block with id=" +id+", name="+name);
		XieBlockStem b;
		if(block == null) 
		{
			if(!isKey("grows"))
			{
				logFailure("Stem block missing grows parameter");
				return false;
			}

			// A name that does not resolve yet is logged as delayed, and the job is retried later
			// with block still null.
			pb grows = Xie.parseBlock(getStr("grows"));
			if(grows == null) 
			{
				logDelayed("Failed to identify block that stem grows");
				return false;
			}
			b = new XieBlockStem(name, id, grows);
		}
		else b = (XieBlockStem) block;
		block = b;

		// A texture is loaded only when a tex key exists, so a stem without one keeps whatever
		// texture its own class provides.
		if(isKey("tex") && 
				block.getTex() == null)
		{
			XieTex tex = getBlockTextures();
			if(tex == null) 
			{
				logClose();
				return false;
			}
			block.setTex(tex);
		}
		isDone = expandCommonBlockParameters();

		return true;
	}

	protected boolean doFacing(int id)
	{
		logFiner("Init facing block with id=" +id+", name="+name);
		XieBlockMounted b;
		// The variable is typed as XieBlockMounted so the movable fields and bounds methods are
		// shared, while the instance is a XieBlockFacing.
		if(block == null) b = new XieBlockFacing(name, id, getMaterial());
		else b = (XieBlockFacing) block;

		if(isKey("isMovable")) b.isMovable = getBoolean("isMovable");
		if(isKey("moveWithItem"))
		{
			ItemWrapper iw = Xie.parseItemWrapper(getStr("moveWithItem"));
			if(iw == null)
			{
				logDelayed("Failed to parse item " + getStr("moveWithItem"));
				isDone = false;
				return false;
			}
			b.movableTool = iw.getItemStack();
		}

		// The texture is set before b is stored in block, so a texture failure on a first run
		// leaves block null.
		if(b.getTex() == null)
		{
			XieTex tex = getBlockTextures();
			if(tex == null) 
			{
				logClose();
				return false;
			}
			b.setTex(tex);
		}


		block = b;
		isDone = expandCommonBlockParameters();

		// construct block bounds if none otherwise declared
		if(b.boundsVaryByMeta()||b.getBlockBounds() == null) return true;
		// Unlike doMounted, the thin span is taken from z (depth) and the y span becomes height,
		// so the declared shape is treated as standing against a wall.
		float[] base = b.getBlockBounds();
		float[] width = new float[]{base[0], base[3]};
		float[] height = new float[]{base[1], base[4]};
		float[] depth = new float[]{base[2], base[5]};

		float[] _depth = new float[]{1.0F-depth[1],1.0F-depth[0]};

		float[][] bounds = new float[6][6];
		// For base {0,0,0,1,1,0.1}, depth is {0,0.1} and _depth is {0.9,1}. NORTH gives
		// {0.9,0,0,1,1,1}, WEST gives {0,0,0,1,1,0.1}, and CEILING gives {0,0.9,0,1,1,1}.
		for(XieBlockMounted.Locale l : XieBlockMounted.Locale.values())
		{
			float[] x,y,z;
			switch(l)
			{
			case NORTH:
				y = height; x = _depth; z = width;
				break;
			case SOUTH:
				x = depth; y = height; z = width; 
				break;
			case EAST:
				z = _depth; x = width; y = height;
				break;
			case WEST:
				z = depth; x = width; y = height;
				break;
			case CEILING:
				y = _depth; x = width; z = height;
				break;
			default:
				y = depth; x = width; z = height;
				break;
			}
			bounds[l.ordinal()] = new float[]{
					x[0], y[0], z[0], x[1], y[1], z[1]
			};
		}
		b.setBlockBounds(bounds);

		return true;
	}


	/**
	 * Returns false only when getBlockTextures yields null, which happens when a texture reference
	 * fails to expand. Once a texture is set, later runs skip loading.
	 */
	protected boolean doTex()
	{
		// load textures from the node if none are set yet
		if(block.getTex() == null)
		{
			XieTex tex = getBlockTextures();
			if(tex == null) 
			{
				logClose();
				return false;
			}
			block.setTex(tex);
		}
		return true;
	}


	/*
	 * Property expanders
	 */

	protected boolean setPlantProps(XieBlockPlant plant)
	{
		// Returns false as soon as a block reference cannot be parsed, so the caller can retry.
		// Properties applied before that point stay on the plant, and an invalid growth rate is
		// only logged.
		logFiner("Setting plant specific properties");
		if(isKey("growthRate"))
		{
			int i = getInt("growthRate");
			// Zero or negative rates are rejected and the plant keeps its current rate.
			if(i > 0) plant.growthRate =  i;
			else logIncomplete("Invalid growth rate");
		}
		if(isKey("growsOn"))
		{
			int[] i = Xie.parseBlockIDs(getStr("growsOn"));
			if(i == null) 
			{
				logDelayed("Could not parse growsOn parameter " + getStr("growsOn"));
				return false;
			}
			plant.growsOn = i;
		}
		if(isKey("growsAgainst"))
		{
			int[] i = Xie.parseBlockIDs(getStr("growsAgainst"));
			if(i == null) 
			{
				logDelayed("Could not parse growsAgainst parameter " + getStr("growsAgainst"));
				return false;
			}
			plant.growsAgainst = i;
		}
		if(isKey("growthHeight"))
		{
			plant.growthHeight = getInt(getNode("growthHeight"));
		}
		if(isKey("growsInto"))
		{
			// A negative result means the growsInto name did not resolve.
			int i = Xie.parseBlockID(getStr("growsInto"));
			if(i < 0) 
			{
				logDelayed("Could not parse growsInto parameter " + getStr("growsInto"));
				return false;
			}
			plant.growsInto = i;
		}
		if(isKey("maxGrowth")) plant.maxGrowth = getInt(getNode("maxGrowth"));
		if(isKey("growsNearWater")) plant.growsNearWater = getInt(getNode("growsNearWater"));
		if(isKey("lightLevel")) plant.lightLevel = getInt(getNode("lightLevel"));
		if(isKey("inheritMeta")) plant.inheritMeta = getBoolean("inheritMeta");
		if(isKey("reproductive")) plant.reproductive = getBoolean(getNode("reproductive"));
		if(isKey("reproductionRate")) plant.reproductionRate = getInt(getNode("reproductionRate"));
		if(isKey("fertilisable")) plant.fertilisable = getBoolean(getNode("fertilisable"));
		// Both spellings are read; "fertilizable" wins when both are present.
		if(isKey("fertilizable")) plant.fertilisable = getBoolean(getNode("fertilizable"));
		if(isKey("bonemeal"))
		{
			// Only a true value registers the plant for bonemeal; false leaves it unregistered.
			if(getBoolean("bonemeal")) 
			{
				Xie.addBonemealable(plant);
			}
		}
		return true;
	}

	protected boolean setFurnaceProps(XieBlockFurnace furnace)
	{
		// complete collects recoverable failures from burn levels, fuels and smeltables. An
		// unparsable idle block or an unsupported smelts node returns false at once.
		logFiner("Setting furnace properties");
		boolean complete = true;
		// Construction
		if(isKey("idle")) 
		{
			// The parsed block is cast to XieBlockFurnace, so the idle key must name a furnace
			// block of this kind.
			XieBlockFurnace idle = (XieBlockFurnace) Xie.parseBlock(getStr("idle"));
			if(idle == null)
			{
				logDelayed("Failed to parse idle furnace block " + getStr("idle"));
				return false;
			}
			furnace.setIdleVersion(idle);
		}
		// Light defaults to 0.875 when no key is given; a lightValue key is applied here and again
		// in expandCommonBlockParameters.
		if(isKey("lightValue")) furnace.a(getFloat("lightValue"));
		else furnace.a(0.875F);
		if(isKey("initialBurnTime")) furnace.initialBurnTime = getInt(getNode("initialBurnTime"));
		if(isKey("naked")) furnace.naked = getBoolean("naked");
		if(isKey("volatility")) furnace.setVolatility(getInt("volatility"));
		if(isKey("burnLevels"))
		{
			// Burn levels are a comma-separated integer list. Any bad entry discards the whole
			// list: "10,x,30" fails at index 1, no levels are set, and the result becomes
			// incomplete.
			String[] burnlvls = getStr("burnLevels").split(",");
			int[] burnLevels = new int[burnlvls.length];
			for(int i = 0; i < burnlvls.length; i++)
			{
				try{
					burnLevels[i] = Integer.parseInt(burnlvls[i]);
				}
				catch(NumberFormatException e)
				{
					logIncomplete("Failed to parse burn level, number format exception @" + i +": " + getStr("burnLevels"));
					complete = false;
				}
			}
			if(complete)
			{
				logFiner("Burn levels (" + burnLevels.length+") set!");
				furnace.setBurnLevels(burnLevels);
			}
			else logIncomplete("Failed to correctly parse burn levels");
		}

		// Operation
		if(isKey("cookTime")) furnace.setCookTime(getInt(getNode("cookTime")));
		// Keys are item names mapped to burn times. "#furnace" only enables standard fuels, and
		// burn times of zero or less are logged and left out.
		if(isKey("fuels"))
		{
			Map fuels = new HashMap(); 
			Map map = getNode("fuels").c();
			for(fd key : (Set<fd>)map.keySet())
			{
				if(key.b().equals("#furnace"))
				{
					logFiner("Standard furnace fuels enabled");
					furnace.fuelsAsFurnace = true;
					continue;
				}

				ItemWrapper is = Xie.parseItemWrapper(key.b());
				if(is == null)
				{
					logDelayed("Failed to parse fuel itemstack "+key.b());
					complete = false;
					continue;
				}
				int burnTime = Integer.parseInt(((fd)map.get(key)).b());
				if(burnTime > 0) fuels.put(is, burnTime);
				else logInfo("Fuel " + key.b() + " returned burnTime " + burnTime);

			}

			// The largest burn time sets the burn-level scale; fuels of 100 and 1600 give 1600,
			// and no fuels give 0.
			int max = 0;
			for(Integer i : ((Collection<Integer>)fuels.values()))
			{
				if(i > max) max = i;
			}

			furnace.fuels = fuels;
			furnace.setBurnLevelScaleMax(max);
			logFiner("Fuels(" + fuels.size() + ") set!");
		}

		if(isKey("smelts"))
		{
			// Default to default recipes
			Map smeltables = furnace.smeltables;
			fd node = getNode("smelts");
			if(node.a() == ts.c)
			{
				// split and parse items
				for(String s : node.b().split(","))
				{
					// "#food" adds food recipes and "#furnace" enables standard furnace recipes;
					// other '#' words are ignored.
					if(s.startsWith("#")) 
					{
						if(s.substring(1).equals("food")) addFoodSmeltables(smeltables);
						else if(s.substring(1).equals("furnace")) furnace.smeltsAsFurnace = true;
					}
					else
					{
						ItemWrapper in = null, out = null;
						// The "in->out" form gives an explicit output. A failed output parse is
						// logged but not fatal, because the default lookup below still runs.
						if(s.contains("->"))
						{
							String[] ss = s.split("->");
							if(ss.length > 0) in = Xie.parseItemWrapper(ss[0]);
							if(ss.length > 1) out = Xie.parseItemWrapper(ss[1]);
							if(out == null) logDelayed("Failed to parse output itemstack for " + s);
						}
						else in = Xie.parseItemWrapper(s);

						if(in == null)
						{
							logDelayed("Failed to parse itemstack " + s);
							complete = false;
							continue;
						}

						if(out == null)
						{	
							// Without an output, the result is looked up in the map from
							// dy.a().b() by input id; an input with no entry is skipped rather
							// than failing the furnace.
							aan is = ((aan)dy.a().b().get(in.id));
							if(is == null)
							{
								logIncomplete("No default smelting result found for " + s + ", ignoring.");
								continue;
							}
							out = new ItemWrapper(is);
						}

						smeltables.put(in, out);
					}
				}
			}
			// If arrays are ever supported for crafting, add it here too
			else if(node.a() == ts.a)
			{
				// The map form pairs each input key with an output value and uses the same
				// default-output fallback.
				Map map = node.c();
				for(fd key : (Set<fd>)map.keySet())
				{
					ItemWrapper in = Xie.parseItemWrapper(key.b());
					ItemWrapper out = Xie.parseItemWrapper(((fd)map.get(key)).b());

					if(in == null) 
					{
						logDelayed("Failed to id smeltable " + key.b());
						complete = false;
						continue;
					}
					if(out == null)
					{
						aan is = ((aan)dy.a().b().get(in.id));
						if(is == null)
						{
							logIncomplete("No default smelting result found for " + key.b() + ", ignoring.");
							continue;
						}
						out = new ItemWrapper(is);
					}
					smeltables.put(in, out);
				}
			}
			else
			{
				logIncomplete("Unsupported smeltables node type");
				return false;
			}

			furnace.smeltables = smeltables;
			logFiner("Smeltables(" + smeltables.size() + ") set!");
		}
		return complete; 
	}

	protected void addFoodSmeltables(Map smeltables) {
		// Four fixed raw-to-cooked pairs are added first, then every cooked-food recipe recorded
		// so far by parseSmeltingRecipe.
		smeltables.put(new ItemWrapper(yr.aq), new ItemWrapper(yr.ar));
		smeltables.put(new ItemWrapper(yr.bi), new ItemWrapper(yr.bj));
		smeltables.put(new ItemWrapper(yr.bk), new ItemWrapper(yr.bl));
		smeltables.put(new ItemWrapper(yr.aU), new ItemWrapper(yr.aV));
		
		smeltables.putAll(foodSmeltsSoFar);
		// The map is kept so food recipes declared by later jobs are also added to it, whatever
		// order the jobs run in.
		foodSmeltMapsToUpdate.add(smeltables);
	}


	protected void finaliseBlock() {
		logFiner("Finalising block");
		// The display name comes from the node's "name" value.
		ModLoader.addName(block.getBlock(), getStr("name"));
		if(block.hasSubTypes())
		{
			// Blocks with subtypes register with XieItemBlock, and each name is attached to
			// metadata in order from 0; names {"a","b"} label meta 0 "a" and meta 1 "b".
			ModLoader.registerBlock(block.getBlock(), XieItemBlock.class);
			String[] names = block.getNames();
			if(names != null)
			{
				int d = 0;
				for(String name : names)
				{
					ModLoader.addName(new aan(block.getBlock().bO,1,d++), name);
				}
			}
		}
		else ModLoader.registerBlock(block.getBlock());

		// Work is told the id once the block is registered.
		Work.blockAdded(id);

		logInfo(" === Block Job done! === ");
	}

	/**
	 * Stops a resumed job from queuing its spawn job again.
	 */
	boolean addedSpawn = false;

	protected boolean expandCommonBlockParameters() {	
		// This local shadows the field; the caller assigns the returned value to isDone.
		boolean isDone = true;

		if(block == null) return false;

		// Common
		if(isKey("stepsound"))
		{
			block.a(identifyStepSound(getStr("stepsound")));
		}
		else if(block.getBlock().cb == null) block.a(pb.g);

		if(isKey("hardness")) block.c(getFloat("hardness"));
		if(isKey("spawn") && !addedSpawn)
		{
			Work.addSpawnJob(block.s(), getNode("spawn"));
			addedSpawn = true;
		}
		if(isKey("tool")) expandToolEffectivenessNode(getNode("tool"));


		if(isKey("drops"))
		{
			Droppables drops = expandDropsNode(getNode("drops"));
			if(drops == null)
			{
				logDelayed("Failed to identify drops");
				isDone = false;	
			}
			else
			{
				// problemFlag is an inherited flag. When it is set after expanding drops, the
				// drops are not applied, the flag is reset, and the job stays unfinished so the
				// drops are expanded again on the retry.
				if(problemFlag)
				{
					problemFlag = false;
					isDone = false;					
				}
				else block.setDrops(drops);
			}
		}

		if(isKey("canBePlacedOn"))
		{
			List blockList = Xie.parseBlockList(getStr("canBePlacedOn"));
			if(blockList == null) logIncomplete("Failed to parse one or more blocks in canBePlacedOn list");
			else block.setCanBePlacedOn(blockList);
		}

		if(isKey("renderType")) block.setRenderType(Xie.parseRenderType(getStr("renderType")));
		if(isKey("blockBounds")) expandBlockBoundsNode(getNode("blockBounds"));
		if(isKey("lightValue")) block.a(getFloat("lightValue"));


		if(isKey("lightOpacity"))
		{
			float f = getFloat("lightOpacity");
			// Values above 1 are used as absolute opacity, and others as a fraction of 255: 0.5
			// gives 127, 1 gives 255, 3 gives 3.
			if(f>1) block.f((int)f);
			else block.f((int)(255*f));
		}

		// smelting blocks skip the remaining parameters
		if(isKey("cooked")||isKey("smelted"))
		{
			// Blocks with a cooked or smelted key return here, so names, fuel, drop replacement,
			// opacity flags and dungeon loot below are not applied to them.
			return isDone && parseSmeltingRecipe();
		}


		if(isKey("names")) 
		{
			String[] names = expandNamesNode(getNode("names"));
			// The names are joined with commas only for the log line, and the substring drops the
			// trailing comma.
			String namess = "";
			for(String n : names)
				namess += n + ",";
			namess = namess.substring(0, namess.length()-1);
			logFiner("Set names: " + namess);
			block.setNames(names);

		}

		// Fuel is registered against the block's own id, read from bO.
		if(isKey("fuel")) expandFuelNode(block.getBlock().bO);

		if(isKey("becomesWhenDestroyed"))
		{
			int[] bwd = Xie.parseBlockAndMeta(getStr("becomesWhenDestroyed"));
			// -1 in the first element means the block part could not be resolved.
			if(bwd[0] == -1) 
			{
				logDelayed("Failed to identify block and/or meta: " + getStr("becomesWhenDestroyed"));
				isDone = false;
			}
			else block.setBecomesWhenDestroyed(bwd);
		}

		if(isKey("opaque")) block.setIsOpaque(getBoolean("opaque"));

		if(isKey("walkthroughable")) block.walkThroughable(getBoolean(getNode("walkthroughable")));

		if(isKey("spikey")) block.setIsSpikey(getBoolean("spikey")); 

		// addedLoot is inherited and, like addedSpawn, stops a resumed job from adding the loot
		// entry again.
		if(isKey("dungeonLoot") && !addedLoot)
		{
			doDungeonLoot(getNode("dungeonLoot"));
			addedLoot = true;
		}

		return isDone;
	}

	protected acn getMaterial()
	{
		// acn.c is the fallback; when a material key exists, the parser's result is returned as
		// is.
		acn material = acn.c;
		if(isKey("material"))
		{
			return Xie.parseMaterial(getStr("material"));
		}
		return material;
	}

	protected XieTex getBlockTextures()
	{
		// With no tex key this returns an empty XieTex, not null. Null is returned only when a
		// texture reference expands to a negative id.
		XieTex tex = new XieTex();
		if(!isKey("tex")) return tex;
		fd texNode = getNode("tex");
		// String and ts.d nodes are single textures for the whole block; any other node type is
		// read as a map keyed by side names or "texfile".
		if(texNode.a() == ts.c||texNode.a() == ts.d)
		{
			logFiner("Applying simple texture " + texNode.b());
			int texID = expandTextureNode(texNode);
			if(texID < 0) return null;
			return new XieTex(texID); 
		}
		else
		{
			logFiner("Expanding complex texture");
			Map texMap = texNode.c();

			for(fd key : (Set<fd>)texMap.keySet())
			{
				//  Get related data
				fd node = (fd)texMap.get(key);
				if(key.b().toLowerCase().equals("texfile"))
				{
					String spriteSheet = node.b();
					// Spritesheets given as http addresses are downloaded first. A failed download
					// skips the key and keeps the default sheet.
					if(spriteSheet.startsWith("http://"))
					{
						spriteSheet = loadURLSpritesheet(spriteSheet);
						if(spriteSheet == null)
						{
							logIncomplete("Failed to download spritesheet, defaulting to vanilla");
							continue;
						}
					}
					spriteSheet = formatTextureFilepath(spriteSheet);
					tex.setTexFile(spriteSheet);

					// Each sheet path enters spriteSheetList once, however many blocks use it.
					if(!spriteSheetList.contains(spriteSheet)) spriteSheetList.add(spriteSheet);

					logFiner("Allocating to sprite sheet: "+spriteSheet);
				}

				String sideStr = key.b();
				int side = XieTex.getSide(sideStr);
				// -4 is getSide's value for an unrecognised side name; that side is skipped and
				// the others are still processed.
				if(side == -4) {
					logDelayed("Invalid block side " + sideStr);
					continue;
				}

				logFiner("Prosessing textures for side " + XieTex.getSideStr(side));
				if(node.a() == ts.a)
				{
					// Iterate meta mapped textures sets
					Map metaRanges = node.c();
					for(fd metaRange : (Set<fd>)metaRanges.keySet())
					{
						int texID = expandTextureNode((fd)metaRanges.get(metaRange));
						if(texID < 0) return null;
						// "base" assigns consecutive ids by metadata: base 32 gives meta 0 texture
						// 32 through meta 15 texture 47.
						if(metaRange.b().equals("base"))
						{
							for(int i = 0; i < 16; i++)
							{
								tex.setTexture(texID + i, side, i);
							}
							logFiner("Applied texture IDs " + texID + "-"  + (texID + 15));
							continue;
						}
						String texText = ((fd)metaRanges.get(metaRange)).b()+" to side "+ XieTex.getSideStr(side)+" for meta range " + metaRange.b();

						// Any other key is a metadata range string passed to setTexture, which
						// reports whether it understood the range.
						if(tex.setTexture(texID, side, metaRange.b())) logFiner("Applied texture " + texText);
						else logDelayed("Failed to apply texture " + texText);
					}
				}
				else if(node.a() == ts.b)
				{
					// Iterate texture array
					List elements = node.d();
					// The array form needs exactly one entry per metadata value 0–15; any other
					// length skips the side.
					if(elements.size() != 16)
					{
						logDelayed("Array metadata texture declaration requires 16 elements");
						continue;
					}

					for(int i = 0; i < 16; i++)
					{
						int texID = expandTextureNode((fd)elements.get(i));
						if(texID < 0) return null;
						tex.setTexture(texID, side, i);
					}
				}
				else 
				{
					// apply to a side
					// expand texture node to ID

					int texID = expandTextureNode(node);
					if(texID < 0) return null;
					logFiner("Applying texture (" + node.b() + ")[" + texID + "] to side " + sideStr   + "(" + side + ")");
					tex.setTexture(texID, side);
				}
			}
			return tex;
		}
	}

	protected boolean parseSmeltingRecipe()
	{
		int id = -1;
		// The recipe uses the block's own id, read from bO.
		id = block.getBlock().bO;
		if(id < 0) return false;

		String cooked;
		if(isKey("cooked"))
			cooked = getStr("cooked");
		else
			cooked = getStr("smelted");
		ItemWrapper cookedStack = Xie.parseItemWrapper(cooked);
		if(cookedStack != null)
		{	
			logFiner("Cooks/smelts into " + cookedStack.getItemName());
			Xie.addSmeltingRecipe(id, cookedStack);

			// Outputs whose item is an amm are recorded as food recipes and pushed into every map
			// registered by addFoodSmeltables, so furnaces parsed earlier also receive them.
			if(cookedStack.getItem() instanceof amm)
			{
				foodSmeltsSoFar.put(new ItemWrapper(id), cookedStack);

				for(Map map : (List<Map>)foodSmeltMapsToUpdate)
				{
					map.put(new ItemWrapper(id), cookedStack);
				}
			}

			return true;
		}
		else logDelayed("Couldn't parse cook/smelt recipe " + cooked);
		
		return false;
	}

	protected boolean expandToolEffectivenessNode(fd node)
	{
		if(node.a() != ts.c)
		{
			logFailure("Invalid block object tool node type, String expected");
			return false;
		}
		String str = node.b();
		// The node is a comma-separated list of "pickaxe", "axe", "shovel" or names of XieItemTool
		// items, in any case.
		String[] sss = str.split(",");

		// Do two passes, one to validate tools and one to apply
		for(String s : sss)
		{
			s = s.toLowerCase().trim();
			if(s.equals("pickaxe")||s.equals("axe")||s.equals("shovel"));
			else
			{
				yr i = Xie.parseItem(s);
				if(i==null||!(i instanceof XieItemTool))
				{
					logDelayed("Failed to identify tool item " + s);
					return false;
				}
			}
		}

		// Do second pass and applying effectiveness changes
		for(String s : sss)
		{
			s = s.toLowerCase().trim();
			if(s.equals("pickaxe"))
			{
				Xie.setPickaxeEffectiveness(block.getBlock());
			}
			else if(s.equals("axe"))
			{
				Xie.setAxeEffectiveness(block.getBlock());
			}
			else if(s.equals("shovel"))
			{
				Xie.setShovelEffectiveness(block.getBlock());
			}
			else
			{
				yr i = Xie.parseItem(s);
				if(i==null||!(i instanceof XieItemTool))
				{
					logDelayed("Failed to identify tool item " + s);
					return false;
				}
				((XieItemTool)i).addBlock(block.getBlock());
			}
		}


		return true;
	}

	protected boolean expandBlockBoundsNode(fd node)
	{
		// The string form is six comma-separated floats in the order {x0,y0,z0,x1,y1,z1}.
		if(node.a() == ts.c)
		{
			boolean failFlag = false;
			String str = node.b();
			String[] split = str.split(",");
			if(split.length >= 6)
			{
				int i = 0;
				float[] bounds = new float[6];
				// Unparsable entries are skipped and later entries take their place, so the first
				// six numbers found are used: "0,0,x,0,1,1,1" gives {0,0,0,1,1,1}. Fewer than six
				// numbers leave the bounds unset.
				parseLoop: for(String s : split)
				{
					float n = -1;
					try{
						n = Float.parseFloat(s);
					}
					catch(NumberFormatException e)
					{
						logIncomplete("Failed to correctly parse float @i :" + str);
					}
					if(n == -1) continue parseLoop;

					bounds[i] = n;
					i++;
					if(i >= bounds.length) break parseLoop;
				}
				if(i >= bounds.length)
				{
					block.setBlockBounds(bounds);
				}
				else
				{
					failFlag = true;
				}
			}
			else failFlag = true;

			if(failFlag)
			{
				logIncomplete("Invalid block bounds [" + str + "]");
			}
		}
		else if(node.a() == ts.a)
		{
			// The map form has keys that are inclusive metadata ranges. Each metadata value gets
			// its own array, which starts as the full cube, and entries that fail to parse keep
			// those defaults.
			Map boundsMap = new HashMap<Integer,float[]>();
			Map map = node.c();
			for(fd key : (Set<fd>)map.keySet())
			{
				int[] meta = null;
				meta = Xie.parseMetaRange(key.b());
				if(meta == null)
				{
					logIncomplete("Failed to parse meta range " + key.b());
					return false;
				}

				for(int m = meta[0]; m <= meta[1]; m++)
				{
					float[] bounds = new float[]{0,0,0,1,1,1};
					fd n = (fd)map.get(key);
					if(n.a() == ts.c)
					{
						String[] boundsTxt = n.b().split(",");
						for(int i = 0; i < bounds.length; i++)
						{
							try{
								bounds[i] = Float.parseFloat(boundsTxt[i]);
							}
							catch(NumberFormatException e)
							{
								logIncomplete("Failed to parse float @" + i + " from " + n.b() + " ignoring...");
							}
						}
					}
					else
					{
						logIncomplete("Unsupported block bounds node type");
					}
					boundsMap.put(m, bounds);
				}
			}

			int max = 0;
			for(Integer i : ((Set<Integer>)boundsMap.keySet()))
			{
				if(i > max) max = i;
			}

			// Gaps reuse the previous metadata's bounds. With keys 0-1 and 4, metas 2 and 3 share
			// meta 1's array, and a missing meta 0 gets the full cube.
			float[][] blockBounds = new float[max + 1][6];
			for(int i = 0; i <= max; i++)
			{
				if(boundsMap.containsKey(i)) blockBounds[i] = (float[]) boundsMap.get(i);
				else if(i > 0) blockBounds[i] = blockBounds[i-1];
				else blockBounds[i] = new float[]{0,0,0,1,1,1};
			}

			block.setBlockBounds(blockBounds);

		}
		else 
		{
			logIncomplete("Unsupported block boundary node type");
		}
		// Only an unparsable metadata range returns false; type and float errors are just logged.
		return true;



	}

	protected void doDungeonLoot(fd j)
	{
		// format: [min-]max[@rarity]
		String s = j.b();
		float rarity = 1.0F;
		if(s.contains("@"))
		{
			String[] ss = s.split("@");
			rarity = Float.parseFloat(ss[1]);
			s = ss[0];
		}
		int min = 1;
		if(s.contains("-"))
		{
			String[] ss = s.split("-");
			min = Integer.parseInt(ss[0]);
			s = ss[1];
		}
		int max = Integer.parseInt(s);

		// The entry is an item stack of this block, added to Forge's dungeon loot table.
		MinecraftForge.addDungeonLoot(new aan(block.getBlock()), rarity, min, max);
	}

}
