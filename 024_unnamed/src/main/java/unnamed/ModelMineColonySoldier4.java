/*
 * Builds a soldier figure from qp parts, poses it from the soldier's status and held item, then
 * calls a(par7) on every part. The constructor lays out the head, helmet, body, shoulders, arms,
 * legs, armor, scabbard, spear, quiver and shield. The soldier-state method turns the entity's
 * status and held item into the inCombat and weapon flags. The six-float pose method reads those
 * flags to place the arms, spear and shield. The draw method runs that pose method before the part
 * calls. Until the soldier-state method has run, every flag is false, so neither the melee branch
 * nor the ranged branch of the pose runs.
 */
package unnamed;

public class ModelMineColonySoldier4 extends ho implements IMineColonyModel
{
    
    qp Head;
    qp HeadWear;
	qp HelmetParts;
    qp Body;
	qp BodyArmor;
    qp RightShoulder;
    qp RightArm;
    qp LeftShoulder;
    qp LeftArm;
    qp RightLeg;
	qp RightLegArmor;
    qp LeftLeg;
	qp LeftLegArmor;
	qp Shield;
	qp Spear;
	qp Scabbard;
	qp Quiver;
	
	/**
	 * These flags are written together by the soldier-state method. After it runs, exactly one of
	 * melee and ranged is true, and at most one of spear, sword and bow is true.
	 */
	boolean melee;
	boolean ranged;
	boolean spear;
	boolean sword;
	boolean shield;
	boolean bow;
	/**
	 * True only if the most recent soldier-state call saw the actionCombat status.
	 */
	boolean inCombat = false;
	
    /**
     * When this is non-zero, the pose method halves RightArm.f and subtracts π/10 per unit. The
     * melee and ranged branches then overwrite RightArm.f, so this value only lasts when neither
     * branch runs.
     */
    public int heldItemRight;
    
    public ModelMineColonySoldier4()
    {
        // Chains to the two-argument constructor with both arguments 0.
        this(0.0F);
    }

    public ModelMineColonySoldier4(float modelSize)
    {
        this(modelSize, 0.0F);
    }

