/*
 * Builds one game item from a parsed config node, and may be run again on the same job to finish
 * what an earlier pass left undone. doWork checks the name and id, resolves the icon, and then
 * picks a doX builder from the "type" key. That builder creates the item field or reuses it, and
 * doWork then applies the keys common to all types: sprite sheet, smelting, fuel, loot, names,
 * icons, drops, stack size and container. The fields item, id, iconID, icons, stickBlocks and
 * addedLoot carry state between passes, so a repeat pass keeps the object and retries only the
 * parts that failed. doWork returns 1 once finished, 4 for a finished armor set, and 0 otherwise.
 */
package mod.xie.parser;

import forge.EnumHelper;
import forge.MinecraftForge;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mod.xie.BlockID;
import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.ItemWrapper;
import mod.xie.Recipe;
import mod.xie.Work;
import mod.xie.Xie;
import mod.xie.items.ArmorEffects;
import mod.xie.items.XieItem;
import mod.xie.items.XieItemArmor;
import mod.xie.items.XieItemBow;
import mod.xie.items.XieItemBucket;
import mod.xie.items.XieItemFertiliser;
import mod.xie.items.XieItemFood;
import mod.xie.items.XieItemInterface;
import mod.xie.items.XieItemSeeds;
import mod.xie.items.XieItemSet;
import mod.xie.items.XieItemStick;
import mod.xie.items.XieItemSword;
import mod.xie.items.XieItemTool;

import unnamed.ArmorMaterial;
import unnamed.Block;
import unnamed.Item;
import unnamed.ItemFood;
import unnamed.ItemStack;
import unnamed.Material;
import unnamed.ModLoader;
import unnamed.Node;
import unnamed.NodeKey;
import unnamed.NodeType;
import unnamed.ToolMaterial;
import unnamed.acn;
import unnamed.pb;
import unnamed.uk;
import unnamed.yr;

/**
 * Parses as an item
 *
 */
public class JobItem extends Job {
	
	/**
	 * Icon index used whenever an icon cannot be resolved; iconID starts at this value, and doWork
	 * re-expands the icon node on each pass while iconID still equals it.
	 */
	private final static int FAIL_ICON = 15;
	
	/**
	 * Null until a doX builder creates it; every builder reuses a non-null value, and the casts
	 * there assume it is still the same subtype.
	 */
	protected XieItemInterface item;
	protected int iconID = FAIL_ICON;
	/**
	 * Per-metadata icon indexes, filled by a map-form icon node or by copyIconsFrom for an item
	 * with subtypes; doWork hands them to the item whenever they are non-null.
	 */
	protected int[] icons;
	/**
	 * -1 means not looked up yet; once set, doWork skips the id lookup and the in-use check on
	 * later passes.
	 */
	protected int id = -1;
	/** The stick's block entries added on an earlier pass, so a later pass adds only the rest. */
	protected Set<Node> stickBlocks = new HashSet<Node>();
	
	/**
	 * Joins the job's full name to suffixes, both for texture cache keys such as fullname() +
	 * ".armor1" and for armor piece names.
	 */
	private static final String SEP = ".";
	

	/**
	 * Creates an ITEM-type job for the given name and node, and keeps the source path.
	 */
	public JobItem(String n, Node node, String path) {
		super(Type.ITEM, n, node);
		this.path = path;
	}
	
