/*
 * Subclass of amc that adds no members, so it behaves as amc does.
 */
package mod.xie.blocks;

import unnamed.amc;

public class XieTileEntityBrewer extends amc{
}
