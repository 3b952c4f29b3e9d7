/*
 * Holds the numbers for a tool built from an EnumNewToolMaterial. The constructor copies the
 * material's efficiency and adds a base value to its entity damage, and b reports the material's
 * enchantability. getStrVsBlock asks ForgeHooks first and falls back to a, which scans the array
 * of blocks given to the constructor.
 */
package unnamed;

import forge.ForgeHooks;

public class ItemNewTool extends yr {

    /** The blocks that this tool is effective against. */
    private pb[] blocksEffectiveAgainst;

    /** The strength of this tool versus blocks. */
    public float efficiencyOnProperMaterial = 4F;

    /** Damage versus entities. */
    public int damageVsEntity;

    /** The material this tool is made from. */
    protected EnumNewToolMaterial toolMaterial;

    protected ItemNewTool(int par1, int par2, EnumNewToolMaterial par3Material, pb[] par4ArrayOfBlock)
    {
        super(par1);
        this.toolMaterial = par3Material;
        this.blocksEffectiveAgainst = par4ArrayOfBlock;
        this.bR = 1;
        this.g(par3Material.getMaxUses());
        this.efficiencyOnProperMaterial = par3Material.getEfficiencyOnProperMaterial();
        // The base is added to the material's value; for example, ItemSaw passes 2, so a material
        // damage of 1 gives 3.
        this.damageVsEntity = par2 + par3Material.getDamageVsEntity();
    }

    /**
     * Matches by identity (==), not equals; a block absent from the array gets 1.0F.
     */
    public float a(aan par1ItemStack, pb par2Block)
    {
        for (int var3 = 0; var3 < this.blocksEffectiveAgainst.length; ++var3)
        {
            if (this.blocksEffectiveAgainst[var3] == par2Block)
            {
                return this.efficiencyOnProperMaterial;
            }
        }

        return 1.0F;
    }

    public boolean a(aan par1ItemStack, acq par2EntityLiving, acq par3EntityLiving)
    {
        par1ItemStack.a(2, par3EntityLiving);
        return true;
    }

    /**
     * Both a overloads pass a fixed amount (2 for the entity hit, 1 for the block one) to the
     * stack's a and always return true.
     */
    public boolean a(aan par1ItemStack, int par2, int par3, int par4, int par5, acq par6EntityLiving)
    {
        par1ItemStack.a(1, par6EntityLiving);
        return true;
    }

    public int a(nn par1Entity)
    {
        return this.damageVsEntity;
    }

    public boolean a()
    {
        return true;
    }

    public int b()
    {
        return this.toolMaterial.getEnchantability();
    }
    
    public float getStrVsBlock(aan stack, pb block, int meta)
    {
        if (ForgeHooks.isToolEffective(stack, block, meta))
        {
            return this.efficiencyOnProperMaterial;
        }
        // Reached only when Forge reports the tool ineffective; a block in neither check gets
        // 1.0F.
        return a(stack, block);
    }

}
