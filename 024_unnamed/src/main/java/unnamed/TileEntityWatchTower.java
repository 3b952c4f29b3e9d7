/*
 * Keeps a tower's soldier roster, sized by buildingLevel, and gives each member movement orders.
 * It also looks up enemies, keeps a sightings tally and builds walls toward aligned neighbouring
 * towers. n_ prunes the roster and, while it is short, asks the first barracks in i.c for a
 * trainee; soldiers join through checkIn and leave through checkOut. Orders come in through
 * receiveOrders and reach soldiers through giveOrders, where roster position picks the primary or
 * secondary set, so rotateSoldiers and checkOut reissue orders to everyone. Orders, assist flags,
 * tower and wall types and wall-built flags round-trip through a and b under matching tag names.
 */
package unnamed;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;

public class TileEntityWatchTower extends TileEntityBuildable implements IMineColonySoldierOrderListener{
	public int trainingOrder;
	public int maxSwordTrainSkill=30;
	public int maxBowTrainSkill=30;
	/**
	 * Either set may be null until it is loaded or received; b and the getters replace a null set
	 * with an empty one.
	 */
	public MineColonySoldierOrders primaryOrders;
	public MineColonySoldierOrders secondaryOrders;
	
	public int respawnRate=20000;
	public int lastSpawnAt=0;
	

	/**
	 * getEnemy reads weAssistOtherTowers and weAssistBell, and callForHelpWithEnemy reads
	 * weCallForHelp, to widen where enemies are looked for.
	 */
	public boolean weAssistOtherTowers=false;
	public boolean weCallForHelp=false;
	public boolean weAssistBell = false;
	
	
	/**
	 * The constructor replaces both literal arrays with the mod_MineColony ones, and the type
	 * strings are matched against those case-insensitively to get an index.
	 */
	String[]towerTypesStr = {"towerCity", "towerCastle", "towerWatch"};
	String towerType="";
	String[]wallTypesStr = {"city", "castle"};
	String wallType="city";
	
	/**
	 * Raw list of EntityMineColonySoldier. Index 0 is the soldier that gets primary orders, and
	 * maxSoldiersAtTower caps joins.
	 */
	public ArrayList soldiersAtTower;
	/**
	 * Only the buildWall* methods set these, once a wall longer than 1 has been started; a and b
	 * persist them.
	 */
	boolean wallBuiltS=false;
	boolean wallBuiltN=false;
	boolean wallBuiltW=false;
	boolean wallBuiltE=false;
	
	/**
	 * Each entry reads "name killed killedBy", and the newest sighting is inserted at the front.
	 */
	public ArrayList sightings;
	
	public TileEntityWatchTower()
	{
		soldiersAtTower = new ArrayList();
		
		towerTypesStr = mod_MineColony.towerTypesStr;
		wallTypesStr = mod_MineColony.wallTypesStr;
		towerType = towerTypesStr[0];
		wallType = wallTypesStr[0];
		sightings = new ArrayList();
	}
	
	@Override
	public void a(ady nbttagcompound)
	{
		super.a(nbttagcompound);
		buildingLevel = nbttagcompound.f("buildingLevel");
		buildingDirection = nbttagcompound.f("buildingDirection");
		// The Porders and Sorders prefixes must match the ones b writes with.
		primaryOrders = MineColonySoldierOrders.read("Porders", nbttagcompound);
		secondaryOrders = MineColonySoldierOrders.read("Sorders", nbttagcompound);
		weAssistBell = nbttagcompound.o("weAssistBell");
		weAssistOtherTowers = nbttagcompound.o("weAssistOtherTowers");
		weCallForHelp = nbttagcompound.o("weCallForHelp");
		towerType = nbttagcompound.j("towerType");
		wallType= nbttagcompound.j("wallType");

		// The contains check stops repeated loads of the same tower from adding it twice.
		if (!mod_MineColony.tileEntities.contains(this))
		{
				mod_MineColony.tileEntities.add(this);  // need to ensure entity gets added to cache.
		}
		wallBuiltS = nbttagcompound.o("wallBuiltS");
		wallBuiltN = nbttagcompound.o("wallBuiltN");
		wallBuiltW = nbttagcompound.o("wallBuiltW");
		wallBuiltE = nbttagcompound.o("wallBuiltE");
	}

