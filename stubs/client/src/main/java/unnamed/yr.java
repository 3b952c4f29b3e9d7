// Stand-in for Minecraft 1.2.5's Item (obfuscated yr); Item extends it. The hooks the player's use of an
// item reaches are here under their obfuscated names.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Keeps every item in a 32000-slot table at 256 above its constructor's number, and builds
 * Minecraft's items as static fields with their ids and names. Many of them are plain Item here
 * rather than the classes Minecraft makes them from. Flint and steel, buckets, the boat, the hoe,
 * seeds, records, the sign, doors, the bed, the map, snowballs, eggs, potions, redstone and the
 * fishing rod therefore do none of what those classes add.
 */
public class yr {
	/** itemsList, indexed by item id (block ids first). */
	public static final yr[] e = new yr[32000];
	public static final yr[] itemsList = e;
	/** itemRand (before the items, whose readable class reads it as they are made) */
	protected static final Random d = new Random();

	/**
	 * Apple, bread, cookie, melon, golden apple, rotten flesh and spider eye are plain Item here,
	 * though Minecraft makes them foods; only the meats and fish further down are built as
	 * ItemFood.
	 */
	public static final Item j = new Item(4).a("apple");
	public static final da h = new da(2, 3, uk.c, da.axe).a("hatchetIron");

