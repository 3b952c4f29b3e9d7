/*
 * Runs a melee unit's per-call updates: e() eases field_774_f and counts allowKillTimer down, J_()
 * makes three trailing fields chase o, p and q, and y_() keeps a target, rebuilds pathToEntity,
 * steps along it and turns toward it, falling back to super.y_() when it has no path. Damage goes
 * from attackEntity through attackEntityAsSoldier, which combines getDamage(), two adjustments and
 * damageBonus(). Subclasses supply stats, texture and weapons through the abstract methods. a(ady)
 * and b(ady) read and write the same five keys, so they must change together.
 */
package dorvivo.npc;

import unnamed.aad;
import unnamed.aan;
import unnamed.acq;
import unnamed.ady;
import unnamed.bo;
import unnamed.gk;
import unnamed.lv;
import unnamed.md;
import unnamed.nn;
import unnamed.vu;
import unnamed.xd;

public abstract class AbstractMBEntity extends acq {
	
	protected int allowKillTimer = 10;
	
	//The type of soldier this is, swordsman, axe, etc. Is defined by int ints in subclase implementations
	public int visualVarient;
	public int soldierType;
	//A vector of this entities movement destination.  
	public double targetX, targetY, targetZ;
	
	public nn entityToAttack;
    protected vu pathToEntity;
    protected boolean hasAttacked;
    
    protected aan heldItem = null, heldItemOffHand = null;
    
		public double field_20066_r;
		public double field_20065_s;
		public double field_20064_t;
		public double field_20063_u;
		public double field_20062_v;
		public double field_20061_w;
		public float field_775_e;
		public float field_774_f;
	 
	public boolean weaponDrawn = true;
	
	/**
	 * The constructor calls setTexture() and setWeapons() before any subclass constructor body
	 * runs, so overrides see subclass fields still unset (AbstractSoldier's colour is null here)
	 * and must tolerate that.
	 */
	public AbstractMBEntity(xd world,int type, int visualVarient) {
        super(world);
        
        allowKillTimer = 10;
        
        soldierType = type;
        this.visualVarient = visualVarient;
        entityToAttack = null;
        hasAttacked = false;
        
        setTexture();
        setWeapons();
    }

	public int getVisualVarient() {
		return visualVarient;
	}
	
	/**
	 * Reads back the fields written by b(ady) under the same keys, then calls setTexture() so the
	 * texture follows the loaded soldierType, visualVarient and subclass state; weapons are not
	 * reset here.
	 */
	public void a(ady nbtData) {
        super.a(nbtData);
        soldierType = nbtData.f("SoldierType");
        visualVarient = nbtData.f("Visual");
        targetX = nbtData.i("TargetX");
        targetY = nbtData.i("TargetY");
        targetZ = nbtData.i("TargetZ");
        
        setTexture();
        
    }
	
	    /**
	     * Key names must stay in step with a(ady), or the values written here are not found on
	     * load.
	     */
	    public void b(ady nbtData) {
	        super.b(nbtData);
	        nbtData.a("SoldierType", soldierType);
	        nbtData.a("Visual", visualVarient);
	        nbtData.a("TargetX", targetX);
	        nbtData.a("TargetY", targetY);
	        nbtData.a("TargetZ", targetZ);
	    }