	@Override
	public void b(ady nbttagcompound)
	{
		super.b(nbttagcompound);
		nbttagcompound.a("buildingLevel", buildingLevel);
		nbttagcompound.a("buildingDirection", buildingDirection);

		
		// A null set is replaced by an empty one first, so both order keys are written on every
		// save.
		if (primaryOrders==null) {primaryOrders = new MineColonySoldierOrders();}
		primaryOrders.write("Porders", nbttagcompound);

		if (secondaryOrders==null) {secondaryOrders = new MineColonySoldierOrders();}
		secondaryOrders.write("Sorders", nbttagcompound);

		nbttagcompound.a("weAssistBell", weAssistBell);
		nbttagcompound.a("weAssistOtherTowers", weAssistOtherTowers);
		nbttagcompound.a("weCallForHelp", weCallForHelp);
		nbttagcompound.a("towerType", towerType);
		nbttagcompound.a("wallType", wallType);

		
		nbttagcompound.a("wallBuiltS", wallBuiltS);
		nbttagcompound.a("wallBuiltN", wallBuiltN);
		nbttagcompound.a("wallBuiltW", wallBuiltW);
		nbttagcompound.a("wallBuiltE", wallBuiltE);
	}

	public void n_()
	{
		// The body runs only when i.x.f() is an exact multiple of 1200, for example at 2400 but
		// not at 2401.
		if (i.x.f() % 1200 !=0){return;}  //run once per minute
		
		cleanupDeadWood();
		// Pruning before the size check keeps removed soldiers from counting against capacity.
		if (soldiersAtTower.size() < maxSoldiersAtTower())
		{
			requestReinforcements();
		}
	}
	
	/**
	 * Scans all of i.c but keeps only the first TileEntityBarracks it finds, then asks it for one
	 * trainee per call. With no barracks, nothing happens.
	 */
	private void requestReinforcements()
	{
		TileEntityBarracks b = null;
		Iterator i2 = i.c.iterator();
		Object o;
		while(i2.hasNext())
		{
			o = i2.next();
			if ( ( (o instanceof TileEntityBarracks) ) && b==null)
			{
				b = (TileEntityBarracks)o;
			}
		}
		if (b!=null)
		{
			b.requestTrainee(this);
		}
	}
	
	/**
	 * Level 1 gives 1, levels 2 and 3 give 2, and level 4 and up give 3. Anything else, such as 0,
	 * gives 0, so an unbuilt tower never requests reinforcements.
	 */
	private int maxSoldiersAtTower()
	{
		if (buildingLevel == 1)
		{return 1;}
		else if (buildingLevel == 2 || buildingLevel==3)
		{return 2;}
		else if (buildingLevel>=4)
		{return 3;}
		return 0;
	}
	
	
	@Override
	String getHutFilename() 
	{
		return towerType;
	}

	/**
	 * ref 1 replaces the primary set and ref 2 the secondary. Any other ref changes nothing, but
	 * every soldier still gets orders reissued and true is returned.
	 */
	@Override
	public boolean receiveOrders(MineColonySoldierOrders mcso, int ref) 
	{
		if (ref==1){primaryOrders = mcso;}
		else if (ref==2){secondaryOrders = mcso;}
		giveOrdersAll();
		return true;
	}

	/**
	 * Unlike receiveOrders, this does not reissue orders, so soldiers keep what they hold until
	 * giveOrders next runs for them.
	 */
	@Override
	public boolean clearOrders(int ref) 
	{
		if (ref==1){primaryOrders = new MineColonySoldierOrders();}
		if (ref==2){secondaryOrders = new MineColonySoldierOrders();}
		return true;
	}
	
	/**
	 * Returns true only for a newly added soldier. A soldier already on the roster just has its
	 * orders reissued and gets false, and a level-0 or full tower refuses.
	 */
	public boolean checkIn(EntityMineColonySoldier s)  // return true if joined up right-o
	{
		if (buildingLevel==0){return false;} //hut not even built yet, so towers can't be manned
		if (!(soldiersAtTower.contains(s)))
		{
			if (soldiersAtTower.size()<maxSoldiersAtTower()) 
			{
				soldiersAtTower.add(s);
				giveOrders(s);
				return true;
			} else
			{ 
				s.bx=0; //get out of our face!
			}
		} else
		{
			giveOrders(s);
		}
		return false;
	}
	
