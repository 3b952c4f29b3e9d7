/*
 * Keeps the mod's settings in a Properties table that falls back to a built-in default table, and
 * reads and writes them as an ini-style text file. A static initialiser builds the per-tier and
 * per-piece key names, so defaultProps, the constructor and save can loop over them and assign
 * consecutive numeric ids. load overlays a file on the defaults, copies a few flags into static
 * fields for quick access and normalises the valid-weapon list. save writes the known keys under
 * headed sections, then rereads its own output and appends every remaining key under a final
 * section.
 */
package dorvivo.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Properties;
import java.util.TreeSet;

import dorvivo.battlegear.defence.EnumShieldMaterial;

import unnamed.ModLoader;

/**class to manage loading the properties configuration file */
public class Config
{
    /**
     * Evaluated once, when the class is first initialised, so ModLoader must already be able to
     * supply its game instance at that moment.
     */
    public static final File ConfigLocation = new File(ModLoader.getMinecraftInstance().b()+File.separator+"Mine & Blade.ini");
    
    /** @return Default properties value*/
    public static Properties defaultProps()
    {
        // Id ranges: battleaxes 14052-14056, warhammers 14057-14061, spears 14062-14066, chain
        // 14067, rock 14068, shields 14070-14074 and knight armour 14075-14078. The loops rely on
        // the key arrays being filled by the static block, which holds for any call made after
        // class initialisation.
        Properties p = new Properties();
        p.put("MeleeAttacksCreepers", "0");
        p.put("RangedAttacksCreepers", "1");
        p.put("DispaySoldierIcons", "1");
        p.put("CurrencyCompatibility", "0");
        p.put("CoinID", "14050");
        for(int i = 0; i<waraxeIdKeys.length; i++)
        {
            p.put(waraxeIdKeys[i], String.valueOf((14052 + i))); //0 is 14052, 1 is 14053, ...
        }
        for(int i = 0; i<maceIdKeys.length; i++)
        {
            p.put(maceIdKeys[i], String.valueOf((14057 + i))); //0 is 14057, 1 is 14058, ...
        }
        for(int i = 0; i<spearIdKeys.length; i++)
        {
            p.put(spearIdKeys[i], String.valueOf((14062 + i))); //0 is 14062, 1 is 14063, ...
        }
        for(int i = 0; i<shieldIds.length; i++)
        {
            p.put(shieldIds[i], String.valueOf((14070 + i)));
        }
        for(int i = 0; i<knightArmourIds.length; i++)
        {
            p.put(knightArmourIds[i], String.valueOf((14075 + i)));
        }
        p.put("ChainID", "14067"); 
        p.put("RockId", "14068"); 
        p.put("BannerID", "211"); 
        p.put("WallMountID", "212");
        p.put("GUIPosition", "0");

        p.put("MilitiaName", "MaB Militia");
        p.put("FootmanName", "MaB Footman");
        p.put("KnightName", "MaB Knight");
        p.put("ArcherName", "MaB Archer");
        
        p.put("ValidWeaponIDs", "");
        p.put("AlternateSheath", "0");
        p.put("PortratToInvScreen", "1");
        return p;
    }
    
    /**
     * This table belongs to each instance, but the cached flags below are static, so whichever
     * Config instance last ran load decides their values.
     */
    public Properties props;
    
    public static final String currencyCompatibilityKey = "CurrencyCompatibility";
    public static final String coinIDKey = "CoinID";
    public static final String[] waraxeIdKeys = new String[5];
    public static final String[] maceIdKeys = new String[5];
    public static final String[] spearIdKeys = new String[5];
    public static final String magicBook = "MagicBookID";
    public static final String shieldIds [] = new String[5];
    public static final String knightArmourIds [] = new String[4];
    public static final String rock = "RockId";
    public static final String chainId = "ChainID";
    public static final String bannerIDKey = "BannerID";
    public static final String wallMountIDKey = "WallMountID";
    public static final String validWeapons = "ValidWeaponIDs";
    public static final String guiPosition = "GUIPosition";
    
    public static final String alternaneSheathKey = "AlternateSheath";
    public static boolean alternateSheath;
    
    public static final String portrateToInvKey = "PortratToInvScreen";
    public static boolean portrateToInv;
    
    public static final String bannersDespawnKey = "BannersDespawn";

    public static final String meeleAttackCreeper = "MeleeAttacksCreepers";
    public static final String rangedAttackCreeper = "RangedAttacksCreepers";
    public static final String displayIconKey = "DispaySoldierIcons";
    public static final String soldiersAttack = "SoldiersAttackSoldiers";
    
