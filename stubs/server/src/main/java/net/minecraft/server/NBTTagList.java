// Stand-in for the Minecraft 1.2.5 server's NBTTagList: a list of saved values.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an ordered list of values; clone copies each one.
 */
public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<NBTBase>();

	public void add(NBTBase value) {
		list.add(value);
	}

	public NBTBase get(int index) {
		return list.get(index);
	}

	public int size() {
		return list.size();
	}

	public NBTBase clone() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase value : list) {
			copy.add(value.clone());
		}
		return copy;
	}

	public String toString() {
		return list.toString();
	}
}
