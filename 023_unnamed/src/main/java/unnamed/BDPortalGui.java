/*
 * Shows a screen for choosing a portal's destination from typed X and Z values, plus a typed
 * height when type is true. The create button makes actionPerformed parse the fields, work out y,
 * pass the coordinates to the portal through setCoords and close the screen. When type is false, y
 * is taken from the terrain instead and a second portal is spawned at the destination. The height
 * box exists only when type is true, and every method that touches it checks type first.
 */
package unnamed;

public class BDPortalGui extends GuiScreen
{
	
	private GuiTextField textboxX;
	private GuiTextField textboxZ;
	private GuiTextField textboxHeight;
	private GuiButton buttonOK;
	private GuiButton buttonExit;
	private GuiButton buttonPaste;
	World world;
	BDEntityPortal portal;
	/**
	 * true shows the height box; false finds the height from the terrain and spawns a second
	 * portal.
	 */
	boolean type = true;

	public BDPortalGui(World world, BDEntityPortal portal)
    {
		this.world = world;
		this.portal = portal;
    }
	public BDPortalGui(World world, BDEntityPortal portal, boolean page)
	{
		this.world = world;
		this.portal = portal;
		type = page;
	}
	/**
     * Fired when a control is clicked. This is the equivalent of 
     * ActionListener.actionPerformed(ActionEvent e).
     */
    protected void actionPerformed(GuiButton button) 
    {
    	if(button == buttonOK)
        {
    		int x, z;
    		try
    		{
    			// A blank field counts as 0; text that is not a number aborts and leaves the
    			// screen open.
    			x = textboxX.getText().trim().isEmpty() ? 0 : Integer.parseInt(textboxX.getText().trim());
    			z = textboxZ.getText().trim().isEmpty() ? 0 : Integer.parseInt(textboxZ.getText().trim());
    		}
    		catch (NumberFormatException ex)
    		{
    			return;
    		}
    		int y;
    		if(!type)
    		{
    			// Starts two above the terrain height and climbs while water is at y or two below;
    			// with height 64 and no water, y is 66 and the new portal is set at 64.
    			y = world.getHeightValue(x, z) + 2;
    			while(world.getBlockMaterial(x, y, z) == Material.water || world.getBlockMaterial(x, y - 2, z) == Material.water)
    				y++;
    			// Built with this portal's position, yaw and power, then moved to the destination.
    			BDEntityPortal e = new BDEntityPortal(world, (int)portal.posX, (int)portal.posY + 2, (int)portal.posZ, portal.rotationYaw, portal.power);
    			e.setPosition((double)x, (double)y - 2D, (double)z);
        		world.spawnEntityInWorld(e);
    		}
    		else
    		{
    			try
    			{
    				// A blank or non-numeric height aborts.
    				y = Integer.parseInt(textboxHeight.getText().trim());
    			}
    			catch (NumberFormatException ex)
    			{
    				return;
    			}
    		}
    		// Heights below 1 are raised to 1.
    		if(y < 1)
    			y = 1;
    		portal.setCoords(x, y, z);
    		
    		// The screen closes only if it is still the one shown.
    		if (ModLoader.getMinecraftInstance().currentScreen instanceof BDPortalGui)
    		{
    			ModLoader.getMinecraftInstance().displayGuiScreen((GuiScreen)null);
    		}

        }
    	else if(button == buttonExit)
        {
    		if (ModLoader.getMinecraftInstance().currentScreen instanceof BDPortalGui)
    		{
    			ModLoader.getMinecraftInstance().displayGuiScreen((GuiScreen)null);
    		}
        }
    }
	/**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void initGui()
    {
        super.initGui();
        // Clearing first keeps a repeated initGui from adding duplicate buttons.
        this.buttonList.clear();
        buttonOK = new GuiButton(width / 2, 50, 40, "Create portal");
        buttonList.add(buttonOK);
        
    	textboxX = new GuiTextField(fontRenderer, width / 2 - 100, 70, 60, 20);
    	// X and Z accept up to seven characters; the height box accepts three, so at most 999.
    	textboxX.setMaxStringLength(7);
    	textboxZ = new GuiTextField(fontRenderer, width / 2 - 100, 100, 60, 20);
    	textboxZ.setMaxStringLength(7);
    	if(type)
    	{
    		textboxHeight = new GuiTextField(fontRenderer, width / 2 - 100, 130, 20, 20);
    		textboxHeight.setMaxStringLength(3);
    	}
    	
        buttonExit = new GuiButton(width / 2, 50, 200, "Close");
        buttonList.add(buttonExit);
        
    }
    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int i, int j, float f)
    {
        drawDefaultBackground();
        super.drawScreen(i, j, f);
        this.drawString(this.fontRenderer, "Position X", this.width / 2 - 160, 70, 16777215);
        this.drawString(this.fontRenderer, "Position Z", this.width / 2 - 160, 100, 16777215);
        textboxX.drawTextBox();
        textboxZ.drawTextBox();
        if(type)
        {
        	textboxHeight.drawTextBox();
        	drawString(fontRenderer, "Height", width / 2 - 160, 130, 16777215);
        }
        // The second call draws the controls again, on top of the text boxes.
        super.drawScreen(i, j, f);
    }
    
    protected void keyTyped(char par1, int par2)
    {
		// Keys reach only the focused box; with no box focused they are dropped.
		if(textboxX.isFocused())
		{
			textboxX.textboxKeyTyped(par1, par2);
		}
		else if(textboxZ.isFocused())
		{
			textboxZ.textboxKeyTyped(par1, par2);
		}
		else if(type && textboxHeight.isFocused())
		{
			textboxHeight.textboxKeyTyped(par1, par2);
		}
    }
    /**
     * Clears focus from every box, so only one is focused at a time.
     */
    private void setFalse()
    {
    	textboxX.setFocused(false);
		textboxZ.setFocused(false);
		if(type)
		{
			textboxHeight.setFocused(false);
		}
    }
    @Override
    protected void mouseClicked(int i, int j, int k)
    {
    	super.mouseClicked(i, j, k);
    	// Focus depends only on the click's y, matched to each box's 20-pixel row: a click at y
    	// 105 focuses Z at any x, and clicks outside the rows keep the current focus.
    	if(j > 70 && j < 90)
    	{
    		setFalse();
    		textboxX.setFocused(true);
    	}
    	if(j > 100 && j < 120)
    	{
    		setFalse();
    		textboxZ.setFocused(true);
    	}
    	if(j > 130 && j < 150 && type)
    	{
    		setFalse();
    		textboxHeight.setFocused(true);
    	}
    }
}