    public ModelMineColonySoldier4(float modelSize, float yOffset)
    {
        this.l = 128;
        this.m = 64;
        
        Head = new qp(this, 0, 0);
        Head.a(-4F, -8F, -4F, 8, 8, 8);
        Head.a(0F, 0F, 0F);
        setRotation(Head, 0F, 0F, 0F);
        
		HeadWear = new qp(this, 32, 0);
		HeadWear.a(-4F, -8F, -4F, 8, 9, 8, modelSize + 0.4F);
		HeadWear.a(0F, 0F, 0F);
		setRotation(HeadWear, 0F, 0F, 0F);
		
		HelmetParts = new qp(this, 65, 11);
		HelmetParts.a(-4.5F, -5.5F, -4.5F, 9, 1, 9, modelSize + 0.3F); // top
		HelmetParts.a(0F, 0F, 0F);
		// Each chained call adds another box to HelmetParts, starting from its own integer pair.
		// The pose method copies Head's g and f onto HelmetParts, so all these pieces take the
		// same values.
		HelmetParts.a(65, 0).a(-4.5F, -4.5F, -4.5F, 9, 5, 4, modelSize + 0.01F); // back
		HelmetParts.a(46, 59).a(-0.5F, -10, -2, 1, 2, 3, modelSize - 0.3F); // plume
		HelmetParts.a(28, 53).a(-0.5F, -12.5F, -4, 1, 3, 8, modelSize); // plume
		HelmetParts.a(34, 60).a(-0.5F, -11.5F, 3, 1, 2, 2, modelSize - 0.01F); // plume
		HelmetParts.a(35, 60).a(-0.5F, -10.5F, 4, 1, 2, 2, modelSize - 0.02F); // plume
		
		Body = new qp(this, 16, 16);
		Body.a(-4F, 0F, -2F, 8, 12, 4);
		Body.a(0F, 0F, 0F);
		setRotation(Body, 0F, 0F, 0F);

		BodyArmor = new qp(this, 82, 22);
		BodyArmor.a(-4F, 0F, -2F, 8, 12, 4, modelSize + 0.53F);
		BodyArmor.a(0F, 0F, 0F);
		setRotation(BodyArmor, 0F, 0F, 0F);
		
        RightShoulder = new qp(this, 40, 18);
        RightShoulder.a(-3F, -2F, -2F, 4, 7, 4);
        RightShoulder.a(-5F, 2F, 0F);
        setRotation(RightShoulder, 0F, 0F, 0F);

        RightArm = new qp(this, 40, 29);
        RightArm.a(-3F, 2F, -2F, 4, 8, 4, modelSize - 0.01F);
        RightArm.a(-5F, 2F, 0F);
        setRotation(RightArm, 0F, 0F, 0F);

        LeftShoulder = new qp(this, 40, 18);
        LeftShoulder.i = true;
        LeftShoulder.a(-1F, -2F, -2F, 4, 7, 4);
        LeftShoulder.a(5F, 2F, 0F);
        // The left side starts with h at -0.14, the same value the pose method writes to LeftArm.h
        // on each call.
        setRotation(LeftShoulder, 0F, 0F, -0.14F);
        
        LeftArm = new qp(this, 40, 29);
        LeftArm.i = true;
        LeftArm.a(-1F, 2F, -2F, 4, 8, 4, modelSize - 0.01F);
        LeftArm.a(5F, 2F, 0F);
        setRotation(LeftArm, 0F, 0F, -0.14F);
        
        RightLeg = new qp(this, 0, 16);
        RightLeg.a(-2F, 0F, -2F, 4, 12, 4);
        RightLeg.a(-2F, 12F, 0F);
        setRotation(RightLeg, 0F, 0F, 0F);

        RightLegArmor = new qp(this, 65, 22);
        RightLegArmor.a(-2F, 0F, -2F, 4, 12, 4, modelSize + 0.51F);
        RightLegArmor.a(-2F, 12F, 0F);
        setRotation(RightLeg, 0F, 0F, 0F);
		
        LeftLeg = new qp(this, 0, 16);
        LeftLeg.i = true;
        LeftLeg.a(-2F, 0F, -2F, 4, 12, 4);
        LeftLeg.a(2F, 12F, 0F);
        setRotation(LeftLeg, 0F, 0F, 0F);

        LeftLegArmor = new qp(this, 65, 22);
        LeftLegArmor.i = true;
        LeftLegArmor.a(-2F, 0F, -2F, 4, 12, 4, modelSize + 0.51F);
        LeftLegArmor.a(2F, 12F, 0F);
        setRotation(LeftLeg, 0F, 0F, 0F);
		
		Scabbard = new qp(this, 0, 49);
		Scabbard.a(4.01F, 6F, -8.5F, 1, 12, 3);
		Scabbard.a(0F, 0F, 0F);
		// π/4 about f. The pose method rewrites only Scabbard.g, so this f keeps its starting
		// value.
		setRotation(Scabbard, 0.7853981633974483F, 0F, 0F);
		Scabbard.a(0, 62).a(4F, 18F, -7.5F, 1, 1, 1, modelSize);
		
		Spear = new qp(this, 60, 27);
		Spear.a(-3F, -15F, 2.5F, 1, 29, 1);
		Spear.a(0F, 0F, 0F);
		// The starting h of -0.595 matches the value that the non-spear branch and the ranged
		// branch restore.
		setRotation(Spear, 0F, 0F, -0.595F);
        Spear.a(60, 57).a(-3F, 13.9F, 2.5F, 1, 1, 1, modelSize - 0.2F);
        Spear.a(60, 60).a(-3F, 14.5F, 2.5F, 1, 1, 1, modelSize - 0.1F);
        Spear.a(60, 60).a(-3F, 15F, 2.5F, 1, 3, 1, modelSize - 0.2F);
        Spear.a(56, 24).a(-3.5F, 13.5F, 2F, 2, 1, 2, modelSize - 0.3F);
        Spear.a(58, 25).a(-3F, -15F, 2.5F, 1, 1, 1, modelSize + 0.1F);
		
		Quiver = new qp(this, 65, 52);
		Quiver.a(-6.01F, -1F, 2.4F, 3, 10, 2, modelSize);
		Quiver.a(0F, 0F, 0F);
		setRotation(Quiver, 0F, 0F, -0.595F);
		Quiver.a(49, 42).a(-7F, -8F, 2.9F, 5, 13, 0, modelSize);
		Quiver.a(49, 37).a(-4.5F, -8F, 0.4F, 0, 13, 5, modelSize);
		Quiver.a(49, 42).a(-6F, -8F, 3.45F, 5, 13, 0, modelSize);
		Quiver.a(49, 37).a(-3.5F, -8F, 0.9F, 0, 13, 5, modelSize);
		Quiver.a(49, 42).a(-8F, -8F, 3.65F, 5, 13, 0, modelSize);
		Quiver.a(49, 37).a(-5.5F, -8F, 1.1F, 0, 13, 5, modelSize);

		Shield = new qp(this, "Shield");
		Shield.a(5F, 2F, 0F);
		// 1.57 approximates π/2.
		setRotation(Shield, 1.57F, 0F, -0.14F);
		Shield.a(0, 32).a(3F, -5F, -8F, 1, 11, 6, modelSize); //Front
		Shield.a(31, 32).a(2.5F, -5F, -2F, 1, 10, 2, modelSize); //Right
		Shield.a(24, 32).a(2.5F, -5F, -10F, 1, 10, 2, modelSize); //Left
		Shield.a(18, 52).a(2.5F, -6F, -9F, 1, 1, 8, modelSize); //Top
		Shield.a(8, 54).a(2.5F, 5F, -9F, 1, 2, 8, modelSize); //Bottom
		Shield.a(8, 32).a(2.5F, 9F, -7F, 1, 1, 4, modelSize); //Point
		Shield.a(8, 44).a(2.5F, 7F, -8F, 1, 2, 6, modelSize); //Chest
		Shield.a(16, 35).a(3.3F, -2.5F, -6.5F, 1, 5, 3, modelSize); //CrossBar

    }

