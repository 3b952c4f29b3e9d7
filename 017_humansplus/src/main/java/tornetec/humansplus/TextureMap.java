/*
 * Maps a type key to a randomly chosen texture path. The static block fills list_ with one string
 * per type, the key followed by its paths, all joined by semicolons. getTexture scans list_ in
 * insertion order for the first entry that begins with the key plus a semicolon, splits it, and
 * returns one of its paths using the shared rGen. A key with no entry yields "default". Lookups
 * are case-sensitive, so "Pirate" needs its capital P.
 */
package tornetec.humansplus;

import java.util.ArrayList;
import java.util.Random;

public class TextureMap
{

    /**
     * A single unseeded generator is shared by all getTexture calls, so the picks vary from run to
     * run.
     */
    static Random rGen = new Random();
    /**
     * Holds raw strings of the form key;path;path. Adding a type means adding one such string in
     * the static block.
     */
    static ArrayList list_ = new ArrayList();

    public static String getTexture(String type_)
    {
        // Appending the semicolon keeps a short key from matching a longer one: "k" becomes "k;",
        // which no longer matches "knight;...". A null key becomes "null;" through string
        // concatenation.
        type_ += ";";
        for (int loop = 0; loop < list_.size(); loop++)
        {
            String entry = (String) list_.get(loop);
            if (entry.startsWith(type_))
            {
                String[] parts = entry.split(";");
                // Index 0 is the key, so nextInt(length - 1) + 1 picks only among the paths. The
                // knight entry splits into 7 parts and yields an index from 1 to 6, while a
                // one-path entry such as wanderer always gives index 1.
                return parts[rGen.nextInt(parts.length - 1) + 1];
            }
        }
        // Also reached for an empty key, since ";" begins no entry.
        return "default";
    }

    static
    {
        list_.add("rogue;"
                + "/humansplus/mobs/rogue/Rogue1.png;"
                + "/humansplus/mobs/rogue/Rogue2.png;"
                + "/humansplus/mobs/rogue/Rogue3.png;"
                + "/humansplus/mobs/rogue/Rogue4.png;"
                + "/humansplus/mobs/rogue/Rogue5.png;"
                + "/humansplus/mobs/rogue/Rogue6.png"
        );
        list_.add("bandit;"
                + "/humansplus/mobs/bandit/Bandit1.png;"
                + "/humansplus/mobs/bandit/Bandit2.png;"
                + "/humansplus/mobs/bandit/Bandit3.png"
        );
        list_.add("settler;"
                + "/humansplus/mobs/peaceful/Human1.png;"
                + "/humansplus/mobs/peaceful/Human1.2.png;"
                + "/humansplus/mobs/peaceful/Human1.3.png;"
                + "/humansplus/mobs/peaceful/Human1.4.png;"
                + "/humansplus/mobs/peaceful/Human1.5.png"
        );
        list_.add("wanderer;"
                + "/humansplus/mobs/peaceful/girl.png"
        );
        list_.add("lostminer;"
                + "/humansplus/mobs/peaceful/Human2.png;"
                + "/humansplus/mobs/peaceful/Human2.2.png"
        );
        list_.add("hunter;"
                + "/humansplus/mobs/hunter/Hunter.png;"
                + "/humansplus/mobs/hunter/Hunter2.png;"
                + "/humansplus/mobs/hunter/Hunter3.png;"
                + "/humansplus/mobs/hunter/Hunter4.png"
        );
        list_.add("shadow;"
                + "/humansplus/mobs/undead/Shadow1.png;"
                + "/humansplus/mobs/undead/Shadow2.png;"
                + "/humansplus/mobs/undead/Shadow3.png"
        );
        list_.add("him;"
                + "/humansplus/mobs/undead/Herobrine1.png;"
                + "/humansplus/mobs/undead/Herobrine2.png;"
                + "/humansplus/mobs/undead/Herobrine3.png"
        );
        list_.add("elf;"
                + "/humansplus/mobs/elf/ElfM1.png;"
                + "/humansplus/mobs/elf/ElfM2.png"
        );
        list_.add("knight;"
                + "/humansplus/mobs/knight/Knight1.png;"
                + "/humansplus/mobs/knight/Knight2.png;"
                + "/humansplus/mobs/knight/Knight3.png;"
                + "/humansplus/mobs/knight/Knight4.png;"
                + "/humansplus/mobs/knight/Knight5.png;"
                + "/humansplus/mobs/knight/Knight6.png"
        );
        list_.add("Pirate;"
                + "/humansplus/mobs/pirate/Pirate1.png;"
                + "/humansplus/mobs/pirate/Pirate2.png;"
                + "/humansplus/mobs/pirate/Pirate3.png;"
                + "/humansplus/mobs/pirate/Pirate4.png;"
                + "/humansplus/mobs/pirate/Pirate5.png;"
                + "/humansplus/mobs/pirate/Pirate6.png;"
                + "/humansplus/mobs/pirate/Pirate7.png;"
                + "/humansplus/mobs/pirate/Pirate8.png;"
                + "/humansplus/mobs/pirate/Pirate9.png"
        );
        list_.add("assassin;"
                + "/humansplus/mobs/assassin/assassin1.png;"
                + "/humansplus/mobs/assassin/assassin2.png;"
                + "/humansplus/mobs/assassin/assassin3.png;"
                + "/humansplus/mobs/assassin/assassin4.png;"
                + "/humansplus/mobs/assassin/assassin5.png"
        );
        list_.add("samurai;"
                + "/humansplus/mobs/samurai/samurai1.png;"
                + "/humansplus/mobs/samurai/samurai2.png;"
                + "/humansplus/mobs/samurai/samurai3.png;"
                + "/humansplus/mobs/samurai/samurai4.png;"
                + "/humansplus/mobs/samurai/samurai5.png"
        );
        // Single-path entries such as this one always return that one path.
        list_.add("stronghold-guard;"
                + "/humansplus/mobs/stronghold/guard1.png"
        );
        list_.add("enderknight;"
                + "/humansplus/mobs/ender/Knight1.png;"
                + "/humansplus/mobs/ender/Knight2.png;"
                + "/humansplus/mobs/ender/Knight3.png"
        );
        // The trailing semicolon leaves an empty last piece, which String.split drops, so this
        // entry still splits into the key and five paths.
        list_.add("templar;"
                + "/humansplus/mobs/templar/templar1.png;"
                + "/humansplus/mobs/templar/templar2.png;"
                + "/humansplus/mobs/templar/templar3.png;"
                + "/humansplus/mobs/templar/templar4.png;"
                + "/humansplus/mobs/templar/templar5.png;"
        );
    }
}