	/**
	 * Moves the first soldier to the end so a different soldier takes the index-0 slot that gets
	 * primary orders; an empty roster stays as it is.
	 */
	void rotateSoldiers()
	{
		EntityMineColonySoldier s;
	
		if (soldiersAtTower.isEmpty()) {return;}
		s=(EntityMineColonySoldier)soldiersAtTower.get(0);
		if (s!=null)
		{
			soldiersAtTower.remove(0);
			soldiersAtTower.add(s);
		}
		// Reissuing is what hands the primary set to the new first soldier.
		giveOrdersAll();
	}

	void releaseRoster()
	{
		Iterator i = soldiersAtTower.iterator();
		EntityMineColonySoldier s;
		while(i.hasNext())
		{
			s = (EntityMineColonySoldier)i.next();
			s.removeFromTower();
		}		
	}

	void giveOrdersAll()
	{
		int i=0;
		for(i=0;i<soldiersAtTower.size();i++)
		{
			giveOrders((EntityMineColonySoldier)soldiersAtTower.get(i));
		}
	}
	
	/**
	 * Every soldier first gets the default move order. Above level 1 it then gets the secondary
	 * set if it is not at index 0 and that set is non-empty, otherwise the primary set if that is
	 * non-empty. Example: at level 2, a soldier at index 1 with the secondary set empty and 3
	 * primary orders gets the default order, then the primary set. A soldier not on the roster has
	 * index -1 and counts as non-first.
	 */
	void giveOrders(EntityMineColonySoldier s)
	{
		int i = soldiersAtTower.indexOf(s);
		s.receiveOrders(getDefaultOrders(),0);
		if (buildingLevel>1)
		{
			if (i!=0 && secondaryOrders!=null && secondaryOrders.getSize()!=0)
			{
				s.receiveOrders(getSecondaryOrders(),0);
			}else if (getPrimaryOrders().getSize() >0)
			{
				s.receiveOrders(getPrimaryOrders(),0);
			}
		}
	}


	/**
	 * Builds a fresh set holding one move order from bo.a(j, k+1, l) on every call.
	 */
	public MineColonySoldierOrders getDefaultOrders()
	{
		MineColonySoldierOrders o = new MineColonySoldierOrders();
		o.addMoveOrder(bo.a(j,k+1,l));
		return o;
	}
		
	/**
	 * Creates an empty primary set on first use, and returns primaryOrders.clone() rather than the
	 * field.
	 */
	public MineColonySoldierOrders getPrimaryOrders()
	{
		if (primaryOrders==null){primaryOrders = new MineColonySoldierOrders();}
		return primaryOrders.clone();
	}
	
	public MineColonySoldierOrders getSecondaryOrders()
	{
		if (secondaryOrders==null){secondaryOrders = new MineColonySoldierOrders();}
		return secondaryOrders.clone();
	}
	
	public void recallOccupants(int x, int y, int z)
	{
		EntityMineColonySoldier s;
		Iterator i = soldiersAtTower.iterator();
		while(i.hasNext())
		{
			s = (EntityMineColonySoldier)i.next();
			s.recall(x,y,z);
		}
	}
	
	/**
	 * Always returns true, whether or not s was on the roster. It reissues orders because the
	 * positions after s shift down by one.
	 */
	public boolean checkOut(EntityMineColonySoldier s)
	{
		synchronized (soldiersAtTower)
		{
			soldiersAtTower.remove(s);
		}
		giveOrdersAll();
		return true;
	}
	
	/**
	 * Removes soldiers whose s.G is true or whose s.bx is below 1, and keeps null entries.
	 */
	public void cleanupDeadWood()
	{
		int i;
		EntityMineColonySoldier s;
		for (i=0;i<soldiersAtTower.size();i++)
		{
			s = (EntityMineColonySoldier)soldiersAtTower.get(i);
			if (s!=null)
			{
				// Decrementing i makes the loop recheck slot i, which now holds the next soldier.
				// For example, with [a, b] and a removed, i goes from 0 to -1 to 0, so b is still
				// checked.
				if (s.G || s.bx<1)
				{soldiersAtTower.remove(s); i--;}
			}
		}
		
	}
	
	@Override
	public boolean canUpgrade(){return false;}

	/**
	 * Other towers call this from their getEnemy, and it shares an enemy only when weCallForHelp
	 * is set.
	 */
	public nn callForHelpWithEnemy()
	{
		if (!weCallForHelp){return null;}
		return getEnemyLocal();
	}
	