	/**
	 * The par1EntityLivingBase argument is passed only to super. par7 is handed to every part, so
	 * all parts share it.
	 */
	@Override
    public void a(nn par1EntityLivingBase, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        super.a(par1EntityLivingBase, par2, par3, par4, par5, par6, par7);
		
		// update weapons position
		a(par2, par3, par4, par5, par6, par7);

		// draw the model
        this.Head.a(par7);
        this.HeadWear.a(par7);
        this.HelmetParts.a(par7);
        this.Body.a(par7);
        this.BodyArmor.a(par7);
        this.RightShoulder.a(par7);
        this.RightArm.a(par7);
        this.LeftShoulder.a(par7);
        this.LeftArm.a(par7);
        this.RightLeg.a(par7);
        this.RightLegArmor.a(par7);
        this.LeftLeg.a(par7);
        this.LeftLegArmor.a(par7);
		this.Scabbard.a(par7);
		this.Spear.a(par7);
		this.Quiver.a(par7);
		this.Shield.a(par7);
    }

	/**
	 * Writes the three values straight into f, g and h. The pose method writes these same fields
	 * directly, so values set here are only starting values.
	 */
	private void setRotation(qp model, float x, float y, float z)
	{
		model.f = x;
		model.g = y;
		model.h = z;
	}
	
	// Update weapon state according to the soldier entity
	public void a(acq entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
		// The cast throws ClassCastException for any entity that is not an
		// EntityMineColonySoldier. limbSwing, limbSwingAmount and partialTicks are never read.
		EntityMineColonySoldier soldier = (EntityMineColonySoldier) entity;
		// Statuses are compared with ==, so only the exact actionCombat value sets inCombat. Every
		// other status, actionOrders included, clears it.
		if (soldier.myStatus == soldier.actionCombat)
		{
			inCombat = true;
		}
		else if (soldier.myStatus == soldier.actionOrders)
		{
			inCombat = false;
		}
		else
		{
			inCombat = false;
		}
		
		// Empty hands count as a spear with a shield.
		if (soldier.heldItem == null)
		{
			melee = true;
			ranged = false;
			spear = true;
			sword = false;
			shield = true;
			bow = false;
		}
		else if (soldier.heldItem.a() instanceof lx)
		{
			melee = true;
			ranged = false;
			sword = true;
			spear = false;
			shield = true;
			bow = false;
		}
		else if (soldier.heldItem.a() instanceof mm)
		{
			melee = false;
			ranged = true;
			spear = false;
			sword = false;
			shield = false;
			bow = true;
		}
		else
		{
			melee = true;
			ranged = false;
			spear = false;
			sword = false;
			shield = true;
			bow = false;
		}
	}
	
