/*
 * Sets up the human mobs for ModLoader. Static fields create the items, with ids counted from
 * itemIdBase, and the achievements when the class loads, before load runs. load gives the items
 * and achievements their display names and registers the entity ids and natural spawns.
 * addRenderer maps the entity classes to their renderers. The @MLProp fields are settings with
 * lower bounds. ItemFlag hangs a Flag entity on the side of a wall.
 */
package unnamed;

import java.util.Map;

import tornetec.humansplus.Flag;
import tornetec.humansplus.Horse;
import tornetec.humansplus.Human;
import tornetec.humansplus.HumanAssassin;
import tornetec.humansplus.HumanBandit;
import tornetec.humansplus.HumanElf;
import tornetec.humansplus.HumanHunter;
import tornetec.humansplus.HumanPirate;
import tornetec.humansplus.HumanRogue;
import tornetec.humansplus.HumanRogueArcher;
import tornetec.humansplus.HumanSamurai;
import tornetec.humansplus.HumanSettler;
import tornetec.humansplus.HumanShadowWalker;
import tornetec.humansplus.HumanTemplar;
import tornetec.humansplus.HumanWanderer;
import tornetec.humansplus.ItemFoods;
import tornetec.humansplus.ItemShields;
import tornetec.humansplus.ItemSwords;
import tornetec.humansplus.ModelHorseMain;
import tornetec.humansplus.ModelHorsePass;
import tornetec.humansplus.ModelMale;
import tornetec.humansplus.RenderFlag;
import tornetec.humansplus.RenderHorse;
import tornetec.humansplus.RenderPirate;

/**
 * The start of the human mobs: their items, achievements, settings, entities, spawns and
 * renderers.
 */
public class mod_HumansPlus extends BaseMod
{
    /** A human spawns naturally on a 1 in globalSpawnrate roll. */
    @MLProp(min = 1)
    public static int globalSpawnrate = 10;
    /** What an assassin's blade does to a player. */
    @MLProp(min = 0)
    public static int playerDamage = 4;
    /** At most this many mobs come from one flag in a round. */
    @MLProp(min = 0)
    public static int flagMobLimitPerRound = 4;
    /** Ticks in a flag's round. */
    @MLProp(min = 1)
    public static int flagRoundTime = 2400;
    /** A flag tries to spawn on a 1 in flagMobFrequencyPerRound roll each tick. */
    @MLProp(min = 1)
    public static int flagMobFrequencyPerRound = 20;

    /**
     * Item ids are 3800 for the flag, 3801 to 3805 for the foods, 3810 to 3826 for the swords,
     * 3830 and 3831 for the shields and 3835 to 3838 for the capes.
     */
    public static final int itemIdBase = 3800;

    public static final yr itemFlag = new ItemFlag(itemIdBase).a("humanFlag");
    public static final yr itemBread = new ItemFoods(itemIdBase + 1, true, "Bread", 16).a("humanBread");
    public static final yr itemBratwurst = new ItemFoods(itemIdBase + 2, true, "Bratwurst", 16).a("bratwurst");
    public static final yr itemWeiner = new ItemFoods(itemIdBase + 3, true, "Weiner", 16).a("weiner");
    public static final yr itemSuperCookie = new ItemFoods(itemIdBase + 4, true, "Super Cookie", 64).a("superCookie");
    public static final yr itemAlignmentChecker = new ItemFoods(itemIdBase + 5, false, "Alignment Checker", 1).a("alignmentChecker");

    /** The seventeen swords, by type: swords[type - 1]. */
    public static final yr[] swords = new yr[17];
    /**
     * Static initializers run in the order they are written. This block fills swords after the
     * array is created and before the named sword fields read swords[0] to swords[4]. Moving those
     * fields above the block would make them null.
     */
    static
    {
        for(int type = 1; type <= swords.length; type++)
        {
            // Type 1 gets id 3800 + 9 + 1 = 3810 and the name "humanSword1". Type 17 gets id 3826.
            swords[type - 1] = new ItemSwords(itemIdBase + 9 + type, type).a("humanSword" + type);
        }
    }
    public static final yr swordHidden = swords[0];
    public static final yr swordBastard = swords[1];
    public static final yr swordCleaver = swords[2];
    public static final yr swordJourneymans = swords[3];
    public static final yr swordDevouros = swords[4];

    public static final yr shieldEarthElement = new ItemShields(itemIdBase + 30).a("shieldEarthElement");
    public static final yr shieldWoodenSmall = new ItemShields(itemIdBase + 31).a("shieldWoodenSmall");

    /**
     * Capes are plain items. Human.setCape drops the first five characters of the item name to get
     * capeLocation.
     */
    public static final yr capeRedShoulder = new Item(itemIdBase + 35).a("redshoulder");
    public static final yr capeDarkShoulder = new Item(itemIdBase + 36).a("darkshoulder");
    public static final yr capeLightHood = new Item(itemIdBase + 37).a("lighthood");
    public static final yr capeSapling = new Item(itemIdBase + 38).a("sapling");

    /**
     * Achievement ids run from 5800 to 5804, and each one is given an item from this mod.
     * swingLegendSword uses swords[9], the type 10 sword.
     */
    public static final aeb helpABandit = new aeb(5800, "helpABandit", 4, 8, swordCleaver, null).d();
    public static final aeb robbedByAPirate = new aeb(5801, "robbedByAPirate", 6, 8, swordJourneymans, null).d();
    public static final aeb superCookieGet = new aeb(5802, "superCookieGet", 8, 8, itemSuperCookie, null).d();
    public static final aeb assassinateAPig = new aeb(5803, "assassinateAPig", 10, 8, swordHidden, null).d();
    public static final aeb swingLegendSword = new aeb(5804, "swingLegendSword", 12, 8, swords[9], null).d();

