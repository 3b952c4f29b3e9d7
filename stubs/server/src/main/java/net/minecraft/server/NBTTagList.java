// Stand-in for the Minecraft 1.2.5 server's NBTTagList: saved values in order.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<NBTBase>();

	public void add(NBTBase value) {
		list.add(value);
	}

	public NBTBase get(int i) {
		return list.get(i);
	}

	public int size() {
		return list.size();
	}

	public String toString() {
		return list.toString();
	}
}
