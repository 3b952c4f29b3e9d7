/*
 * Item form of a block. The item's id plus Xie.idShift indexes pb.m to find that block. Display
 * names come from getBlockNameIS when the block implements IXieBlock, else from its s(), or "null"
 * without a block.
 */
package mod.xie.items;

import mod.xie.Xie;
import mod.xie.blocks.IXieBlock;

import unnamed.aan;
import unnamed.pb;
import unnamed.vd;

public class XieItemBlock extends vd
{
    protected IXieBlock xieBlock;

    protected pb block;
    
    public XieItemBlock(int id)
    {
        super(id);
        // This adds Xie.idShift, the reverse of the subtraction the other item constructors apply.
        this.block = pb.m[id + Xie.idShift];
        if(this.block instanceof IXieBlock)
        {
            this.xieBlock = (IXieBlock) this.block;
        }
        g(0);
        a(true);
    }

    @Override
    public int b(int meta)
    {
        // The icon is the block's a(2, meta). The meta value itself is returned unchanged by
        // a(meta).
        return this.block.a(2, meta);
    }

    public int a(int meta)
    {
        return meta;
    }

    public String a(aan itemstack)
    {
        if(xieBlock == null)
        {
            if(block == null)
            {
                return "null";
            }
            return block.s();
        }
        return xieBlock.getBlockNameIS(itemstack);
    }
}