	/**
	 * Each step that cannot be resolved yet clears isDone or returns 0, so the job stays pending;
	 * finaliseItem runs only when every step succeeded.
	 */
	@Override
	public int doWork() {
		logOpen();
		if(!isKey("name")){
			logFailure("No name");
			return 0;
		}
		// An id of zero or less, or one past the end of Item.items, can never succeed, so these
		// failures are logged as undoable; the message shows id-256, so id 300 is reported as
		// unshifted 44.
		if(id < 0){
			id = getID();
			if(id<=0) {
				logFailure("FAILED to find id, job undoable");
				return 0;
			}
			if(id >= Item.items.length) {
				logFailure("Invalid ID " + id + ", exceeds item index length " + Item.items.length + ", job undoable.");
				return 0;
			}
			// The slot check runs only while this job has no item object yet; with override, the
			// old item's icons are copied unless an own icon key exists, and then the slot is
			// emptied.
			if(Item.items[id] != null && item == null) {
				if(isKey("overide") || isKey("override")) {
					logInfo("Item id " + id + " is in use. Overriding " + Item.items[id].getName());
					if(!isKey("icon")) copyIconsFrom(Item.items[id]);
					Item.items[id] = null;
				} else {
					logFailure("ID " + id + ": is in use (unshifted id=" + (id-256) + "). Use a different ID or use 'override' to replace existing block or item.");
					return 0;
				}
			}
		}
		// A resolved icon is kept across passes, while a failed lookup that left FAIL_ICON is
		// tried again.
		if(iconID == FAIL_ICON) {
			iconID = expandIconNode(getNode("icon"));
		}
		
                
		// The type is matched in lower case and an absent or unknown type falls through to a basic
		// item; only the fertiliser branch gets its success back as a return value, the others set
		// isDone themselves.
		String subtype = "basic";
		// check for special item type
		if (isKey("type")) subtype = getStr("type").toLowerCase();
		if(subtype.equals("food")) {
			doFood();
		} else if (subtype.equals("seeds") || subtype.equals("seed")) {
			doSeeds();
		} else if (subtype.equals("fertiliser") || subtype.equals("fertilizer")) {
			isDone = doFertiliser();
		} else if (subtype.equals("stick")) {
			doStick();
		} else if (subtype.equals("tool")) {
			doTool();
		} else if (subtype.equals("sword")) {
			doSword();
		} else if (subtype.equals("bow")) {
			doBow();
		} else if (subtype.equals("bucket")) {
			doBucket();
		} else if(subtype.equals("helm")) {
			doArmor(0);
		} else if(subtype.equals("chestplate")) {
			doArmor(1);
		} else if(subtype.equals("leggings")) {
			doArmor(2);
		} else if(subtype.equals("boots")) {
			doArmor(3);
		} else if(subtype.equals("armor")) {
			doArmor(-1);
		} else {
			doBasic();
		}

		// Builders such as doSeeds and doArmor can return without creating an item, and then all
		// the common keys wait for a later pass.
		if (item == null) return 0;
		
		// Setup sprite sheet
		if (isKey("texFile")) doTexFile();
		
		// Cook/smelt recipe
		if(isKey("cooked") || isKey("smelted")) {
			// The recipe call sits left of && so it still runs when isDone is already false, and a
			// failed parse keeps the job unfinished.
			isDone = parseSmeltingRecipe() && isDone;
		}
		
		// Fuel
		if(isKey("fuel")) {
			expandFuelNode(id);
		}
		// addedLoot guards against adding the same dungeon loot again on a repeat pass.
		if(isKey("dungeonLoot") && !addedLoot) {
			doDungeonLoot(this.getNode("dungeonLoot"));
			addedLoot = true;
		}
		
		// Names
		if(isKey("names")) {
			// The names are joined with commas only for the log, then the trailing comma is cut
			// off.
			String[] names = this.expandNamesNode(this.getNode("names"));
			item.setNames(names);
			String namess = "";
			for(String n : names) namess += n + ",";
			namess = namess.substring(0,namess.length()-1);
			logFiner("Set names: " + namess);
			// Each name is registered for its metadata value, so names[2] labels the stack with
			// damage 2.
			for(int i = 0; i < names.length; i++) ModLoader.addName(new ItemStack(item.getItem().itemID, 1, i), names[i]);
			item.setDirty(true);
		}
		
		//Icons
		if(icons != null) {
			item.setIcons(icons);
			logFiner("Set icons: " + icons);
			item.setDirty(true);
		}
		
		//drops
		if (isKey("drops")){
			// A null or empty drop set leaves isDone false, so the drops are parsed again on the
			// next pass.
			Droppables drops = expandDropsNode(getNode("drops"));
			if(drops == null || drops.isEmpty()) {
				isDone = false;
			} else {
				item.setDrops(drops);
				logFiner("Setting drops: " + drops);
			}
		}
		
		// stacksize
		if(isKey("stacksize")){
			item.setStackSize(getInt("stacksize"));
		}
		
		// make container
		if(isKey("container")){
			// A resolved container also becomes the item's drop when no drops were set yet.
			yr it = Xie.parseItem(getStr("container"));
			if(it != null) {
				item.getItem().setContainer(it);
				if(item.getDrops()==null || item.getDrops().isEmpty()) {
					item.setDrops(new Droppables(new Drop(it)));
				}
			} else {
				logDelayed("Failed to parse container item: " + getStr("container"));
				isDone = false;
			}
		}
		
		// A full armor set skips finaliseItem and returns 4, because doArmor already named each
		// piece and passed its id to Work.itemAdded.
		if(subtype.equals("armor") && isDone) return 4;
		
		if(isDone) {
			finaliseItem();
			return 1;
		}
		return 0;
	}
	
	protected void doTexFile() {
		String spritesheet = getStr("texFile");
		if(spritesheet != null) {
			if(spritesheet.startsWith("http://")){
				spritesheet = loadURLSpritesheet(spritesheet);
			}
			spritesheet = formatTextureFilepath(spritesheet);
			item.setTexFile(spritesheet);
			if(!spriteSheetList.contains(spritesheet)) spriteSheetList.add(spritesheet);
		}
	}
	

