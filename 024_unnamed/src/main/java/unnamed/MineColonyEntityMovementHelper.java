/*
 * Steers an entity along a block path: a RalphPathfinder builds a RalphPathEntity toward a
 * destination, either in one call or as a budgeted search spread over ticks. Each onTick picks the
 * next path point to head for. It then turns the entity's yaw toward that point by at most
 * maxTurnRate degrees and moves moveForward toward a recommended speed by at most maxAcceleration.
 * The fields rpe, rpeIdx, destPoint and the floored position iPosX/Y/Z are shared and rewritten by
 * several methods, so the position is re-read before each use. Along the way it replans when
 * stuck, opens and closes the doors and fence gates it passes, and cuts diagonal corners when the
 * side cells are passable.
 */
package unnamed;

public class MineColonyEntityMovementHelper 
{
	/**
	 * Current path; null means no path, and getImmediatePoint then returns null so the entity
	 * stops.
	 */
	RalphPathEntity rpe;
	/**
	 * Size passed to createEntityPathTo; stays 0 until setRPESize receives a positive value.
	 */
	int rpeSize;
	RalphPathfinder pf;
	/**
	 * Null means no destination; onTick then only turns toward stareAtPoint.
	 */
	public Vec3 destPoint;
	/**
	 * Floored position from the previous getImmediatePoint call, used for stuck detection and for
	 * closing a door just left.
	 */
	public Vec3 lastPos;
	public Vec3 lastPathDest;
	public Vec3 stareAtPoint;
	
	boolean allowShortCuts = true;
	
	Entity entity;
	World worldObj;
	/**
	 * Index in rpe of the entity's current cell, negative when no lookup matched; also read by
	 * atEndOfPath and by the stuck replan.
	 */
	int rpeIdx;
	/**
	 * Consecutive getImmediatePoint calls spent in the same x,z column.
	 */
	int stuckCount;
	public boolean isStuck;
	public boolean onLadder;
	int iPosX;
	int iPosY;
	int iPosZ;
	double desiredSpd;
	double actualSpeed;
	double desiredBearing;
	double actualBearing;
		
	/**
	 * Bearings are yaw angles in degrees, speeds are moveForward values.
	 */
	double rBearing; //recommended vals: bearing, speed
	double rSpd;
	
	/**
	 * Largest yaw change per tick, in degrees.
	 */
	double maxTurnRate=30;
	
	// max change of the forward speed per tick
	double maxAcceleration=0.5;

    public int debug =0;
	/**
	 * Mirrors the pathfinder's progress codes so callers can compare getSearchProgress against
	 * them.
	 */
	static public int SEARCHINGINPROGRESS = RalphPathfinder.SEARCHINGINPROGRESS;	
	static public int SEARCHCOMPLETED= RalphPathfinder.SEARCHCOMPLETED;
	static public int SEARCHSTARTED=RalphPathfinder.SEARCHSTARTED;
		
    /**
     * When true, onTick steers by the pathfinder's partial results while a search runs and drops
     * them again at the end of the tick.
     */
    public boolean followPartiallyCompletedPaths=true;

	/**
	 * An entity that implements RalphPathFinderBlockWeights is handed to the pathfinder,
	 * presumably to weigh blocks; the success distance starts at 1.
	 */
	public MineColonyEntityMovementHelper(Entity entity,World w)
	{
		worldObj=w;
		this.entity=entity;
		if(entity instanceof RalphPathFinderBlockWeights)
		{
			pf=new RalphPathfinder(w,(RalphPathFinderBlockWeights) entity);}
		else
		{
			pf=new RalphPathfinder(w);
		}
		pf.successDistance=1;
	}
	
	public RalphPathfinder pathfinder()
	{
		return pf;
	}
	public void setStareAtPoint(Vec3 point)
	{
		stareAtPoint=point;
	}
	
