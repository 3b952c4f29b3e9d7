/*
 * Places or spawns objects chosen by a stack's damage value, and draws them through Forge's item
 * renderer hooks. a(...) dispatches on that value: 0, 1 and 6 spawn a Portal_EntityCube, and 11
 * spawns a Portal_EntityRadio. Values 2, 3 and 7, 4 and 5, 8 to 10, and 12 place a blockAFP block
 * with a different second value and then set up its tile entity. Each placement is rolled back
 * when the expected tile entity is missing. For rendering, isBlockRender decides whether
 * renderInventoryItem draws a box or the stack is handed back after e(...) is called with 38, 43
 * or 46.
 */
package unnamed;

import forge.IItemRenderer;
import forge.ITextureProvider;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

/**
 * 
 * Item for placing weighted cubes or spawning automatic cube deployers
 * 
 * Implements ITextureProvider for blocks.png
 * and IItemRenderer for rendering the item
 *
 */
public class Portal_ItemWeightedCube extends yr implements ITextureProvider, IItemRenderer
{
	public Portal_ItemWeightedCube(int i)
	{
		super(i);
		this.bR = 1;
		g(0);
		a(true);
	}

	@Override
	public String getTextureFile()
	{
		return "/portalgun/blocks.png";
	}
	
	@Override
	public String a(aan itemstack)
	{
		// Any value outside 1 to 12, including 0, gets item.PortalCube.
		int i = itemstack.i();
		if (i == 1)
			return "item.PortalCCube";
		if (i == 2)
			return "item.PortalCubeD";
		if (i == 3)
			return "item.PortalCCubeD";
		if (i == 4)
			return "item.PortalHEPT";
		if (i == 5)
			return "item.PortalHEPC";
		if (i == 6)
			return "item.PortalDRC";
		if (i == 7)
			return "item.PortalDRCD";
		if (i == 8)
			return "item.PortalTDBE";
		if (i == 9)
			return "item.PortalTDBC";
		if (i == 10)
			return "item.PortalTDBS";
		if (i == 11)
			return "item.PortalRadio";
		if (i == 12)
			return "item.PortalCheckPoint";
		return "item.PortalCube";
	}

	@Override
    public void addCreativeItems(ArrayList itemList)
    {
        // Nothing is listed when bQ matches yr.bs or yr.bC. Otherwise part 1 adds 0 to 3 and 11,
        // part 5 adds 4 and 5, and part 6 adds 6 to 10 and 12.
        if (this.bQ != yr.bs.bQ && this.bQ != yr.bC.bQ)
        {
        	boolean cube = mod_PortalGun.isModPartEnabled(1);
        	boolean hep = mod_PortalGun.isModPartEnabled(5);
        	boolean tdb = mod_PortalGun.isModPartEnabled(6);
        	if (cube)
        	{
	            itemList.add(new aan(this,1,0));
	            itemList.add(new aan(this,1,1));
	            itemList.add(new aan(this,1,2));
	            itemList.add(new aan(this,1,3));
	            itemList.add(new aan(this,1,11));
        	}
        	if (hep)
        	{
                itemList.add(new aan(this,1,4));
                itemList.add(new aan(this,1,5));
        	}
        	if (tdb)
        	{
        		itemList.add(new aan(this,1,6));
                itemList.add(new aan(this,1,7));
                itemList.add(new aan(this,1,8));
                itemList.add(new aan(this,1,9));
                itemList.add(new aan(this,1,10));
                itemList.add(new aan(this,1,12));
        	}
        }
    }
	
