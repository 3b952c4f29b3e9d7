/*
 * Builds and poses a blocky humanoid soldier with a spear, scabbard, quiver and shield, all drawn
 * from one 64x64 texture. setLivingAnimations reads the soldier's status and held item into
 * boolean flags kept on the instance. setRotationAngles turns those flags, plus the walk, timer
 * and head-look arguments, into angles and pivot points for every part, and render calls it before
 * drawing. Because the flags persist, a pose always reflects the latest setLivingAnimations call;
 * before the first call every flag is false, so neither weapon branch runs. toolArm picks an arm
 * from the same flags.
 */
package unnamed;

public class ModelMineColonySoldier2 extends ModelBase implements IMineColonyModel
{
  ModelRenderer Head;
  ModelRenderer HeadWear;
  ModelRenderer Body;
  /**
   * Each shoulder shares its arm's rotation point, so setRotationAngles copies arm angles onto the
   * shoulder to keep the two boxes moving as one limb.
   */
  ModelRenderer RightShoulder;
  ModelRenderer RightArm;
  ModelRenderer LeftShoulder;
  ModelRenderer LeftArm;
  ModelRenderer RightLeg;
  ModelRenderer LeftLeg;
  ModelRenderer Shield;
  ModelRenderer Spear;
  ModelRenderer Scabbard;
  ModelRenderer Quiver;

  /**
   * Written together by setLivingAnimations: after any call exactly one of melee and ranged is
   * true, and bow is true only alongside ranged.
   */
  boolean melee;
  boolean ranged;
  boolean spear;
  boolean sword;
  boolean shield;
  boolean bow;
  /**
   * True only while the soldier's status equals its combat action; it selects the raised weapon
   * and shield poses over the relaxed ones.
   */
  boolean inCombat = false;
  /**
   * When nonzero, setRotationAngles reduces the right arm's X angle by a tenth of pi per unit
   * before the weapon branches run; zero leaves the arm alone.
   */
  public int heldItemRight;

  /**
   * The shorter constructors chain down with zero defaults, so this one builds with no box
   * inflation.
   */
  public ModelMineColonySoldier2()
  {
    this(0.0F);
  }

  public ModelMineColonySoldier2(float f)
  {
    this(f, 0.0F);
  }