	/**
	 * Meant to be called repeatedly; it replans only when the destination changed, no path exists,
	 * or the entity cannot be found on the current path.
	 */
	public void setDestination(Vec3 destination)
	{
		if (destination==null) 
		{
			destPoint=null;
			rpe=null;
			return;
		}

    	if (destPoint==null)
    	{
    		destPoint=destination;
        	iPosX=(int)Math.floor(entity.posX);
        	iPosY=(int)Math.floor(entity.posY);
        	iPosZ=(int)Math.floor(entity.posZ);
    		if (debug > 1) System.out.println(" destPoint was null creating path " );
    		rpe=pf.createEntityPathTo(entity, iPosX,iPosY,iPosZ, (int)destPoint.x,(int)destPoint.y,(int)destPoint.z, rpeSize);
    	}
    	else
    	{
    		// Exact double comparison, so any change in a coordinate triggers a full replan.
    		if ((destination.x!=destPoint.x)||(destination.y!=destPoint.y)||(destination.z!=destPoint.z))
    		{
    			destPoint=destination;
            	iPosX=(int)Math.floor(entity.posX);
            	iPosY=(int)Math.floor(entity.posY);
            	iPosZ=(int)Math.floor(entity.posZ);
            	rpe=pf.createEntityPathTo(entity, iPosX,iPosY,iPosZ, (int)destPoint.x,(int)destPoint.y,(int)destPoint.z, rpeSize);
    		}
    		else
    		{
    			// This branch and the path lookup use the iPos values stored by an earlier call
    			// such as onTick, not a fresh read of the entity position.
    			if (rpe==null)
    			{
            		if (debug > 1) System.out.println(" rpe was null. Pos "+iPosX+","+iPosY+","+iPosZ+
            				". Trying to get to "+destPoint.toString());
                	rpe=pf.createEntityPathTo(entity, iPosX,iPosY,iPosZ, (int)destPoint.x,(int)destPoint.y,(int)destPoint.z,rpeSize);
            		if ((debug > 1) && (rpe==null))  System.out.println(" rpe IS STILL NULL!!" );
    			}
    			else
    			{
    				// Looks for the entity's own cell, then the ground level in that column, then
    				// the cell above; failing all three counts as having fallen off the path.
    				int rpeidx= rpe.indexOf(iPosX,iPosY,iPosZ);
    				if (rpeidx<0)
    					rpeidx= rpe.indexOf(iPosX,pf.findGroundLevel(iPosX,iPosY,iPosZ),iPosZ);
    				if (rpeidx<0)
    					rpeidx= rpe.indexOf(iPosX,iPosY+1,iPosZ);  
    	            if (rpeidx<0) 
    	            {
    	        		if (debug > 1) 
    	        		{
    	        			System.out.println(" fell off path" );
    	        			System.out.println("my pos is "+iPosX+" "+iPosY+" "+iPosZ);
    	        			System.out.println("rpe is "+rpe.toString());
    	        		}
    	            	rpe=pf.createEntityPathTo(entity, iPosX,iPosY,iPosZ, (int)destPoint.x,(int)destPoint.y,(int)destPoint.z, rpeSize);	        			
    	            } 
    				
    			}
    		}
    	}
	}

    /**
     * Starts a budgeted search instead of a full one, unless the entity is already on the current
     * path and the destination is unchanged.
     */
    public void setDestinationIncremental(Vec3 destination)
    {
    	if (destination==null) return;
    	iPosX=(int)Math.floor(entity.posX);
    	iPosY=(int)Math.floor(entity.posY);
    	iPosZ=(int)Math.floor(entity.posZ);
    	if (rpe!=null)
    	{
    		int rpeidx= rpe.indexOf(iPosX,iPosY,iPosZ);
			if (rpeidx<0)
				rpeidx= rpe.indexOf(iPosX,pf.findGroundLevel(iPosX,iPosY,iPosZ),iPosZ);
			if (rpeidx<0)
				rpeidx= rpe.indexOf(iPosX,iPosY+1,iPosZ); 
			if (rpeidx>=0)
			{
				if ((destination!=null)&&(destPoint!=null)&&
						(destination.x==destPoint.x)&&(destination.y==destPoint.y)&&((destination.z==destPoint.z)))
					return;
			}    		

    	}
    	destPoint=destination;
    	// Clearing the path lets onTick pull the partial results while the search continues.
    	rpe=null;
    	pf.initialSearchForPath(entity, Vec3.create(iPosX,iPosY,iPosZ),destPoint,1,1000,3500);
		destPoint=destination;
    	// If the first budget already finished the search, the path is taken now; otherwise
    	// continueIncrementalSearch must be called until getSearchProgress reports
    	// SEARCHCOMPLETED.
    	if (pf.searchProgress==pf.SEARCHCOMPLETED)
    	{
			rpe=pf.getCurrentPathSearchResults();
    	}
    }
    
    public void continueIncrementalSearch()
    {
    	pf.continueSearchForPath(1000,4000);
    	if (pf.searchProgress==pf.SEARCHCOMPLETED)
    	{
			rpe=pf.getCurrentPathSearchResults();
    	}
    }
    
    public int getSearchProgress()
    {
    	return pf.searchProgress;
    }
    /**
     * Scans down from maxy past air (id 0) and the listed plant and leaf blocks, and returns one
     * above the first other block. Example: maxy 70 with the first such block at 64 returns 65; a
     * column of only listed blocks stops at y 0 and returns 1.
     */
    public int findTopGround(int x,int z,int maxy)
    {
    	int ySolid=maxy;
    	int blockId=worldObj.getBlockId(x,ySolid,z);
    	while ((blockId == 0 ||
   				blockId == Block.leaves.blockID ||
   				blockId == Block.tallGrass.blockID ||
   				blockId == Block.crops.blockID||
   				blockId == Block.deadBush.blockID||
   				blockId == Block.melonStem.blockID||
   				blockId == Block.pumpkinStem.blockID||
   				blockId == Block.mushroomBrown.blockID||
   				blockId == Block.mushroomRed.blockID ||
   				blockId == Block.al.blockID) && (ySolid >0))
    	{
    		ySolid--;
        	blockId=worldObj.getBlockId(x,ySolid,z);
    	}
    	return ySolid+1;
    }