	/**
	 * The food object is built only on the first pass; hunger defaults to 2, thirst to 0 and
	 * nourishment to 0.6. isDone is set even when potion effects fail, since those failures are
	 * only logged as incomplete.
	 */
	protected void doFood(){
		logFiner("Processing food item");
		if(item == null) {
			int hunger = 2;
			int thirst = 0;
			if(isKey("hunger")) hunger = getInt(getNode("hunger"));
			if(isKey("thirst")) thirst = getInt(getNode("thirst"));
			float nourishment = 0.6f;
			if(isKey("nourishment")) {
				nourishment = getFloat(getNode("nourishment"));
				item = new XieItemFood(name, id, iconID, hunger, nourishment, isDogFood());
				((XieItemFood)item).setThirstAmount(thirst);
			} else {
				item = new XieItemFood( name, id, iconID, hunger, isDogFood());
			}
			logFiner("Added food: " + name + "(" + id + ") icon=" + iconID + " hunger: " + hunger + " nourishment: " + nourishment);
			if(isKey("action")) {
				((XieItemFood)item).setAction(getStr("action"));
			}
			if(isKey("potionEffect") || isKey("potionEffects")) {
				Node effectsNode;
				// "potionEffect" wins when both keys are present; a string node applies to the
				// whole item, and a map node keys the effect lists by metadata.
				if(isKey("potionEffect")) effectsNode = getNode("potionEffect");
				else effectsNode = getNode("potionEffects");
				if(effectsNode.getType() == NodeType.STRING) {
					List l = Xie.parsePotionEffects(effectsNode.getString());
					if(l!=null) {
						((XieItemFood)item).setEffects(l);
					} else logIncomplete("Failed to parse potion effects string");
				} else if(effectsNode.getType() == NodeType.MAP) {
					Map<Node,Node> map = effectsNode.getMap();
					for(Node key : map.keySet()) {
						int id;
						// The key "all" becomes metadata -1; every other key must parse as an
						// integer.
						if(key.getString().trim().toLowerCase().equals("all")) id = -1;
						else id = Integer.parseInt(key.getString());
						List l = Xie.parsePotionEffects(map.get(key).getString());
						if(l!=null) { 
							((XieItemFood)item).setEffects(id, l);
							logFiner("Setting potion effects " + l);
						}
						else logIncomplete("Failed to parse effects for meta " + key.getString());
					}
				} else logIncomplete("Invalid potionEffect node type");
			}
		}
		isDone = true;
	}
	
	/**
	 * With no resolvable growsInto, this returns without an item, so doWork returns 0 and the next
	 * pass tries again.
	 */
	protected void doSeeds(){
		logFiner("Processing seed item");
		if(!validate("growsInto")) return;
		pb growsInto = Xie.parseBlock(getStr("growsInto"));
		if(growsInto == null) return;
		XieItemSeeds seeds;
		if(item == null) {
			seeds = new XieItemSeeds( id, iconID, growsInto, name);
		} else {
			seeds = (XieItemSeeds) item;
		}
		// inheritMeta sets the grown meta to -1, and an explicit growsIntoMeta is applied
		// afterwards, so it wins when both are given.
		if(isKey("inheritMeta")) seeds.setGrowsIntoMeta(-1);
		if(isKey("growsIntoMeta")) seeds.setGrowsIntoMeta(getInt(getNode("growsIntoMeta")));
		item = seeds;
		logFiner("Added seeds: " + name + "(" + id + ") icon=" + iconID + " grows " + growsInto.getName());
		isDone = true;
	}
	
	/**
	 * Each canHold key is applied only if present, so contents left unset keep whatever
	 * XieItemBucket starts with.
	 */
	protected void doBucket(){
		logFiner("Processing bucket item");
		XieItemBucket bucket;
		if(item == null) {
			bucket = new XieItemBucket( name, id, iconID);
		} else bucket = (XieItemBucket) item;
		if(isKey("canHoldWater")) bucket.setCanHold(XieItemBucket.Contents.water, getBoolean("canHoldWater"));
		if(isKey("canHoldLava")) bucket.setCanHold(XieItemBucket.Contents.lava, getBoolean("canHoldLava"));
		if(isKey("canHoldMilk")) bucket.setCanHold(XieItemBucket.Contents.milk, getBoolean("canHoldMilk"));
		if(isKey("bucketNames")) {
			Map<Node,Node> map = getNode("bucketNames").getMap();
			// bucketNames maps a key string to a display name, and each pair goes to setName.
			for(Node key : map.keySet()) {bucket.setName(key.getString(), map.get(key).getString());}
		}
		item = bucket;
		logFiner("Added bucket");
		isDone = true;
	}
	
	/**
	 * Process this node assuming it holds a fertiliser item
	 */
	protected boolean doFertiliser(){
		logFiner("Processing fertiliser item");
		boolean defaultFertiliser = true;
		if(isKey("worksOn")) {
			defaultFertiliser = false;
			List<pb> l = Xie.parseBlockList(getStr("worksOn"));
			if(l==null || l.isEmpty()) { logDelayed("Failed to parse worksOn block list"); return false; }
			String worksOnList = " which works on ";
			for(pb block : l) worksOnList += block.getName();
			logFiner("Added fertiliser " + name + "(" + id + ") icon=" + iconID + worksOnList);
			if(item == null) item = new XieItemFertiliser( name, id, iconID, l);
		} 
		if(defaultFertiliser) {
			logFiner("Added fertiliser: " + name + "(" + id + ") icon=" + iconID);
			item = new XieItemFertiliser( name, id, iconID);
		}
		return true;
	}
	
