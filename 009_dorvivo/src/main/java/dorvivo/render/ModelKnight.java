/*
 * Extends ModelCloak with crest pieces whose shapes and starting angles are set once in the
 * constructor. On each draw, the entity-taking a() first runs the superclass pass. It then calls
 * the six-float a(), which copies c's f and g into the Crest1 and Crest2 parts. Last, it draws one
 * crest set chosen by the knight's visualVarient. The crest angles are rewritten on every call, so
 * setting them from outside only lasts until the next draw.
 */
package dorvivo.render;

import dorvivo.npc.EntityKnight;

import unnamed.nn;
import unnamed.qp;

public class ModelKnight extends ModelCloak 
{
	public qp Crest1_Base;
	public qp Crest1_Top;
	public qp Crest1_Back;
	public qp Crest2_Base;
	public qp Crest2_Plume;
	public qp Crest3_LeftBase;
	public qp Crest3_LeftTop;
	public qp Crest3_RightBase;
	public qp Crest3_RightTop;
	public qp Crest4_RightBone;
	
	public ModelKnight() 
	{
		super(18, 32, 12, 19, 64, 64);
		
		Crest1_Base = new qp(this, 1, 33);
	    Crest1_Base.a(-0.5F, -9F, 0F, 1, 3, 5);
	    Crest1_Base.a(0F, 0F, 0F);

	    Crest1_Top = new qp(this, 0, 41);
	    Crest1_Top.a(-1F, -10F, -2F, 2, 1, 7);
	    Crest1_Top.a(0F, 0F, 0F);

	    Crest1_Back = new qp(this, 0, 32);
	    Crest1_Back.a(-1F, -10F, 5F, 2, 5, 1);
	    Crest1_Back.a(0F, 0F, 0F);

	    // Crest2 parts start with f at -0.5236F. The six-float a() applies the same offset again,
	    // because it overwrites f every frame.
	    Crest2_Base = new qp(this, 0, 49);
	    Crest2_Base.a(-1F, -10F, -2F, 2, 2, 2);
	    Crest2_Base.a(0F, 0F, 0F);
	    Crest2_Base.f = -0.5236F;
	    
	    Crest2_Plume = new qp(this, 0, 39);
	    Crest2_Plume.a(0F, -20F, -2F, 0, 10, 15);
	    Crest2_Plume.a(0F, 0F, 0F);
	    Crest2_Plume.f = -0.5236F;

	    Crest3_LeftBase = new qp(this, 8, 32);
	    Crest3_LeftBase.a(-4F, -10F, 0F, 2, 3, 1);
	    Crest3_LeftBase.a(0F, 0F, 0F);
	    Crest3_LeftBase.h = 0.87266F;
	    
	    Crest3_LeftTop = new qp(this, 11, 41);
	    Crest3_LeftTop.a(0.5F, -12F, 0F, 1, 2, 1);
	    Crest3_LeftTop.a(0F, 0F, 0F);
	    Crest3_LeftTop.h = 0.43633F;
	    
	    Crest3_RightBase = new qp(this, 8, 32);
	    Crest3_RightBase.a(2F, -10F, 0F, 2, 3, 1);
	    Crest3_RightBase.a(0F, 0F, 0F);
	    Crest3_RightBase.h = -0.87266F;
	    Crest3_RightBase.i = true;
	    
	    Crest3_RightTop = new qp(this, 11, 41);
	    Crest3_RightTop.a(-1.5F, -12F, 0F, 1, 2, 1);
	    Crest3_RightTop.a(0F, 0F, 0F);
	    Crest3_RightTop.h = -0.43633F;
	    Crest3_RightTop.i = true;
	}

	@Override
	public void a(nn entity, float prevWalking, float walking, float swing,
			float yaw, float pitch, float size) {
		// Running the superclass pass first and then the six-float a() means the crest angles are
		// current when the switch below draws them.
		super.a(entity, prevWalking, walking, swing, yaw, pitch, size);
		
		a(prevWalking, walking, swing,
				yaw, pitch, size);
		

		
		// The cast throws ClassCastException for any entity that is not an EntityKnight. Variant 0
		// draws the Crest2 pair, 1 draws the Crest1 trio, and any other value draws no crest.
		switch(((EntityKnight)entity).visualVarient)
		{
		case 0:
			Crest2_Base.a(size);
			Crest2_Plume.a(size);
			break;
		case 1:
			Crest1_Back.a(size);
			Crest1_Base.a(size);
			Crest1_Top.a(size);
			break;
		}
	}

	@Override
	public void a(float prevWalking, float walking,
			float swing, float yaw,
			float pitch, float size) {
		super.a(prevWalking, walking, swing,
				yaw, pitch, size);
		
		
		// Reads c's g and f once and copies them into each Crest1 and Crest2 part, so those pieces
		// share c's angles.
		float yye = c.g;
		float piye = c.f;
		
		
		Crest1_Back.f = piye;
		Crest1_Back.g = yye;

		Crest1_Base.f = piye;
		Crest1_Base.g = yye;

		Crest1_Top.f = piye;
		Crest1_Top.g = yye;

		// Subtracting 0.5236F keeps the constructor's tilt: a c.f of 0.2 gives -0.3236. A plain
		// copy would erase that tilt.
		Crest2_Base.f = piye - 0.5236F;
		Crest2_Base.g = yye;
		
		Crest2_Plume.f = piye - 0.5236F;
		Crest2_Plume.g = yye;
		
	}
}
