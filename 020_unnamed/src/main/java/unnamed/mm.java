/*
 * Launcher item whose a(stack, world, player) calls player.c with the 72000-tick duration when the
 * aT.d flag is set or a supported arrow item passes the ap.e check. The release method turns
 * elapsed ticks into a power value and picks an arrow class from the same checks. It then applies
 * levels read through ais.a, plays "random.bow" and passes the arrow to world.a. The homing flag
 * set in the constructor is copied onto every arrow it builds.
 */
package unnamed;

public class mm extends Item
{

	public final boolean homing;

	public mm(int id)
	{
		this(id, false);
	}

	public mm(int id, boolean ishoming)
	{
		super(id);
		this.bR = 1;
		this.homing = ishoming;
		this.g(384);
	}

	public void a(aan stack, xd world, yw player, int ticksLeft)
	{
		// b(stack) returns 72000, so useTicks is 72000 minus the ticks left, i.e. the ticks
		// elapsed.
		int useTicks = b(stack) - ticksLeft;

		float power = useTicks / 20.0F;
		// The quadratic maps ticks to power. 10 ticks give 0.5, which becomes (0.25 + 1.0)/3 ≈
		// 0.417, and 20 ticks give exactly 1.0. Fewer than 3 ticks stays under 0.1 and returns
		// without firing.
		power = (power * power + power * 2.0F) / 3.0F;
		if (power < 0.1D) {
			return;
		}
		if (power > 1.0F) {
			power = 1.0F;
		}
		nm arrow = null;

		// Special arrows take precedence over plain ones
		if (player.ap.e(mod_Arrows.exp.bQ))
		{
			arrow = new EntityArrowExplosive(world, player, power * 2.0F);
		}
		else if (player.ap.e(mod_Arrows.lig.bQ))
		{
			arrow = new EntityArrowLightning(world, player, power * 2.0F);
		}
		else if (player.ap.e(mod_Arrows.fir.bQ))
		{
			arrow = new EntityArrowFire(world, player, power * 2.0F);
		}
		else if (player.ap.e(mod_Arrows.egg.bQ))
		{
			arrow = new EntityArrowEgg(world, player, power * 2.0F);
		}
		else if (player.ap.e(mod_Arrows.ice.bQ))
		{
			arrow = new EntityArrowIce(world, player, power * 2.0F);
		}
		else if (player.aT.d || ais.a(jt.v.w, stack) > 0 ||
				player.ap.e(yr.l.bQ))
		{
			arrow = new nm(world, player, power * 2.0F);
		}

		if (arrow != null) {

			// Only a full 1.0 draw sets d, which the explosive arrow reads to choose strength 6.0F
			// over 3.0F.
			if (power == 1.0F) {
				arrow.d = true;
			}
			
			arrow.homing = this.homing;

			int powerLevel = ais.a(jt.s.w, stack);
			if (powerLevel > 0) {
				// Example: a powerLevel of 2 adds 2*0.5 + 0.5 = 1.5 to the current n() value.
				arrow.b(arrow.n() + powerLevel * 0.5D + 0.5D);
			}
			int punchLevel = ais.a(jt.t.w, stack);
			if (punchLevel > 0) {
				arrow.b(punchLevel);
			}
			if (ais.a(jt.u.w, stack) > 0) {
				arrow.e(100);
			}
			stack.a(1, player);
			world.a(player, "random.bow", 1.0F, 1.0F / (d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);

			if (player.aT.d ||
					ais.a(jt.v.w, stack) > 0 ||
					arrow == null)
			{
				arrow.a = false;
			}
			else
			{
				// Passes the id of the arrow's own getItem stack to ap.d, so the matching arrow
				// type is the one affected.
				player.ap.d(arrow.getItem().c);
			}

			// The arrow is handed to world.a only when the world's F flag is false.
			if (!world.F)
				world.a(arrow);
		}
	}

	public aan b(aan stack, xd world, yw player)
	{
		return stack;
	}

	public int b(aan stack)
	{
		return 72000;
	}

	public aaq c(aan stack)
	{
		return aaq.e;
	}

	/**
	 * Calls player.c only when at least one check passes; the same stack is returned either way.
	 */
	public aan a(aan stack, xd world, yw player)
	{
		if (player.aT.d ||
				player.ap.e(yr.l.bQ) ||
				player.ap.e(mod_Arrows.exp.bQ) ||
				player.ap.e(mod_Arrows.lig.bQ) ||
				player.ap.e(mod_Arrows.fir.bQ) ||
				player.ap.e(mod_Arrows.egg.bQ) ||
				player.ap.e(mod_Arrows.ice.bQ))
		{
			player.c(stack, b(stack));
		}
		return stack;
	}

	public int b() {
		return 1;
	}
}