	@Override
    public void a(float par1, float par2, float par3, float par4, float par5, float par6)
    {
        super.a(par1, par2, par3, par4, par5, par6);

        // Dividing by 180/π means par4 = 90 gives Head.g ≈ 1.571. par5 feeds Head.f the same way.
        Head.g = par4 / 57.2957795F;
        Head.f = par5 / 57.2957795F;

		HeadWear.g = Head.g;
		HeadWear.f = Head.f;
		HelmetParts.g = Head.g;
		HelmetParts.f = Head.f;
		
		// Body.g is read here before the melee and ranged branches reset or recompute it, so these
		// parts follow the value Body.g has on entry. The quiver and spear take its negative as f.
		BodyArmor.g = Body.g;
		Quiver.g = Body.g;
		Quiver.f = -Body.g;
		Spear.g = Body.g;
		Spear.f = -Body.g;
		Scabbard.g = Body.g;

        if (heldItemRight != 0)
        {
            // For example, heldItemRight = 1 with f = 0.2 gives 0.1 - 0.314 = -0.214.
            RightArm.f = RightArm.f * 0.5F - 0.31415927F * (float)heldItemRight;
        }

		// Arms are limp and hang out
		RightArm.h = 0.14F;
		RightShoulder.h = RightArm.h;
		LeftArm.h = -0.14F;
		LeftShoulder.h = LeftArm.h;
		
        // The two legs use opposite phase, because the left adds π to the argument. par2 scales
        // both, so par2 = 0 keeps both legs at f = 0.
        RightLeg.f = gk.b(par1 * 0.6662F) * 1.4F * par2;
        LeftLeg.f = gk.b(par1 * 0.6662F + 3.141593F) * 1.4F * par2;
		RightLegArmor.f = RightLeg.f;
		LeftLegArmor.f = LeftLeg.f;
		
		if (melee)
		{
			Body.g = 0f;
			RightArm.g = 0f;
			RightShoulder.g = 0f;
			LeftShoulder.g = 0f;
			// The spear branch fixes RightArm at c, d, e = -5.9, 8, 4 and f = -1.57, whether or
			// not the soldier is in combat.
			if(spear)
			{
			RightArm.c = -5.9f;
			RightArm.d = 8f;
			RightArm.e = 4f;
			RightArm.f = -1.57f;
			RightShoulder.f = 0.0f;
			// In combat the spear is set at f = -1.57 and c, d, e = -2, 4, -4. The block guarded
			// by h > -9990 then adds the same gk.a(RightShoulder.f) * 5 to both RightArm.e and
			// Spear.e, so they shift together.
			if (inCombat)
			{
				Spear.h = 0f;
				Spear.f = -1.57f;
				Spear.c = -2f;		
				Spear.d = 4f;
				Spear.e = -4f;
				if (h > -9990F)
				{
						RightShoulder.f = 0f;
						RightArm.e = 4f;
						float swing = h;
						Body.g = gk.a(gk.c(swing) * 3.141593F * 2.0F) * 0.2F;
						swing = 1.0F - h;
						swing *= swing;
						swing *= swing;
						swing = 1.0F - swing;
						float swingSin = gk.a(swing * 3.141593F);
						float headSwing = gk.a(h * 3.141593F) * -(Head.f - 0.7F) * 0.75F;
						RightShoulder.f = gk.a(h * 3.141593F) * -0.4F;
						RightArm.e = RightArm.e + gk.a(RightShoulder.f) * 5.0F;
						Spear.e = Spear.e + gk.a(RightShoulder.f) * 5.0F;
				}
			}
			else
			{
				// Out of combat the spear is set at f = -3.1, and RightArm.e ends at 4, as it does
				// in combat.
				Spear.f = -3.1f;
				Spear.h = 0f;
				Spear.c = -3f;		
				Spear.d = 9f;
				Spear.e = -1.5f;
				RightShoulder.f = 0.0f;
				RightArm.e = 4f;
			}
			}
			else
			{
				// Without a spear, the spear returns to its constructor tilt: h = -0.595 and every
				// other field 0. The right arm swings with par1 in opposite phase to the right
				// leg, plus a small drift driven by par3.
				Spear.f = 0f;
				Spear.g = 0f;
				Spear.h = -0.595F;
				Spear.c = 0f;		
				Spear.d = 0f;
				Spear.e = 0f;
				RightArm.c = -5f;
				RightArm.d = 2f;
				RightArm.e = 0f;
				RightArm.f = 0.0f;
				RightShoulder.f = 0.0f;
				RightArm.f = gk.b(par1 * 0.6662F + 3.141593F) * 2.0F * par2 * 0.5F;
				RightShoulder.f = RightArm.f;
				RightArm.h = RightArm.h + (gk.b(par3 * 0.09F) * 0.05F + 0.05F);
				RightShoulder.h = RightArm.h;
				RightArm.f = RightArm.f + gk.a(par3 * 0.067F) * 0.05F;
				RightShoulder.f = RightArm.f;
			}
			// Sword and spear are never both set, so this block runs after the non-spear branch
			// above has placed RightArm.
			if(sword)
			{
				// This block runs only in combat and only when the inherited h is above -9990. It
				// zeroes the side values of both arms, derives Body.g from h, and offsets the
				// right arm and shoulder e and c by gk.a and gk.b of Body.g times 5.
				if (inCombat && h > -9990F)
				{
					RightArm.h = 0.0f;
					RightArm.g = 0.0f;
					RightShoulder.h = 0.0f;
					RightShoulder.g = 0.0f;
					LeftArm.h = 0.0f;
					LeftArm.g = 0.0f;
					LeftArm.f = 0.0f;
					LeftShoulder.h = 0.0F;
					LeftShoulder.g = 0.0f;
					LeftShoulder.f = 0.0f;
					float swing = h;
					Body.g = gk.a(gk.c(swing) * 3.141593F * 2.0F) * 0.2F;
					RightArm.e = gk.a(Body.g) * 5.0F;
					RightArm.c = -gk.b(Body.g) * 5.0F;
					RightShoulder.e = gk.a(Body.g) * 5.0F;
					RightShoulder.c = -gk.b(Body.g) * 5.0F;
					RightArm.g = RightArm.g + Body.g;
					RightShoulder.g = RightShoulder.g + Body.g;
					// swing becomes 1 - (1-h)^4. For example, h = 0.5 gives 1 - 0.0625 = 0.9375,
					// which then feeds swingSin.
					swing = 1.0F - h;
					swing *= swing;
					swing *= swing;
					swing = 1.0F - swing;
					float swingSin = gk.a(swing * 3.141593F);
					float headSwing = gk.a(h * 3.141593F) * -(Head.f - 0.7F) * 0.75F;
					RightArm.f = (float)((double)RightArm.f - ((double)swingSin * 1.2D + (double)headSwing));
					RightArm.g += Body.g * 2.0F;
					RightArm.h = gk.a(h * 3.141593F) * -0.4F;
					RightShoulder.f = (float)((double)RightShoulder.f - ((double)swingSin * 1.2D + (double)headSwing));
					RightShoulder.g += Body.g * 2.0F;
					RightShoulder.h = gk.a(h * 3.141593F) * -0.4F;
				}
					RightArm.g = 0.0F;
					RightShoulder.g = RightArm.g;
					RightArm.e = 0.0F;
					RightShoulder.e = RightArm.e;
			}
			if (shield)
			{
				// In combat, Shield and LeftArm share c, d = 8, 8 and g = 0.7, so the shield sits
				// at the left arm's position.
				if (inCombat)
				{
					Shield.f = 0f;
					Shield.g = 0.7f;
					Shield.h = 0f;
					Shield.c = 8f;
					Shield.d = 8f;
					Shield.e = 1.9f;
					LeftArm.f = -1.57f;
					LeftArm.g = 0.7f;
					LeftArm.h = 0f;
					LeftArm.c = 8f;
					LeftArm.d = 8f;
					LeftArm.e = 2.5f;
				}
				else
				{
					// Out of combat, Shield.h copies LeftArm.h after the drift, and Shield.f adds
					// the walking LeftArm.f to its own 1.57.
					Shield.f = 1.57f;
					Shield.g = 0f;
					Shield.h = -0.05f;
					Shield.c = 5f;
					Shield.d = 2f;
					Shield.e = 0f;
					LeftArm.f = 0.0f;
					LeftArm.g = 0.0F;
					LeftArm.h = -0.14f;
					LeftArm.c = 5f;
					LeftArm.d = 2f;
					LeftArm.e = 0f;
					LeftArm.h = LeftArm.h - (gk.b(par3 * 0.09F) * 0.05F + 0.05F);
					LeftShoulder.h = LeftArm.h;
					Shield.h = LeftArm.h;
					LeftArm.f = LeftArm.f - gk.a(par3 * 0.067F) * 0.05F;
					LeftShoulder.f = LeftArm.f;
					LeftArm.f = gk.b(par1 * 0.6662F) * 2.0F * par2 * 0.5F;
					LeftShoulder.f = LeftArm.f;
					Shield.f = Shield.f + LeftArm.f;
				}
			}
			else
			{
				// Stows the shield at the same values the ranged branch uses.
				Shield.f = 0f;
				Shield.g = -1.57f;
				Shield.h = 0.3f;
				Shield.c = -3f;
				Shield.d = 3f;
				Shield.e = 1.5f;
				LeftArm.f = 0.0f;
				LeftArm.g = 0.0f;
				LeftArm.h = -0.14f;
				LeftArm.c = 5f;
				LeftArm.d = 2f;
				LeftArm.e = 0F;
				LeftArm.h = LeftArm.h - (gk.b(par3 * 0.09F) * 0.05F + 0.05F);
				LeftShoulder.h = LeftArm.h;
				LeftArm.f = LeftArm.f - gk.a(par3 * 0.067F) * 0.05F;
				LeftShoulder.f = LeftArm.f;
				LeftArm.f = gk.b(par1 * 0.6662F) * 2.0F * par2 * 0.5F;
				LeftShoulder.f = LeftArm.f;
			}
		}
		// This is a separate if, not an else. After the soldier-state method has run, melee and
		// ranged are never both true, so at most one branch runs. The branch stows the spear and
		// shield, then swings the arms with par1, the right arm in opposite phase to the left.
		if (ranged)
		{
			Spear.f = 0f;
			Spear.g = 0f;
			Spear.h = -0.595F;
			Spear.c = 0f;		
			Spear.d = 0f;
			Spear.e = 0f;
        	Shield.f = 0f;
        	Shield.g = -1.57f;
        	Shield.h = 0.3f;
			Shield.c = -3f;
        	Shield.d = 3f;
        	Shield.e = 1.5f;
			RightArm.f = 0.0f;
        	RightArm.c = -5f;
        	RightArm.d = 2f;
			RightArm.e = 0f;
			RightShoulder.f = 0.0f;
			RightShoulder.e = 0f;

			Body.g = 0f;
			RightArm.f = gk.b(par1 * 0.6662F + 3.141593F) * 2.0F * par2 * 0.5F;
			RightShoulder.f = RightArm.f;
			RightArm.h = RightArm.h + (gk.b(par3 * 0.09F) * 0.05F + 0.05F);
			RightShoulder.h = RightArm.h;
			RightArm.f = RightArm.f + gk.a(par3 * 0.067F) * 0.05F;
			RightShoulder.f = RightArm.f;
			LeftArm.f = 0.0f;	
			LeftArm.g = 0.0f;
			LeftArm.h = -0.14f;
			LeftArm.c = 5f;
			LeftArm.d = 2f;
			LeftArm.e = 0f;
			LeftArm.h = LeftArm.h - (gk.b(par3 * 0.09F) * 0.05F + 0.05F);
			LeftShoulder.h = LeftArm.h;
			LeftArm.f = LeftArm.f - gk.a(par3 * 0.067F) * 0.05F;
			LeftShoulder.f = LeftArm.f;
			LeftArm.f = gk.b(par1 * 0.6662F) * 2.0F * par2 * 0.5F;
			LeftShoulder.f = LeftArm.f;
			if(bow)
			{
				// In combat both arms go to f = -1.57, with g of 0.3 on the left and -0.6 on the
				// right. Out of combat both arms hang at f = 0, which discards the walking swing
				// set just above.
				if(inCombat)
				{
					LeftArm.f = -1.57f;
					LeftShoulder.f = LeftArm.f;
					LeftArm.h = 0f;
					LeftShoulder.h = LeftArm.h;
					LeftArm.g = 0.3f;
					LeftShoulder.g = LeftArm.g;
					RightArm.f = -1.57f;
					RightShoulder.f = RightArm.f;
					RightArm.g = -0.6f;
					RightShoulder.g = RightArm.g;
				}
				else
				{
					LeftArm.f = 0f;
					LeftShoulder.f = LeftArm.f;
					LeftArm.h = -0.14f;
					LeftShoulder.h = LeftArm.h;
					LeftArm.g = 0f;
					LeftShoulder.g = LeftArm.g;
					RightArm.f = 0f;
					RightShoulder.f = RightArm.f;
					RightArm.g = 0.0f;
					RightShoulder.g = RightArm.g;
					RightArm.e = 0f;
				}
			}
			else
			{
					LeftArm.f = 0f;
					LeftShoulder.f = LeftArm.f;
					LeftArm.h = -0.14f;
					LeftShoulder.h = LeftArm.h;
					RightArm.f = 0f;
					RightShoulder.f = RightArm.f;
					RightArm.h = 0.14f;
					RightShoulder.h = RightArm.h;
			}
		}
    }

	/**
	 * Returns LeftArm only when the bow flag is set. In every other case it returns RightArm,
	 * including before the flags are first set.
	 */
	@Override
	public qp toolArm()
	{
		if(bow)
			return LeftArm;
		else
			return RightArm;
	}
}
