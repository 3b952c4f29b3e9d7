/*
 * Builds a crafting recipe for ModLoader from strings or aan arrays, either shapeless or shaped
 * with up to three rows of up to three characters. Parse failures leave fields null instead of
 * throwing. validate reports them through failMsg, and addRecipeUsingModLoader registers only a
 * recipe that validates. For shaped recipes the i-th distinct pattern symbol is paired with the
 * i-th ingredient.
 */
package mod.xie;

import java.util.LinkedList;
import java.util.List;

import unnamed.ModLoader;
import unnamed.aan;

// Crafting recipe that can be parsed from unpacked strings

public class Recipe {
	protected boolean shapeless;
	protected String[] pattern;
	protected char[] symbols;
	protected aan[] ingredients;
	protected aan yield;
	protected String failMsg = "unknown error";
	
	// shapeless from unparsed strings
	public Recipe(String product, String contents) {
		this(Xie.parseItemStack(product), parseIngredients(contents));
	}
	
	// shapeless from itemstacks
	public Recipe(String product, aan[] contents) {
		this(Xie.parseItemStack(product), contents);
	}
	
	// shapeless from itemstacks
	public Recipe(aan product, aan[] contents) {
		shapeless = true;
		yield = product;
		ingredients = contents;
		
		// The constructor calls validate only for the failMsg it sets, so an invalid recipe is
		// still built and getFailMsg tells why.
		validate();
	}

	// shaped from unparsed strings
	public Recipe(String product, String contents, String pattern) {
		shapeless = false;
		yield = Xie.parseItemStack(product);
		ingredients = parseIngredients(contents);
		
		this.pattern = parsePattern(pattern);
		validate();
	}
	
	public Recipe(String product, aan[] contents, String pattern) {
		this(Xie.parseItemStack(product), contents, pattern);
	}
	
	// shaped from itemstacks
	public Recipe(aan product, aan[] contents, String pattern) {
		shapeless = false;
		yield = product;
		ingredients = contents;
		this.pattern = parsePattern(pattern);
		validate();
	}

	public void addRecipeUsingModLoader() {
		if (!validate()) {
			return;
		}
		if (shapeless)
			ModLoader.addShapelessRecipe(yield, getIngredients());
		else
			ModLoader.addRecipe(yield, getIngredients());
	}
	
	protected void setFailMsg(String s) {
		failMsg = s;
	}
	
	public String getFailMsg() {
		return failMsg;
	}
	
	protected static aan[] parseIngredients(String string) {
		List ingreds = Xie.parseItemStacks(string);
		// If the number of parsed stacks differs from the number of comma-separated parts, the
		// whole list is rejected with null. An empty list is rejected the same way.
		if (ingreds.size() != string.split(",").length)
			return null;
		if (ingreds.isEmpty())
			return null;
		aan[] r = new aan[ingreds.size()];
		int n = 0;
		for (aan i : (List<aan>) ingreds)
			r[n++] = i;
		return r;
	}

