/*
 * Screen for a watch tower that shows four pages over one container: tower settings, sighting
 * information, soldier roster and the chest inventory. initGui builds a separate button list per
 * page from the tower's current state. The per-page draw methods swap that list into buttonList
 * each frame, so clicks in mouseClicked reach whichever page was drawn last. actionPerformed
 * routes button ids to tower actions, and after each setting toggle it rebuilds the lists so
 * labels show the new state. The header button on every page advances the page counter, cycling
 * from 0 to 3 and back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiWatchTower extends GuiContainer
{
    /**
     * Same object as lowerChestInventory, cast in the constructor; every tower query and action
     * goes through it.
     */
    private TileEntityWatchTower watchTower;
    private IInventory upperChestInventory;
    private IInventory lowerChestInventory;
    /**
     * Rows of nine slots in the lower inventory, used to size the chest texture on the inventory
     * page.
     */
    private int inventoryRows;
    /**
     * Current page: 0 tower, 1 information, 2 roster, 3 inventory, as chosen in
     * drawGuiContainerForegroundLayer.
     */
    int page=0;
    int cpX;
    int cpY;
    int myGuiLeft;
    /**
     * Centred top saved by initGui; drawInventoryFG offsets guiTop from this value, so its shift
     * of 20 does not accumulate across frames.
     */
    int myGuiTop;
    /**
     * Panel size used for centring and for the background texture instead of the container's own
     * xSize.
     */
    int myXSize;
    int myYSize;
    
    int buttonHeight=18;
    int buttonWidth=140;
    /**
     * Button ids; actionPerformed dispatches on these values, so each must stay distinct.
     */
    private int buttonBuild=1;
    private int buttonRepair=2;
    private int buttonRecall=3;
    private int buttonSetPrimaryOrder=4;
    private int buttonSetSecondaryOrder=5;
    private int buttonRotateSoldiers=6;
    /**
     * Index 0 labels a true flag, index 1 a false one.
     */
    String ynButtonStr[]={"Yes","No"};
    private int buttonSetListenForBell=8;
    private int buttonSetListenForOtherTowers=9;
    private int buttonSetCallForHelp=10;
    private int buttonRoster=12;
    private int buttonInventory=13;
    private int buttonInfo=14;
    private int buttonTower=15;
    
    private int buttonBuildWallS=23;
    private int buttonBuildWallN=24;
    private int buttonBuildWallE=25;
    private int buttonBuildWallW=26;
    private int buttonClrSightings=27;
    /**
     * Per-direction wall eligibility, computed in initGui and read by drawTowerFG to decide
     * whether to label the wall type row.
     */
    boolean cbwS=false;
    boolean cbwN=false;
    boolean cbwE=false;
    boolean cbwW=false;
    
    String towerTypes[];
    String wallTypes[];
    private int buttonWallType=21;
    private int buttonTowerType=22;
    
    /**
     * One button list per page: cl1 tower, cl2 roster, cl3 inventory, cl4 information; each is
     * replaced on every initGui.
     */
    protected List cl1;
    protected List cl2;
    protected List cl3;
    protected List cl4;
    protected List cl5;
    

    public GuiWatchTower(IInventory upperChestInventory, IInventory lowerChestInventory)
    {
        super(new ContainerChest(upperChestInventory, lowerChestInventory));
        // Example: 27 slots gives 3 rows; integer division drops a partial row.
        this.inventoryRows = lowerChestInventory.getSizeInventory() / 9;
        myXSize=175;
        myYSize=246;
        page=0;
        this.upperChestInventory = upperChestInventory;
        this.lowerChestInventory = lowerChestInventory;
        // The lower inventory must be a TileEntityWatchTower, otherwise this cast throws
        // ClassCastException.
        this.watchTower = (TileEntityWatchTower) lowerChestInventory;
        // Type name arrays are read once here; initGui indexes them with the tower's current type.
        towerTypes=watchTower.getTowerTypes();
        wallTypes=watchTower.getWallTypes();
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void initGui()
    {
        super.initGui();
        this.buttonList.clear();
        // Centres the panel with myXSize rather than xSize; for a 427-wide screen this gives
        // (427-175)/2 = 126.
        this.guiLeft = (this.width - this.myXSize) / 2;
        this.guiTop = (this.height - this.myYSize) / 2;
        myGuiLeft=this.guiLeft;
        myGuiTop=this.guiTop;
        // Fresh lists replace the old ones, so a rebuild after a toggle picks up new labels and
        // enabled states.
        cl1=new ArrayList();
        cl2=new ArrayList();
        cl3=new ArrayList();
        cl4=new ArrayList();
        cl5=new ArrayList();
       
        cl1.add(new GuiButton(this.buttonTower,this.guiLeft+this.myXSize/2-30,this.guiTop+20,60,this.buttonHeight,"[Tower]"));
        
        GuiButton gb1=new GuiButton(this.buttonBuild,this.guiLeft+10, this.guiTop+70, this.buttonWidth, this.buttonHeight,"Build Tower");
        cl1.add(gb1);
        // Build stays on screen but is disabled once the hut reports its maximum level.
        if (watchTower.hutAtMaxLevel())
        	gb1.enabled=false;
        
        cl1.add(new GuiButton(this.buttonRepair, this.guiLeft+10, this.guiTop+90, this.buttonWidth, this.buttonHeight, "Repair Tower"));
        
        cl1.add(new GuiButton(this.buttonTowerType,this.guiLeft+100, this.guiTop+50, 50, this.buttonHeight,towerTypes[watchTower.getCurrentTowerType()]));
        // Options unlock by building level: help requests from 1, assisting other towers from 2,
        // the bell from 3 and walls from 4.
        if (watchTower.buildingLevel > 0)
        {
        	cl1.add(new GuiButton(this.buttonSetCallForHelp,this.guiLeft+100, this.guiTop+110, 50, this.buttonHeight,ynButtonStr[watchTower.weCallForHelp?0:1]));
        	if (watchTower.buildingLevel > 1)
        	{
        		cl1.add(new GuiButton(this.buttonSetListenForOtherTowers,this.guiLeft+100, this.guiTop+130, 50, this.buttonHeight,ynButtonStr[watchTower.weAssistOtherTowers?0:1]));
        	}
        	if (watchTower.buildingLevel > 2)
        	{
        		cl1.add(new GuiButton(this.buttonSetListenForBell,this.guiLeft+100, this.guiTop+150, 50, this.buttonHeight,ynButtonStr[watchTower.weAssistBell?0:1]));
        		if (watchTower.buildingLevel >= 4)
        		{
        			int buty=170;
        			// Flags are reset before each rebuild, so a wall built since the last call
        			// removes its button.
        			cbwN = cbwS = cbwE = cbwW = false;
        			TileEntityWatchTower wtt=watchTower.getClosestN();
        	    	// A direction qualifies when a nearest tower exists there, neither tower has a
        	    	// wall on the facing side, and that tower is also level 4 or more.
        	    	if ((wtt != null) && (!watchTower.wallBuiltN) && (!wtt.wallBuiltS) && (wtt.buildingLevel >= 4))
        	    		cbwN=true;
        	    	wtt=watchTower.getClosestS();
        	    	if ((wtt != null) && (!watchTower.wallBuiltS) && (!wtt.wallBuiltN) && (wtt.buildingLevel >= 4))
        	    		cbwS=true;
        	    	wtt=watchTower.getClosestE();
        	    	if ((wtt != null) && (!watchTower.wallBuiltE) && (!wtt.wallBuiltW) && (wtt.buildingLevel >= 4))
        	    		cbwE=true;
        	    	wtt=watchTower.getClosestW();
        	    	if ((wtt != null) && (!watchTower.wallBuiltW) && (!wtt.wallBuiltE) && (wtt.buildingLevel >= 4))
        	    		cbwW=true;
        	    	// Buttons stack downward from y 170 in steps of 20; with north and east
        	    	// eligible, wall type sits at 170, North at 190 and East at 210.
        	    	if ((cbwN) || (cbwS) || (cbwE) || (cbwW))
                	{
        	    		cl1.add(new GuiButton(this.buttonWallType,this.guiLeft+100, this.guiTop+buty, 50, this.buttonHeight,wallTypes[watchTower.getCurrentWallType()]));
                		buty=buty+20;
                	}
        	    	
                	if (cbwN)
            		{
                    	cl1.add(new GuiButton(this.buttonBuildWallN,this.guiLeft+10, this.guiTop+buty, this.buttonWidth, this.buttonHeight, "Build Wall North"));
                    	buty=buty+20;
            		}
            		if (cbwS)
            		{
                    	cl1.add(new GuiButton(this.buttonBuildWallS,this.guiLeft+10, this.guiTop+buty, this.buttonWidth, this.buttonHeight, "Build Wall South"));
                    	buty=buty+20;
            		}
            		if (cbwE)
            		{
                    	cl1.add(new GuiButton(this.buttonBuildWallE,this.guiLeft+10, this.guiTop+buty, this.buttonWidth, this.buttonHeight, "Build Wall East"));
                    	buty=buty+20;
            		}
            		if (cbwW)
            		{
                    	cl1.add(new GuiButton(this.buttonBuildWallW,this.guiLeft+10, this.guiTop+buty, this.buttonWidth, this.buttonHeight, "Build Wall West"));
                    	buty=buty+20;
            		}
                	
        		}
        	}
        }
        
        // The header button on each page advances the page in actionPerformed.
        cl2.add(new GuiButton(this.buttonRoster,this.guiLeft+this.myXSize/2-30,this.guiTop+20,60,this.buttonHeight,"[Roster]"));
        cl2.add(new GuiButton(this.buttonRecall, this.guiLeft+10, this.guiTop+60, this.buttonWidth, this.buttonHeight, "Recall soldiers"));
        cl2.add(new GuiButton(this.buttonSetPrimaryOrder,this.guiLeft+10, this.guiTop+80, this.buttonWidth, this.buttonHeight, "Set Primary Orders"));
        cl2.add(new GuiButton(this.buttonSetSecondaryOrder,this.guiLeft+10, this.guiTop+100, this.buttonWidth, this.buttonHeight, "Set Secondary Orders"));
        cl2.add(new GuiButton(this.buttonRotateSoldiers,this.guiLeft+10, this.guiTop+120, this.buttonWidth, this.buttonHeight, "Rotate Roster"));
        
        cl3.add(new GuiButton(this.buttonInventory,this.guiLeft+this.myXSize/2-40,this.guiTop+20,80,this.buttonHeight,"[Equip Soldier]"));
        
        cl4.add(new GuiButton(this.buttonInfo,this.guiLeft+this.myXSize/2-40,this.guiTop+20,80,this.buttonHeight,"[Information]"));
        cl4.add(new GuiButton(this.buttonClrSightings,this.guiLeft+90,this.guiTop+40,69,this.buttonHeight,"Clear List"));
    }
    
    void drawTowerFG()
    {
        this.buttonList=cl1;
        // Recomputes the centred origin because the inventory page shifts guiTop down by 20.
        this.guiLeft = (this.width - this.myXSize) / 2;
        this.guiTop = (this.height - this.myYSize)/2;
        this.fontRenderer.drawString("Tower level: " + watchTower.buildingLevel, this.guiLeft+this.myXSize/2-35, this.guiTop+40, 0x11F36);
        this.fontRenderer.drawString("Tower Type: ",this.guiLeft+10, this.guiTop+55, 0x11F36);
        if (watchTower.buildingLevel > 1) 
        {
        	this.fontRenderer.drawString("Respond to Towers: ",this.guiLeft+10, this.guiTop+135, 0x11F36);
        }
        this.fontRenderer.drawString("Ask For Help: ",this.guiLeft+10, this.guiTop+115, 0x11F36);
        if (watchTower.buildingLevel >2)
        {
        	this.fontRenderer.drawString("Respond To Bell: ", this.guiLeft+10, this.guiTop+155, 0x11F36);
        	if ((cbwW) || (cbwE) || (cbwN) || (cbwS))
        		this.fontRenderer.drawString("Wall Type: ", this.guiLeft+10, this.guiTop+175, 0x11F36);
        }
    }
    
    void drawRosterFG()
    {
        this.buttonList=cl2;
        
        this.fontRenderer.drawString("Tower level: " + watchTower.buildingLevel,this.guiLeft+this.myXSize/2-35, this.guiTop+40, 0x11F36);
        this.fontRenderer.drawString("Guards:",this.guiLeft+10, this.guiTop+150, 0x11F36);
        int i=1;
        // Guards are listed from y 170 in 20-pixel steps, numbered from 1 in the tower's list
        // order.
        for(EntityMineColonySoldier entity : (ArrayList<EntityMineColonySoldier>) watchTower.soldiersAtTower){
            this.fontRenderer.drawString(i + ")  " + entity.toGuiString(), this.guiLeft+20, this.guiTop+i*20+150, 0x11F36);
            i++;
        }
    }
    
    void drawInventoryFG(int par1, int par2, float par3)
    {
        this.buttonList=cl3;
        // Offset from the saved top, not the current one, so repeated frames keep the same
        // 20-pixel shift.
        this.guiTop = this.myGuiTop+20;
        this.ySize=205;
        // Hands off to the container screen to draw the slots and items at the shifted position.
        super.drawScreen(par1,par2,par3);
    }
    
    void drawInfoFG()
    {
        this.buttonList=cl4;
        this.fontRenderer.drawString("Tower level: " + watchTower.buildingLevel,this.guiLeft+this.myXSize/2-35, this.guiTop+20, 0x11F36);
        this.fontRenderer.drawString("Sightings:",this.guiLeft+10, this.guiTop+45, 0x11F36);
        int i=1;
        // Each sighting takes one 10-pixel row, starting at guiTop+70.
        for(String s : (ArrayList<String>) watchTower.sightings){
            this.fontRenderer.drawString(s, this.guiLeft+10, this.guiTop+60+i*10, 0x11F36);
            i++;
        }
    }

    /**
     * Sets the world instance and resolution, then rebuilds the controls.
     */
    public void setWorldAndResolutionx(Minecraft par1Minecraft, int par2, int par3)
    {
        super.setWorldAndResolution(par1Minecraft, par2, par3);
        this.initGui();
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int par1, int par2, float par3)
    {
        this.drawDefaultBackground();
        int k = this.guiLeft;
        int l = this.guiTop;
        
        // Pages other than 0 get their list assigned inside the foreground drawer called next,
        // before the buttons are drawn.
        if (page ==0) this.buttonList=cl1;
        this.drawGuiContainerBackgroundLayer(par3, par1, par2);
        this.drawGuiContainerForegroundLayer(par1, par2, par3);
        // On page 3 the drawing already passes through the container screen via drawInventoryFG,
        // so this button loop is skipped there.
        if (page != 3){
            for(int cnt=0;cnt<this.buttonList.size();cnt++){
                GuiButton guibutton = (GuiButton)this.buttonList.get(cnt);
                guibutton.drawButton(this.mc, par1, par2);
            }
        }
    }
    
    /**
     * Fired when a key is typed. This is the equivalent of KeyListener.keyTyped(KeyEvent e).
     */
    protected void keyTyped(char par1, int par2)
    {
        // Key code 1 is Escape in LWJGL; it and the inventory key close the screen, and every
        // other key is ignored.
        if (par2 == 1 || par2 == this.mc.gameSettings.keyBindInventory.keyCode)
        {
            this.mc.thePlayer.closeScreen();
        }
    }
    
    /**
     * Fires when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    protected void actionPerformed(GuiButton par1GuiButton)
    {
    	// Ids are tested one by one without else; since the ids are distinct, a click runs only
    	// the branch matching its id.
    	if (par1GuiButton.id == this.buttonBuild)
    	{
    		watchTower.buildHut();
    	}
    	if (par1GuiButton.id == this.buttonRepair)
    	{
    		watchTower.rebuildHut();
    	}
    	if (par1GuiButton.id == this.buttonRecall)
    	{
    		watchTower.recallOccupants(watchTower.xCoord, watchTower.yCoord, watchTower.zCoord);
    	}
    	if (par1GuiButton.id == this.buttonSetPrimaryOrder)
    	{
    		this.requestPrimaryOrder();
    	}
    	if (par1GuiButton.id == this.buttonSetSecondaryOrder)
    	{
    		this.requestSecondaryOrder();
    	}
    	if (par1GuiButton.id == this.buttonRotateSoldiers)
    	{
    		rotateSoldiers();
    	}

        if (par1GuiButton.id == this.buttonClrSightings)
        {
        	clearSightingsList();
        }
    	
        // Any header button advances the page; from 3 it wraps to 0, so the order is tower,
        // information, roster, inventory.
        if (par1GuiButton.id == this.buttonTower 
        		|| par1GuiButton.id == this.buttonRoster 
        		|| par1GuiButton.id == this.buttonInventory
        		|| par1GuiButton.id == this.buttonInfo
        )
        {
        	this.page++;
        	if (this.page > 3) this.page = 0;
        }
        
        if (par1GuiButton.id == this.buttonTowerType)
        {
        	watchTower.toggleTowerType();
        	// Rebuilding refreshes the label, which is read from the tower when the button is
        	// created.
        	initGui();
        }
        if (par1GuiButton.id == this.buttonWallType)
        {
        	watchTower.toggleWallType();
        	initGui();
        }

        // Setting toggles flip the tower field directly and rebuild, so the Yes/No label follows.
        if (par1GuiButton.id == this.buttonSetListenForBell)
        {
        	watchTower.weAssistBell = !watchTower.weAssistBell;
        	initGui();
        }
        if (par1GuiButton.id == this.buttonSetListenForOtherTowers)
        {
        	watchTower.weAssistOtherTowers = ! watchTower.weAssistOtherTowers;
        	initGui();
        }
        if (par1GuiButton.id == this.buttonSetCallForHelp)
        {
        	watchTower.weCallForHelp = !watchTower.weCallForHelp;
        	initGui();
        }
        
        // Wall buttons exist only if their direction was eligible at the last rebuild; these
        // branches do not rebuild afterwards.
        if (par1GuiButton.id == this.buttonBuildWallN)
        {
        	watchTower.buildWallN();
        }

        if (par1GuiButton.id == this.buttonBuildWallS)
        {
        	watchTower.buildWallS();
        }        

        if (par1GuiButton.id == this.buttonBuildWallE)
        {
        	watchTower.buildWallE();
        }
        
        if (par1GuiButton.id == this.buttonBuildWallW)
        {
        	watchTower.buildWallW();
        }
        
        d();
    }
    
    void clearSightingsList(){
        // Empties the tower's own list, so the information page shows no rows from the next frame.
        watchTower.sightings.clear();
    }
    
    protected void drawGuiContainerForegroundLayer(int par1, int par2, float par3)
    {
        // The page selects the drawer, and each drawer also installs its page's button list.
        if(page == 0){
        	this.drawTowerFG();
        }
        if(page == 1){
        	this.drawInfoFG();
        }
        if(page == 2){
        	this.drawRosterFG();
        }
        if (page == 3)
        {
        	this.drawInventoryFG(par1, par2, par3);
        }
    }
    
    protected void drawGuiContainerBackgroundLayer(float par3, int par2, int par1)
    {
        if (page == 3)
        {
            // Inventory page: the chest texture is drawn in two parts 20 pixels below the centred
            // top, the upper part sized to the rows and the lower taken from texture y 126 for 96
            // pixels; with 3 rows the upper part is 3*18+17 = 71 high.
            int ii=this.mc.renderEngine.getTexture("/gui/container.png");
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.mc.renderEngine.bindTexture(ii);
            int jj=(this.width - this.myXSize) / 2;
            int k= (this.height - this.myYSize) / 2;
            k=k+20;
            this.drawTexturedModalRect(jj, k, 0, 0, this.myXSize, this.inventoryRows * 18 + 17);
            this.drawTexturedModalRect(jj, k + this.inventoryRows * 18 + 17, 0, 126, this.myXSize, 96);
        } else {
            // The other pages share one full-panel texture of myXSize by myYSize.
            int gt=this.mc.renderEngine.getTexture("/gui/informator.png");
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.mc.renderEngine.bindTexture(gt);
            int k=(this.width - this.myXSize) / 2;
            int l= (this.height - this.myYSize) / 2;
            this.drawTexturedModalRect(k, l, 0, 0, this.myXSize, this.myYSize);
            
        } 
    }
    
    /**
     * Called when the mouse is clicked.
     */
    @Override
    protected void mouseClicked(int par1, int par2, int par3)
    {
        // The inventory page hands clicks to the container screen for slot handling; the other
        // pages handle only left clicks against the current button list.
        if (page == 3)
        {
            super.mouseClicked(par1,par2,par3);
        }else
        if (par3 == 0)
        {
            for (int l = 0; l < this.buttonList.size(); ++l)
            {
                GuiButton guibutton = (GuiButton)this.buttonList.get(l);

                // Each pressed button plays the click sound before its action runs.
                if (guibutton.mousePressed(this.mc,par1,par2))
                {
                    this.mc.sndManager.playSoundFX("random.click", 1.0F, 1.0F);
                    this.actionPerformed(guibutton);
                }
            }
        }
    }
    
    
    void requestPrimaryOrder()
    {
    	// Requests point-picking mode for order slot 1 with this tower, then closes the screen;
    	// the secondary variant below uses slot 2.
    	mod_MineColony.gmcoo.requestOrder(mod_MineColony.gmcoo.POINTPICKINGMODE,watchTower,1);
    	mc.thePlayer.closeScreen();
    }
    
    void requestSecondaryOrder()
    {
    	mod_MineColony.gmcoo.requestOrder(mod_MineColony.gmcoo.POINTPICKINGMODE,watchTower,2);
    	mc.thePlayer.closeScreen();
    }
    
    void rotateSoldiers()
    {
    	watchTower.rotateSoldiers();
    }
    
}