    public String getVersion()
    {
        return "1.2.5";
    }

    public void load()
    {
        ModLoader.addName(itemFlag, "Faction Flag");
        ModLoader.addName(itemBread, "Bread Loaf");
        ModLoader.addName(itemBratwurst, "Bratwurst");
        ModLoader.addName(itemWeiner, "Weiner");
        ModLoader.addName(itemSuperCookie, "Super Cookie");
        ModLoader.addName(itemAlignmentChecker, "Alignment Checker");
        ModLoader.addName(swordHidden, "Hidden Blade");
        ModLoader.addName(swordBastard, "Bastard Sword");
        ModLoader.addName(swordCleaver, "Cleaver");
        ModLoader.addName(swordJourneymans, "Journeyman's Sword");
        ModLoader.addName(swordDevouros, "Devouros");
        // Swords of types 6 to 17 get numbered names such as "Human Sword 6". Types 1 to 5 are
        // named above.
        for(int type = 6; type <= swords.length; type++)
        {
            ModLoader.addName(swords[type - 1], "Human Sword " + type);
        }
        ModLoader.addName(shieldEarthElement, "Earth Element Shield");
        ModLoader.addName(shieldWoodenSmall, "Small Wooden Shield");
        ModLoader.addName(capeRedShoulder, "Red Shoulder Cape");
        ModLoader.addName(capeDarkShoulder, "Dark Shoulder Cape");
        ModLoader.addName(capeLightHood, "Light Hood");
        ModLoader.addName(capeSapling, "Sapling Cape");
        ModLoader.addAchievementDesc(helpABandit, "Partner in Crime", "Stay beside a bandit with a bad name");
        ModLoader.addAchievementDesc(robbedByAPirate, "Robbed", "Be robbed by a pirate");
        ModLoader.addAchievementDesc(superCookieGet, "Super Cookie", "Eat a super cookie");
        ModLoader.addAchievementDesc(assassinateAPig, "Pig Assassin", "Strike a pig with the hidden blade");
        ModLoader.addAchievementDesc(swingLegendSword, "Legend", "Swing a legendary sword");

        // Each entity gets a fresh id from getUniqueEntityId.
        ModLoader.registerEntityID(Flag.class, "HumanFlag", ModLoader.getUniqueEntityId());
        ModLoader.registerEntityID(Horse.class, "Horse", ModLoader.getUniqueEntityId());
        // The humans with spawn rules of their own come naturally; the others come from flags.
        Class[] spawning = { HumanAssassin.class, HumanBandit.class, HumanRogue.class, HumanElf.class };
        Class[] flagMobs = { HumanHunter.class, HumanRogueArcher.class, HumanSettler.class, HumanWanderer.class,
                HumanTemplar.class, HumanSamurai.class, HumanShadowWalker.class };
        // These four spawn naturally as monsters, with weight 10 and groups of 1 to 2.
        for(Class c : spawning)
        {
            ModLoader.registerEntityID(c, c.getSimpleName(), ModLoader.getUniqueEntityId());
            ModLoader.addSpawn(c, 10, 1, 2, EnumCreatureType.MONSTER);
        }
        // Flag mobs are registered but get no natural spawn.
        for(Class c : flagMobs)
        {
            ModLoader.registerEntityID(c, c.getSimpleName(), ModLoader.getUniqueEntityId());
        }
        ModLoader.registerEntityID(HumanPirate.class, "HumanPirate", ModLoader.getUniqueEntityId());
        // The pirate spawns among water creatures alone, and horses spawn among creatures with
        // weight 8 in groups of 1 to 3.
        ModLoader.addSpawn(HumanPirate.class, 10, 1, 1, EnumCreatureType.WATER_CREATURE);
        ModLoader.addSpawn(Horse.class, 8, 1, 3, EnumCreatureType.CREATURE);
    }

    public void addRenderer(Map map)
    {
        map.put(Flag.class, new RenderFlag());
        map.put(HumanPirate.class, new RenderPirate());
        map.put(Horse.class, new RenderHorse(new ModelHorsePass(), new ModelHorseMain()));
        map.put(Human.class, new fe(new ModelMale(), 0.5F));
    }

    /**
     * The flag item: used on the side of a wall it hangs a flag there, of a faction that fits.
     */
    public static class ItemFlag extends Item
    {
        public ItemFlag(int id)
        {
            super(id);
        }

        public boolean a(aan itemstack, yw player, xd world, int x, int y, int z, int side)
        {
            // Sides 0 and 1, the bottom and top faces, are refused, so flags only go on walls.
            if(side < 2)
            {
                return false;
            }
            // Sides 2, 4, 3 and 5 map to facings 0, 1, 2 and 3. For example, side 5 gives facing
            // 3.
            int facing = side == 2 ? 0 : side == 4 ? 1 : side == 3 ? 2 : 3;
            Flag flag = new Flag(world, x, y, z, facing);
            // When updateFlag returns false, the use fails and the item is kept.
            if(!flag.updateFlag())
            {
                return false;
            }
            // The entity is added only when world.F is false, but the item is used up either way.
            if(!world.F)
            {
                world.a(flag);
            }
            // One flag is taken from the stack for each placement.
            itemstack.a--;
            return true;
        }
    }
}
