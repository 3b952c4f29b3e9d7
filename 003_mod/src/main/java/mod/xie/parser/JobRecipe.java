package mod.xie.parser;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mod.xie.ItemWrapper;
import mod.xie.Recipe;
import mod.xie.Xie;

import unnamed.CraftingManager;
import unnamed.ItemFood;
import unnamed.ItemStack;
import unnamed.Node;
import unnamed.NodeType;
import unnamed.ShapedRecipe;
import unnamed.ShapelessRecipe;

public class JobRecipe extends Job
{
	protected Recipe recipe;
	
	public JobRecipe(String jobName, Node node)
	{
		super(Type.RECIPE, jobName, node);
	}

	@Override
	public int doWork()
	{
		logOpen();
		// Culling is checked before anything else, so a "cull" job never reads "product", "smelt"
		// or "content".
		if(this.name.equals("cull")) return doCulling();
		if(isKey("cull")) return doCulling();
		
		String productName = this.name;
		if(this.isKey("product")) productName = getStr("product"); // otherwise will be this.name
		
		// Smelting is checked before the content lookup, so a smelt job needs no "content" key.
		if(isKey("smelt"))
			return doSmelting(productName);
		
		// pattern is the crafting pattern used to describe a (shaped) crafting recipe
		
		// content is the crafting ingredients, that either line up with the pattern, or that are shapeless
		
		String content = null;
		// if the content is a simple string, then we're good to go.
		if(!isObject(this.jNode))
		{
			content = this.jNode.getString();
		}
		else if(!isKey("content"))
		{
			logFailure("Failed to find ingredients for this recipe. Job undoable.");
			return 0;
		}
		else
		{
			// otherwise we need to get the value of "content"
			content = getStr("content");
		}
		
		// recipe may have '$' due to internal aliases
		if(content.contains("$"))
		{
			List<Recipe> recipes = doComplexRecipe(productName, content);
			if(recipes == null)
			{
				logClose();
				return 0;
			}
			// Recipes are registered as they validate, so one that fails partway leaves the
			// earlier ones already added.
			for(Recipe r : recipes)
			{
				if(r.validate())
				{
					r.addRecipeUsingModLoader();
				}
				else
				{
					logDelayed("Recipe failed: " + r);
					logClose();
					return 0;
				}
			}
			if(recipes.isEmpty())
			{
				logDelayed("Complex Recipe yielded nothing");
				logClose();
				return 0;
			}
			
			logInfo("Complex Recipe Resolved, added " + recipes.size() + " recipes");
			this.isDone = true;
			return recipes.size();
		}
		
		if(isKey("pattern"))
		{
			// shaped recipe!
			String pattern = getStr("pattern");
			logFiner("Attempting shaped recipe (" + productName + "," + content + "," + pattern + ")");
			if(content.contains("whiskey"))
			{
				int wtf = 0;
			}
			this.recipe = new Recipe(productName, content, pattern);
		}
		else
		{
			// shapeless recipe!
			logFiner("Attempting shapeless recipe (" + productName + "," + content + ")");
			this.recipe = new Recipe(productName, content);
		}
		// Shaped recipes need both "pattern" and content, and shapeless ones need only content;
		// both must validate before registration.
		if(this.recipe != null && !this.recipe.validate())
		{
			logDelayed("Recipe failed, " + this.recipe.getFailMsg());
			logClose();
			return 0;
		}
		this.isDone = true;
		this.recipe.addRecipeUsingModLoader();
		logInfo(" === Recipe done! === ");
		return 1;
	}
	
