/*
 * Builds a waypoint marker from two parts, an upright arrow and a flat target. On each draw it
 * moves the arrow's d from the entity's V, then hands both parts par7 scaled by 1.5.
 */
package unnamed;

public class ModelMineColonyWaypoint extends ho
{
	public qp arrow;
	public qp target;

	public ModelMineColonyWaypoint()
	{
		arrow = new qp(this, 0, 0);
        arrow.a(-11.5F, 0F, 0F, 16, 24, 0);
        arrow.a(0F, 0F, 0F);
		
		target = new qp(this, 16, 0);
        target.a(-8F, 0F, -8F, 16, 0, 16);
        target.a(0F, 24F, 0F);
		
	}
	
	@Override
    public void a(nn par1EntityLivingBase, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        super.a(par1EntityLivingBase, par2, par3, par4, par5, par6, par7);
		
		moveArrow(par1EntityLivingBase.V);


		// draw the model
        arrow.a(par7*1.5F);
		target.a(par7*1.5F);
    }

	private void moveArrow(int waypointTicks)
	{
		// The sine term repeats about every 50 ticks, so d runs from -8 (near t = 12.5) back up to
		// 0.
		arrow.d = (float)Math.sin(3.14*waypointTicks/25)*-4F - 4F;
	}
	
	@Override
    public void a(float par1, float par2, float par3, float par4, float par5, float par6)
    {
        super.a(par1, par2, par3, par4, par5, par6);
    }
}