    public void setSuccessDistance(double d)
    {
    	pf.successDistance=d;
    }
    
    /**
     * With both path and destination cleared, onTick only turns toward stareAtPoint and the
     * recommended speed is 0.
     */
    public void stop()
    {
    	rpe=null;
    	destPoint=null;
    }
    
    public double getDesiredSpeed()
    {
    	return desiredSpd;
    }
    
    public void setDesiredSpeed(double spd)
    {
    	desiredSpd=spd;
    }
    
    
	public void setPath(RalphPathEntity rpe)
	{
		this.rpe=rpe;
	}
	
    public RalphPathEntity getPath()
    {
    	return rpe;
    }

    /**
     * Reports the pathfinder's maxPathSegsToTry rather than the rpeSize field.
     */
    public int getRPESize()
    {
    	if (pf==null) return -1;
    	return pf.maxPathSegsToTry;
    }
    
    /**
     * Values of zero or below are ignored.
     */
    public void setRPESize(int rpeSize)
    {
    	if (rpeSize>0)
    	{
    		this.rpeSize=rpeSize;
    		if (pf != null)
    		{
        		pf.maxPathSegsToTry=this.rpeSize;
    		}
    	}
    }
    
    public void clearSavedPath()
    {
    	rpe=null;
    	destPoint=null;
    }
    
    public void setMaxAcceleration(double a)
    {
    	maxAcceleration=a;
    }
	
	public void setMaxTurnRate(double tr)
	{
		maxTurnRate=tr;
	}
	
    /**
     * Bearing chosen on the last tick by getActualValues.
     */
    public double getDirection()
    {
    	return actualBearing;
    	
    }
    
    public double getSpeed()
    {
    	return actualSpeed;
    	
    }
    
    public Vec3 getNewPosition()
    {
    	return getNewPosition(getDirection(), getSpeed());
    }
    
    public Vec3 getNewPosition(double dir,double spd)
    {
    	return Vec3.create(0,0,0);
    }
    
    /**
     * Runs one movement step per tick in a fixed order: refresh partial path, choose target point,
     * compute recommended bearing and speed, limit them into actual values, then write the yaw.
     */
    public void onTick()
    {
       	// While a search is unfinished and there is no path, the entity waits unless partial paths
       	// are allowed.
       	if  ((pf.searchProgress!=pf.SEARCHCOMPLETED)) 
    	{
    		if (rpe==null)
    		{
    			if (!followPartiallyCompletedPaths)
    			{
    				// search still running and no path yet: stand still
    				entity.moveForward=0.0F;
    				return;
    			}
    		}
    		rpe=pf.getCurrentPathSearchResults();
    	}

    	onLadder=false;
    	iPosX=(int)Math.floor(entity.posX);
    	iPosY=(int)Math.floor(entity.posY);
    	iPosZ=(int)Math.floor(entity.posZ);
        if (worldObj.getBlockId(iPosX, iPosY, iPosZ) == Block.ladder.blockID)
   			onLadder=true;

    	Vec3 intPt;
    	// With no destination the target is the entity's own position, or stareAtPoint, so it can
    	// turn but is given zero speed.
    	if (destPoint==null) 
        {
    		intPt=Vec3.create(entity.posX,entity.posY,entity.posZ);
    		if (stareAtPoint!=null) intPt=stareAtPoint;
        }
    	else
    	{
    		if (worldObj.getBlockId((int)entity.posX, (int)entity.posY, (int)entity.posZ)==Block.ladder.blockID)
    		{
    			debug=0;
    		}
	    	
    		intPt=getImmediatePoint();
    		
    		// Off path or at zero desired speed, the entity still faces stareAtPoint if one is
    		// set.
    		if ((intPt==null)&&(stareAtPoint!=null)) intPt=stareAtPoint;
    	}
    	if (debug > 0)
    	{
    		if (destPoint!=null)
    			System.out.print("destPoint="+destPoint.toString());
    		if (intPt!=null)
    			System.out.println("intPoint = "+intPt.toString());
    	}
    	getRecommendedValues(intPt);
        getActualValues((float) rBearing,(float) rSpd);
    	updateModel();
    	handleDoors(intPt); 


    	// The partial path is dropped so the next tick fetches the pathfinder's newer partial
    	// results.
    	if  ((pf.searchProgress!=pf.SEARCHCOMPLETED)&&(followPartiallyCompletedPaths))
    	{
    		rpe=null;
    	}
    }
    
