// Stand-in for Minecraft 1.2.5's ItemSword (obfuscated lx): one item, worn by hits, whose damage comes from
// its tool material.
package unnamed;

public class lx extends Item {
	protected int weaponDamage;

	public lx(int id, uk material) {
		super(id);
		bR = 1;
		maxStackSize = 1;
		g(material.a());
		weaponDamage = 4 + material.c() * 2;
	}

	/** getStrVsBlock: cobweb quickly, anything else a little faster than by hand. */
	public float a(aan stack, pb block) {
		return block.bO == pb.W.bO ? 15.0F : 1.5F;
	}

	/** hitEntity: the sword wears by one; a readable stack hitting readable living things goes by the readable hook. */
	public boolean a(aan stack, acq target, acq attacker) {
		if (stack instanceof ItemStack && target instanceof EntityLiving && attacker instanceof EntityLiving) {
			return super.a(stack, target, attacker);
		}
		stack.a(1, attacker);
		return true;
	}

	public boolean hitEntity(ItemStack stack, EntityLiving target, EntityLiving attacker) {
		stack.a(1, attacker);
		return true;
	}

	/** getDamageVsEntity: the readable hook answers for an Entity. */
	public int a(nn entity) {
		return entity instanceof Entity ? super.a(entity) : weaponDamage;
	}

	public int getDamageVsEntity(Entity entity) {
		return weaponDamage;
	}

	public boolean a() {
		return true;
	}

	/** getItemUseAction: a sword blocks. */
	public aaq c(aan stack) {
		return aaq.d;
	}
	public lx(int id) {
		super(id);
		bR = 1;
		weaponDamage = 4;
	}
}