	/**
	 * Returns the first non-null getEnemy() in roster order, or null when no soldier has one.
	 */
	public nn getEnemyLocal()
	{
		EntityMineColonySoldier s;
		Iterator i = soldiersAtTower.iterator();
		while(i.hasNext())
		{
			s = (EntityMineColonySoldier)i.next();
			if (s.getEnemy() != null)
			{
				return s.getEnemy();
			}
		}
		return null;
	}
	/**
	 * Returns the first hit in a fixed order: own soldiers first. With weAssistOtherTowers, it
	 * then tries every other tower in i.c through callForHelpWithEnemy. With weAssistBell, it
	 * finally checks the enemy field of each TileEntityWarningBell in i.c.
	 */
	public nn getEnemy()
	{
		nn e;
		Iterator it;
		Object o;
		e = getEnemyLocal();
		if (e!=null)
			{return e;}
		
		if (weAssistOtherTowers)
		{
			it = i.c.iterator();
			while(it.hasNext())
			{
				o = it.next();
				if (o!=this && (o instanceof TileEntityWatchTower))
				{
					TileEntityWatchTower wt = (TileEntityWatchTower)o;
					if ((e = wt.callForHelpWithEnemy()) != null)
					{return e;}
				}
			}
		}
		if (weAssistBell)
		{
			it = i.c.iterator();
			while(it.hasNext())
			{
				o=it.next();
				if (o instanceof TileEntityWarningBell)
				{
					TileEntityWarningBell wb = (TileEntityWarningBell)o;
					e=wb.enemy;
					if (e!=null) { return e; }
				}
			}
		}
		return null;
	}
	
	@Override
	public String toString()
	{
		String s;
		s = j + ", "+k+", "+l+" buildinglvl "+buildingLevel;
		return s;
	}
	
	
	/**
	 * Looks up towerType case-insensitively, and an unmatched name falls back to index 0.
	 */
	public int getCurrentTowerType()
	{
		int i=0;
		for (i=0;i<towerTypesStr.length;i++)
		{
			if (towerType.equalsIgnoreCase(towerTypesStr[i]))
			{
				return i;
			}
		}
		return 0;
	}
	
	public int getCurrentWallType()
	{
		int i=0;
		for (i=0;i<wallTypesStr.length;i++)
		{
			if (wallType.equalsIgnoreCase(wallTypesStr[i]))
			{
				return i;
			}
		}
		return 0;
	}
	public String[] getTowerTypes(){return towerTypesStr;}
	public String[] getWallTypes(){return wallTypesStr;}
	
	/**
	 * Steps to the next type and wraps: with three entries, index 2 goes to 3, which resets to 0.
	 * An unmatched name counts as index 0 and so moves to index 1.
	 */
	public void toggleTowerType()
	{
		int i;		
		i=getCurrentTowerType()+1;
		
		if (i>=towerTypesStr.length){i=0;}
		towerType=towerTypesStr[i];
	}
	
	public void toggleWallType()
	{
		int i;		
		i=getCurrentWallType()+1;
		
		if (i>=wallTypesStr.length){i=0;}
		wallType=wallTypesStr[i];
	}