	/**
	 * Process this node assuming it holds a stick item<br>
	 * Keys:<br>
	 * string <b>name</b> - Name of item<br>
	 * int <b>id</b> - ItemID in items[]<br>
	 * int <b>icon</b> - (optional) inventory sprite index<br>
	 * string <b>type="stick"</b> - must be "stick"<br>
	 * map <b>blocks</b> - map block names (optionally plus metadata) to drops nodes<br>
	 * int <b>destroyChance</b> - (optional) chance of having the item destroyed<br>
	 */
	protected void doStick(){
		logFiner("Processing stick item");
		XieItemStick stick;
		if(item==null) {
			stick = new XieItemStick( name, id, iconID);
		} else stick = (XieItemStick) item;
		if(isKey("blocks")) {
			// problemFlag is reset here and is also checked right after expandDropsNode, so a
			// drops failure anywhere in this loop marks the job incomplete.
			problemFlag = false;
			Map<Node,Node> map = getNode("blocks").getMap();
			for(Node key : map.keySet()) {
				if(stickBlocks.contains(key)) continue;
				BlockID b = Xie.parseBlockAndMetadata(key.getString());
				// An unknown block stores the stick and returns at once: the destroyChance and
				// uses keys are skipped, and isDone keeps its earlier value.
				if(b.blockID==-1) {
					logDelayed("Failed to identify block " + key.getString());
					item = stick;
					return;
				}
				Droppables drops = expandDropsNode(map.get(key));
				// A drops failure skips only this key, which stays out of stickBlocks, so it is
				// retried on the next pass.
				if(drops==null || problemFlag) {
					logDelayed("Failed to expand drops node");
					problemFlag = true;
					continue;
				}
				stick.addDrops(b, drops);
				stickBlocks.add(key);
			}
		}
		if(isKey("destroyChance")) stick.setDestroyChance(getInt(getNode("destroyChance")));
		if(isKey("uses")) stick.setUses(getInt(getNode("uses")));
		item = stick;
		logFiner("Added stick: " + name + "(" + id + ") icon=" + iconID);
		if(problemFlag) {
			isDone = false;
			logFiner("Job incomplete, some drops remain unresolved");
		} else isDone = true;
	}
	
	/**
	 * A new tool gets damage 1 and WOOD material unless the "damage" and "material" keys say
	 * otherwise; isDone starts true and each block, material or harvest list that fails to parse
	 * clears it.
	 */
	protected void doTool(){
		logFiner("Processing tool item");
		if(item==null) {
			item = new XieItemTool( name, id, iconID, getToolDamage(), getToolMaterial());
			logFiner("Initialised tool object, " + name + " id: " + id);
		}
		isDone = true;
		if(isKey("blocksEffective")) {
			String s = getNode("blocksEffective").getString();
			// The value "all" makes the tool effective on everything instead of on a parsed list.
			if(s.trim().toLowerCase().equals("all")){
				((XieItemTool)item).makeUltimate();
			} else {
				pb[] arr = Xie.parseBlockArray(s);
				if(arr==null) isDone = false;
				else ((XieItemTool)item).setBlockEffectivity(arr);
			}
		}
		if(isKey("magicWand")) ((XieItemTool)item).makeMagic();
		if(isKey("materialsEffective")) {
			String s = getNode("materialsEffective").getString();
			acn[] arr = Xie.parseMaterialArray(s);
			if(arr==null) isDone = false;
			else ((XieItemTool)item).setMaterialEffectivity(arr);
		}
		if(isKey("canHarvest")) {
			pb[] bs = this.expandHarvestNode("canHarvest");
			if(bs != null) ((XieItemTool)item).setHarvestables(bs, true);
			else isDone = false;
		}
		if(isKey("cannotHarvest")) {
			pb[] bs = this.expandHarvestNode("cannotHarvest");
			if(bs != null) ((XieItemTool)item).setHarvestables(bs, false);
			else isDone = false;
		}
		// Failures in transforms are only logged and leave isDone untouched.
		if(isKey("transforms")) this.expandTransformsNode();
		
		if(isKey("efficiency")) ((XieItemTool)item).setEfficiency(getFloat("efficiency"));
	}
	
	/**
	 * isDone is cleared only by an unparsable canCut list; the numeric and boolean keys are
	 * applied as given.
	 */
	protected void doSword(){
		logFiner("Processing sword item");
		if(item==null) {
			item = new XieItemSword( name, id, iconID);
			logFiner("Initialised sword object, " + name + " id: " + id);
		}
		isDone = true;
		if(isKey("canCut")) {
			String s = getNode("canCut").getString();
			pb[] arr = Xie.parseBlockArray(s);
			if(arr==null) {
				logDelayed("Failed to parse 'canCut' block array");
				isDone = false;
			} else ((XieItemSword)item).setCanCut(arr);
		}
		if(isKey("damage")) ((XieItemSword)item).setWeaponDamage(getInt("damage"));
		if(isKey("uses")) ((XieItemSword)item).setNumberOfUses(getInt("uses"));
		if(isKey("flame")) ((XieItemSword)item).setFlame(getInt("flame"));
		if(isKey("canBlock")) ((XieItemSword)item).setCanBlock(getBoolean("canBlock"));
		if(isKey("enchantability")) ((XieItemSword)item).setEnchantability(getInt("enchantability"));
	}
	