	/** The bow: part 020's own mm, which takes the place of Minecraft's. */
	public static final yr k = new mm(5).a("bow");
	public static final Item l = new Item(6).a("arrow");
	public static final Item m = new Item(7).a("coal");
	public static final Item o = new Item(9).a("ingotIron");
	public static final Item D = new Item(24).a("stick");
	public static final da C = new da(23, 3, uk.d, da.axe).a("hatchetDiamond");
	public static final Item E = new Item(25).a("bowl");
	public static final da J = new da(30, 3, uk.e, da.axe).a("hatchetGold");
	public static final Item K = new Item(31).a("string");
	public static final Item M = new Item(33).a("sulphur");
	public static final Item U = new Item(41).a("bread");
	public static final Item at = new Item(66).a("appleGold");
	public static final Item aw = new Item(69).a("bucket");
	public static final Item aA = new Item(73).a("saddle");
	public static final Item S = new Item(39).a("seeds");
	public static final Item T = new Item(40).a("wheat");
	public static final Item seeds = S;
	public static final Item wheat = T;
	public static final Item bread = U;
	public static final Item L = new Item(32).a("feather");
	public static final Item ax = (Item) new Item(70).a("bucketWater").a(aw);
	public static final Item bucketWater = ax;
	public static final Item aC = new Item(75).a("redstone");
	public static final Item aW = new Item(95) {
		/**
		 * onItemUse: bone meal (damage 15) is offered to Forge's bonemeal handlers, and used up when one takes it;
		 * on grass it is used up growing tall grass around, and one time in ten a plant of Forge's plantGrassList.
		 */
		public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
			for (forge.IBonemealHandler handler : forge.MinecraftForge.bonemealHandlers) {
				if (stack.i() == 15 && handler.onUseBonemeal(world, world.a(x, y, z), x, y, z)) {
					stack.a--;
					return true;
				}
			}
			// Bone meal reaches only the Forge handlers and grass here, unlike Minecraft's dye,
			// which also grows saplings, mushrooms, crops and stems when used on them.
			if (stack.i() != 15 || world.a(x, y, z) != pb.u.bO) {
				return false;
			}
			stack.a--;
			tries:
			for (int n = 0; n < 128; n++) {
				int px = x, py = y + 1, pz = z;
				for (int step = 0; step < n / 16; step++) {
					px += d.nextInt(3) - 1;
					py += (d.nextInt(3) - 1) * d.nextInt(3) / 2;
					pz += d.nextInt(3) - 1;
					if (world.a(px, py - 1, pz) != pb.u.bO || world.h(px, py, pz)) {
						continue tries;
					}
				}
				if (world.a(px, py, pz) == 0) {
					int[] plant = d.nextInt(10) != 0 ? new int[] { pb.X.bO, 1 } : forge.ForgeHooks.pick(forge.ForgeHooks.plantGrassList, d);
					world.d(px, py, pz, plant[0], plant[1]);
				}
			}
			return true;
		}
	}.a("dyePowder");
	public static final Item aD = new Item(76).a("snowball");
	public static final Item aP = new Item(88).a("egg");
	public static final Item snowball = aD;
	public static final Item leather = new Item(78).a("leather");
	public static final Item aL = new Item(84).a("book");
	public static final Item aT = new Item(92).a("yellowDust");
	public static final Item aY = new Item(97).a("sugar");
	public static final Item bg = new Item(105).a("seeds_pumpkin");
	public static final Item bh = new Item(106).a("seeds_melon");
	public static final Item bucketMilk = (Item) new Item(79).a("milk").a(aw);
	public static final Item egg = aP;
	public static final Item bone = new Item(96).a("bone");
	public static final Item sugar = aY;
	public static final Item melon = new Item(104).a("melon");
	public static final Item pumpkinSeeds = bg;
	public static final Item melonSeeds = bh;
	public static final Item rottenFlesh = new Item(111).a("rottenFlesh");
	public static final Item br = new Item(116).a("netherStalkSeeds");
	public static final Item by = new Item(123).a("brewingStand");
	public static final Item bD = new Item(128).a("expBottle");
	public static final Item bF = new Item(2000).a("record");
	public static final Item bG = new Item(2001).a("record");
	public static final Item bH = new Item(2002).a("record");
	public static final Item bI = new Item(2003).a("record");
	public static final Item bJ = new Item(2004).a("record");
	public static final Item bK = new Item(2005).a("record");
	public static final Item bL = new Item(2006).a("record");
	public static final Item bM = new Item(2007).a("record");
	public static final Item bN = new Item(2008).a("record");
	public static final Item bO = new Item(2009).a("record");
	public static final Item bP = new Item(2010).a("record");
	public static final Item bt = new Item(118).a("glassBottle");
	public static final Item spiderEye = new Item(119).a("spiderEye");
	public static final Item n = new Item(8).a("diamond");
	public static final Item p = new Item(10).a("ingotGold");
	public static final Item v = new lx(16, uk.b).a("swordStone");
	public static final ItemArmor helmetChain = (ItemArmor) new ItemArmor(46, 15, 0).a("helmetChain");
	public static final ItemArmor plateChain = (ItemArmor) new ItemArmor(47, 15, 1).a("chestplateChain");
	public static final ItemArmor legsChain = (ItemArmor) new ItemArmor(48, 15, 2).a("leggingsChain");
	public static final ItemArmor bootsChain = (ItemArmor) new ItemArmor(49, 15, 3).a("bootsChain");
	public static final Item appleRed = j, stick = D, bowlEmpty = E, dyePowder = aW, glassBottle = bt;
	public static final Item bs = new Item(117).a("potion");
	public static final Item bC = new Item(127).a("monsterPlacer");

	/** shiftedIndex: the item id, 256 above the constructor's number. */
	public final int bQ;
	public final int shiftedIndex;
	/** maxStackSize */
	protected int bR = 64;
	/** maxStackSize, under its readable name; the lower of the two is the limit. */
	protected int maxStackSize = 64;
	protected boolean hasSubtypes;
	/** iconIndex */
	protected int bS;
	protected int iconIndex;
	private int maxDamage;
	private yr containerItem;
	private String itemName;

	protected yr(int id) {
		this.bQ = 256 + id;
		this.shiftedIndex = bQ;
		this.itemID = bQ;
		if (e[bQ] != null) {
			System.out.println("CONFLICT @ " + id);
		}
		e[bQ] = this;
	}

	/** setMaxDamage */
	protected yr g(int damage) {
		maxDamage = damage;
		return this;
	}

	public boolean getHasSubtypes() {
		return hasSubtypes;
	}

	public yr setIconCoord(int column, int row) {
		bS = column + row * 16;
		return this;
	}

	/** onItemUse: the player uses the stack on a block's side; true when something was done. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return false;
	}

	/** setIconIndex */
	public yr e(int icon) {
		bS = iconIndex = icon;
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public yr setMaxDamage(int damage) {
		return g(damage);
	}

	public int getItemStackLimit() {
		return Math.min(bR, maxStackSize);
	}

	/** setMaxStackSize */
	public yr f(int size) {
		bR = size;
		maxStackSize = size;
		return this;
	}

	public yr setMaxStackSize(int size) {
		return f(size);
	}

	/** setHasSubtypes */
	public yr a(boolean flag) {
		hasSubtypes = flag;
		return this;
	}

	public yr setHasSubtypes(boolean flag) {
		return a(flag);
	}

	/** getMetadata: the block metadata a damage value places. */
	public int a(int damage) {
		return getMetadata(damage);
	}

	public int getMetadata(int damage) {
		return 0;
	}

	/** getIconFromDamage */
	public int b(int damage) {
		return getIconFromDamage(damage);
	}

	public int getIconFromDamage(int damage) {
		return bS;
	}

	/** getItemNameIS: the name of one stack, by its damage where the item has kinds. */
	public String a(aan stack) {
		return stack instanceof ItemStack ? getItemNameIS((ItemStack) stack) : getItemName();
	}

	public String getItemNameIS(ItemStack stack) {
		return getItemName();
	}

	/** getStrVsBlock */
	public float a(aan stack, pb block) {
		return 1.0F;
	}

	/** Forge: getStrVsBlock with the block's metadata, as the player's digging asks it. */
	public float getStrVsBlock(aan stack, pb block, int meta) {
		return a(stack, block);
	}

	/** canHarvestBlock */
	public boolean a(pb block) {
		return block instanceof Block && canHarvestBlock((Block) block);
	}

	public boolean canHarvestBlock(Block block) {
		return false;
	}

	/** hitEntity: the stack hit the target, in the attacker's hand. */
	public boolean a(aan stack, acq target, acq attacker) {
		return false;
	}

	/** onBlockDestroyed: the stack broke the block with this id at the position. */
	public boolean a(aan stack, int id, int x, int y, int z, acq player) {
		return false;
	}

	/** getDamageVsEntity */
	public int a(nn entity) {
		return 1;
	}

	/** isFull3D */
	public boolean a() {
		return false;
	}

	/** getItemEnchantability */
	public int b() {
		return 0;
	}

	/** onFoodEaten: the player finished using the stack; answers what stays in the hand. */
	public aan b(aan stack, xd world, yw player) {
		if (stack instanceof ItemStack && player instanceof EntityPlayer) {
			return onFoodEaten((ItemStack) stack, (World) world, (EntityPlayer) player);
		}
		return stack;
	}

	public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** Forge: the stacks this item shows in the creative inventory. */
	public void addCreativeItems(java.util.ArrayList list) {
		list.add(new aan(this));
	}

	/** setContainerItem */
	protected yr a(yr item) {
		containerItem = item;
		return this;
	}

	public yr setContainerItem(yr item) {
		return a(item);
	}

	public yr getContainerItem() {
		return containerItem;
	}

	/** setItemName */
	public yr a(String name) {
		itemName = "item." + name;
		return this;
	}

	public yr setItemName(String name) {
		return a(name);
	}

	public String getItemName() {
		return itemName;
	}

	/** getItemName */
	public String e() {
		return getItemName();
	}

	/** addInformation: tooltip lines. */
	public void a(aan stack, List lines) {
	}

	/** onItemRightClick */
	public aan a(aan stack, xd world, yw player) {
		return stack;
	}

	/** onPlayerStoppedUsing: the player lets go with ticksLeft of the use's duration left. */
	public void a(aan stack, xd world, yw player, int ticksLeft) {
	}

	/** onUpdate: each tick the stack is in a player's inventory. */
	public void a(aan stack, xd world, nn holder, int slot, boolean held) {
	}

	/** getMaxItemUseDuration */
	public int b(aan stack) {
		return 0;
	}


	public String toString() {
		return getClass().getSimpleName() + "(" + bQ + ", " + itemName + ")";
	}


	public yr setIconIndex(int index) {
		return e(index);
	}

	/** Names the item, as later versions call setItemName. */
	public yr setUnlocalizedName(String name) {
		return a(name);
	}


	/** requiresMultipleRenderPasses */
	public boolean c() {
		return false;
	}

	/** getColorFromDamage: the tint of a render pass. */
	public int b(int damage, int pass) {
		return 0xFFFFFF;
	}

	/** shouldRotateAroundWhenRendering */
	public boolean A_() {
		return false;
	}

	/** getItemUseAction */
	public aaq c(aan stack) {
		return aaq.a;
	}
	/** itemsList, under its readable name. */
	public static final yr[] items = e;

	public static final da f = new da(0, 1, uk.c, da.shovel).a("shovelIron");
	public static final da g = new da(1, 2, uk.c, da.pickaxe).a("pickaxeIron");
	public static final da s = new da(13, 1, uk.a, da.shovel).a("shovelWood");
	public static final da t = new da(14, 2, uk.a, da.pickaxe).a("pickaxeWood");
	public static final da u = new da(15, 3, uk.a, da.axe).a("hatchetWood");
	public static final da w = new da(17, 1, uk.b, da.shovel).a("shovelStone");
	public static final da x = new da(18, 2, uk.b, da.pickaxe).a("pickaxeStone");
	public static final da y = new da(19, 3, uk.b, da.axe).a("hatchetStone");
	public static final da A = new da(21, 1, uk.d, da.shovel).a("shovelDiamond");
	public static final da B = new da(22, 2, uk.d, da.pickaxe).a("pickaxeDiamond");
	public static final da H = new da(28, 1, uk.e, da.shovel).a("shovelGold");
	public static final da I = new da(29, 2, uk.e, da.pickaxe).a("pickaxeGold");
	public static final ItemFood aq = (ItemFood) new ItemFood(63, 3, 0.3F, true).a("porkchopRaw");
	public static final ItemFood ar = (ItemFood) new ItemFood(64, 8, 0.8F, true).a("porkchopCooked");
	public static final Item ay = new Item(71).a("bucketLava");
	public static final ItemFood aU = (ItemFood) new ItemFood(93, 2, 0.3F, false).a("fishRaw");
	public static final ItemFood aV = (ItemFood) new ItemFood(94, 5, 0.6F, false).a("fishCooked");
	public static final ItemFood bi = (ItemFood) new ItemFood(107, 3, 0.3F, true).a("beefRaw");
	public static final ItemFood bj = (ItemFood) new ItemFood(108, 8, 0.8F, true).a("beefCooked");
	public static final ItemFood bk = (ItemFood) new ItemFood(109, 2, 0.3F, true).a("chickenRaw");
	public static final ItemFood bl = (ItemFood) new ItemFood(110, 6, 0.6F, true).a("chickenCooked");
	public static final Item porkRaw = aq, fishRaw = aU, beefRaw = bi, chickenRaw = bk;
	public static final Item aX = bone, bf = melon, bm = rottenFlesh, bu = spiderEye, aF = leather;
	public static final Item dye = aW, ingotIron = o, diamond = n, ingotGold = p, bodyChain = plateChain;
	public final int itemID;

	/** getMaxDamage */
	public int h() {
		return maxDamage;
	}

	public boolean hasSubtypes() {
		return hasSubtypes;
	}

	/** How many damage values carry subtypes: those that have names, 16 at most. */
	public int getSubtypeCount() {
		return hasSubtypes ? 16 : 1;
	}

	public int getSubtypeIcon(int damage) {
		return b(damage);
	}

	/** getIconIndex of a stack */
	public int getIconFromStack(aan stack) {
		return b(stack.i());
	}

	public String getName() {
		return getItemName();
	}

	public String getUnlocalizedName() {
		return getItemName();
	}

	/**
	 * getMovingObjectPositionFromPlayer: the first block on the player's look within five blocks, with the
	 * side it is entered by; liquids are passed through unless asked for, and then only sources are hit.
	 */
	protected pl a(xd world, yw player, boolean liquids) {
		double x = player.o, y = player.p + 1.62D - player.H, z = player.q;
		double cp = -Math.cos(-player.v * 0.017453292D), dy = Math.sin(-player.v * 0.017453292D);
		double dx = Math.sin(-player.u * 0.017453292D - Math.PI) * cp, dz = Math.cos(-player.u * 0.017453292D - Math.PI) * cp;
		int px = (int) Math.floor(x), py = (int) Math.floor(y), pz = (int) Math.floor(z);
		// Steps along the look in 0.05 increments and counts any block in a cell as hit whole,
		// unlike Minecraft, which ray traces each block's own bounds. Here thin or small blocks
		// are hit where Minecraft's ray could pass beside them, and the side is taken from the
		// first axis that changed cell.
		for (double d = 0.0D; d <= 5.0D; d += 0.05D) {
			int bx = (int) Math.floor(x + dx * d), by = (int) Math.floor(y + dy * d), bz = (int) Math.floor(z + dz * d);
			if (bx != px || by != py || bz != pz) {
				int side = by != py ? (by < py ? 1 : 0) : bx != px ? (bx < px ? 5 : 4) : (bz < pz ? 3 : 2);
				pb block = pb.m[world.a(bx, by, bz)];
				if (block != null && (!block.cd.isLiquid() || liquids && world.e(bx, by, bz) == 0)) {
					return new pl(bx, by, bz, side);
				}
				px = bx;
				py = by;
				pz = bz;
			}
		}
		return null;
	}

	/** hasContainerItem */
	public boolean m() {
		return containerItem != null;
	}

	/** getContainerItem */
	public yr l() {
		return containerItem;
	}

	public void setContainer(yr item) {
		a(item);
	}
	public static final Item au = new Item(67).a("sign");
	public static final Item av = new Item(68).a("doorWood");
	public static final Item ba = new Item(99).a("bed");
	public static final Item aB = new Item(74).a("doorIron");
	public static final Item aH = new Item(80).a("brick");
	public static final Item aI = new Item(81).a("clay");
	public static final Item aJ = new Item(82).a("reeds");
	public static final Item aK = new Item(83).a("paper");
	public static final Item aM = new Item(85).a("slimeball");
	public static final Item bo = new Item(113).a("blazeRod");

	/** getItemDisplayName: the stack's translated name, or its key where it has none. */
	public String d(aan stack) {
		String key = a(stack);
		String name = ModLoader.names.get(key + ".name");
		return name != null ? name : key;
	}
	public static final Item G = new lx(27, uk.e).a("swordGold");
	/**
	 * Leather, iron, diamond and gold armour are plain Item here with a stack of one and no armour
	 * value. Minecraft makes every piece ItemArmor, and here only the chain set is built that way.
	 */
	public static final Item V = (Item) new Item(42).f(1).a("helmetCloth");
	public static final Item W = (Item) new Item(43).f(1).a("chestplateCloth");
	public static final Item X = (Item) new Item(44).f(1).a("leggingsCloth");
	public static final Item Y = (Item) new Item(45).f(1).a("bootsCloth");
	public static final Item Z = helmetChain;
	public static final Item aa = plateChain;
	public static final Item ab = legsChain;
	public static final Item ac = bootsChain;
	public static final Item ad = (Item) new Item(50).f(1).a("helmetIron");
	public static final Item ae = (Item) new Item(51).f(1).a("chestplateIron");
	public static final Item af = (Item) new Item(52).f(1).a("leggingsIron");
	public static final Item ag = (Item) new Item(53).f(1).a("bootsIron");
	public static final Item ah = (Item) new Item(54).f(1).a("helmetDiamond");
	public static final Item ai = (Item) new Item(55).f(1).a("chestplateDiamond");
	public static final Item aj = (Item) new Item(56).f(1).a("leggingsDiamond");
	public static final Item ak = (Item) new Item(57).f(1).a("bootsDiamond");
	public static final Item al = (Item) new Item(58).f(1).a("helmetGold");
	public static final Item am = (Item) new Item(59).f(1).a("chestplateGold");
	public static final Item an = (Item) new Item(60).f(1).a("leggingsGold");
	public static final Item ao = (Item) new Item(61).f(1).a("bootsGold");
	public static final Item ap = (Item) new Item(62).a("flint");
	public static final Item aQ = (Item) new Item(89).a("compass");
	public static final Item bB = (Item) new Item(126).a("speckledMelon");
	public static final Item bb = (Item) new Item(100).a("diode");
	public static final Item bc = (Item) new Item(101).a("cookie");
	public static final Item bv = (Item) new Item(120).a("fermentedSpiderEye");
	public static final Item q = new lx(11, uk.c).a("swordIron");
	public static final Item r = new lx(12, uk.a).a("swordWood");
	public static final Item z = new lx(20, uk.d).a("swordDiamond");
	public static final Item bq = (Item) new Item(115).a("goldNugget");
	public static final Item bA = (Item) new Item(125).a("eyeOfEnder");
	public static final Item bx = (Item) new Item(122).a("magmaCream");
	public static final Item bd = (Item) new Item(102).a("map");
	public static final Item as = (Item) new Item(65).a("painting");
	public static final Item arrow = l, bow = (Item) k, coal = m, swordSteel = q, swordWood = r,
		swordDiamond = z, swordGold = G, silk = K, feather = L, gunpowder = M, flint = ap, slimeBall = aM, compass = aQ, goldNugget = bq,
		potion = bs, speckledMelon = bB, eyeOfEnder = bA, magmaCream = bx, map = bd, painting = as, brick = aH, book = aL, saddle = aA,
		helmetLeather = V, plateLeather = W, legsLeather = X, bootsLeather = Y, ironSword = q, swordStone = v, axeWood = u, leatherOverlay = Y;

	/** Whether the stack, held, harvests what it breaks (tools do, here nothing else). */
	public boolean canHarvest(ItemStack stack) {
		return false;
	}
	public static final Item i = new Item(3).a("flintAndSteel");
	public static final Item P = new Item(36).a("hoeIron");
	public static final Item aE = new Item(77).a("boat");
	public static final Item aR = new Item(90).a("fishingRod");
}