	// nearest tower lying along the given axis direction
	TileEntityWatchTower getClosest(int xdir, int zdir)
	{
		// Exactly one of xdir and zdir should be 0, and the other's sign picks the direction. A
		// candidate must be under 4 blocks off the line and strictly beyond this tower along it,
		// which excludes this tower itself. The nearest candidate wins, and anything 999 or more
		// away is ignored. Example for (1,0) from x=100, z=50: a tower at x=130, z=52 qualifies at
		// distance 30, while one at z=55 is skipped. If both arguments are 0, the sign checks
		// reject every candidate and null is returned.
		TileEntityWatchTower twt;
		Object o;
		int closestDist = 999;
		TileEntityWatchTower wt=null;
		Iterator i2;
		i2 = i.c.iterator();
		System.out.println("x"+getTowerCenterX()+"y"+k+"z"+getTowerCenterZ());
		while(i2.hasNext())
		{
			o = i2.next();
			if (o instanceof TileEntityWatchTower)
			{
				twt = (TileEntityWatchTower)o;
				System.out.println("twt is "+twt.toString()+", "+twt.getTowerCenterX()+" "+twt.getTowerCenterZ());
				if (xdir == 0 && Math.abs(getTowerCenterX()-twt.getTowerCenterX()) <4)
				{		
					if (zdir>0 && twt.getTowerCenterZ() > getTowerCenterZ())
					{
						if (Math.abs(twt.getTowerCenterZ()-getTowerCenterZ()) < closestDist)
						{
							wt = twt;
							closestDist = Math.abs(twt.getTowerCenterZ()-getTowerCenterZ());
						}
					} else if(zdir<0 && twt.getTowerCenterZ() < getTowerCenterZ())
					{
						if (Math.abs(twt.getTowerCenterZ()-getTowerCenterZ()) < closestDist)
						{
							wt = twt;
							closestDist = Math.abs(twt.getTowerCenterZ()-getTowerCenterZ());
						}							
					}
				}
				if (zdir == 0 && Math.abs(getTowerCenterZ()-twt.getTowerCenterZ()) <4)
				{		
					if (xdir>0 && twt.getTowerCenterX() > getTowerCenterX())
					{
						if (Math.abs(twt.getTowerCenterX()-getTowerCenterX()) < closestDist)
						{
							wt = twt;
							closestDist = Math.abs(twt.getTowerCenterX()-getTowerCenterX());
						}
					} else if(xdir<0 && twt.getTowerCenterX() < getTowerCenterX())
					{
						if (Math.abs(twt.getTowerCenterX()-getTowerCenterX()) < closestDist)
						{
							wt = twt;
							closestDist = Math.abs(twt.getTowerCenterX()-getTowerCenterX());
						}
					}						
				}

				
			}
		}
		return wt;
	}
	
	//BuildWall is going to build a wall following a given direction.
	public void buildWall(int dir, int wallLen) //north, south, east, west are dirs.  length of wall is overall length
	{
		// Loads the file named after the current wall type from resources/floorplan under the game
		// directory and builds it at once. Any IOException, including a missing file, leaves fp
		// null, and nothing is built.
		Floorplan fp = null;
		String buildFileName = wallTypesStr[getCurrentWallType()]+".floorplan";
		
		String mc_path= "";
		try {
			mc_path = Minecraft.b().getCanonicalPath();
			String fpfolder = Minecraft.b().getCanonicalPath()+"/resources/floorplan/";
			buildFileName=fpfolder+buildFileName;
		FileReader fr = new FileReader(buildFileName);
		int xc,yc,zc; //coords for the centre location of the build.  (hut object coordinate)
		xc=getTowerCenterX();
		yc=k;
		zc=getTowerCenterZ();
		// Starts the wall at the tower's edge: code 1 is +x, 3 is -x, 2 is +z and 0 is -z, each
		// offset by the radius.
		if (dir==1){xc=getTowerCenterX()+getTowerRadiusX();}
		if (dir==3){xc=getTowerCenterX()-getTowerRadiusX();}
		if (dir==2){zc=getTowerCenterZ()+getTowerRadiusZ();}
		if (dir==0){zc=getTowerCenterZ()-getTowerRadiusZ();}
				
		fp = new Floorplan(i,xc, yc, zc, dir, 0, 0, fpfolder, fr, wallLen, -1);
		} catch(IOException ioe) {	
		}
		if (fp!=null)
		{
			fp.instabuild();
		}
	}
	
	/**
	 * North and south search along -z and +z, and west and east search along -x and +x.
	 */
	public TileEntityWatchTower getClosestN() { return getClosest(0,-1); }
	public TileEntityWatchTower getClosestW() { return getClosest(-1,0); }
	public TileEntityWatchTower getClosestS() { return getClosest(0,1); }
	public TileEntityWatchTower getClosestE() { return getClosest(1,0); }
	