	/**
	 * Process this node assuming it holds a bow item
	 */
	protected void doBow(){
		logFiner("Processing bow item");
		if(item==null) {
			item = new XieItemBow( name, id, iconID);
			logFiner("Initialised bow object, " + name + " id: " + id);
		}
		isDone = true;
		if(isKey("ammo")) {
			String s = getNode("ammo").getString();
			List<ItemWrapper> list = Xie.parseItemWrappers(s);
			if(list==null || list.isEmpty()) {
				logDelayed("Failed to parse ammo types");
				isDone = false;
			} else ((XieItemBow)item).setAmmunition(list);
		}
		if(isKey("power")) ((XieItemBow)item).setPower(getInt("power"));
		if(isKey("punch")) ((XieItemBow)item).setPunch(getInt("punch"));
		if(isKey("flame")) ((XieItemBow)item).setFlame(getInt("flame"));
		if(isKey("uses")) ((XieItemBow)item).setNumberOfUses(getInt("uses"));
		if(isKey("enchantability")) ((XieItemBow)item).setEnchantability(getInt("enchantability"));
		if(isKey("ammoless")) ((XieItemBow)item).setAmmoless(getBoolean("ammoless"));
		if(isKey("semiautomatic")) ((XieItemBow)item).setSemiautomatic(getBoolean("semiautomatic"));
		if(isKey("ammoConsumed")) ((XieItemBow)item).setAmmoConsumed(getBoolean("ammoConsumed"));
	}
	
	
	/**
	 * Process this node assuming it holds an armor set
	 * @param armorType - type offset of armor index or -1 for a 4-part set
	 */
	protected void doArmor(int armorType){
		if(armorType < 0) logFiner("Processing armor set");
		else logFiner("Processing armor item");
		
		// Make Armor material
		int maxDamage = isKey("maxDamage").booleanValue() ? getInt("maxDamage") : 5;
		int[] dmgReduction = new int[]{1,3,2,1};
		if(isKey("damageReduction")) {
			int[] dr = Xie.parseArray(getStr("damageReduction"));
			if(dr.length< 4) {
				logIncomplete("Incomplete damage reduction array, found only " + dr.length +"/4 elements");
				for(int i = 0; i < dr.length; i++) dmgReduction[i] = dr[i];
			} else {
				for(int i = 0; i < 4; i++) dmgReduction[i] = dr[i];
			}
		}
		int enchantability = isKey("enchantability").booleanValue() ? getInt("enchantability") : 15;
		ArmorMaterial material = EnumHelper.addArmorMaterial(name, maxDamage, dmgReduction, enchantability);
		String[] armorTextures = this.getArmorTextures();
		String armorTexture = armorTextures[0];
		String armorTextureBottom = armorTextures[1];
		
		// crafted from
		ItemStack ingredient = null;
		// An unknown craftedFrom ingredient returns before any item is built, so doWork returns 0
		// and the next pass tries again.
		if(isKey("craftedFrom")){
			ingredient = Xie.parseItemStack(getStr("craftedFrom"));
			if(ingredient == null) {
				logDelayed("Could not identify crafting ingredient, " + getStr("craftedFrom"));
				return;
			}
		}
		ArmorEffects properties = this.parseArmorEffects();
		
		// For a full set, the names default to "<name> Helm" and so on, the ids default to
		// id..id+3 (500 gives 500 to 503), and only the leggings (index 2) use the bottom texture.
		if(armorType < 0) {
			String[] names = this.getSetNames(new String[]{"Helm", "Chestplate", "Leggings", "Boots"});
			int[] ids = this.getSetIds(4);
			int[] icons = this.getSetIcons(XieItemArmor.SUFFIXES);
			XieItemSet itemSet = new XieItemSet(name);
			for(int i = 0; i< 4; i++) {
				XieItemArmor armor = doArmor(name, names[i], ids[i], icons[i], material, i, (i==2 ? armorTextureBottom : armorTexture), ingredient);
				armor.setProperties(properties);
				itemSet.add(armor);
				Work.itemAdded(ids[i]);
			}
			item = itemSet;
			isDone = true;
			logInfo(" ===  Item Job done! === ");
		} else {
			// Individual item only
			if(item == null){
				XieItemArmor armor = new XieItemArmor(name, id, iconID, material, armorType);
				if(ingredient != null) addArmorRecipe(armorType, ingredient, armor);
				armor.setArmorTextureFile(armorTexture);
				armor.setProperties(properties);
				item = armor;
				logFiner("Initialised armor object, " + name + " id: " + id);
			}
			isDone = true;
		}
	}
	/**
	 * Each entry of the resistance map pairs a damage type name with an integer amount; with no
	 * resistance key, the effects object comes back empty.
	 */
	protected ArmorEffects parseArmorEffects() {
		ArmorEffects effects = new ArmorEffects();
		
		// resistances
		if(isKey("resistance")) {
			Map<NodeKey,Node> map = getNode("resistance").getMap();
			for(Map.Entry<NodeKey,Node> e : map.entrySet()) {
				String damageType = e.getKey().getString();
				int amt = getInt(e.getValue());
				effects.addResistance(damageType, amt);
			}
		}
		
		return effects;
		
	}
	/**
	 * A later key overrides an earlier one, so armorTextures beats armorTexture1, which beats
	 * armorTexture, and armorTexture2 beats armorTextureLegs.
	 */
	protected String[] getArmorTextures() {
		String armorTexture = null, armorTextureBottom = null;
		if(isKey("armorTexture")) armorTexture = getStr("armorTexture");
		if(isKey("armorTexture1")) armorTexture = getStr("armorTexture1");
		if(isKey("armorTextureLegs")) armorTextureBottom = getStr("armorTextureLegs");
		if(isKey("armorTexture2")) armorTextureBottom = getStr("armorTexture2");
		if(isKey("armorTextures")) {
			String[] texes = Xie.parseNames(getStr("armorTextures"));
			// A list shorter than 2 is only logged, and the bottom texture then keeps its earlier value.
			if(texes.length != 2) logIncomplete("Expected 2 armor textures, not " + texes.length);
			armorTexture = texes[0];
			if(texes.length > 1) armorTextureBottom = texes[1];
		}
		// The formatted path is cached in Work.textureRecord under the job's full name, so a
		// repeat pass reuses it and does not add it to spriteSheetList twice; with no top texture,
		// the default cloth texture is used.
		if(armorTexture == null) {
			armorTexture = "/armor/cloth_1.png";
		} else if(Work.textureRecord.containsKey(fullname() + SEP + "armor1")){
			armorTexture = (String) Work.textureRecord.get(fullname() + SEP + "armor1");
		} else {
			armorTexture = formatTextureFilepath(armorTexture, false);
			spriteSheetList.add(armorTexture);
			Work.textureRecord.put(fullname() + SEP + "armor1", armorTexture);
		}
		
		// With no bottom texture, the top texture is used for the leggings as well.
		if(armorTextureBottom == null) {
			armorTextureBottom = armorTexture;
		} else if(Work.textureRecord.containsKey(fullname() + SEP + "armor2")){
			armorTextureBottom = (String) Work.textureRecord.get(fullname() + SEP + "armor2");
		} else {
			armorTextureBottom = formatTextureFilepath(armorTextureBottom, false);
			spriteSheetList.add(armorTextureBottom);
			Work.textureRecord.put(fullname() + SEP + "armor2", armorTextureBottom);
		}
		return new String[]{armorTexture, armorTextureBottom};
	}
	