	@Override
    public boolean a(aan itemstack, yw entityplayer, xd world, int x, int y, int z, int side)
    {				
		// l is read at the clicked position before any shift, so each side-1 test against pb.aS
		// and pb.X checks the clicked block.
		int l = world.a(x, y, z);
		int i = itemstack.i();
		// Values 0, 1 and 6 skip this block and reach the spawning code at the end. Every other
		// value either returns from its own branch or falls to the final return false.
		if (i > 1 && i != 6)
		{
			// The top face is refused, so side 1 never shifts here. The block above the shifted
			// target must pass world.g before anything is placed.
			if (i == 2 || i == 3 || i == 7)
			{
				if (side == 1)
				{
					return false;
				} else
				{		
					if (side == 0)
					{
						y--;
					} else if (side == 2)
					{
						z--;
					} else if (side == 3)
					{
						z++;
					} else if (side == 4)
					{
						x--;
					} else if (side == 5)
					{
						x++;
					}
					if (world.g(x, y + 1, z))
					{		
						if (!entityplayer.e(x, y, z))
						{
							return false;
						}
						// The block is set first so world.b can return its tile entity. If that is
						// not a Portal_TileEntityCubeDeployer, the cell is reset to 0 and the
						// stack is left unchanged.
						if (world.a(1, x, y, z, false, side))
						{
							world.d(x, y, z, mod_PortalGun.blockAFP.bO,14);
							kw tileentity = world.b(x, y, z);
							if (tileentity != null && tileentity instanceof Portal_TileEntityCubeDeployer)
							{
								Portal_TileEntityCubeDeployer te = (Portal_TileEntityCubeDeployer) tileentity;
	                            // type maps 2 to 1, 3 to 2 and 7 to 3. The cube spawns 1.45 above
	                            // the block and is stored in te.entCube.
	                            te.type = (i <= 3 ? itemstack.i()-1 : 3);				            			 	
								if (!world.F)
								{
		      	                    Portal_EntityCube entBlock = new Portal_EntityCube(world, x + 0.5F, y + 1.45F, z + 0.5F,te.type,te);
		      	                    world.a(entBlock);
		      	                    te.entCube = entBlock;
								}
							} else
							{
	                            world.g(x, y, z, 0);
	                            return false;
							}
								itemstack.a--;
								return true;
						} 		
					}
				} 
			} else if (i == 4 || i == 5)
			{
				// Here world.g is tested at the clicked block before the shift, unlike the branch
				// above, which tests the block over the shifted target.
				if (world.g(x, y, z))
				{
					if (side == 0)
					{
						y--;
					} else if (side == 1)
					{
						if (l != pb.aS.bO && l != pb.X.bO)
						{
							y++;
						}
					} else if (side == 2)
					{
						z--;
					} else if (side == 3)
					{
						z++;
					} else if (side == 4)
					{
						x--;
					} else if (side == 5)
					{
						x++;
					}
					if (!entityplayer.e(x, y, z))
					{
						return false;
					}
					if (world.a(1, x, y, z, false, side))
					{
						world.d(x, y, z, mod_PortalGun.blockAFP.bO,13);
						kw tileentity = world.b(x, y, z);
						if (tileentity != null && tileentity instanceof Portal_TileEntityHEP)
						{
							Portal_TileEntityHEP te = (Portal_TileEntityHEP) tileentity;
	                        // The second argument is true only for damage 5.
	                        te.setupType(side, i == 5);				            			 	
						} else
						{
	                        world.g(x, y, z, 0);
	                        return false;
						}
							itemstack.a--;
							return true;
					} 		
				} 
			} else if (i == 8 || i == 9 || i == 10)
			{
				if (world.g(x, y, z))
				{
					if (side == 0)
					{
						y--;
					} else if (side == 1)
					{
						if (l != pb.aS.bO && l != pb.X.bO)
						{
							y++;
						}
					} else if (side == 2)
					{
						z--;
					} else if (side == 3)
					{
						z++;
					} else if (side == 4)
					{
						x--;
					} else if (side == 5)
					{
						x++;
					}
					if (!entityplayer.e(x, y, z))
					{
						return false;
					}
					if (world.a(1, x, y, z, false, side))
					{	
						world.d(x, y, z, mod_PortalGun.blockAFP.bO,11);
						kw tileentity = world.b(x, y, z);
						if (tileentity != null && tileentity instanceof Portal_TileEntityTDB)
						{
							Portal_TileEntityTDB te = (Portal_TileEntityTDB) tileentity;
	                        // i - 7 passes 1, 2 or 3 for damage 8, 9 or 10.
	                        te.setupType(side, i - 7);							 	
						} else
						{
	                        world.g(x, y, z, 0);
	                        return false;
						}
						itemstack.a--;
						return true;
					} 		
				} 
			} else if (i == 11)
			{
				// The radio skips the world.g and world.a(1, ...) checks used by the block
				// branches. The stack is decremented whatever world.F is, and control then falls
				// to the return false below.
				if (side == 0)
				{
					y--;
				} else if (side == 1)
				{
					if (l != pb.aS.bO && l != pb.X.bO)
					{
						y++;
					}
				} else if (side == 2)
				{
					z--;
				} else if (side == 3)
				{
					z++;
				} else if (side == 4)
				{
					x--;
				} else if (side == 5)
				{
					x++;
				}
				if (!world.F)
				{
					// Rounds u to the nearest multiple of 45: 200 leaves remainder 20 and becomes
					// 180, while 205 leaves 25 and becomes 225.
					float radioRotation = entityplayer.u %360;
	                float radioRotMod =  radioRotation % 45;
	                if (radioRotation > 0) {
	                	radioRotation -= radioRotMod;
	                    if (radioRotMod > 22.5f) {
	                    	radioRotation += 45;
	                    }
	                } else {
	                	radioRotation -= radioRotMod;
	                    if (radioRotMod < -22.5f) {
	                    	radioRotation -= 45;
	                    }
	                }
	                world.a(new Portal_EntityRadio(world, x + 0.5d, y, z + 0.5d, radioRotation));
				}							
				itemstack.a--;
			} else if (i == 12)
			{
				// The bottom face is refused, and side 1 always moves up without the pb.aS and
				// pb.X exception. The block below the target must pass world.g.
				if (side == 0)
				{
					return false;
				} else 
				{
					if (side == 1)
					{
						y++;
					} else if (side == 2)
					{
						z--;
					} else if (side == 3)
					{
						z++;
					} else if (side == 4)
					{
						x--;
					} else if (side == 5)
					{
						x++;
					}
					if (world.g(x, y-1, z))
					{
						if (!entityplayer.e(x, y, z))
						{
							return false;
						}
						if (world.a(1, x, y, z, false, side))
						{
							world.d(x, y, z, mod_PortalGun.blockAFP.bO,10);
							kw tileentity = world.b(x, y, z);
							if (tileentity != null && tileentity instanceof Portal_TileEntityCheckpoint)
							{
								Portal_TileEntityCheckpoint te = (Portal_TileEntityCheckpoint) tileentity;
								// Once placed, the tile entity scans its surroundings and the GUI
								// opens on it for the using player.
								te.checkSurroundingForCheckpoint();
			            		ModLoader.openGUI(entityplayer, new Portal_GuiCheckpoint(te));			            			 	
							} else
							{
	                            world.g(x, y, z, 0);
	                            return false;
							}
								itemstack.a--;
								return true;
						}
					}
				}
			}
			return false;
		}
		// Reached only for damage 0, 1 and 6.
		if (side == 0)
		{
			y--;
		} else if (side == 1)
		{
			if (l != pb.aS.bO && l != pb.X.bO)
			{
				y++;
			}
		} else if (side == 2)
		{
			z--;
		} else if (side == 3)
		{
			z++;
		} else if (side == 4)
		{
			x--;
		} else if (side == 5)
		{
			x++;
		}
		// Rounds u to the nearest multiple of 90: 130 leaves remainder 40 and becomes 90, while
		// -60 leaves -60 and becomes -90. The cube then stores that value plus 0.1.
		float cubeRotation = entityplayer.u %360;
	    float cubeRotMod =  cubeRotation % 90;
	    if (cubeRotation > 0) {
	        cubeRotation -= cubeRotMod;
	        if (cubeRotMod > 45) {
	        	cubeRotation += 90;
	        }
	    } else {
	        cubeRotation -= cubeRotMod;
	        if (cubeRotMod < -45) {
	        	cubeRotation -= 90;
	        }
	    }
	    if (!world.F)
	    {
			// The type argument is 1 for damage 0, 2 for damage 1 and 3 for damage 6; the cube is
			// centred in the target block, 0.5 up.
			Portal_EntityCube cube = new Portal_EntityCube(world, x+0.5f, y+0.5f, z+0.5f, i<=1?itemstack.i()+1:3); 
			cube.u = cubeRotation + 0.1F;
	        world.a(cube);     	        
	    }
	    itemstack.a--;
		return true;
	}