    public static final String militiaNameKey = "MilitiaName";
    public static final String footmanNameKey = "FootmanName";
    public static final String knightNameKey =  "KnightName";
    public static final String archerNameKey =  "ArcherName";

    //Cached settings
    public static boolean shouldRenderIcon;
    public static boolean shouldSoldiersAttackSoldiers;
    /**
     * Indexed by the same i as the three weapon key arrays, so those arrays can hold at most five
     * entries.
     */
    private static String toolTypes[] = {"Wood", "Stone", "Iron", "Diamond", "Gold"};
    static
    {    	
        for(int i = 0; i<waraxeIdKeys.length; i++)
        {
        	waraxeIdKeys[i] = "Battleaxe(" + toolTypes[i] +")";
        }
        for(int i = 0; i<maceIdKeys.length; i++)
        {
        	maceIdKeys[i] = "Warhammer(" + toolTypes[i] +")";
        }
        for(int i = 0; i<spearIdKeys.length; i++)
        {
        	spearIdKeys[i] = "Spear(" + toolTypes[i] +")";
        }
        for(int i = 0; i<shieldIds.length; i++)
        {
            // Uses the constant's own name rather than getShieldMaterialName, so a WOOD constant
            // gives the key "Shield(WOOD)". EnumShieldMaterial must declare at least five
            // constants, or class initialisation fails with an index error.
            shieldIds[i] = "Shield(" + EnumShieldMaterial.values()[i].name() + ")";
        }
        knightArmourIds[0] = "KnightHelm";
        knightArmourIds[1] = "KnightChestplate";
        knightArmourIds[2] = "KnightPants";
        knightArmourIds[3] = "KnightBoots";
    }
    
    public Config()
    {
        // The defaults sit in a separate backing table. getProperty falls back to it, load and
        // setProperty change only the front table, and stringPropertyNames still lists the default
        // keys.
        props = new Properties(defaultProps());
    }
    
    public String getString(String key)
    {
        return props.getProperty(key);
    }
    
    public int getInt(String key)
    {
        // Throws NumberFormatException if the value is not a plain integer, or if the key has
        // neither a stored nor a default value, because parseInt receives null.
        return Integer.parseInt(props.getProperty(key));
    }

    public boolean getBoolean(String key)
    {
        // Only the exact text "0" is false, so "false" or "00" read as true. A key with no stored
        // or default value, such as SoldiersAttackSoldiers, reads as true through the "1"
        // fallback.
        return !((props.getProperty(key,"1")).equals("0")); //if the property returns 0 it will be false, otherwise it will return true
    }
    
    public void load(File file) throws IOException
    {
        props.load(new BufferedReader(new FileReader(file))); 
        // These statics are refreshed only here, so a Config that is constructed but never loaded
        // leaves them at false.
        shouldRenderIcon = getBoolean(displayIconKey);
        shouldSoldiersAttackSoldiers = getBoolean(soldiersAttack);
        alternateSheath = getBoolean(alternaneSheathKey);
        portrateToInv = getBoolean(portrateToInvKey);
        // Called for its side effect: it rewrites the ValidWeaponIDs value in normalised form so a
        // later save writes the cleaned list. The returned list is discarded.
        getValidWeaponIds();
        
    }
    
    /**
     * The raw list holds Integer values in file order, and duplicates are kept.
     */
    public ArrayList getValidWeaponIds()
    {
        // The default "" keeps this from being null. "" splits into one empty token, which fails
        // to parse, so the result is an empty list and an empty stored value.
        String ids[] = props.getProperty(validWeapons).split(",");
        StringBuilder validCopy = new StringBuilder();
        ArrayList<Integer> itemIds = new ArrayList<Integer>();
        for(int i = 0; i<ids.length; i++)
        {
            try
            {
                // Entries that fail to parse, such as blanks or words, are skipped silently by the
                // catch below.
                int id = Integer.parseInt(ids[i].trim());
                itemIds.add(Integer.valueOf(id));
                validCopy.append(id + ", ");
            }
            catch(Exception e){}
        }
        if(validCopy.length()>2)
        {
            // Removes only the last comma and keeps the space after it, so " 5, x,12" yields the
            // ids [5, 12] and the stored text "5, 12 ".
            validCopy.delete(validCopy.length()-2, validCopy.length()-1);
        }
        props.setProperty(validWeapons,validCopy.toString());
        return itemIds;
    }
    