  /**
   * f is inflation added to the head wear, arms, spear end pieces, quiver and shield boxes. The
   * head wear uses f + 0.4 to enclose the same-sized head box; with f = 0 the arms come out 0.01
   * smaller per side than the shoulder boxes they overlap.
   */
  public ModelMineColonySoldier2(float f, float f1)
  {
    this.textureWidth=64;
    this.textureHeight=64;


    this.Head = new ModelRenderer(this, 0, 0);
    this.Head.addBox(-4F, -8F, -4F, 8, 8, 8);
    this.Head.setRotationPoint(0F, 0F, 0F);
    this.Head.setTextureSize(64, 64);
    setRotation(this.Head, 0F, 0F, 0F);
    this.HeadWear = new ModelRenderer(this, 32, 0);
    this.HeadWear.addBox(-4F, -8F, -4F, 8, 8, 8, f + 0.4F );
    this.HeadWear.setRotationPoint(0F, 0F, 0F);
    this.HeadWear.setTextureSize(64, 64);
    setRotation(this.HeadWear, 0F, 0F, 0F);

    this.Body = new ModelRenderer(this, 16, 16);
    this.Body.addBox(-4F, 0F, -2F, 8, 12, 4);
    this.Body.setRotationPoint(0F, 0F, 0F);
    this.Body.setTextureSize(64, 64);
    setRotation(this.Body, 0F, 0F, 0F);

    // mirror is set before addBox so this box maps its texture flipped; on the left side the arm
    // and leg are mirrored instead.
    this.RightShoulder = new ModelRenderer(this, 40, 17);
    this.RightShoulder.mirror=true;
    this.RightShoulder.addBox(-3F, -2F, -2F, 4, 7, 4);
    this.RightShoulder.setRotationPoint(-5F, 2F, 0F);
    this.RightShoulder.setTextureSize(64, 64);
    setRotation(this.RightShoulder, 0F, 0F, 0F);

    this.RightArm = new ModelRenderer(this, 40, 28);
    this.RightArm.addBox(-3F, 2F, -2F, 4, 8, 4, f-0.01F);
    this.RightArm.setRotationPoint(-5F, 2F, 0F);
    this.RightArm.setTextureSize(64, 64);
    setRotation(this.RightArm, 0F, 0F, 0F);

    this.LeftShoulder = new ModelRenderer(this, 40, 17);
    this.LeftShoulder.addBox(-1F, -2F, -2F, 4, 7, 4);
    this.LeftShoulder.setRotationPoint(5F, 2F, 0F);
    this.LeftShoulder.setTextureSize(64, 64);
    setRotation(this.LeftShoulder, 0F, 0F, -0.14F);

    this.LeftArm = new ModelRenderer(this, 40, 28);
    this.LeftArm.mirror = true;
    this.LeftArm.addBox(-1F, 2F, -2F, 4, 8, 4, f-0.01F);
    this.LeftArm.setRotationPoint(5F, 2F, 0F);
    this.LeftArm.setTextureSize(64, 64);
    setRotation(this.LeftArm, 0F, 0F, -0.14F);

    this.RightLeg = new ModelRenderer(this, 0, 16);
    this.RightLeg.addBox(-2F, 0F, -2F, 4, 12, 4);
    this.RightLeg.setRotationPoint(-2F, 12F, 0F);
    this.RightLeg.setTextureSize(64, 64);
    setRotation(this.RightLeg, 0F, 0F, 0F);

    this.LeftLeg = new ModelRenderer(this, 0, 16);
    this.LeftLeg.mirror = true;
    this.LeftLeg.addBox(-2F, 0F, -2F, 4, 12, 4);
    this.LeftLeg.setRotationPoint(2F, 12F, 0F);
    setRotation(this.LeftLeg, 0F, 0F, 0F);

    // Fixed at the model origin with its box offset out to the side and back, tilted by a quarter
    // turn of pi (45 degrees) around X.
    this.Scabbard = new ModelRenderer(this, 26, 32);
    this.Scabbard.addBox(4F, 7F, 6.5F, 1, 3, 1);
    this.Scabbard.setRotationPoint(0F, 0F, 0F);
    this.Scabbard.setTextureSize(64, 64);
    setRotation(this.Scabbard, -0.7853982F, 0F, 0F);

    // A 29-unit shaft plus two 1-wide pieces stacked past its lower end at y 13.9 and 15.5, shrunk
    // by 0.1 and 0.2. The -0.595 Z tilt is the carry angle that the non-spear and ranged branches
    // restore.
    this.Spear = new ModelRenderer(this, 60, 27);
    this.Spear.addBox(-3F, -15F, 2.5F, 1, 29, 1);
    this.Spear.setRotationPoint(0F, 0F, 0F);
    this.Spear.setTextureSize(64, 64);
    setRotation(this.Spear, 0F, 0F, -0.595F);
    this.Spear.setTextureOffset(60,57).addBox(-3F, 13.9F, 2.5F, 1, 2, 1, -0.1f+f);
    this.Spear.setTextureOffset(60,60).addBox(-3F, 15.5F, 2.5F, 1, 3, 1, -0.2f+f);

    // A 3x10x2 case plus six zero-thickness planes, three facing Z and three facing X, crossed
    // above it from y -8 to 5; it shares the spear's -0.595 tilt.
    this.Quiver = new ModelRenderer(this, 30, 32);
    this.Quiver.addBox(-6.01F, -1F, 2.4F, 3, 10, 2, f);
    this.Quiver.setRotationPoint(0F, 0F, 0F);
    setRotation(this.Quiver, 0F, 0F, -0.595F);
    this.Quiver.setTextureOffset(49,41).addBox(-7F, -8F, 2.9F, 5, 13, 0, f);
    this.Quiver.setTextureOffset(49,36).addBox(-4.5F, -8F, 0.4F, 0, 13, 5, f);
    this.Quiver.setTextureOffset(49,41).addBox(-6F, -8F, 3.45F, 5, 13, 0, f);
    this.Quiver.setTextureOffset(49,36).addBox(-3.5F, -8F, 0.9F, 0, 13, 5, f);
    this.Quiver.setTextureOffset(49,41).addBox(-8F, -8F, 3.65F, 5, 13, 0, f);
    this.Quiver.setTextureOffset(49,36).addBox(-5.5F, -8F, 1.1F, 0, 13, 5, f);

    // Built by name with no default texture offset, so each box chooses its own through
    // setTextureOffset. The -1.57 Y rest turn and pivot (0, -4, 0) are the values the no-shield
    // and ranged branches restore.
    this.Shield = new ModelRenderer(this, "Shield");
    this.Shield.setRotationPoint(0F, -4F, 0F);
    setRotation(this.Shield, 0F, -1.57F, 0F);
    this.Shield.setTextureOffset(0, 32).addBox(4F, 4F, -4F, 1, 8, 8, f);
    this.Shield.setTextureOffset(0, 32).addBox(4F, 5F, 4F, 1, 6, 1, f);
    this.Shield.setTextureOffset(4, 32).addBox(4F, 7F, 5F, 1, 2, 1, f);
    this.Shield.setTextureOffset(4, 32).addBox(4F, 7F, -6F, 1, 2, 1, f);
    this.Shield.setTextureOffset(0, 32).addBox(4F, 5F, -5F, 1, 6, 1, f);
    this.Shield.setTextureOffset(12, 32).addBox(4F, 3F, -3F, 1, 1, 6, f);
    this.Shield.setTextureOffset(0, 49).addBox(4F, 2F, -1F, 1, 1, 2, f);
    this.Shield.setTextureOffset(12, 32).addBox(4F, 12F, -3F, 1, 1, 6, f);
    this.Shield.setTextureOffset(0, 49).addBox(4F, 13F, -1F, 1, 1, 2, f);
    this.Shield.setTextureOffset(10, 32).addBox(4.3F, 6.5F, -1.5F, 1, 3, 3, f);
  }