	/**
	 * Only damage 8, 9 and 11 are not drawn as a box, and both handleRenderType and
	 * shouldUseRenderHelper depend on this test.
	 */
	public boolean isBlockRender(aan item)
    {
        if (item.i() == 8 || item.i() == 9 || item.i() == 11)
        {
	        return false;
        }
	    return true;
    }

	@Override
	public boolean handleRenderType(aan item, ItemRenderType type)
	{
		// Blending is switched on for every stack before the damage check and is not switched off
		// in this method.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		if(item.i() == 8)
		{
			this.e(38);				
		} else if(item.i() == 9)
		{
			this.e(43);
		} else if(item.i() == 11)
		{
			this.e(46);
		}		
		return isBlockRender(item);
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, aan item,  ItemRendererHelper helper)
	{
        // Bobbing is always requested; rotation, equipped and inventory helpers follow
        // isBlockRender, and any other helper is declined.
        switch (helper)
        {
            case ENTITY_ROTATION:
                return isBlockRender(item);
 
            case ENTITY_BOBBING:
                return true;
 
            case EQUIPPED_BLOCK:
                return isBlockRender(item);
 
            case INVENTORY_BLOCK:
                return isBlockRender(item);
 
            default:
                return false;
        }
	}

	@Override
	public void renderItem(ItemRenderType type, aan item, Object... data)
	{
        // data[0] is always cast to the renderer. ENTITY also passes an fq whose field a is the
        // stack to draw, and EQUIPPED passes an acq. Other render types draw nothing.
        switch (type)
        {
            case ENTITY:
            {
                renderEntityItem((vl)data[0], (fq)data[1]);
                return;
            }
            case EQUIPPED:
            {
                renderEquippedItem((vl)data[0], (acq)data[1], item);
                return;
            }
            case INVENTORY:
            {
            	renderInventoryItem((vl)data[0], item);
                return;
            }
        }

	}

