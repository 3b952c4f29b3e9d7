/*
 * Registers itself with MinecraftForge on construction and handles bonemeal for plants stored by
 * their bO value. A fertilisable match is reported as handled either way, but f runs only when
 * Xie.isServer() is false.
 */
package mod.xie;

import forge.IBonemealHandler;
import forge.MinecraftForge;

import java.util.HashMap;

import mod.xie.blocks.XieBlockPlant;

import unnamed.xd;

public class XieBonemealHandler implements IBonemealHandler {
	
	private HashMap map;

	public XieBonemealHandler() {
		MinecraftForge.registerBonemealHandler(this);
		map = new HashMap();
	}

	public void add(XieBlockPlant b){ map.put(b.bO, b); }
	
	public boolean onUseBonemeal(xd world, int blockID,
			int X, int Y, int Z) {
		if(map.containsKey(blockID) && ((XieBlockPlant)map.get(blockID)).fertilisable){
			if(!Xie.isServer()){
				((XieBlockPlant)map.get(blockID)).f(world, X, Y, Z);
			}
			return true;
		}
		return false;
	}

}
