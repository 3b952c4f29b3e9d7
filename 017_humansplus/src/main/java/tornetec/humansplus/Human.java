package tornetec.humansplus;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acq;
import unnamed.bc;
import unnamed.md;
import unnamed.mod_HumansPlus;
import unnamed.nn;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;
import unnamed.yy;

/**
 * The base of every human mob: its inventory, name and type, the player's alignment, targeting by
 * TargetTypes, cape and shield, speed, sounds and mounting.
 */
public class Human extends yy
{
    /**
     * The player's standing with the humans: killing a good human takes one off, killing a bad
     * one adds one.
     */
    public static float alignment = 0F;
    /**
     * Static so randSwordDrop needs no instance; every human shares it.
     */
    private static Random staticRand = new Random();

    public GlobalInventory inv = new GlobalInventory(this);
    public Minecraft mc = ModLoader.getMinecraftInstance();
    public String name = "";
    /**
     * HumanHunter gives "Hunter". Human itself gives an empty string.
     */
    public String mobType = getClass().getSimpleName().replace("Human", "");
    public boolean goodMob = true;
    public boolean isLeader = false;
    public boolean hasCape = false;
    public String capeLocation = "";
    public boolean overrideSpeed = false;
    public boolean swingArm = false;
    public boolean renderOffhand = false;
    public boolean tryToMount = false;
    public float idleSpeed = 0.5F;
    public int randomSoundDelay = 0;
    public aan heldShield;
    /**
     * Empty until a subclass sets it, so a bare Human targets nothing.
     */
    public EnumSet<TargetTypes> targets = EnumSet.noneOf(TargetTypes.class);

    public Human(xd world)
    {
        super(world);
        a(0.6F, 1.8F);
        cj = idleSpeed;
    }

    public void setTargetingSystem(EnumSet<TargetTypes> types)
    {
        targets = types;
    }

    /**
     * The cape is worn on a 1 in chance roll; 0 means always.
     */
    public void setCape(yr cape, int chance)
    {
        // Checking chance <= 0 first keeps a zero or negative bound from reaching nextInt. With
        // chance 4, the roll succeeds one time in four.
        if(chance <= 0 || U.nextInt(chance) == 0)
        {
            setCape(cape);
        }
    }

    public void setCape(yr cape)
    {
        hasCape = true;
        // The first five characters are dropped, whatever they are. For example,
        // "item.redshoulder" gives "redshoulder".
        capeLocation = cape.getItemName().substring("item.".length());
    }

    /**
     * The shield is carried on a 1 in chance roll (0 means always); null when it is not.
     */
    public aan setShield(int chance, yr shield)
    {
        if(chance <= 0 || U.nextInt(chance) == 0)
        {
            // heldShield is not set here; keeping the returned stack is up to the caller.
            renderOffhand = true;
            return new aan(shield, 1);
        }
        return null;
    }

    /**
     * Walks at speed times multiplier while it has a target, else at the idle speed.
     */
    public void setSpeed(float speed, int multiplier, float idle)
    {
        idleSpeed = idle;
        if(!overrideSpeed)
        {
            // With overrideSpeed set, cj is left alone, but idleSpeed is still stored. Example:
            // speed 0.3 and multiplier 2 give 0.6.
            cj = ao != null ? speed * multiplier : idle;
        }
    }

    public void playSound(String sound, nn entity, boolean randomPitch, float volume)
    {
        // If nextFloat gives values in [0, 1), the pitch falls between 0.8 and 1.2.
        k.a(entity, sound, volume, randomPitch ? 1.0F + (U.nextFloat() - U.nextFloat()) * 0.2F : 1.0F);
    }

    /** A random sword of the mod, as an item id. */
    public static int randSwordDrop()
    {
        // Any of the seventeen swords, each equally likely.
        return mod_HumansPlus.swords[staticRand.nextInt(mod_HumansPlus.swords.length)].bQ;
    }

    /** Walks straight toward the player. */
    public void getPathOrWalkableBlock(yw player, float distance)
    {
        // A distance of zero is skipped, so the division cannot give NaN or infinity.
        if(distance > 0.0F)
        {
            // Dividing by distance gives a unit direction, scaled by cj and 0.15. The caller must
            // pass the true distance to the player.
            r = (player.o - o) / distance * cj * 0.15D;
            t = (player.q - q) / distance * cj * 0.15D;
            u = (float)(Math.atan2(player.q - q, player.o - o) * 180D / Math.PI) - 90F;
        }
    }

    public void console(String text)
    {
        System.out.println("[HumansPlus] " + text);
    }

    /** Whether the inventory has room for some of the stack. */
    public boolean canAdd(aan stack)
    {
        // A negative index from either lookup means no such slot.
        return inv.getFirstPartialMatchingSlot(stack) >= 0 || inv.getFirstEmptyStack() >= 0;
    }