	    @Override
	    public void e() {
	    	
	    	// Counts down once per e() call and stops at zero.
	    	if(allowKillTimer > 0){
	    		allowKillTimer--;
	    		
	    	}
	    	
	        super.e();
	        float f = gk.a(r * r + t * t);
	        float f1 = (float) Math.atan(-s * 0.2000000029802322D) * 15F;
	        // f is capped at 0.1, then zeroed unless z is true and bx is above 0.
	        if (f > 0.1F) {
	            f = 0.1F;
	        }
	        if (!z || bx <= 0) {
	            f = 0.0F;
	        }
	        if (z || bx <= 0) {
	            f1 = 0.0F;
	        }
	        // Each line moves field_774_f 40% of the remaining way to f, so together they close
	        // 64% of the gap per call: from 0 toward 0.1 it reaches 0.064.
	        field_774_f += (f - field_774_f) * 0.4F;
	        field_774_f += (f - field_774_f) * 0.4F;
	    }

	    
	    @Override
	    public void J_() {
	        super.J_();
	        // The _r, _s and _t fields keep the values from before this call's step, so each pair
	        // holds the previous and current trailing values.
	        field_20066_r = field_20063_u;
	        field_20065_s = field_20062_v;
	        field_20064_t = field_20061_w;
	        // Each trailing field moves a quarter of its gap to o, p or q per call; with o 4 ahead
	        // it gains 1 now and 0.75 on the next call. A gap over 10 either way first snaps both
	        // fields of that axis to the current value, and the quarter step still uses the gap
	        // measured before the snap.
	        double d = o - field_20063_u;
	        double d1 = p - field_20062_v;
	        double d2 = q - field_20061_w;
	        double d3 = 10D;
	        if (d > d3) {
	            field_20066_r = field_20063_u = o;
	        }
	        if (d2 > d3) {
	            field_20064_t = field_20061_w = q;
	        }
	        if (d1 > d3) {
	            field_20065_s = field_20062_v = p;
	        }
	        if (d < -d3) {
	            field_20066_r = field_20063_u = o;
	        }
	        if (d2 < -d3) {
	            field_20064_t = field_20061_w = q;
	        }
	        if (d1 < -d3) {
	            field_20065_s = field_20062_v = p;
	        }
	        field_20063_u += d * 0.25D;
	        field_20061_w += d2 * 0.25D;
	        field_20062_v += d1 * 0.25D;
	    }

	 
	    //Pretty much an AI method, should not be so long
	    @Override
	    protected void y_() {
	        lv.a("MaB ai");
	        // isMovementCeased() returns false, so hasAttacked is false after this line.
	        hasAttacked = isMovementCeased();
	        
	        float f = 16F;
	        
	        // A new target is sought only when none is held; if one is found, a path is built at
	        // once with range f*2, which is 32.
	        if(entityToAttack == null){
	        	entityToAttack = findEntityToAttack(f);
	        	
	        	if(entityToAttack != null){
	        		pathToEntity = k.a(this, entityToAttack, f*2, true, true, true, true);
	        	}
	        	
	        } else if(entityToAttack.M()){
	        	
	        	float dist = entityToAttack.e(this);
	        	
	        	if(this.m(entityToAttack)){
	        		attackEntity(entityToAttack, dist);
	        	}else{
	        		entityToAttack = null;
	        	}
	        	
	        	
	        }else{
	        	entityToAttack = null;
	        }

	        lv.b();
	        lv.a("MaB Pathfinding");
	    	
	        // With a target, the path is rebuilt when it is missing or on a 1-in-20 roll per call,
	        // so it follows a moving target without being recomputed on every call.
	        if(!hasAttacked && entityToAttack != null && (pathToEntity == null || U.nextInt(20) == 0)){
	        	pathToEntity = k.a(this, entityToAttack, f*2, true, true, true, true);
	        
	        }else if (!hasAttacked && entityToAttack != null && pathToEntity != null && U.nextInt(100) == 0)
	        {
	        }
	
	    	
	        
	        
	        lv.b();
	        int i = gk.c(y.b + 0.5D);
	        boolean flag2 = H();
	        boolean flag3 = J();
	        v = 0.0F;
	        // With no path, or on a 1-in-100 roll, control passes to super.y_() and the path is
	        // discarded.
	        if (pathToEntity != null && U.nextInt(100) != 0) {
	            lv.a("followpath");
	            bo vec3d = pathToEntity.a(this);
	            double d5 = I * 1.5F;
	            // While vec3d.d(o, vec3d.b, q) is under d5 squared the path advances to its next
	            // waypoint; once pathToEntity.b() is true both vec3d and the path are cleared, so
	            // there is no steering this call.
	            for (; vec3d != null && vec3d.d(o, vec3d.b, q) < d5 * d5;) {
	                pathToEntity.a();
	                if (pathToEntity.b()) {
	                    vec3d = null;
	                    pathToEntity = null;
	                } else {
	                    vec3d = pathToEntity.a(this);
	                }
	            }

	            ch = false;
	            
	            if (vec3d != null) {
	                double d6 = vec3d.a - o;
	                double d7 = vec3d.c - q;
	                double d8 = vec3d.b - (double)i;
	                // f4 is the atan2 angle of the q and o deltas in degrees, less 90. f5 is
	                // wrapped into [-180, 180) and clamped to ±30, so u turns at most 30 per call.
	                // Example: f4 = 100 and u = -170 give f5 = 270, which wraps to -90 and clamps
	                // to -30, so u becomes -200.
	                float f4 = (float)((Math.atan2(d7, d6) * 180D) / 3.1415927410125732D) - 90F;
	                float f5 = f4 - u;
	                cf = cj;
	                for (; f5 < -180F; f5 += 360F) { }
	                for (; f5 >= 180F; f5 -= 360F) { }
	                if (f5 > 30F) {
	                    f5 = 30F;
	                }
	                
	                
	                if (f5 < -30F) {
	                    f5 = -30F;
	                }
	                u += f5;
	                
	                if (hasAttacked && entityToAttack != null) {
	                    double d9 = entityToAttack.o - o;
	                    double d10 = entityToAttack.q - q;
	                    float f6 = u;
	                    u = (float)((Math.atan2(d10, d9) * 180D) / 3.1415927410125732D) - 90F;
	                    float f7 = (((f6 - u) + 90F) * 3.141593F) / 180F;
	                    ce = -gk.a(f7) * cf * 1.0F;
	                    cf = gk.b(f7) * cf * 1.0F;
	                }
	                // ch is set when the waypoint's b is above i.
	                if (d8 > 0.0D) {
	                    ch = true;
	                }
	            }
	            if (entityToAttack != null) {
	                a(entityToAttack, 30F, 30F);
	            }
	            if (A && pathToEntity != null) {
	                ch = true;
	            }
	            // An 80% roll while H() or J() is true also sets ch.
	            if (U.nextFloat() < 0.8F && (flag2 || flag3)) {
	                ch = true;
	            }
	            lv.b();
	        } else {
	            super.y_();
	            pathToEntity = null;
	        }
	    }
	
