/*
 * Data-driven armor piece that adds per-damage-type percentage resistances, held in an
 * ArmorEffects, to its base armor value b. The combined absorption is reported through Forge's
 * ISpecialArmor.getProperties, and incoming damage goes straight to the stack. It supplies its own
 * worn texture path and repeats XieItem's handling of drops, names, icons and the texture file.
 */
package mod.xie.items;

import forge.ArmorProperties;
import forge.IArmorTextureProvider;
import forge.ISpecialArmor;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;

import unnamed.aan;
import unnamed.acq;
import unnamed.cg;
import unnamed.md;
import unnamed.ql;
import unnamed.yr;
import unnamed.yw;

/**
 * Superclass for basic items generated from Jsons.
 */
public class XieItemArmor extends ql implements XieItemInterface, IArmorTextureProvider, ISpecialArmor
{
    public static final String[] SUFFIXES = {"helm", "chest", "legs", "boots"};

    protected String armorTexture;
    
    protected ArmorEffects properties;
    
    protected int[] icon;
    
    protected String[] names;
    
    protected Droppables drops;

    public String texFile;

    public XieItemArmor(String name, int id, int tex, cg material, int type)
    {
        // As in XieItem, the id is shifted down by Xie.idShift. The third superclass argument is
        // fixed at 0, and type is passed through unchanged.
        super(id - Xie.idShift, material, 0, type);
        this.bR = 1;
        // Default worn texture, used until setArmorTextureFile replaces it.
        armorTexture = "/armor/cloth_1.png";
        e(tex);
        a(name);
        // Starts with an empty ArmorEffects, so getProperties finds no resistance until one is
        // added or setProperties replaces it.
        this.properties = new ArmorEffects();
    }
    
    public void setArmorTextureFile(String file)
    {
        this.armorTexture = file;
    }

    public void setProperties(ArmorEffects properties)
    {
        this.properties = properties;
    }
    
    public String getArmorTextureFile(aan itemstack)
    {
        return this.armorTexture;
    }

    public ArmorProperties getProperties(acq player, aan armor, md source, double damage, int slot)
    {
        // getResistanceTo returns 0 when the source's type has no entry, and addResistance never
        // stores a 0. So 0 here always means the plain path.
        int resistanceFactor = this.properties.getResistanceTo(source);
        if(resistanceFactor == 0)
        {
            // Plain path: the ratio is b divided by 25, and the absorb cap is h() + 1 minus the
            // stack's i() value. Both go to Forge's ArmorProperties with priority 0.
            double dmgReduced = b / 25.0;
            int maxDamage = (h() + 1) - armor.i();
            return new ArmorProperties(0, dmgReduced, maxDamage);
        }
        else
        {
            // Worked example: damage 10 and factor 30 give resistAmount 3.0. With b = 5 the ratio
            // is (5 + 3) / 25 = 0.32, and the cap grows by ceil(3.0) = 3. A negative factor can
            // push the ratio or cap below 0, and the checks below clamp both to 0.
            double resistAmount = (damage * resistanceFactor) / 100.0;   //how much the item will resist
            
            double dmgReduced = (b + resistAmount) / 25.0;
            if(dmgReduced < 0.0)
            {
                dmgReduced = 0;
            }
            int maxDamage = (int)(h() + 1 - armor.i() + Math.ceil(resistAmount));
            if(maxDamage < 0)
            {
                maxDamage = 0;
            }
            return new ArmorProperties(0, dmgReduced, maxDamage);
        }        
    }
    
    public int getArmorDisplay(yw player, aan armor, int slot)
    {
        return this.b;
    }
    
    /**
     * The incoming damage amount is passed unchanged to the stack's a(damage, entity).
     */
    public void damageArmor(acq entity, aan stack, md source, int damage, int slot)
    {
        stack.a(damage, entity);
    }
    
    @Override
    public void setDrops(Droppables droppables)
    {
        this.drops = droppables;
    }
    
    @Override
    public void addDrop(Drop drop)
    {
        if(this.drops == null)
        {
            this.drops = new Droppables(drop);
        }
        else
        {
            this.drops.add(drop);
        }
    }
    
    @Override
    public void setNames(String[] newNames)
    {
        this.names = newNames;
    }
    
    @Override
    public int b(int dam)
    {
        if(icon == null)
        {
            return this.bS;
        }
        else if(this.icon.length > 1 && dam < this.icon.length)
        {
            return this.icon[dam];
        }
        else
        {
            return this.icon[0];
        }
    }
    
    @Override
    public void setIcons(int[] iconIndicies)
    {
        this.icon = iconIndicies;
    }
    
    @Override
    public yr a(boolean value)
    {
        return super.a(value);
    }
    
    public String getSubName(int damage)
    {
        if(names == null)
        {
            return super.e();
        }
        if(damage >= names.length)
        {
            return super.e();
        }
        return names[damage];
    }

    public String a(aan itemstack)
    {
        if(names == null)
        {
            return super.e();
        }
        return super.e() + "." + this.getSubName(itemstack.i());
    }

    @Override
    public yr getItem()
    {
        return this;
    }

    @Override
    public Droppables getDrops()
    {
        return this.drops;
    }

    @Override
    public String getTexFile()
    {
        if(this.texFile == null)
        {
            return null;
        }
        return this.texFile;
    }

    @Override
    public void setTexFile(String file)
    {
        this.texFile = file;
    }

    @Override
    public String getTextureFile()
    {
        return Xie.textureWrapper(this);
    }
}
