/*
 * Creates five arrow items and a homing launcher, two achievements, entity ids, display names and
 * recipes in load. Item ids come from the MLProp-configurable fields. load must run before the
 * other methods, because they read the static item and achievement fields it fills. dispenseEntity
 * maps a dispensed item id to the matching arrow entity and launches it, and takenFromCrafting
 * grants achievehombow for the launcher. addRenderer attaches renderers for the explosive and
 * lightning arrows only.
 */
package unnamed;

import java.util.Map;

public class mod_Arrows extends BaseMod
{

	public static yr egg;
	/**
	 * MLProp bounds each configured id to 256..32000. load subtracts 256 before passing it to the
	 * constructor, so the default 10287 becomes 10031.
	 */
	@MLProp(min=256.0D, max=32000.0D)
	public static int EggArrowID = 10287;

	public static yr exp;
	@MLProp(min=256.0D, max=32000.0D)
	public static int ExplosiveArrowID = 10284;

	public static yr fir;
	@MLProp(min=256.0D, max=32000.0D)
	public static int FireArrowID = 10285;

	public static yr hombow;
	@MLProp(min=256.0D, max=32000.0D)
	public static int HomingBowID = 10296;

	public static yr ice;
	@MLProp(min=256.0D, max=32000.0D)
	public static int IceArrowID = 10286;
	
	public static yr lig;
	@MLProp(min=256.0D, max=32000.0D)
	public static int LightningArrowID = 10288;

	public static aeb achievehombow;
	public static aeb achieveexp;


	/**
	 * Builds a single-column recipe for one item: arrowhead on top, yr.D in the middle, yr.L at
	 * the bottom.
	 */
	private static void addArrowRecipe(yr item, Object arrowhead)
	{
		ModLoader.addRecipe(new aan(item, 1), new Object[] { "X", "#", "Y",
				Character.valueOf('Y'), yr.L,
				Character.valueOf('X'), arrowhead,
				Character.valueOf('#'), yr.D});
	}

	public void addRenderer(Map<Class<? extends nn>, um> renderers)
	{
		// Only two of the five arrow classes get a renderer here.
		renderers.put(EntityArrowExplosive.class, new RenderArrowExplosive());
		renderers.put(EntityArrowLightning.class, new RenderArrowLightning());
	}

	public boolean dispenseEntity(xd world, double paramX, double paramY, double paramZ, int paramVelX, int paramVelZ, aan is)
	{
		nm arrow = null;
		// Matches the stack's c field against each item's bQ, so the item fields must already
		// exist from load. Any other id returns false.
		int itemid = is.c;
		if (itemid == this.exp.bQ) {
			arrow = new EntityArrowExplosive(world, paramX, paramY, paramZ);
		} else if (itemid == this.fir.bQ) {
			arrow = new EntityArrowFire(world, paramX, paramY, paramZ);
		} else if (itemid == this.ice.bQ) {
			arrow = new EntityArrowIce(world, paramX, paramY, paramZ);
		} else if (itemid == this.egg.bQ) {
			arrow = new EntityArrowEgg(world, paramX, paramY, paramZ);
		} else if (itemid == this.lig.bQ) {
			arrow = new EntityArrowLightning(world, paramX, paramY, paramZ);
		}
		if (arrow != null) {
			// The int direction values go into the first and third arguments of a, with 0.1
			// between them and fixed 1.1F and 6.0F.
			arrow.a(paramVelX, 0.1D, paramVelZ, 1.1F, 6.0F);
			world.a(arrow);
			world.a(paramX, paramY, paramZ, "random.bow", 1.0F, 1.2F);
			return true;
		}
		return false;
	}

	public String getVersion()
	{
		return "1.2.5";
	}

	public void takenFromCrafting(yw player, aan item, io matrix)
	{
		// Compares the crafted stack's c field to the launcher's bQ and passes achievehombow with
		// count 1.
		if (item.c == this.hombow.bQ)
		{
			player.a(this.achievehombow, 1);
		}
	}

	public void load()
	{

		// Each item gets a texture index from ModLoader.addOverride on /gui/items.png and a key
		// name. Only the launcher is an mm, built with homing true.
		egg = (new yr(EggArrowID - 256)).e(ModLoader.addOverride("/gui/items.png", "/arrows/eggarrow.png")).a("eggArrow");
		exp = (new yr(ExplosiveArrowID - 256)).e(ModLoader.addOverride("/gui/items.png", "/arrows/exarrow.png")).a("expArrow");
		fir = (new yr(FireArrowID - 256)).e(ModLoader.addOverride("/gui/items.png", "/arrows/fiarrow.png")).a("firArrow");
		hombow = (new mm(HomingBowID - 256, true)).e(ModLoader.addOverride("/gui/items.png", "/arrows/hombow.png")).a("homBow");
		ice = (new yr(IceArrowID - 256)).e(ModLoader.addOverride("/gui/items.png", "/arrows/icearrow.png")).a("iceArrow");
		lig = (new yr(LightningArrowID - 256)).e(ModLoader.addOverride("/gui/items.png", "/arrows/liarrow.png")).a("ligArrow");

		/*\
		|*| ACHIEVEMENT STUFF GOES HERE
		\*/
		achievehombow = new aeb(7642724, "hombow", -2, -5, hombow, null).d();
		// achieveexp takes achievehombow as an argument, so it is built after it.
		achieveexp = new aeb(7642725, "exp", -2, -7, exp, achievehombow).d();

		// Each arrow class gets a fresh id from ModLoader.getUniqueEntityId.
		ModLoader.registerEntityID(EntityArrowExplosive.class, "ExArrow", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(EntityArrowFire.class, "FiArrow", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(EntityArrowIce.class, "IceArrow", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(EntityArrowEgg.class, "EggArrow", ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(EntityArrowLightning.class, "LigArrow", ModLoader.getUniqueEntityId());

		ModLoader.addName(exp, "Explosive Arrow");
		ModLoader.addName(fir, "Fire Arrow");
		ModLoader.addName(ice, "Ice Arrow");
		ModLoader.addName(egg, "Egg Arrow");
		ModLoader.addName(lig, "Lightning Arrow");
		ModLoader.addName(hombow, "Homing Bow");

		ModLoader.addAchievementDesc(achievehombow, "Rambo Noob", "Make a homing bow");
		ModLoader.addAchievementDesc(achieveexp, "Payback", "Blow up creeper with explosive arrow");

		addArrowRecipe(exp, yr.M);
		addArrowRecipe(fir, new aan(yr.m, 1, -1));
		// Two recipes yield an ice arrow, one topped with yr.aD and one with yr.ax.
		addArrowRecipe(ice, yr.aD);
		addArrowRecipe(ice, yr.ax);
		addArrowRecipe(egg, yr.aP);
		addArrowRecipe(lig, yr.n);
		// The launcher recipe lays yr.n ('#') in an arc with yr.K filling the right-hand column.
		ModLoader.addRecipe(new aan(hombow, 1), new Object[] { " #X", "# X", " #X",
				Character.valueOf('X'), yr.K,
				Character.valueOf('#'), yr.n });
	}
}