    /**
     * Returns the block-centred point to head for next, or null when desired speed is 0, there is
     * no path, or the entity is not on it. Also handles stuck detection, replanning and door
     * toggling as side effects.
     */
    Vec3 getImmediatePoint()
    {
    	int rpeIdxToUse=-1;
        if (desiredSpd==0) 
        {
        	entity.moveForward=0.0F;
        	return null;
        }
        if (debug > 0)
        {
        }
    	iPosX=(int)Math.floor(entity.posX);
    	iPosY=(int)Math.floor(entity.posY);
    	iPosZ=(int)Math.floor(entity.posZ);
    	// When the floored position lands in a tilled field block, the lookups use the cell above
    	// it.
    	if (worldObj.getBlockId(iPosX, iPosY, iPosZ) == Block.tilledField.blockID)
   			iPosY++;
    	
    	if (debug > 0) 
    	{
    		System.out.println("mypos is "+entity.posX+" "+entity.posY+" "+entity.posZ);
    		System.out.println("mypos is "+iPosX+" "+iPosY+" "+iPosZ);
    	}
    	
    	// height is ignored when checking for being stuck
    	if ((lastPos!=null) &&
    		(lastPos.x==iPosX) && 
    		(lastPos.z==iPosZ)) 
    	{
    		// Staying in one column for 61 consecutive calls sets isStuck and restarts the count.
    		stuckCount++;
    		if (stuckCount > 60) 
    		{
    			isStuck=true;
    			stuckCount=0;
    		}
    	}
    	else
    	{
    		// The entity changed column; if the cell it left is a door or gate, that opening is
    		// closed behind it.
    		if (lastPos!=null)
    		{
    	    	PathPoint p= new PathPoint(iPosX,iPosY,iPosZ); 
        		PathPoint lp = new PathPoint((int)Math.floor(lastPos.x),(int)Math.floor(lastPos.y),(int)Math.floor(lastPos.z));
        		if  (isPointDoor(lp))
        		{
        			setDoorStatusBetween(lp,p,false);
        		}
    		}
    		stuckCount=0;
    	}
    	lastPos=Vec3.create(iPosX, iPosY, iPosZ);
    	// Replans from the current cell and marks the next path point from the previous lookup as
    	// avoidThisBlock; the index guard keeps rpeIdx+1 inside the path.
    	if ((isStuck)&&(rpe!=null))
    	{
    		isStuck=false;
    		if (rpeIdx<(rpe.pathLength-1))	      pf.avoidThisBlock=rpe.points[rpeIdx+1];
    		if (debug > 1) System.out.println("stuck redoing rpe");
    		rpe=pf.createEntityPathTo(entity, iPosX,iPosY,iPosZ, (int)destPoint.x,(int)destPoint.y,(int)destPoint.z, rpeSize);
    	}
    	if (rpe!=null)
    	{
	    	// Lookup order: own cell, ground level, own cell again, the cell below, the cell
	    	// above; the first match wins.
	    	rpeIdx= rpe.indexOf(iPosX,iPosY,iPosZ);
	    	if (rpeIdx<0)
	    		rpeIdx= rpe.indexOf(iPosX,pf.findGroundLevel(iPosX,iPosY,iPosZ),iPosZ);
	    	if (rpeIdx<0)
	    		rpeIdx= rpe.indexOf(iPosX,iPosY,iPosZ);
	    	if (rpeIdx<0)
	    		rpeIdx= rpe.indexOf(iPosX,iPosY-1,iPosZ);
	    	if (rpeIdx<0)
	    		rpeIdx= rpe.indexOf(iPosX,iPosY+1,iPosZ);
    	}
    	// On the last point and within 0.1 of its centre, the centre is returned, so
    	// getRecommendedValues sees a distance under 0.1 and sets speed 0.
    	if ((rpe!=null)&&(rpeIdx>=rpe.points.length-1))
    	{ 
    		Vec3 posPt=Vec3.create(entity.posX,entity.posY,entity.posZ);
    		Vec3 rpePt=Vec3.create(rpe.points[rpe.points.length-1].x+0.5,rpe.points[rpe.points.length-1].y,rpe.points[rpe.points.length-1].z+0.5);
    		if (posPt.distanceTo(rpePt)<0.1)
    			return rpePt;
    	}
    	if ((rpe==null)||(rpeIdx<0))
        {
        	if (debug > 1) System.out.println("rpeidx<0");
        	return null;
        }
        
        rpeIdxToUse=rpeIdx;
	    if (rpe!=null)
	    {
		    // Jumping is cleared each call and set again only when the chosen target lies above
		    // the entity's row.
		    entity.isJumping=false;
	    	PathPoint pt0 = rpe.points[rpeIdx]; 
	    	// Closes doors behind the entity: between the previous and current points, and between
	    	// the two previous points.
	    	if (rpeIdx>0)
	    	{
        		PathPoint ptm1 = rpe.points[rpeIdx-1];
        		setDoorStatusBetween(ptm1,pt0,false); 
	    		if (rpeIdx>1)
	    		{
	        		PathPoint ptm2 = rpe.points[rpeIdx-2];
	        		setDoorStatusBetween(ptm1,ptm2,false);	    			
	    		}
	        	
	    	}
	    	
	    
	    	// The target is normally the next point; a door or gate on the current or next point
	    	// is opened first.
	    	if (rpe.points.length>(rpeIdx+1))
	    	{
	    		PathPoint pt1=rpe.points[rpeIdx+1];
	    		if (debug > 0) System.out.println("pt1= "+pt1.x+" "+pt1.y+" "+pt1.z);
	        	if ((isPointDoor(pt1))||(isPointDoor(pt0)))
	        	{
	        		setDoorStatusBetween(pt0,pt1,true);
	        	}

	    		rpeIdxToUse=rpeIdx+1;
	    		if (pt1.y>iPosY)
	    		{
	    			entity.isJumping=true;
	    		}
	    		// Skips one point when the corner can be cut. Example: points (0,64,0), (1,64,0),
	    		// (1,64,1) form a diagonal; if (0,65,1) and (1,65,0) are passable, the target
	    		// becomes (1,64,1).
	    		if ((allowShortCuts)&&(rpe.points.length>(rpeIdx+2)))
	    		{
	    			if ( canShortCut(rpe.points[rpeIdx], rpe.points[rpeIdx+2]))
	    			{
	    				// no shortcut from a door or before being well inside the block
	    	        	if ((!isPointDoor(pt0))&&(sufficientlyIntoTheBlock(entity.posX,entity.posY,entity.posZ)))
	    	        	{
	    				PathPoint pt2=rpe.points[rpeIdx+2];
	    		    	if (debug > 0) System.out.println("pt2= "+pt2.x+" "+pt2.y+" "+pt2.z);
	    		    	rpeIdxToUse=rpeIdx+2;
	    		    	if (pt2.y>iPosY)
	    		    	{
	    		    		entity.isJumping=true;
	    		    	}
	    	        	}
	    			}
	    			
	    		}
	    	}
	    }
	     	
	     if (debug > 0) System.out.println("using rpeidx "+rpeIdxToUse+"/"+rpe.pathLength+rpe.toString());
	     // Adding 0.5 on x and z aims at the centre of the block rather than its corner.
	     Vec3 moveToVec = Vec3.create(rpe.points[rpeIdxToUse].x,rpe.points[rpeIdxToUse].y,rpe.points[rpeIdxToUse].z); 
	     moveToVec.x+=0.5;
	     moveToVec.z+=0.5;
	     if (debug > 0) System.out.println("get int pt= "+moveToVec.toString());
	     return moveToVec;
    
    }

