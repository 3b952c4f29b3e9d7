/*
 * Snapshots the pb.m and yr.e arrays and the list from fr.a().b(); restore copies them back in
 * place, refilling the same list object. Construct it before changes are made; restore assumes
 * both arrays keep their length.
 */
package mod.xie;

import java.util.LinkedList;
import java.util.List;

import unnamed.fr;
import unnamed.pb;
import unnamed.yr;

public class GameState {
	protected pb[] blocksList;
	protected yr[] itemsList;
	protected List recipes;
	
	public GameState() {
		// copy state of game
		blocksList = new pb[pb.m.length];
		for (int i = 0; i < pb.m.length; i++)
			blocksList[i] = pb.m[i];
		
		itemsList = new yr[yr.e.length];
		for (int i = 0; i < yr.e.length; i++)
			itemsList[i] = yr.e[i];
		
		recipes = new LinkedList();
		recipes.addAll(fr.a().b());
	}
	
	public void restore() {
		// restore state of game
		for (int i = 0; i < pb.m.length; i++)
			pb.m[i] = blocksList[i];
		for (int i = 0; i < yr.e.length; i++)
			yr.e[i] = itemsList[i];
		List recipesList = fr.a().b();
		recipesList.clear();
		recipesList.addAll(recipes);
	}
}