    /** 
     * saves the properties file in a formatted way
     */
    public void save(File file) throws IOException
    {
        // The keys written below come first; every other key (soldier names, GUIPosition ...)
        // follows under [Other Settings], so a user's value outlasts the next start.
        if(file.exists())
        {
            file.delete();
        }
        BufferedWriter out = new BufferedWriter(new FileWriter(file));
        // Properties.load treats lines starting with "#" as comments, so these header lines add no
        // keys when the file is read back.
        out.write("#Battlecraft Settings");
        out.newLine();
        out.write("#Generated " + DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime()));
        out.newLine();
        out.newLine();
        out.newLine();
        out.newLine();
        // A key ends at its first whitespace, so Properties.load reads "[Item Ids]" as key "[Item"
        // with value "Ids]". This is why the final loop skips keys starting with "[".
        out.write("[Item Ids]");
        out.newLine();
        // Each fallback here matches defaultProps and is used only when the default table also
        // lacks the key.
        out.write(coinIDKey + "=" + props.getProperty(coinIDKey, "14050"));
        out.newLine();
        out.write(chainId + "=" + props.getProperty(chainId, "14067"));
        out.newLine();
        for(int i = 0; i<waraxeIdKeys.length; i++)
        {
            out.write(waraxeIdKeys[i] + "=" + props.getProperty(waraxeIdKeys[i], String.valueOf(14052 + i)));
            out.newLine();
        }
        out.newLine();
        for(int i = 0; i<maceIdKeys.length; i++)
        {
            out.write(maceIdKeys[i] + "=" + props.getProperty(maceIdKeys[i], String.valueOf(14057 + i)));
            out.newLine();
        }
        out.newLine();
        for(int i = 0; i<spearIdKeys.length; i++)
        {
            out.write(spearIdKeys[i] + "=" + props.getProperty(spearIdKeys[i], String.valueOf(14062 + i)));
            out.newLine();
        }
        out.newLine();
        for(int i = 0; i<shieldIds.length; i++)
        {
            out.write(shieldIds[i] + "=" + props.getProperty(shieldIds[i], String.valueOf(14070 + i)));
            out.newLine();
        }
        out.newLine();
        for(int i = 0; i<knightArmourIds.length; i++)
        {
            out.write(knightArmourIds[i] + "=" + props.getProperty(knightArmourIds[i], String.valueOf(14075 + i)));
            out.newLine();
        }
        out.newLine();
        // MagicBookID has no entry in defaultProps, so this fallback is written until the file
        // supplies a value.
        out.write(magicBook + "=" + props.getProperty(magicBook, String.valueOf(14075)));
        out.newLine();
        out.newLine();
        out.write("[Valid Weapons]");
        out.newLine();
        out.write(validWeapons + "=" + props.getProperty(validWeapons, ""));
        out.newLine();
        out.newLine();
        
        
        
        out.write("[Block Ids]");
        out.newLine();
        out.write(bannerIDKey + "=" + props.getProperty(bannerIDKey, "211"));
        out.newLine();
        out.write(wallMountIDKey + "=" + props.getProperty(wallMountIDKey, "212"));
        out.newLine();
        out.newLine();
        
        out.write("[Miscellaneous Settings]");
        out.newLine();
        out.write(alternaneSheathKey + "=" + props.getProperty(alternaneSheathKey, "0"));
        out.newLine();
        // No newline follows this last line; the two newLine calls after reopening end it before
        // the next section starts.
        out.write(portrateToInvKey + "=" + props.getProperty(portrateToInvKey, "1"));
        
        out.close();
        // Rereading the file just written gives the exact set of keys already present, so the
        // append pass never duplicates one and needs no separate list of section keys.
        Properties written = new Properties();
        BufferedReader in = new BufferedReader(new FileReader(file));
        written.load(in);
        in.close();
        // The true argument opens the file in append mode, so the sections written above stay
        // intact.
        out = new BufferedWriter(new FileWriter(file, true));
        out.newLine();
        out.newLine();
        out.write("[Other Settings]");
        out.newLine();
        // TreeSet sorts the remaining keys alphabetically. Because stringPropertyNames includes
        // default keys, defaults not written above, such as MeleeAttacksCreepers or RockId, also
        // land in this section.
        for (String key : new TreeSet<String>(props.stringPropertyNames()))
        {
            if (!written.containsKey(key) && !key.startsWith("["))
            {
                out.write(key + "=" + props.getProperty(key));
                out.newLine();
            }
        }
        out.close();
    }
}