    /**
     * Sets rBearing toward intPt and rSpd. Example: a target straight along +z (dx 0, dz 1) gives
     * atan2 90 degrees minus 90, so bearing 0; straight along +x gives -90.
     */
    void getRecommendedValues(Vec3 intPt)
    {
    	if (intPt==null)
    	{
    		rSpd=0;
    		return;
    	}
        double dx = intPt.x - entity.posX;
        double dz = intPt.z - entity.posZ;
        double dy = intPt.y - (double)MathHelper.floor(entity.boundingBox.minY);
    	if (debug > 1) System.out.println("mypos "+entity.toString());
    	if (debug > 1) System.out.println("int pt "+entity.toString());

    	double distToEnd = Math.sqrt(dx*dx+dz*dz);   	
    	
        float bearing = (float)(Math.atan2(dz, dx) * 180D / 3.141592653512573D) - 90F;
        rBearing=bearing;
        if (debug > 0) System.out.println("newbearing= "+rBearing);                 
        // On a ladder, a jumping entity climbs up at motionY 0.2; otherwise it slides down at
        // -0.2.
        if (onLadder)
       {
        	if (entity.isJumping)
        	{
        		entity.climbUp=true;
        		entity.climbing=true;
        		entity.motionY = 0.2;
        	}
        	else
        	{
        		entity.climbUp=false;
        		entity.climbing=false;
        		entity.motionY = -0.2;
        	}
       	}

    	// Speed is capped at the remaining horizontal distance so the point is not overshot.
    	// Example: desiredSpd 0.5 with 0.3 left gives 0.3.
    	if ((destPoint==null)||(distToEnd < 0.1))	rSpd=0;
    	else
    	{
    		rSpd=desiredSpd; // acceleration is applied in getActualValues
            if(rSpd>distToEnd) //careful for not overshooting
            	rSpd=distToEnd;
            if (debug > 0) System.out.println("distToEnd "+distToEnd+" rspd= "+rSpd);	
    	}
    }
    