	/**
	 * The length is the gap between the two towers' edges, less one. Centres 20 apart with radii
	 * of 2 give 20 - 2 - 2 - 1 = 15. A result of 1 or less builds nothing, so the centres must be
	 * at least 7 apart.
	 */
	public void buildWallW()
	{
		int wallLen;
		TileEntityWatchTower wt = getClosestW();
		if (wt==null){return;}
		wallLen = Math.abs(wt.getTowerCenterX()-getTowerCenterX())-getTowerRadiusX()-wt.getTowerRadiusX()-1;
		if (wallLen>1)
		{			
			buildWall(3,wallLen);
			wallBuiltW=true;
		}
	}
	/**
	 * Same as buildWallW, toward +x with code 1.
	 */
	public void buildWallE()
	{
		int wallLen;
		TileEntityWatchTower wt = getClosestE();
		if (wt==null){return;}
		wallLen = Math.abs(wt.getTowerCenterX()-getTowerCenterX())-getTowerRadiusX()-wt.getTowerRadiusX()-1;
		if (wallLen>1)
		{			
			buildWall(1,wallLen);
			wallBuiltE=true;
		}
	}
	/**
	 * Same length rule along z, toward -z with code 0.
	 */
	public void buildWallN()
	{
		int wallLen;
		TileEntityWatchTower wt = getClosestN();
		if (wt==null){return;}
		wallLen = Math.abs(wt.getTowerCenterZ()-getTowerCenterZ())-getTowerRadiusZ()-wt.getTowerRadiusZ()-1;
		if (wallLen>1)
		{			
			buildWall(0,wallLen);
			wallBuiltN=true;
		}
	}
	/**
	 * Same length rule along z, toward +z with code 2.
	 */
	public void buildWallS()
	{
		int wallLen;
		TileEntityWatchTower wt = getClosestS();
		if (wt==null){return;}
		wallLen = Math.abs(wt.getTowerCenterZ()-getTowerCenterZ())-getTowerRadiusZ()-wt.getTowerRadiusZ()-1;
		if (wallLen>1)
		{			
			buildWall(2,wallLen);
			wallBuiltS=true;
		}
	}
	
	/**
	 * The tile's j and l serve as the tower centre for neighbour searches and wall placement.
	 */
	public int getTowerCenterX()
	{
		return j;
	}
	public int getTowerCenterZ()
	{
		return l;
	}
	/**
	 * Fixed half-width of 2 on both axes, used for wall start offsets and lengths.
	 */
	public int getTowerRadiusX()
	{
		return 2;
	}
	public int getTowerRadiusZ()
	{
		return 2;
	}
	
	/**
	 * Uses e.L() unless it is null or whitespace only, in which case it falls back to
	 * e.toString().
	 */
	String getEntityName(nn e)
	{
		String answer = e.L();
		if (answer==null || answer.trim().length()==0)
		{answer=e.toString();}
		return answer;
	}
	
	/**
	 * Matching is by prefix, so a name that begins an existing entry counts as already seen. A new
	 * name goes in at the front as "name 0 0".
	 */
	public void addSighting(nn e)// run across a sighting
	{
		int i;
		String s;
		
		s = getEntityName(e);
		
		for(i=0;i<sightings.size();i++)
		{
			if (((String)sightings.get(i)).startsWith(s))
			{
				return;
			}
		}
		sightings.add(0,s+" 0 0");
	}
	
	/**
	 * Bumps the second-to-last field of the first entry starting with e's name. Reading from the
	 * end lets names contain spaces: "Spider 2 1" becomes "Spider 3 1". A name never sighted is
	 * ignored.
	 */
	public void reportKilling(nn e)  //somebody killed e
	{
		int i,killed=0,killedBy=0;
		String s;
		String [] sp;
		
		s = getEntityName(e);
		
		for(i=0;i<sightings.size();i++)
		{
			if (((String)sightings.get(i)).startsWith(s))
			{
				sp=((String)sightings.get(i)).split(" ");
				killed = Integer.parseInt(sp[sp.length-2]);
				killedBy = Integer.parseInt(sp[sp.length-1]);
				killed+=1;
				sightings.set(i, s+" "+killed+" "+killedBy);
				return;
			}
		}
	}
	
	/**
	 * Same lookup as reportKilling, but it bumps the last field: "Spider 2 1" becomes "Spider 2
	 * 2".
	 */
	public void reportKilledBy(nn e) //somebody, e, killed us
	{
		int i,killed=0,killedBy=0;
		String s;
		String [] sp;
		
		s = getEntityName(e);
		
		for(i=0;i<sightings.size();i++)
		{
			if (((String)sightings.get(i)).startsWith(s))
			{
				sp=((String)sightings.get(i)).split(" ");
				killed = Integer.parseInt(sp[sp.length-2]);
				killedBy = Integer.parseInt(sp[sp.length-1]);
				killedBy+=1;
				sightings.set(i, s+" "+killed+" "+killedBy);
				return;
			}
		}
	}
	
	
}