	/**
	 * The internal name is basename plus SEP plus the type's suffix, while the fullname parameter
	 * is the display name registered with ModLoader.
	 */
	protected XieItemArmor doArmor(String basename, String fullname, int id, int icon, ArmorMaterial mat, int type, String tex, ItemStack ingredient) {
		String name = basename + SEP + XieItemArmor.SUFFIXES[type];
		XieItemArmor armor = new XieItemArmor(name, id, icon, mat, type);
		armor.setArmorTextureFile(tex);
		ModLoader.addName(armor, fullname);
		if(ingredient != null) addArmorRecipe(type, ingredient, armor);
		logFiner("Initialised " + name + " object, id: " + id);
		return armor;
	}
	
	/**
	 * Each armor recipe also raises the RECIPE entry of Work.jobsCompleted.
	 */
	protected void addArmorRecipe(int type, ItemStack ingredient, XieItemArmor armor) {
		Recipe.makeArmorRecipe(type, new ItemStack(armor), ingredient);
		logFiner("Added recipe for " + name);
		Work.jobsCompleted[Type.RECIPE.ordinal()]++;
	}
	
	/**
	 * A plain item is created only on the first pass and always counts as complete.
	 */
	protected void doBasic(){
		if (item == null){
			logFiner("Added basic item: " + name + "(" + id + ") icon=" + iconID);
			item = new XieItem( name, id, iconID);
		}
		isDone = true;
	}
	
