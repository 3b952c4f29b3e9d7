/*
 * Answers GUI requests by taking the pb.m entry at the index world.a(x, y, z) returns and
 * delegating to it when it implements IXieBlock; otherwise it returns null.
 */
package mod.xie;

import forge.IGuiHandler;

import mod.xie.blocks.IXieBlock;

import unnamed.pb;
import unnamed.xd;
import unnamed.yw;

public class XieGuiHandler implements IGuiHandler {

	@Override
	public Object getGuiElement(int ID, yw player, 
			xd world, int x, int y, int z) {
		
		pb b = pb.m[world.a(x, y, z)];
		if(b instanceof IXieBlock){
			return ((IXieBlock)b).getGuiElement(player, world, x, y, z);
		}
		
		return null;
	}

}