  /**
   * The pose is recomputed from the same arguments before drawing, so parts use this frame's
   * angles; f5 is the scale for every part. All thirteen parts are drawn whatever the flags say;
   * the flags only move them.
   */
  @Override
  public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.render(entity, f, f1, f2, f3, f4, f5);
    setRotationAngles(f, f1, f2, f3, f4, f5);
    this.Head.render(f5);
    this.HeadWear.render(f5);
    this.Body.render(f5);
    this.RightShoulder.render(f5);
    this.RightArm.render(f5);
    this.LeftShoulder.render(f5);
    this.LeftArm.render(f5);
    this.RightLeg.render(f5);
    this.LeftLeg.render(f5);
    this.Scabbard.render(f5);
    this.Spear.render(f5);
    this.Quiver.render(f5);
    this.Shield.render(f5);
  }

  /**
   * Sets all three angles at once; called only from the constructor for rest poses.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.rotateAngleX = x;
    model.rotateAngleY = y;
    model.rotateAngleZ = z;
  }

  /**
   * The cast throws ClassCastException for any other entity, so this model must be paired only
   * with EntityMineColonySoldier.
   */
  @Override
  public void setLivingAnimations(EntityLiving entityLiving, float limbSwing, float limbSwingAmount, float partialTicks)
  {
    EntityMineColonySoldier entitysoldier1 = (EntityMineColonySoldier) entityLiving;

    // Only a status equal to actionCombat enables combat poses; the orders status and every other
    // status give the same relaxed result.
    if (entitysoldier1.myStatus == entitysoldier1.actionCombat)//aggresive or just combat
    {
      inCombat = true;
    }
    else if (entitysoldier1.myStatus == entitysoldier1.actionOrders)//passive or just at base
    {
      inCombat = false;
    }
    else//all other states
    {
      inCombat = false;
    }

    // An empty hand is posed as spear plus shield.
    if (entitysoldier1.heldItem == null)
    {
      melee = true;
      ranged = false;
      spear = true;
      sword = false;
      shield = true;
      bow = false;
    }
    else if (entitysoldier1.heldItem.getItem() instanceof ItemSword)
    {
      melee = true;
      ranged = false;
      sword = true;
      spear = false;
      shield = true;
      bow = false;
    }
    else if (entitysoldier1.heldItem.getItem() instanceof ItemBow)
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
      // Any other item keeps melee and shield but neither spear nor sword, so the right arm takes
      // the plain swinging pose.
      melee = true;
      ranged = false;
      spear = false;
      sword = false;
      shield = true;
      bow = false;
    }
  }

  @Override
  public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.setRotationAngles(f, f1, f2, f3, f4, f5); 
    // Degrees to radians: a head yaw f3 of 90 gives 90 / 57.29578, about 1.571.
    this.Head.rotateAngleY = f3 / 57.29578F;
    this.Head.rotateAngleX = f4 / 57.29578F;

    this.HeadWear.rotateAngleY = this.Head.rotateAngleY;
    this.HeadWear.rotateAngleX = this.Head.rotateAngleX;


    // With heldItemRight 1 and an incoming angle of 0.2, the result is 0.1 - 0.314 = -0.214. Any
    // later branch that assigns RightArm.rotateAngleX outright replaces it.
    if(heldItemRight!=0)
    {
      this.RightArm.rotateAngleX = this.RightArm.rotateAngleX*0.5F-0.31415927F*heldItemRight;
    }

    // Base splay, reapplied every frame: the arms lean 0.14 in opposite directions and the
    // shoulders follow.
    this.RightArm.rotateAngleZ = 0.14F;
    this.RightShoulder.rotateAngleZ = this.RightArm.rotateAngleZ;
    this.LeftArm.rotateAngleZ = -0.14F;
    this.LeftShoulder.rotateAngleZ = this.LeftArm.rotateAngleZ;
    // The legs swing half a cycle apart because the left adds pi. With f1 = 1 and f = 0, the right
    // gets 1.4 and the left -1.4; f1 = 0 keeps both straight.
    this.RightLeg.rotateAngleX = MathHelper.cos(f * 0.6662F) * 1.4F * f1;
    this.LeftLeg.rotateAngleX = MathHelper.cos(f * 0.6662F + 3.141593F) * 1.4F * f1;


    if (melee)
    {
      this.RightArm.rotateAngleY = 0F;
      this.RightShoulder.rotateAngleY = 0F;
      this.LeftShoulder.rotateAngleY = 0F;
      // The spear pose pins the right arm at pivot (-5.9, 8, 4), turned -1.57 around X whatever
      // the walk phase.
      if (spear)//We have spear
      {
        this.RightArm.rotationPointX = -5.9F;
        this.RightArm.rotationPointY = 8F;
        this.RightArm.rotationPointZ = 4F;
        this.RightArm.rotateAngleX = -1.57F;
        this.RightShoulder.rotateAngleX = 0;
        // In combat the spear lies level, turned -1.57 around X, pivoted at (-2, 4, -4).
        if (inCombat)//in combat state
        {
          this.Spear.rotateAngleZ = 0.0F;
          this.Spear.rotateAngleX = -1.57F;
          this.Spear.rotationPointX = -2F;
          this.Spear.rotationPointY = 4F;
          this.Spear.rotationPointZ = -4F;

          // Runs whenever onGround exceeds -9990. With onGround 0.5 the shoulder X is sin(0.5 pi)
          // * -0.4 = -0.4, so the arm Z shifts by sin(-0.4) * 5, about -1.95, to about 2.05. The
          // spear Z shifts the same amount to about -5.95, keeping hand and spear together. Body
          // twist sin(sqrt(g) * 2 pi) * 0.2 is 0.2 at g 0.0625 and 0 at g 0.25.
          if (this.onGround > -9990F)//Attack
          {
            this.RightShoulder.rotateAngleX = 0;
            // The arm Z is reset to 4 before the += below, so the offset does not build up across
            // frames.
            this.RightArm.rotationPointZ = 4F;
            float f6 = this.onGround;
            this.Body.rotateAngleY = MathHelper.sin(MathHelper.sqrt_float(f6) * 3.141593F * 2.0F) * 0.2F;
            f6 = 1.0F - this.onGround;
            f6 *= f6;
            f6 *= f6;
            f6 = 1.0F - f6;
            float f7 = MathHelper.sin(f6 * 3.141593F);
            float f8 = MathHelper.sin(this.onGround * 3.141593F) * -(this.Head.rotateAngleX - 0.7F) * 0.75F;
            this.RightShoulder.rotateAngleX = (float) (MathHelper.sin(this.onGround * 3.141593F) * -0.4F);
            this.RightArm.rotationPointZ += MathHelper.sin(this.RightShoulder.rotateAngleX) * 5F;
            this.Spear.rotationPointZ += MathHelper.sin(this.RightShoulder.rotateAngleX) * 5F;
          }
        }
        else//In passive state
        {
          // Outside combat the spear is turned nearly half a turn around X and pivoted at (-3, 9,
          // -1.5), with the arm back at Z 4.
          this.Spear.rotateAngleX = -3.1F;
          this.Spear.rotateAngleZ = 0.0F;
          this.Spear.rotationPointX = -3F;
          this.Spear.rotationPointY = 9F;
          this.Spear.rotationPointZ = -1.5F;
          this.RightShoulder.rotateAngleX = 0;
          this.RightArm.rotationPointZ = 4F;
        }
      }
      else
      {
        // The spear returns to its constructor rest pose and the right arm to pivot (-5, 2, 0).
        // The arm then swings with cos(f * 0.6662 + pi) * f1, opposite to the right leg, plus idle
        // sway: the Z term cos(f2 * 0.09) * 0.05 + 0.05 stays between 0 and 0.1.
        this.Spear.rotateAngleX = 0.0F;
        this.Spear.rotateAngleY = 0.0F;
        this.Spear.rotateAngleZ = -0.595F;
        this.Spear.rotationPointX = 0;
        this.Spear.rotationPointY = 0;
        this.Spear.rotationPointZ = 0;
        this.RightArm.rotationPointX = -5F;
        this.RightArm.rotationPointY = 2F;
        this.RightArm.rotationPointZ = 0F;
        this.RightArm.rotateAngleX = 0.0F;
        this.RightShoulder.rotateAngleX = 0.0F;
        this.RightArm.rotateAngleX = MathHelper.cos(f * 0.6662F + 3.141593F) * 2.0F * f1 * 0.5F;
        this.RightShoulder.rotateAngleX = this.RightArm.rotateAngleX;
        this.RightArm.rotateAngleZ += MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
        this.RightShoulder.rotateAngleZ = this.RightArm.rotateAngleZ;
        this.RightArm.rotateAngleX += MathHelper.sin(f2 * 0.067F) * 0.05F;
        this.RightShoulder.rotateAngleX = this.RightArm.rotateAngleX;
      }



      //############ SWORD ####################

      if(sword && inCombat)
      {
        // Runs after the spear branch and overwrites its right-arm values, so the sword swing
        // wins. The left-arm angles zeroed here are set again by the shield block below, since a
        // sword always comes with a shield.
        if (this.onGround > -9990F)//Attack
        {
          this.RightArm.rotateAngleZ = 0F;
          this.RightArm.rotateAngleY = 0F;
          this.RightShoulder.rotateAngleZ = 0F;
          this.RightShoulder.rotateAngleY = 0F;
          this.LeftArm.rotateAngleZ = 0F;
          this.LeftArm.rotateAngleY = 0F;
          this.LeftArm.rotateAngleX = 0F;
          this.LeftShoulder.rotateAngleZ = 0F;
          this.LeftShoulder.rotateAngleY = 0F;
          this.LeftShoulder.rotateAngleX = 0F;
          float f6 = this.onGround;
          this.Body.rotateAngleY = MathHelper.sin(MathHelper.sqrt_float(f6) * 3.141593F * 2.0F) * 0.2F;
          this.Quiver.rotateAngleY = this.Body.rotateAngleY;
          this.Spear.rotateAngleY = this.Body.rotateAngleY;
          this.Scabbard.rotateAngleY = this.Body.rotateAngleY;
          // The right arm and shoulder pivots ride a circle of radius 5 that follows the body
          // twist. A twist of 0 gives X -5 and Z 0, the rest pivot. The quiver, spear and scabbard
          // copy the twist.
          this.RightArm.rotationPointZ = MathHelper.sin(this.Body.rotateAngleY) * 5F;
          this.RightArm.rotationPointX = -MathHelper.cos(this.Body.rotateAngleY) * 5F;
          this.RightShoulder.rotationPointZ = MathHelper.sin(this.Body.rotateAngleY) * 5F;
          this.RightShoulder.rotationPointX = -MathHelper.cos(this.Body.rotateAngleY) * 5F;
          this.RightArm.rotateAngleY += this.Body.rotateAngleY;
          this.RightShoulder.rotateAngleY += this.Body.rotateAngleY;
          // Eased swing, f6 = 1 - (1 - g)^4. With g 0.5 and head X 0, f6 = 0.9375, f7 = sin(0.9375
          // pi), about 0.195, and f8 = 1 * 0.7 * 0.75 = 0.525, so the arm X drops by about 0.76.
          // Arm Y ends at three times the twist: zero, plus the twist, plus twice the twist.
          f6 = 1.0F - this.onGround;
          f6 *= f6;
          f6 *= f6;
          f6 = 1.0F - f6;
          float f7 = MathHelper.sin(f6 * 3.141593F);
          float f8 = MathHelper.sin(this.onGround * 3.141593F) * -(this.Head.rotateAngleX - 0.7F) * 0.75F;
          this.RightArm.rotateAngleX = (float) (this.RightArm.rotateAngleX - (f7 * 1.2D + f8));
          this.RightArm.rotateAngleY += this.Body.rotateAngleY * 2.0F;
          this.RightArm.rotateAngleZ = MathHelper.sin(this.onGround * 3.141593F) * -0.4F;
          this.RightShoulder.rotateAngleX = (float) (this.RightShoulder.rotateAngleX - (f7 * 1.2D + f8));
          this.RightShoulder.rotateAngleY += this.Body.rotateAngleY * 2.0F;
          this.RightShoulder.rotateAngleZ = MathHelper.sin(this.onGround * 3.141593F) * -0.4F;
        }
      }
      //#################################






      if (this.shield)//We have shield on
      {
        // In combat the left arm is raised level (-1.57 around X) with its pivot moved to (8, 8,
        // 2.5); arm and shield are both yawed 0.7.
        if (inCombat)//in combat state
        {
          this.Shield.rotateAngleX = 0.0F;
          this.Shield.rotateAngleY = 0.7F;
          this.Shield.rotateAngleZ = 0.0F;
          this.Shield.rotationPointX = 3F;
          this.Shield.rotationPointY = -1F;
          this.Shield.rotationPointZ = -1.9F;

          this.LeftArm.rotateAngleX = -1.57F;
          this.LeftArm.rotateAngleY = 0.7F;
          this.LeftArm.rotateAngleZ = 0.0F;
          this.LeftArm.rotationPointX = 8F;
          this.LeftArm.rotationPointY = 8F;
          this.LeftArm.rotationPointZ = 2.5F;
        }
        else//In passive state
        {
          // Outside combat the arm returns to its rest pivot (5, 2, 0) and the sway is subtracted,
          // mirroring the right arm's. X is then replaced by the walk swing cos(f * 0.6662) * f1;
          // the shoulder and shield copy the arm after each step.
          this.Shield.rotateAngleX = 0;
          this.Shield.rotateAngleY = 0;
          this.Shield.rotateAngleZ = -0.18F;
          this.Shield.rotationPointX = 4;
          this.Shield.rotationPointY = 2F;
          this.Shield.rotationPointZ = 0F;

          this.LeftArm.rotateAngleX = 0;
          this.LeftArm.rotateAngleY = 0;
          this.LeftArm.rotateAngleZ = -0.14F;
          this.LeftArm.rotationPointX = 5F;
          this.LeftArm.rotationPointY = 2F;
          this.LeftArm.rotationPointZ = 0;

          this.LeftArm.rotateAngleZ -= MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
          this.LeftShoulder.rotateAngleZ = this.LeftArm.rotateAngleZ;
          this.Shield.rotateAngleZ = this.LeftArm.rotateAngleZ;
          this.LeftArm.rotateAngleX -= MathHelper.sin(f2 * 0.067F) * 0.05F;
          this.LeftShoulder.rotateAngleX = this.LeftArm.rotateAngleX;
          this.Shield.rotateAngleX = this.LeftArm.rotateAngleX;

          this.LeftArm.rotateAngleX = MathHelper.cos(f * 0.6662F) * 2.0F * f1 * 0.5F;
          this.LeftShoulder.rotateAngleX = this.LeftArm.rotateAngleX;
          this.Shield.rotateAngleX = this.LeftArm.rotateAngleX;
        }
      }
      else//NO shield left hand free
      {
        // The shield returns to its constructor rest pose, and the left arm takes the same relaxed
        // swing as the passive shield case.
        this.Shield.rotateAngleX = 0.0F;
        this.Shield.rotateAngleY = -1.57F;
        this.Shield.rotateAngleZ = 0.0F;
        this.Shield.rotationPointX = 0F;
        this.Shield.rotationPointY = -4F;
        this.Shield.rotationPointZ = 0F;

        this.LeftArm.rotateAngleX = 0;
        this.LeftArm.rotateAngleY = 0;
        this.LeftArm.rotateAngleZ = -0.14F;
        this.LeftArm.rotationPointX = 5F;
        this.LeftArm.rotationPointY = 2F;
        this.LeftArm.rotationPointZ = 0;

        this.LeftArm.rotateAngleZ -= MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
        this.LeftShoulder.rotateAngleZ = this.LeftArm.rotateAngleZ;

        this.LeftArm.rotateAngleX -= MathHelper.sin(f2 * 0.067F) * 0.05F;
        this.LeftShoulder.rotateAngleX = this.LeftArm.rotateAngleX;

        this.LeftArm.rotateAngleX = MathHelper.cos(f * 0.6662F) * 2.0F * f1 * 0.5F;
        this.LeftShoulder.rotateAngleX = this.LeftArm.rotateAngleX;
      }
    }
    // A separate if rather than an else, but setLivingAnimations never sets melee and ranged
    // together, so at most one block runs. The spear and shield go to rest, both arms take the
    // relaxed swing, and the bow branch then overrides them.
    if (ranged)//We have ranged weapon in right hand
    {
      this.Spear.rotateAngleX = 0.0F;
      this.Spear.rotateAngleY = 0.0F;
      this.Spear.rotateAngleZ = -0.595F;
      this.Spear.rotationPointX = 0;
      this.Spear.rotationPointY = 0;
      this.Spear.rotationPointZ = 0;

      this.RightArm.rotateAngleX = 0;
      this.RightArm.rotationPointX = -5F;
      this.RightArm.rotationPointY = 2F;
      this.RightArm.rotationPointZ = 0;

      this.RightShoulder.rotateAngleX = 0;
      this.RightArm.rotateAngleX = MathHelper.cos(f * 0.6662F + 3.141593F) * 2.0F * f1 * 0.50F;
      this.RightShoulder.rotateAngleX = this.RightArm.rotateAngleX;

      this.RightArm.rotateAngleZ += MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
      this.RightShoulder.rotateAngleZ = this.RightArm.rotateAngleZ;

      this.RightArm.rotateAngleX += MathHelper.sin(f2 * 0.067F) * 0.05F;
      this.RightShoulder.rotateAngleX = this.RightArm.rotateAngleX;


      
      
      
      //SHIELD-------------------
      this.Shield.rotateAngleX = 0.0F;
      this.Shield.rotateAngleY = -1.57F;
      this.Shield.rotateAngleZ = 0.0F;
      this.Shield.rotationPointX = 0F;
      this.Shield.rotationPointY = -4F;
      this.Shield.rotationPointZ = 0F;

      this.LeftArm.rotateAngleX = 0;
      this.LeftArm.rotateAngleY = 0;
      this.LeftArm.rotateAngleZ = -0.14F;
      this.LeftArm.rotationPointX = 5F;
      this.LeftArm.rotationPointY = 2F;
      this.LeftArm.rotationPointZ = 0;

      this.LeftArm.rotateAngleZ -= MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
      this.LeftShoulder.rotateAngleZ = this.LeftArm.rotateAngleZ;

      this.LeftArm.rotateAngleX -= MathHelper.sin(f2 * 0.067F) * 0.05F;
      this.LeftShoulder.rotateAngleX = this.LeftArm.rotateAngleX;

      this.LeftArm.rotateAngleX = MathHelper.cos(f * 0.6662F) * 2.0F * f1 * 0.5F;
      this.LeftShoulder.rotateAngleX = this.LeftArm.rotateAngleX;
      
      
      // The first else pairs with inCombat and the second with bow. In combat both arms are level
      // at -1.57 around X, the left yawed 0.3 and the right -0.6, with the shoulders copying.
      // Outside combat the arms hang straight, and Y is reset to 0 so no combat yaw is left over.
      if(bow)
        if (inCombat)//in combat state
        {
          this.LeftArm.rotateAngleX = -1.57F;
          this.LeftShoulder.rotateAngleX = this.LeftArm.rotateAngleX;
          this.LeftArm.rotateAngleZ = 0.00F;
          this.LeftShoulder.rotateAngleZ = this.LeftArm.rotateAngleZ;
          this.LeftArm.rotateAngleY = 0.3F;
          this.LeftShoulder.rotateAngleY = this.LeftArm.rotateAngleY;

          this.RightArm.rotateAngleX = -1.57F;
          this.RightShoulder.rotateAngleX = this.RightArm.rotateAngleX;
          this.RightArm.rotateAngleY = -0.6F;
          this.RightShoulder.rotateAngleY = this.RightArm.rotateAngleY;
         }
         else//In passive state
         {
          this.LeftArm.rotateAngleX = 0;
          this.LeftShoulder.rotateAngleX = this.LeftArm.rotateAngleX;
          this.LeftArm.rotateAngleZ = -0.14F;
          this.LeftShoulder.rotateAngleZ = this.LeftArm.rotateAngleZ;
          this.LeftArm.rotateAngleY = 0.0F;
          this.LeftShoulder.rotateAngleY = this.LeftArm.rotateAngleY;

          this.RightArm.rotateAngleX = 0;
          this.RightShoulder.rotateAngleX = this.RightArm.rotateAngleX;
          this.RightArm.rotateAngleY = 0.0F;
          this.RightShoulder.rotateAngleY = this.RightArm.rotateAngleY;
         }
      else//Other ranged weapons are only carried
      {
        // Reached only when ranged is true without bow; both arms are fixed at the plus and minus
        // 0.14 rest splay with no sway.
        this.LeftArm.rotateAngleX = 0.0F;
        this.LeftShoulder.rotateAngleX = this.LeftArm.rotateAngleX;
        this.LeftArm.rotateAngleZ = -0.14F;
        this.LeftShoulder.rotateAngleZ = this.LeftArm.rotateAngleZ;

        this.RightArm.rotateAngleX = 0.0F;
        this.RightShoulder.rotateAngleX = this.RightArm.rotateAngleX;
        this.RightArm.rotateAngleZ = 0.14F;
        this.RightShoulder.rotateAngleZ = this.RightArm.rotateAngleZ;
      }
    }
  }

  /**
   * Returns the left arm only when the bow flag from the last setLivingAnimations call is set;
   * every other loadout, and the state before any call, gives the right arm.
   */
  @Override
  public ModelRenderer toolArm()
  {
    if(bow)
      return (this.LeftArm);
    else 
      return (this.RightArm);
  }
}
