package mod.xie.blocks;

import unnamed.acn;

public class XieBlockGlass extends XieBlock
{	
	public XieBlockGlass(String textureName, int id, acn material)
	{
		super(id, material, textureName);
	}
	
	public XieBlockGlass(String textureName, int id)
	{
		this(textureName, id, acn.q);
	}
	
    /**
     * Glass is never opaque.
     */
    public boolean a()
    {
        return false;
    }
    
    /**
     * Returns which pass should this block be rendered on. 0 for solids and 1 for alpha
     */
    public int c()
    {
        return 0;
    }
	
}