	/**
	 * Parses items.transforms node, valid only for tools, in the following formats: <br>
	 * String - the block every block is transformed into <br>
	 * Map - mapping initial blocks (or "all") to result block
	 */
	protected void expandTransformsNode() {
		Node node = this.getNode("transforms");
		if(node.getType() == NodeType.STRING) {
			int id = Xie.parseBlockID(node.getString());
			if(id >= 0) ((XieItemTool)item).transforms.put(new BlockID(), new BlockID(id));
		} else if(node.getType() == NodeType.MAP) {
			Map<Node,Node> map = node.getMap();
			for(Node key : map.keySet()) {
				Node val = map.get(key);
				if(val.getType() != NodeType.STRING) {
					logIncomplete("Invalid type in transforms node for key " + key.getString());
					continue;
				}
				BlockID blockFrom;
				if(key.getString().equals("all")) blockFrom = new BlockID();
				else {
					blockFrom = Xie.parseBlockAndMetadata(key.getString());
					if(blockFrom == null || !blockFrom.isBlock()) {
						logDelayed("Could not identify block " + key.getString() + " in transforms node");
						continue;
					}
				}
				BlockID blockTo = Xie.parseBlockAndMetadata(val.getString());
				if(blockTo == null || !blockTo.isBlock()) {
					logDelayed("Could not identify block " + val.getString() + " in transforms node");
					continue;
				}
				((XieItemTool)item).transforms.put(blockFrom, blockTo);
			}
		}
		
	}
	
	/**
	 * Returns null unless the node is a string that parses as a block list; doTool then clears
	 * isDone.
	 */
	protected pb[] expandHarvestNode(String s) {
		Node node = getNode(s); //canHarvest or cannotHarvest
		if(node.getType() == NodeType.STRING) {
			pb[] b = Xie.parseBlockArray(node.getString());
			if(b == null) logDelayed("Could not parse block list for canHarvest node");
			else return b;
		} else logIncomplete("Invalid canHarvest node type");
		return null;
	}
	
	/**
	 * 
	 * @return value of the "dogFood" key, false if the key is absent
	 */
	protected boolean isDogFood(){
		// getBoolean is called only when the key exists, so an absent key gives false.
		if(isKey("dogFood")) return getBoolean(getNode("dogFood"));
		return false;
	}
	

	/**
	 * Runs only once all parsing succeeded: it registers the display name and reports the id to
	 * Work.
	 */
	protected void finaliseItem() {
		ModLoader.addName(item, getStr("name"));
		Work.itemAdded(id);
		logInfo(" ===  Item Job done! === ");
	}
	
	/**
	 * Parses the cooked/smelted key and adds the smelting recipe<br>
	 */
	protected boolean parseSmeltingRecipe() {
		if(item == null) return false;
		String cooked;
		if(isKey("cooked")) cooked = getStr("cooked");
		else cooked = getStr("smelted");
		ItemWrapper cookedStack = Xie.parseItemWrapper(cooked);
		if(cookedStack != null) {
			logFiner("Cooks/smelts into " + cookedStack.getItemName());
			Xie.addSmeltingRecipe(id, cookedStack);
			if(cookedStack.getItem() instanceof ItemFood) {
				foodSmeltsSoFar.put(new ItemWrapper(id), cookedStack);
				for(Map map : (List<Map>) foodSmeltMapsToUpdate) map.put(new ItemWrapper(id), cookedStack);
			}
			return true;
		} else {
			this.logDelayed("Couldn't parse cook/smelt recipe " + cooked);
			return false;
		}
	}
	
	/**
	 * Set up node/s for texture information, integer id or file path/URL<br>
	 * @param iconNode
	 * @return icon index
	 */
	protected int expandIconNode(Node iconNode) {
		if(!isKey("icon")) {
			logIncomplete("No icon node found");
			return FAIL_ICON;
		}
		if(iconNode.getType() == NodeType.STRING){
			String iconText = iconNode.getString();
			if(iconText.startsWith("#")) {
				yr it = Xie.parseItem(iconText.substring(1));
				if(it!=null) {
					copyIconsFrom(it);
					// This returns the iconID field, which copyIconsFrom changes only for an item
					// without subtypes; for one with subtypes, it fills icons instead.
					return iconID;
				} else {
					logDelayed("Failed to find reference item " + iconText);
					isDone = false;
					return FAIL_ICON;
				}
			}
			else if(iconText.startsWith("http://")) {
				int i = loadURLTexture(iconText, false);
				if(i<0) return FAIL_ICON;
				else return i;
			
			} else {
				String filepath = formatTextureFilepath(iconText);
				int iconID = -1;
				iconID = Xie.getItemSpriteOverride(filepath);
				if(iconID < 0) {
					logIncomplete("Icon missing: " + iconText);
					return FAIL_ICON;
				}
				return iconID;
			}
		} else if(iconNode.getType() == NodeType.NUMBER) {
			return Integer.parseInt(iconNode.getString());
		} else if (iconNode.getType() == NodeType.MAP) {
			//expand metadata icons here
			Map<Integer,Integer> iconIDs = new HashMap<Integer,Integer>();
			Map<Node,Node> metaRanges = iconNode.getMap();
			for(Node metaRange : metaRanges.keySet()) {
				int[] range = Xie.parseMetaRange(metaRange.getString());
				if(range == null) {
					logIncomplete("Invalid meta range " + metaRange.getString());
					continue;
				}
				final int subIcon = this.expandIconNode(metaRanges.get(metaRange));
				for(int i = range[0]; i <= range[1]; i++) iconIDs.put(i, subIcon);
			}
			
			// The array is sized by the largest metadata value and gaps stay 0: ranges "0-1" and
			// "3" give length 4 with index 2 set to 0, and the item's main icon is index 0.
			int max = 0;
			for(int damage : iconIDs.keySet()) if(damage > max) max = damage;
			this.icons = new int[max+1];
			for(int damage : iconIDs.keySet()) icons[damage] = iconIDs.get(damage);
			return icons[0];
			
		} else {
			logIncomplete("Failed to correctly set icon(s)");
			return FAIL_ICON;
		}
	}
	