	    private boolean isMovementCeased() {
			return false;
		}

	    protected void attackEntity(nn entity, float f) {
	        // Attacks only when bE is zero or below, f is under 2.0, and entity.y's b to e span
	        // overlaps this entity's y.b to y.e. Setting bE to getAttckSpeed() blocks further hits
	        // until bE is back at zero or below.
	        if (bE <= 0 && f < 2.0F && entity.y.e > y.b && entity.y.b < y.e) {
	            bE = getAttckSpeed(); //arbitrary units
	            attackEntityAsSoldier(entity);
	        }
	    }
	
	    protected boolean attackEntityAsSoldier(nn entity) {
	    	
	        // Starts from getDamage(), adds 3 << c() when a(aad.g) holds, subtracts 2 << c() when
	        // a(aad.t) holds, then adds damageBonus(entity). Example: 6 with c() = 1 for aad.g
	        // gives 6 + 6 = 12. No lower bound is applied, so the total can drop below zero. The
	        // method returns whatever entity.a returns.
	        int i = getDamage();
	        if (a(aad.g)) {
	            i += 3 << b(aad.g).c();
	        }
	        if (a(aad.t)) {
	            i -= 2 << b(aad.t).c();
	        }
	        
	        i += damageBonus(entity);

	        
	        return entity.a(md.a(this), i);
	    }
	    
	    private nn findEntityToAttack(float f){
	    	
	    	return null; //TODO add in a method that auto generates enemies to attack.
	    }
	    
	    /**
	     * cj gets getWalkSpeed() when move is true, and 0 otherwise.
	     */
	    public void allowMove(boolean move){
	    	if(move) cj = this.getWalkSpeed();
	    	else cj = 0;
	    }
	    
	    //check enitytolivingbase, must be a hostile mob
	    protected abstract boolean isEnemy(nn entity);
	    
	    //sets the MCP texture from list
	    public abstract void setTexture();
	    
	    //returns the max health of mob 
	    public abstract int d();
	    
	    //returns the damage of mob 
	    public abstract int getDamage();
	    
	    //returns the tick delay between mob attacks
	    public abstract int getAttckSpeed();
	    
	    //returns the max distance a mob can see
	    public abstract int getSight();
	    
	    //returns the mobs move speed
	    public abstract float getWalkSpeed();
	    
	    public abstract String getTypeString();
	    
	    //pass in defender as param
	    protected abstract int damageBonus(nn entity);
	    
	    //Defines various weapons for each soldier in subclasses.
	    protected abstract void setWeapons();

		/**
		 * Returns the heldItem set by setWeapons(), or null when none was set.
		 */
		public aan ae() {
			return heldItem;
		}

		public aan getHeldItemOffHand() {
			return heldItemOffHand;
		}

	}