	public void renderEntityItem(vl render, fq item)
    {
        // Draws the inventory form at half size; the push and pop keep the scale from reaching
        // later drawing.
        GL11.glPushMatrix();
        final float scale = 0.5f;
        GL11.glScalef(scale, scale, scale);
        renderInventoryItem(render, item.a);
        GL11.glPopMatrix();
    }

    public void renderEquippedItem(vl render, acq entity, aan item)
    {
    	GL11.glPushMatrix();
        GL11.glTranslatef(0.5f, 0.5f, 0.5f);
        final float scale = 0.6f;
        // The 0.6 scale, 80-degree turn about the (1,0,1) axis and offset apply only when entity
        // is not the Minecraft instance's i, when A.E is non-zero, or when s is an ain and ahu.a.i
        // equals 180. Otherwise only the 0.5 translation applies.
        if ((entity != ModLoader.getMinecraftInstance().i) || (ModLoader.getMinecraftInstance().A.E != 0) || (ModLoader.getMinecraftInstance().s instanceof ain && ahu.a.i == 180.0F)) {
            GL11.glScalef(scale, scale, scale);
            GL11.glRotatef(80f, 1f, 0f, 1f);
            final float displacement = 0.55f;
            GL11.glTranslatef(displacement, 0.25f, -displacement);
        }
        renderInventoryItem(render, item);
        GL11.glPopMatrix();
    }