    /**
     * Limits the turn toward rBearing to maxTurnRate and ramps moveForward toward rSpd. Example:
     * rBearing 170 and yaw -170 give a delta of 340, normalised to -20, which is within 30, so the
     * bearing becomes 170; a delta of 90 from yaw 0 gives 30.
     */
    void getActualValues(float rBearing,float rSpd)
    {
        float deltaBearing = rBearing - entity.rotationYaw;
        if (debug > 1) System.out.println("rvals="+rBearing+" "+rSpd);
        if (debug > 1) System.out.println("cur vals="+entity.rotationYaw+" "+entity.moveForward);
        actualBearing=entity.rotationYaw;
    	// normalize deltaBearing
        while(deltaBearing < -180F)
        	deltaBearing += 360F;

        while(deltaBearing >= 180F)
        	deltaBearing -= 360F;
        
        
        // The yaw is normalised to [-180,180) before it is used as the base of a limited turn.
        while(entity.rotationYaw < -180F)
        	entity.rotationYaw += 360F;
        
        while(entity.rotationYaw >= 180F)
        	entity.rotationYaw -= 360F;

        if(deltaBearing > maxTurnRate)
        {
        	actualBearing=(entity.rotationYaw+maxTurnRate);
        	deltaBearing = (float)maxTurnRate;
        }else
        if(deltaBearing < -maxTurnRate)
        {
        	actualBearing=(entity.rotationYaw-maxTurnRate);
        	deltaBearing = (float)-maxTurnRate;
        }else
        	actualBearing=rBearing;
        
        // On a road block the speed is doubled, but only while a destination is set; only the
        // local parameter changes, not the rSpd field.
        if (destPoint!=null)
        if (worldObj.getBlockId(iPosX,iPosY-1,iPosZ) == mod_MineColony.roadBlockID)
        {
        	rSpd=rSpd*2.0F;
        }
        // Example: moveForward 0, rSpd 1.2, maxAcceleration 0.5 gives 0.5, then 1.0, then 1.2.
        if (Math.abs(entity.moveForward-rSpd)<maxAcceleration)
    		entity.moveForward=rSpd; //enough accelerating
        else 
        { // accelerate or decelerate by maxAcceleration
        	if (entity.moveForward>rSpd)
        		entity.moveForward-=maxAcceleration;
        	else
        		entity.moveForward+=maxAcceleration;  		
        }

    	if (debug > 1) System.out.println("new vals: "+actualBearing+" "+entity.moveForward);

        // Being in water or lava sets jumping, so the entity tries to stay up.
        boolean flag1 = entity.isInWater();
        boolean flag2 = entity.isInLava();
        if(flag1 || flag2)
        	entity.isJumping=true;
    	
    }
    
    /**
     * Writes the chosen bearing to the entity; the entity's yaw otherwise changes here only by
     * normalisation.
     */
    void updateModel()
    {
    	entity.rotationYaw=(float)actualBearing;

    }
    
    public void handleDoors(Vec3 nextPt)
    {
    	
    }
    
    
    /**
     * Only wooden doors and fence gates count as doors for toggling.
     */
    boolean isPointDoor(PathPoint point)
    {
    	int blockId=worldObj.getBlockId(point.x,point.y,point.z);
    	if (
   				(blockId == Block.doorWood.blockID)
        		||
    			(blockId == Block.fenceGate.blockID)
    			)
    		return true;
    	return false;
    }
	/**
	 * World time of the last toggle, or -1; setDoorStatusBetween acts only when more than 10 ticks
	 * have passed since it.
	 */
	long lastDoorTime=-1;
	 /**
	  * Uses the low two metadata bits as orientation and bit 4 as open. A fence gate with
	  * orientation 0 never passes along x. A door passes along x when orientation 0 or 2 is open,
	  * or orientation 1 or 3 is closed.
	  */
	 boolean isOpenDoorForX(PathPoint point)
	    {

	    	int meta=worldObj.getBlockMetadata(point.x,point.y,point.z);
	    	int blockId=worldObj.getBlockId(point.x,point.y,point.z);
	    	if(
	    			(blockId == Block.fenceGate.blockID)
	    			)
	    	{
	    		if ((meta & 3)==0) return false; // north south doors cant be openned for x
        		if ((meta & 4)==4) return true;  // open fence gate
        		return false; // closed fence gate
	    	}
	    	// normal doors
 	    	if (
 	    			((meta & 3)==0)&&((meta & 4)==4)
	    			||((meta & 3)==1)&&((meta & 4)==0)
	    			||((meta & 3)==2)&&((meta & 4)==4)
	    			||((meta & 3)==3)&&((meta & 4)==0) 	    			
 	    			)
	        		return true;

	    		return false;
	    	
	    	
	    }
 	 
	 /**
	  * Toggles only when the current state differs from the one wanted. Doors use onBlockActivated
	  * with a null player, and gates use myOpenFenceGate.
	  */
	 void setDoorStatusForX(PathPoint point,boolean open)
	 //doors occupy 2x spaces we'll assume we will be walking on the lower part
	 {
	    	int meta=worldObj.getBlockMetadata(point.x,point.y,point.z);
	    	if (
	    			(!isOpenDoorForX(point) && (open==true)) 
	    		||  (isOpenDoorForX(point) && (open==false))
	    	)
	    	{
		    	int blockId=worldObj.getBlockId(point.x,point.y,point.z);
		    	
		    	if (
		    			(blockId == Block.doorWood.blockID) 
		        		)
		        	Block.doorWood.onBlockActivated(this.worldObj,point.x,point.y,point.z,null);
			    	
		    	if (
		    			(blockId == Block.fenceGate.blockID) 
		        		)
		        	myOpenFenceGate(this.worldObj,point.x,point.y,point.z);

		    	lastDoorTime=worldObj.getWorldTime();
	    	}
	 
	 }
	 