	/**
	 * Resolves many possible recipes, from one recipe that has a complex set of alias $
	 * ingredients, by:
	 * - getting the list of items that an alias maps to
	 * - cross-producting each recipe, with a new recipe added in the list for each combination of
	 *   the results of the aliases
	 * @param product the product of the recipes
	 * @param ingreds comma separated ingredients, possibly containing aliases
	 * @return the resolved recipes, or null if an ingredient could not be identified
	 */
	@SuppressWarnings("unchecked")
	protected List<Recipe> doComplexRecipe(String product, String ingreds)
	{
		// Each ingredient fills one of nine grid slots. A tenth comma-separated ingredient would
		// index past the array and throw.
		String pattern = null;
		if(isKey("pattern")) pattern = getStr("pattern");
		
		List<ItemStack>[] ingredients = new List[9];
		int index = 0;
		
		String[] ingredNames = ingreds.split(",");
		for(String s : ingredNames)
		{
			if(s.contains("$"))
			{
				if(s.length() == 1)
				{
					logFailure("Invalid alias " + s + ", recipe failed");
					return null;
				}
				// A lone "$" has no alias name, so it is rejected above rather than looked up as
				// an empty key.
				String aliasName = s.substring(1); // get the title of the alias: e.g. junk from $junk
				if(!Xie.aliasMap.containsKey(aliasName))
				{
					logDelayed("Couldn't identify alias " + s);
					return null;
				}
				ingredients[index++] = ItemWrapper.toItemStackList((List) Xie.aliasMap.get(aliasName));
			}
			else
			{
				ItemStack is = Xie.parseItemStack(s);
				if(is == null)
				{
					logDelayed("Did not recognise ingredient " + s);
					return null;
				}
				List<ItemStack> list = new LinkedList<>();
				list.add(is);
				ingredients[index++] = list;
			}
		}
		while(index < ingredients.length) ingredients[index++] = new LinkedList<>();
		
		// Only slots with two or more candidates count as alias slots. This later limits the
		// duplicate check to ingredients that were substituted.
		boolean[] isList = new boolean[9];
		for(int i = 0; i < 9; ++i)
		{
			if(!ingredients[i].isEmpty() && ingredients[i].size() >= 2)
				isList[i] = true;
			else
				isList[i] = false;
		}
		
		//Now we have an array of lists of ItemStacks. This may be expanded into a cross product of fixed length 9.
		List<Recipe> recipes = new LinkedList<>();
		for(ItemStack a : ingredients[0])
		{
			if(ingredients[1].isEmpty())
				processRecipe(recipes, product, new ItemStack[] { a }, isList, pattern);
			else
			for(ItemStack b : ingredients[1])
			{
				if(ingredients[2].isEmpty())
					processRecipe(recipes, product, new ItemStack[] { a, b }, isList, pattern);
				else
				for(ItemStack c : ingredients[2])
				{
					if(ingredients[3].isEmpty())
						processRecipe(recipes, product, new ItemStack[] { a, b, c }, isList, pattern);
					else
					for(ItemStack d : ingredients[3])
					{
						if(ingredients[4].isEmpty())
							processRecipe(recipes, product, new ItemStack[] { a, b, c, d }, isList, pattern);
						else
						for(ItemStack e : ingredients[4])
						{
							if(ingredients[5].isEmpty())
								processRecipe(recipes, product, new ItemStack[] { a, b, c, d, e }, isList, pattern);
							else
							for(ItemStack f: ingredients[5])
							{
								if(ingredients[6].isEmpty())
									processRecipe(recipes, product, new ItemStack[] { a, b, c, d, e, f }, isList, pattern);
								else
								for(ItemStack g: ingredients[6])
								{
									if(ingredients[7].isEmpty())
										processRecipe(recipes, product, new ItemStack[] { a, b, c, d, e, f, g }, isList, pattern);
									else
									for(ItemStack h: ingredients[7])
									{
										if(ingredients[8].isEmpty())
											processRecipe(recipes, product, new ItemStack[] { a, b, c, d, e, f, g, h }, isList, pattern);
										else
										for(ItemStack i : ingredients[8])
										{
											processRecipe(recipes, product, new ItemStack[] { a, b, c, d, e, f, g, h, i }, isList, pattern);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		return recipes;
	}
	
	/**
	 * Builds the recipe for one combination. It drops the combination if an alias item repeats
	 * another ingredient, or if an equal recipe is already in the list.
	 */
	protected void processRecipe(List<Recipe> recipeList, String product, ItemStack[] these, boolean[] isList, String pattern)
	{
		if(ingredientsMatch(these, isList))
			return;
		Recipe recipe;
		if(pattern == null)
			recipe = new Recipe(product, these);
		else
			recipe = new Recipe(product, these, pattern);
		// The equality scan is linear per add, so this grows quadratically with the number of
		// combinations.
		for(Recipe r : recipeList)
			if(r.equals(recipe))
				return;
		recipeList.add(recipe);
	}
	
	/** returns true if an ingredient taken from an alias list appears elsewhere in the ingredient list */
	protected boolean ingredientsMatch(ItemStack[] ingredients, boolean[] careAbout)
	{
		for(int i = 0; i < ingredients.length; ++i)
		{
			if(!careAbout[i]) continue;
			for(int j = 0; j < ingredients.length; ++j)
			{
				if(i == j) continue;
				if(ingredients[i].item == ingredients[j].item
						&& ingredients[i].getMeta() == ingredients[j].getMeta())
				{
					return true;
				}
			}
		}
		return false;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected int doCulling()
	{
		logFiner("Processing culling recipe");
		ItemStack generatedVommy = null;
		if(jNode.getType() == NodeType.STRING)
			generatedVommy = Xie.parseItemStack(jNode.getString());
		else if(jNode.getType() == NodeType.OBJECT)
			generatedVommy = Xie.parseItemStack(getStr("cull"));
		else
		{
			logFailure("Invalid culling recipe");
			return 0;
		}
		
		if(generatedVommy == null)
		{
			// If the node is an object, getString throws IllegalStateException, so a message
			// without the node text is logged instead.
			try
			{
				logDelayed("Failed to parse product whose recipe(s) is(are) to be culled - " + jNode.getString());
			}
			catch(IllegalStateException ex)
			{
				logDelayed("Failed to parse product whose recipe(s) is(are) to be culled.");
			}
			logClose();
			return 0;
		}
		
		List recipes = CraftingManager.getInstance().getRecipeList();
		// Matches are collected first and removed after the loop, because removing during
		// iteration would throw ConcurrentModificationException.
		List cullVictims = new LinkedList();
		for(Object o : recipes)
		{
			if(o instanceof ShapelessRecipe)
			{
				ShapelessRecipe r = (ShapelessRecipe)o;
				if(Xie.itemstacksEqual(generatedVommy, r.getOutput()))
				{
					logFiner("Culling shapeless recipe for " + generatedVommy.getItem().getUnlocalizedName()
							+ ":" + generatedVommy.id + ":" + generatedVommy.getMeta());
					cullVictims.add(o);
				}
			}
			else if(o instanceof ShapedRecipe)
			{
				ShapedRecipe r = (ShapedRecipe)o;
				if(Xie.itemstacksEqual(generatedVommy, r.getOutput()))
				{
					logFiner("Culling shaped recipe for " + generatedVommy.getItem().getUnlocalizedName()
							+ ":" + generatedVommy.id + ":" + generatedVommy.getMeta());
					cullVictims.add(o);
				}
			}
		}
		recipes.removeAll(cullVictims);
		
		this.isDone = true;
		return 0;
	}
	
	protected int doSmelting(String product)
	{
		logFiner("Processing smelting recipe for " + product);
		ItemWrapper result = Xie.parseItemWrapper(product);
		if(result == null)
		{
			logDelayed("Failed to identify product " + product);
			logClose();
			return 0;
		}
		String smelt = getStr("smelt");
		// A negative ID means the smelt input was not recognised.
		int smeltable = Xie.parseItemID(smelt);
		if(smeltable < 0)
		{
			logDelayed("Failed to identify smeltable " + smelt);
			logClose();
			return 0;
		}
		logFiner("Adding smelting recipe " + smelt + " -> " + result.toString());
		Xie.addSmeltingRecipe(smeltable, result);
		// Food results are also pushed into every registered food smelt map, so maps built before
		// this job still see the new entry.
		if(result.getItem() instanceof ItemFood)
		{
			foodSmeltsSoFar.put(new ItemWrapper(smeltable), result);
			for(Map map : (List<Map>) foodSmeltMapsToUpdate)
				map.put(new ItemWrapper(smeltable), result);
		}
		this.isDone = true;
		return 1;
	}
}