    public void renderInventoryItem(vl render, aan item)
    {
    	int id = item.c;
        int data = item.i();
        pb block = pb.bA;
        render.a(block, 0, 1.0F);

        adz tessellator = adz.a;

        int btmTexture = 0, topTexture = 0, sideTexture = 0;
        // Damage 0 uses 16 and 1 uses 17 on every face. Damage 4 uses 29 on the sides, 31 on top
        // and 26 on the bottom. Any other value starts with 21, 20 and 22, and 6 and 12 then
        // override all faces with 34 and 47.
        sideTexture = (data==0?16:data==1?17:data==4?29:21);
        topTexture = (data==0?16:data==1?17:data==4?31:20);
        btmTexture = (data==0?16:data==1?17:data==4?26:22);
        if (data == 6) {
        	sideTexture = btmTexture = topTexture = 34;
        } else if (data == 12) {
        	sideTexture = btmTexture = topTexture = 47;
        }
        // Covers 5, 8, 9, 10, 11 and higher values, but only 5 and 10 have drawing code, so the
        // rest get nothing from this branch.
        if (data > 4 && data !=6 && data != 7 && data != 12) {
	        if(data == 5)
	        {
	        	// Damage 5 draws the top lowered by 0.9 and the bottom raised by 0.1. It then
	        	// draws the four side calls twice, the second time shifted one unit along each
	        	// call's own axis. Lighting is off and blending on for the pass, and both are
	        	// reversed afterwards.
	        	sideTexture = 28;
	        	btmTexture = topTexture = 26;
	        	GL11.glDisable(GL11.GL_LIGHTING);
	        	GL11.glEnable(GL11.GL_BLEND);
	        	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	            GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		        tessellator.b();
		        tessellator.b(0.0F, 0.0F, 0.0F);
		        render.b(block, 0.0D, -0.9D, 0.0D, topTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(0.0F, -1.0F, 0.0F);
		        render.a(block, 0.0D, 0.1D, 0.0D, btmTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(0.0F, 0.0F, -1.0F);
		        render.c(block, 0.0D, 0.0D, 0.0D, sideTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(0.0F, 0.0F, 1.0F);
		        render.d(block, 0.0D, 0.0D, 0.0D, sideTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(-1.0F, 0.0F, 0.0F);
		        render.e(block, 0.0D, 0.0D, 0.0D, sideTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(1.0F, 0.0F, 0.0F);
		        render.f(block, 0.0D, 0.0D, 0.0D, sideTexture);
		        tessellator.a();
		        
		        tessellator.b();
		        tessellator.b(0.0F, 0.0F, -1.0F);
		        render.c(block, 0.0D, 0.0D, 1.0D, sideTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(0.0F, 0.0F, 1.0F);
		        render.d(block, 0.0D, 0.0D, -1.0D, sideTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(-1.0F, 0.0F, 0.0F);
		        render.e(block, 1.0D, 0.0D, 0.0D, sideTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(1.0F, 0.0F, 0.0F);
		        render.f(block, -1.0D, 0.0D, 0.0D, sideTexture);
		        tessellator.a();
		        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_LIGHTING);
	        } else if(data == 10)
	        {
	        	// Damage 10 draws a top at -1 and four sides offset by 0.3125 along their axes,
	        	// then a second top with texture 42 at -0.375.
	        	topTexture = 39;
	        	sideTexture = 40;
	        	GL11.glDisable(GL11.GL_LIGHTING);
	        	GL11.glEnable(GL11.GL_BLEND);
	        	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	            GL11.glTranslatef(-0.5F, -0.25F, -0.5F);
		        tessellator.b();
		        tessellator.b(0.0F, 0.0F, 0.0F);
		        render.b(block, 0.0D, -1D, 0.0D, topTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(0.0F, 0.0F, -1.0F);
		        render.c(block, 0.0D, 0.0D, 0.3125D, sideTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(0.0F, 0.0F, 1.0F);
		        render.d(block, 0.0D, 0.0D, -0.3125D, sideTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(-1.0F, 0.0F, 0.0F);
		        render.e(block, 0.3125D, 0.0D, 0.0D, sideTexture);
		        tessellator.a();
		        tessellator.b();
		        tessellator.b(1.0F, 0.0F, 0.0F);
		        render.f(block, -0.3125D, 0.0D, 0.0D, sideTexture);
		        tessellator.a();
		        topTexture = 42;		        
		        tessellator.b();
		        tessellator.b(0.0F, 0.0F, 0.0F);
		        render.b(block, 0.0D, -0.375D, 0.0D, topTexture);
		        tessellator.a();
		        
		        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_LIGHTING);
	        }
        } else {
        	
        
        // Damage 2, 3 and 7 first draw an inner box. Translating by -0.4 before scaling by 0.8
        // makes the box span -0.4 to 0.4, centred like the outer one. It uses 16, 17 or 34, except
        // that render.d uses 36 for damage 7, and the push and pop keep its scale from reaching
        // the outer box.
        if(data == 2 || data == 3 || data == 7)
        {
        	int text = 0;
        	if(data == 2)
        	{
        		text = 16;
        	} else if (data == 3)
        	{
        		text = 17;
        	} else
        	{
        		text = 34;
        	}
            double d = 0.8D;
            
            GL11.glPushMatrix();
            GL11.glTranslatef(-0.5F * (float)d, -0.5F * (float)d, -0.5F * (float)d);
            GL11.glScaled(d, d, d);
	        tessellator.b();
	        tessellator.b(0.0F, -1.0F, 0.0F);
	        render.a(block, 0.0D, 0.0D, 0.0D, text);
	        tessellator.a();
	        tessellator.b();
	        tessellator.b(0.0F, 1.0F, 0.0F);
	        render.b(block, 0.0D, 0.0D, 0.0D, text);
	        tessellator.a();
	        tessellator.b();
	        tessellator.b(0.0F, 0.0F, -1.0F);
	        render.c(block, 0.0D, 0.0D, 0.0D, text);
	        tessellator.a();
	        tessellator.b();
	        tessellator.b(0.0F, 0.0F, 1.0F);
	        render.d(block, 0.0D, 0.0D, 0.0D, data==7?36:text);
	        tessellator.a();
	        tessellator.b();
	        tessellator.b(-1.0F, 0.0F, 0.0F);
	        render.e(block, 0.0D, 0.0D, 0.0D, text);
	        tessellator.a();
	        tessellator.b();
	        tessellator.b(1.0F, 0.0F, 0.0F);
	        render.f(block, 0.0D, 0.0D, 0.0D, text);
	        tessellator.a();	        
	        
	        GL11.glScaled(1.0D, 1.0D, 1.0D);
	        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	        GL11.glPopMatrix();
        }
        GL11.glEnable(GL11.GL_BLEND);
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The outer box spans -0.5 to 0.5 around the current origin and the translation is
        // reversed after it; render.d uses 36 for damage 6.
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        tessellator.b();
        tessellator.b(0.0F, -1.0F, 0.0F);
        render.a(block, 0.0D, 0.0D, 0.0D, btmTexture);
        tessellator.a();
        tessellator.b();
        tessellator.b(0.0F, 1.0F, 0.0F);
        render.b(block, 0.0D, 0.0D, 0.0D, topTexture);
        tessellator.a();
        tessellator.b();
        tessellator.b(0.0F, 0.0F, -1.0F);
        render.c(block, 0.0D, 0.0D, 0.0D, sideTexture);
        tessellator.a();
        tessellator.b();
        tessellator.b(0.0F, 0.0F, 1.0F);
        render.d(block, 0.0D, 0.0D, 0.0D, (data==6?36:sideTexture));
        tessellator.a();
        tessellator.b();
        tessellator.b(-1.0F, 0.0F, 0.0F);
        render.e(block, 0.0D, 0.0D, 0.0D, sideTexture);
        tessellator.a();
        tessellator.b();
        tessellator.b(1.0F, 0.0F, 0.0F);
        render.f(block, 0.0D, 0.0D, 0.0D, sideTexture);
        tessellator.a();
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		GL11.glDisable(GL11.GL_BLEND);
        }
	}
}