	 /**
	  * For doors this is the exact complement of isOpenDoorForX; a gate with orientation 1 never
	  * passes along z.
	  */
	 boolean isOpenDoorForZ(PathPoint point)
	    {
	    	int meta=worldObj.getBlockMetadata(point.x,point.y,point.z);
	    	int blockId=worldObj.getBlockId(point.x,point.y,point.z);
	    	if(
	    			(blockId == Block.fenceGate.blockID)
	    			)
	    	{
	    		if (((meta & 3))==1) return false; // gates facing this way cant be openned for z
        		if ((meta & 4)==4) return true;  // open fence gate
        		return false; // closed fence gate
	    	}
	    	// normal doors: open for z exactly when not open for x
	    		if (
	    				((meta & 3)==0)&&((meta & 4)==4)
		    			||((meta & 3)==1)&&((meta & 4)==0)
		    			||((meta & 3)==2)&&((meta & 4)==4)
		    			||((meta & 3)==3)&&((meta & 4)==0)
	    	       ) 
	        		return false;
	        	return true;	    		
	    	}
	 
	 void setDoorStatusForZ(PathPoint point,boolean open)
	 //doors occupy 2x spaces we'll assume we will be walking on the lower part
	 {
	    	int meta=worldObj.getBlockMetadata(point.x,point.y,point.z);
	    	if (
	    			(!isOpenDoorForZ(point) && (open==true)) 
	    		||  (isOpenDoorForZ(point) && (open==false))
	    	)
	    	{
		    	int blockId=worldObj.getBlockId(point.x,point.y,point.z);
		    	if (
		    			(blockId == Block.doorWood.blockID) 
		        		)
		        	Block.doorWood.onBlockActivated(this.worldObj,point.x,point.y,point.z,null);
		    	if (
		    			(blockId == Block.fenceGate.blockID)
		        		)
		        	myOpenFenceGate(this.worldObj,point.x,point.y,point.z);  	
		    	lastDoorTime=worldObj.getWorldTime();
	    	}
	 
	 }

	 // toggles the open bit of a fence gate
	 void myOpenFenceGate(World worldObj, int x, int y, int z)
	
	    {
	        // Example: metadata 5 becomes 1 (bit 4 cleared by & -5), and 1 becomes 5.
	        int i1 = worldObj.getBlockMetadata(x, y, z);

	        if ((i1 & 4) != 0)
	        {
	            worldObj.setBlockMetadataWithNotify(x, y, z, i1 & -5);
	        }
	        else
	        {
	            worldObj.setBlockMetadataWithNotify(x, y, z, i1 | 4);
	        }
	    }

	 /**
	  * The axis is chosen by whether x differs between the points, so diagonal steps are handled
	  * as x moves.
	  */
	 void setDoorStatusBetween(PathPoint pt0,PathPoint pt1,boolean open)
	 //doors occupy 2x spaces we'll assume we will be walking on the lower part
	 {
		 if (worldObj.getWorldTime()>(lastDoorTime+10))
		 {
			 // Resetting to -1 lets the next call through at once when nothing is toggled here.
			 lastDoorTime=-1;
			 if (pt0.x != pt1.x) // x facing doors
			 {
		    	if (isPointDoor(pt1)) setDoorStatusForX(pt1,open);
		    	if (isPointDoor(pt0)) setDoorStatusForX(pt0,open);
			 }
			 else
			 {
		    	if (isPointDoor(pt1)) setDoorStatusForZ(pt1,open);
		    	if (isPointDoor(pt0)) setDoorStatusForZ(pt0,open);				 
			 }
		 }
	 }
	 
	 /**
	  * Reduces x and z to their fractional parts and checks that both lie strictly between 0.2 and
	  * 0.8. Floor keeps negatives in range: x -3.4 gives 0.6.
	  */
	 boolean sufficientlyIntoTheBlock(double x,double y,double z)
	 {
		 if (x > 0)
			 x-= Math.floor(x);
		 else
			 x-= Math.floor(x);
		 
		 if (z > 0)
			 z-= Math.floor(z);
		 else 
			 z-= Math.floor(z);
		 
		 if ((z>0.2) && (z<0.8) && (x>0.2) && (x<0.8))
			 return true;
		 return false;
	 }
	 