	/**
	 * An item with subtypes gives one icon per subtype into icons, while any other item gives its
	 * single stack icon into iconID.
	 */
	protected void copyIconsFrom(yr i) {
		if(i.hasSubtypes()){
			int N = i.getSubtypeCount();
			icons = new int[N];
			for(int n = 0; n < N; n++) icons[n] = i.getSubtypeIcon(n);
		} else {
			int iconIndex = i.getIconFromStack(new ItemStack(i));
			logFine("Using id from " + i.getName() + ", icon ID " + iconIndex);
			iconID = iconIndex;
		}
	}
	
	protected int getToolDamage() {
		if(isKey("damage")) return getInt("damage");
		else return 1;
	}
	protected uk getToolMaterial() {
		if(isKey("material")) return getToolMaterial(getNode("material").getString());
		else return ToolMaterial.WOOD;
	}
	
	/**
	 * Matching ignores case and surrounding spaces, EMERALD maps to DIAMOND, and any other value
	 * is logged and falls back to WOOD.
	 */
	protected uk getToolMaterial(String s) {
		s = s.trim().toUpperCase();
		if(s.equals("WOOD")) return ToolMaterial.WOOD;
		if(s.equals("STONE")) return ToolMaterial.STONE;
		if(s.equals("IRON")) return ToolMaterial.IRON;
		if(s.equals("GOLD")) return ToolMaterial.GOLD;
		if(s.equals("EMERALD")) return ToolMaterial.DIAMOND;
		if(s.equals("DIAMOND")) return ToolMaterial.DIAMOND;
		logIncomplete("Failed to parse tool material " + s + ", defaulting to wood");
		return ToolMaterial.WOOD;
	}
	
	@Override
	protected String getDefaultTextureFile() { return "/gui/items.png"; }
	
	/**
	 * Expands name node for subtype-based sets
	 */
	protected String[] getSetNames(String[] suffixes) {
		int n = suffixes.length;
		String[] names = null;
		if(isKey("names")) {
			names = Xie.parseNames(getStr("names"));
			if(names.length != n){
				logIncomplete("Invalid names, required " + n);
				names = null;
			}
		}
		String baseName = getStr("name");
		if(names == null) {
			names = new String[n];
			for(int i = 0; i < n; i++) names[i] = baseName + " " + suffixes[i];
		}
		return names;
		
	}
	
	/**
	 * Expands ids for subtype-based sets
	 */
	protected int[] getSetIds(int n) {
		int[] ids = null;
		if(isKey("ids")) {
			ids = Xie.parseArray(getStr("ids"));
			if(ids.length != n) {
				ids = null;
				logIncomplete("incomplete ids array, require " + n);
			}
		}
		if(ids == null) {
			ids = new int[n];
			for(int i = 0; i < n; i++) ids[i] = id+i;
		}
		return ids;
	}
	
	/**
	 * Expands icon texture paths, coded in the icons node with subtype keys
	 */
	protected int[] getSetIcons(String[] names) {
		int n = names.length;
		int[] icons = null;
		if(isKey("icons")){
			icons = new int[n];
			Map<Node, Node> map = this.getNode("icons").getMap();
			int i = 0;
			
			for(String name : names) {
				if(!map.containsKey(name)) {
					logIncomplete("Incomplete icons array, failed to find " + name);
					icons = null;
					break;
				}
				icons[i++] = this.expandTextureNode(map.get(name));
			}
		}
		if(icons == null) {
			icons = new int[n];
			for(int i = 0; i < n; i++) icons[i] = iconID+i;
		}
		return icons;
	}
	
	/**
	 * Parses node of form "num[-num]" or "num[-num]@rarity", and adds item
	 * @param lootNode
	 */
	protected void doDungeonLoot(Node lootNode) {
		String s = lootNode.getString();
		float rarity = 1f;
		if(s.contains("@")) {
			String[] ss = s.split("@");
			rarity = Float.parseFloat(ss[1]);
			s = ss[0];
		}
		int min = 1; int max;
		if(s.contains("-")) {
			String[] ss = s.split("-");
			min = Integer.parseInt(ss[0]);
			s = ss[1];
		}
		max = Integer.parseInt(s);
		MinecraftForge.addDungeonLoot(new ItemStack(item.getItem()), rarity, min, max);
	}
	
	
}