	protected String[] parsePattern(String string) {
		String[] rows = string.split(",");
		if (rows.length > 3)
			return null;
		for (int i = 0; i < rows.length; i++) {
			if (rows[i].length() > 3)
				return null;
		}
		List symbolz = new LinkedList();
		// Symbols are taken from the whole string in order of first appearance, skipping spaces
		// and commas, so "XYX,Z Y" gives X, Y, Z. A rejected pattern returns before this point and
		// leaves symbols null.
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			if (c != ' ' && c != ',' && !symbolz.contains(c))
				symbolz.add(c);
		}
		symbols = new char[symbolz.size()];
		for (int i = 0; i < symbolz.size(); i++)
			symbols[i] = (Character) symbolz.get(i);
		return rows;
	}
	
	protected Object[] getIngredients() {
		if (shapeless) {
			if (ingredients == null)
				return null;
			return ingredients;
		}
		else {
			if (ingredients == null || pattern == null || symbols == null)
				return null;
			int patternLength = pattern.length;
			int symbolCount = symbols.length;
			
			// This is the layout passed to ModLoader.addRecipe: the rows, then symbol/ingredient
			// pairs. For pattern "XXX,X X" with one symbol, the array has length 4: "XXX", "X X",
			// 'X', ingredient 0.
			Object[] obj = new Object[patternLength + symbolCount + symbolCount];
	
			for (int i = 0 ; i < patternLength ; i++)
				obj[i] = pattern[i] ;

			for (int i = 0 ; i < symbolCount ; i++)
			{
				obj[patternLength+2*i]  = symbols[i];
				obj[patternLength+2*i+1] = ingredients[i];
			}
			return obj ;
		}
	}

	public Boolean validate() {
		// Every check runs even after a failure, so failMsg ends up holding the last failing
		// check's message.
		Boolean flag = true;
		if (yield == null) {
			setFailMsg("failed to identify yield");
			flag = false;
		}
		if (ingredients == null) {
			setFailMsg("failed to identify ingredients");
			flag = false;
		}
		if (!shapeless) {
			if (symbols == null) {
				setFailMsg("failed to identify symbols");
				flag = false;
			}
			if (pattern == null) {
				setFailMsg("failed to identify pattern");
				flag = false;
			}
			if (symbols != null && ingredients != null && symbols.length != ingredients.length) {
				setFailMsg("length mismatch: found " + symbols.length + " symbols and " + ingredients.length + " ingredients");
				flag = false;
			}
			if (pattern != null && pattern.length > 3) {
				setFailMsg("too many pattern rows");
				flag = false;
			}
			if (pattern != null) {
				for (int i = 0; i < pattern.length; i++) {
					if (pattern[i].length() > 3) {
						setFailMsg("pattern row " + i + " too long");
						flag = false;
					}
				}
			}
		}
		return flag;
	}

	@Override
	public String toString() {
		String s = "Recipe: ";
		if (yield != null)
			s = s + "(" + yield + ")";
		else
			s = s + "(null):";
		Object[] o = getIngredients();
		if (o != null) {
			for (Object ob : o)
				s = s + ob + " | ";
		}
		return s;
	}
	
	public boolean equals(Recipe other) {
		if (shapeless != other.shapeless)
			return false;
		// Shaped recipes compare the pattern rows, the number of symbols, and the ingredients
		// position by position.
		if (!shapeless) {
			if (pattern.length != other.pattern.length)
				return false;
			for (int i = 0; i < pattern.length; i++) {
				if (!pattern[i].equals(other.pattern[i]))
					return false;
			}
			if (symbols.length != other.symbols.length)
				return false;
			if (ingredients.length != other.ingredients.length)
				return false;
			for (int i = 0; i < ingredients.length; i++) {
				if (!Xie.itemstacksEqual(ingredients[i], other.ingredients[i]))
					return false;
			}
		}
		else {
			// shapeless set compare
			if (ingredients.length != other.ingredients.length)
				return false;
			// Shapeless recipes need equal lengths, and each of this recipe's ingredients must
			// equal some ingredient of the other, in any order.
			for (int i = 0; i < ingredients.length; i++) {
				boolean foundMatch = false;
				for (int j = 0; j < ingredients.length && !foundMatch; j++) {
					foundMatch = Xie.itemstacksEqual(ingredients[i], other.ingredients[j]);
				}
				if (!foundMatch)
					return false;
			}
		}
		return Xie.itemstacksEqual(yield, other.yield);
	}
	
	// Convenience shortcuts
	
	public static void makeArmorRecipe(int type, aan product, aan material) {
		String pattern;
		// Type picks the pattern: 0 gives the two rows "XXX,X X", 1 and 2 give three rows, and any
		// other value gives "X X,X X". Each uses the single symbol X, mapped to material.
		switch (type) {
			case 0:
				pattern = "XXX,X X";
				break;
			case 1:
				pattern = "X X,XXX,XXX";
				break;
			case 2:
				pattern = "XXX,X X,X X";
				break;
			default:
				pattern = "X X,X X";
				break;
		}
		Recipe recipe = new Recipe(product, new aan[]{material}, pattern);
		recipe.addRecipeUsingModLoader();
	}
}