    /**
     * Temporarily sets the success distance to range and restores it after the search. The result
     * is a local path: the helper's current path is not changed, and null is returned unless the
     * path ends within range.
     */
    public RalphPathEntity canFindPathToWithin(int x,int y,int z,int range,int astarArraySize)
    {
    	// try astar to location
    	iPosX=(int)Math.floor(entity.posX);
    	iPosY=(int)Math.floor(entity.posY);
    	iPosZ=(int)Math.floor(entity.posZ);
    	Vec3 finalPos=Vec3.create(x, y, z);
    	Vec3 currentPos=Vec3.create(iPosX, iPosY, iPosZ);
    	double osd=pf.successDistance;
    	pf.successDistance=range;
    	RalphPathEntity rpe=pf.createEntityPathTo(entity, iPosX,iPosY,iPosZ, x,y,z, astarArraySize);
    	pf.successDistance=osd;
     	if (rpe==null) return rpe;
    	if (rpe.endsWithin(x,y,z,range))
    		return rpe;
    	return null;    	
    }

    /**
     * Same as the overload above but sizes the search with rpeSize.
     */
    public RalphPathEntity canFindPathToWithin(int x,int y,int z,int range)
    {
    	// try astar to location
    	iPosX=(int)Math.floor(entity.posX);
    	iPosY=(int)Math.floor(entity.posY);
    	iPosZ=(int)Math.floor(entity.posZ);  
    	Vec3 finalPos=Vec3.create(x, y, z);
    	Vec3 currentPos=Vec3.create(iPosX, iPosY, iPosZ);
    	double osd=pf.successDistance;
    	pf.successDistance=range;
    	RalphPathEntity rpe=pf.createEntityPathTo(entity, iPosX,iPosY,iPosZ, x,y,z, rpeSize);
    	pf.successDistance=osd;
     	if (rpe==null) return rpe;
    	if (rpe.endsWithin(x,y,z,range))
    		return rpe;
    	return null;
    }
    
    /**
     * Distance from the entity to the corner of the last path block, not its centre; 0 when there
     * is no path or it is empty.
     */
    public double distToEndOfPath()
    {
    	if (rpe==null) return 0;
    	if (rpe.pathLength>0)
    	{
    		Vec3 tp=Vec3.create(rpe.points[rpe.pathLength-1].x, rpe.points[rpe.pathLength-1].y, rpe.points[rpe.pathLength-1].z);
    		Vec3 posPt=Vec3.create(entity.posX,entity.posY,entity.posZ);
    		return tp.distanceTo(posPt);
    	}
    	return 0;
    }
    /**
     * True with no path; otherwise only when the entity's index is the last point and it is within
     * 0.1 of that block's centre horizontally, since y is set equal.
     */
    public boolean atEndOfPath()
    {
    	if (rpe==null) return true;
    	if (rpeIdx ==(rpe.pathLength-1))
    	{
    		Vec3 tp=Vec3.create(rpe.points[rpe.pathLength-1].x, rpe.points[rpe.pathLength-1].y, rpe.points[rpe.pathLength-1].z);
    		Vec3 posPt=Vec3.create(entity.posX,rpe.points[rpe.pathLength-1].y,entity.posZ);
    		tp.x+=0.5;
    		tp.z+=0.5;
    		if (tp.distanceTo(posPt)<0.1) return true;
    	}
    	return false;
    }
    

    /**
     * Allows cutting only diagonal pairs that rise at most one block, and checks the clearance
     * cells beside and at the target at the height the move needs.
     */
    boolean canShortCut(PathPoint p1,PathPoint p2)
    {
    	if (p2.y >(p1.y+1) ) return false; //no direct up shortcutting

    	if ((p1.x==p2.x)||(p1.z==p2.z)) return false; // only diagonal moves can be shortcut
    	if (p1.y>p2.y) 
    	{
    		if (!isPassable(p1.x,p1.y+2,p2.z)) return false;
    		if (!isPassable(p2.x,p1.y+2,p1.z)) return false;
    		if (!isPassable(p2.x,p1.y+2,p2.z)) return false;
    		return true;
    	}
    	else if(p1.y<p2.y)
    	{

    		// A block with the id Block.aH under the start point rules out an upward shortcut.
    		if (worldObj.getBlockId(p1.x, p1.y-1, p1.z) == Block.aH.blockID)
    			return false;
    		if (!isPassable(p1.x,p2.y+2,p2.z)) return false;
    		if (!isPassable(p2.x,p2.y+2,p1.z)) return false;
    		if (!isPassable(p2.x,p2.y+2,p2.z)) return false;
    		return true;

    	}
    	else if (p1.y==p2.y)
    	{
    		if (!isPassable(p1.x,p2.y+1,p2.z)) return false;
    		if (!isPassable(p2.x,p2.y+1,p1.z)) return false;
    		return true;    		
    	}
    	else		
    		return false;


    	
    }
    
    /**
     * Doors, fence gates and trapdoors count as passable whatever their state; other blocks are
     * passable when their material is not solid.
     */
    boolean isPassable(int x,int y,int z)
    {
    	Material material = worldObj.getBlockMaterial(x,y,z);
    	int blockId=worldObj.getBlockId(x,y,z);
    	if (
			(blockId == Block.fenceGate.blockID)
    		||
			(blockId == Block.doorWood.blockID) 
    		||
			(blockId == Block.trapdoor.blockID) 
    		)
    		return true;
    	return !material.isSolid();
    }
}