    /** Drops the stack where the human stands, thrown a little way when scatter is set. */
    public void dropInv(aan stack, boolean scatter)
    {
        nn item = a(stack, 0.5F);
        if(scatter)
        {
            // Up to 0.1 either way on two axes, and a fixed 0.2 on the third.
            item.r = (U.nextFloat() - 0.5F) * 0.2F;
            item.s = 0.2D;
            item.t = (U.nextFloat() - 0.5F) * 0.2F;
        }
    }

    public aan getOffHandItem()
    {
        return heldShield;
    }

    /** The living, hurt and death sounds of a human, unless its kind has its own. */
    public String m()
    {
        return "human.grunt";
    }

    public String n()
    {
        return "human.mantakedamage";
    }

    public String o()
    {
        return "human.manchoke";
    }

    /** Whether the entity is of a kind that the targeting system names. */
    public boolean isTarget(nn entity)
    {
        // These checks run first, so even ALL never picks itself, an entity flagged G, a non-acq
        // entity, or one with bx at or below zero.
        if(entity == this || entity.G || !(entity instanceof acq) || ((acq)entity).bx <= 0)
            return false;
        // Players are tested before ALL, so ALL alone never targets a player. A good human goes
        // for players with negative alignment, a bad one for zero or more, and k.q must also be
        // above zero.
        if(entity instanceof yw)
            return targets.contains(TargetTypes.PLAYERWITHALIGNMENT) && k.q > 0 && (goodMob ? alignment < 0F : alignment >= 0F);
        if(targets.contains(TargetTypes.ALL))
            return true;
        if(entity instanceof Human)
        {
            Human human = (Human)entity;
            // Its own class is spared. ALL has already returned true before this check.
            if(human.getClass() == getClass())
                return false;
            // PEACEFUL and MILITIA come before GOOD and BAD, so they match even when those two are
            // absent.
            if(targets.contains(TargetTypes.PEACEFUL) && (human instanceof HumanSettler || human instanceof HumanWanderer))
                return true;
            if(targets.contains(TargetTypes.MILITIA) && (human instanceof HumanTemplar || human instanceof HumanSamurai))
                return true;
            return human.goodMob ? targets.contains(TargetTypes.GOOD) : targets.contains(TargetTypes.BAD);
        }
        // Horses answer only to MOUNT; they never reach the ANIMAL check below, though they are
        // bc.
        if(entity instanceof Horse)
            return targets.contains(TargetTypes.MOUNT);
        if(entity instanceof bc)
            return targets.contains(TargetTypes.ANIMAL);
        // Only yy subclasses in yy's own package count as NOTCHMOBS. Those elsewhere fall through
        // to MOD, while Human already returned above.
        if(entity instanceof yy && entity.getClass().getPackage() == yy.class.getPackage())
            return targets.contains(TargetTypes.NOTCHMOBS);
        return targets.contains(TargetTypes.MOD) && entity.getClass().getPackage() != yy.class.getPackage();
    }

    /** The nearest entity within 16 blocks that it can see and that its targeting system names. */
    public nn findentityToAttack()
    {
        List list = k.b(this, y.b(16D, 4D, 16D));
        nn nearest = null;
        for(int i = 0; i < list.size(); i++)
        {
            nn entity = (nn)list.get(i);
            // The comparison is strict, so on a tie the entity found first is kept.
            if(isTarget(entity) && m(entity) && (nearest == null || f(entity) < f(nearest)))
                nearest = entity;
        }
        return nearest;
    }

    protected nn findPlayerToAttack()
    {
        return findentityToAttack();
    }

    public void J_()
    {
        super.J_();
        if(tryToMount && j == null && i == null)
        {
            List list = k.b(this, y.b(2D, 1D, 2D));
            for(int n = 0; n < list.size(); n++)
            {
                // Mounts the first horse found that has no rider in i, then stops looking.
                if(list.get(n) instanceof Horse && ((nn)list.get(n)).i == null)
                {
                    h((nn)list.get(n));
                    break;
                }
            }
        }
    }

    /** A hurt human turns on its attacker and grunts a little later. */
    public boolean a(md source, int damage)
    {
        if(super.a(source, damage))
        {
            // Between 1 and 40, never zero.
            randomSoundDelay = 1 + U.nextInt(40);
            return true;
        }
        return false;
    }

    /** A player who kills a good human loses alignment; one who kills a bad human gains it. */
    public void a(md source)
    {
        if(source.b() instanceof yw)
        {
            // Static, so one count is shared by every player and every human.
            alignment += goodMob ? -1F : 1F;
        }
        super.a(source);
    }

    /** The dead drop what they carry. */
    public void A()
    {
        // Only at bx zero or below; other calls just reach the parent.
        if(bx <= 0)
        {
            inv.dropAllItems();
        }
        super.A();
    }
}
