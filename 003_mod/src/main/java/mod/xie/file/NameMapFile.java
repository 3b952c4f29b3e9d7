/*
 * Keeps a fixed text table that maps numeric keys, some with an underscore subtype such as 35_14,
 * to comma-separated lists of alternative names, and copies that table to a file on request. The
 * table is one string constant of newline-separated lines in the form key=name,name,... and is
 * never parsed here. The only behaviour is the static write method, which overwrites the target
 * file with the whole table and reports success as a boolean. There is no instance state, so
 * callers need no setup or call order. Whatever reads the file back must do its own splitting on
 * newlines, '=', ',' and '_'.
 */
package mod.xie.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Holds only a static constant and a static method, so it is used without creating an instance and
 * shares nothing mutable between callers.
 */
public class NameMapFile {

	/**
	 * Every line splits once at '=' into a key and a name list. For example,
	 * "35_14=RedWool,WoolRed,RedCloth,ClothRed" gives key 35_14, which is 35 with subtype 14 when
	 * split at '_', and four names. A plain key such as "3=dirt" has no subtype and a single name.
	 * Some bases appear both bare and with subtypes, for example 35 and 35_0 through 35_15.
	 * Others, such as 263_0 and 263_1, appear only with subtypes. Names mix letter case, as in
	 * oreGold beside goldore, and some names recur under different keys, for example stonebrick
	 * under 4 and 98.
	 */
	private final static String NAME_MAP = 
			//Id=possible names
			"1=stone,cookedstone,smoothstone\n"+
			"2=grass,grassblock,blockgrass\n"+
			"3=dirt\n"+
			"4=cobblestone,stonebrick,cobble,cobblebrick,brickcobble\n"+
			"5=wood,planks,woodblock,blockwood\n"+
			"6=sapling\n"+
			"7=bedrock,adminium\n"+
			"8=water,blockwater,waterblock\n"+
			"9=watermoving,movingwater,waterflowing,flowingwater\n"+
			"10=lava,lavablock,blocklava\n"+
			"11=lavamoving,movinglava,lavaflowing,flowinglava\n"+
			"12=sand\n"+
			"13=gravel\n"+
			"14=oreGold,goldore\n"+
			"15=oreIron,ironore\n"+
			"16=oreCoal,coalore\n"+
			"17=log\n"+
			"18=leavesblock,leafblock,blockleaves,blockleaf,leaves\n"+
			"19=sponge\n"+
			"20=glass,glassblock,blockglass\n"+
			"21=oreLapis,lapisore\n"+
			"22=blockLapis,lapisblock\n"+
			"23=dispenser\n"+
			"24=sandStone\n"+
			"25=musicBlock,noteblock,soundblock\n"+
			"26=bedblock,blockbed\n"+
			"27=goldenRail,poweredrail,railpowered\n"+
			"28=detectorRail,raildetector\n"+
			"29=pistonStickyBase,stickypiston,pistonsticky\n"+
			"30=web,cobweb\n"+
			"31_1=tallgrass,grasstall,longgrass,grasslong\n"+
			"31_2=fern,tallgrassfern\n"+
			"32=deadbush,deadtree,deadsapling,saplingdead,treedead,bushdead\n"+
			"33=pistonBase,piston\n"+
			
			"35=cloth,wool,clothblock,woolblock\n"+
			"35_15=BlackWool,WoolBlack,BlackCloth,ClothBlack\n"+
			"35_11=BlueWool,WoolBlue,BlueCloth,ClothBlue\n"+
			"35_12=BrownWool,WoolBrown,BrownCloth,ClothBrown\n"+
			"35_9=CyanWool,WoolCyan,CyanCloth,ClothCyan\n"+
			"35_7=GrayWool,WoolGray,GrayCloth,ClothGray\n"+
			"35_13=GreenWool,WoolGreen,GreenCloth,ClothGreen\n"+
			"35_3=LightBlueWool,WoolLightBlue,LightBlueCloth,ClothLightBlue\n"+
			"35_5=LimeWool,WoolLime,LimeCloth,ClothLime\n"+
			"35_2=MagentaWool,WoolMagenta,MagentaCloth,ClothMagenta\n"+
			"35_1=OrangeWool,WoolOrange,OrangeCloth,ClothOrange\n"+
			"35_6=PinkWool,WoolPink,PinkCloth,ClothPink\n"+
			"35_10=PurpleWool,WoolPurple,PurpleCloth,ClothPurple\n"+
			"35_14=RedWool,WoolRed,RedCloth,ClothRed\n"+
			"35_8=LightGrayWool,WoolLightGray,LightGrayCloth,ClothLightGray\n"+
			"35_0=WoolWhite,WhiteWool,WoolCloth,ClothWool\n"+
			"35_4=YellowWool,WoolYellow,YellowCloth,ClothYellow\n"+
			
			"37=flower,yellowflower,floweryellow,dandelion\n"+
			"38=rose,redflower,flowerred\n"+
			"39=mushroom,brownmushroom,mushroombrown\n"+
			"40=redmushroom,mushroomred\n"+
			"41=blockgold,goldblock\n"+
			"42=blockiron,ironblock\n"+
			
			"43_0=stoneslabdouble,doublestoneslab\n"+
			"43_1=sandstoneslabdouble,doublesandstoneslab\n"+
			"43_2=woodenslabdouble,doublewoodenslab\n"+
			"43_3=cobblestoneslabdouble,doublecobblestoneslab\n"+
			"43_4=brickslabdouble,doublebrickslab\n"+
			"43_5=stonebrickslabdouble,doublestonebrickslab\n"+
			
			"44_0=stoneslab\n"+
			"44_1=sandstoneslab\n"+
			"44_2=woodenslab\n"+
			"44_3=cobblestoneslab\n"+
			"44_4=brickslab\n"+
			"44_5=stonebrickslab\n"+
			
			"45=bricks,brickblock,blockbrick,bricksblock,blockbricks\n"+
			"46=tnt\n"+
			"47=bookshelf,bookblock,blockbook,bookshelfblock,blockbookshelf\n"+
			"48=stoneMoss,mossycobble,cobblemossy,mossycobblestone,mossystone,stonemossy,cobblestonemossy,mossstone\n"+
			"49=obsidian\n"+
			
			"50=torch\n"+
			"51=fire,flames,fireblock\n"+
			"52=mobSpawner,spawner\n"+
			"53=stairsWood,woodstairs,woodenstairs,stairswooden,woodstair,stairwood,woodenstair,stairwooden\n"+
			"54=chest,chestblock,blockchest\n"+
			
			"55=blockredstonedust,redstonedustblock,redstonedusttrail,trailredstonedust\n"+
			"56=oreDiamond,diamondore\n"+
			"57=blockdiamond,diamondblock\n"+
			"58=workbench\n"+
			"59=crops,wheatcrop,cropwheat,cropblock,blockcrop\n"+
			
			"60=farmland,soil,tilledsoil,tilleddirt,dirttilled,soiltilled\n"+
			"61=furnace,smelt,furnaceidle,furnaceoff\n"+
			"62=furnaceburning,furnaceactive,furnaceon\n"+
			"63=signblock,blocksign\n"+
			"64=wooddoorblock,doorwoodblock,blockdoorwood,blockwooddoor,blockdoorwooden,blockwoodendoor,woodendoorblock\n"+
			
			"65=ladder,woodladder,ladderwood\n"+
			"66=rail\n"+
			"67=stairsStone,stonestairs,stonestair\n"+
			"68=wallsign,signonwall\n"+
			"69=lever\n"+
			
			"70=pressurePlate,pressureplatestone,stonepressureplate\n"+
			"71=doorIron,irondoorblock,blockirondoor\n"+
			"72=pressurePlateWood,woodpressureplate,woodenpressureplate,pressureplatewooden\n"+
			"73=oreRedstone,redstoneore\n"+
			"74=glowingredstoneore,redstoneoreglowing,oreredstoneglowing,glowingoreredstone\n"+
			
			"75=redstonetorchoff,redtorchoff,notgateoff\n"+
			"76=notGate,redstonetorch,redtorch,redstonetorchon,redtorchon\n"+
			"77=button,tile.button,blockbutton,buttonblock\n"+
			"78_0=snow0,snowcover,coveredsnow,groundsnow\n"+
			"78_1=snow1\n"+
			
			"78_2=snow2\n"+
			"78_3=snow3\n"+
			"78_4=snow4\n"+
			"78_5=snow5\n"+
			"78_6=snow6\n"+
			
			"78_7=snow7\n"+
			"79=ice,iceblock,blockice\n"+
			"80=snow,snowblock,blocksnow\n"+
			"81=cactus,cactusblock,blockcactus\n"+
			"82=blockclay,clayblock\n"+
			
			"83=reedsblock,blockreeds,reedblock,blockreed,bambooblock,blockbamboo,sugarcaneblock,blocksugarcane\n"+
			"84=jukebox,recordplayer,musicplayer\n"+
			"85=fence\n"+
			"86=pumpkin\n"+
			"87=hellrock,netherrack,netherack,netherock\n"+
			
			"88=hellsand,soulsand\n"+
			"89=lightgem,glowstone,glowstoneblock,blockglowstone,glowblock\n"+
			"90=portal,portalmaterial\n"+
			"91=litpumpkin,pumpkinlit,jackolantern\n"+
			"92=blockcake,cakeblock\n"+
			
			"93=repeateroff\n"+
			"94=repeateron\n"+
			"95=lockedchest\n"+
			"96=trapdoor\n"+
			"98=stonebricksmooth,stonebricks,stonebrick\n"+
			
			"99=hugebrownmushroom,brownmushroomhuge\n"+
			"100=hugeredmushroom,redmushroomhuge\n"+
			"101=fenceIron,ironfence,ironbar,bariron,ironbars,barsiron\n"+
			"102=thinGlass,glasspane,glasswindow,paneglass,windowglass\n"+
			"103=melon,melonblock,blockmelon,wholemelon,melonwhole\n"+
			
			"104=pumpkinstem,pumpkinvine\n"+
			"105=melonstem,melonvine\n"+
			"106=vine,vines\n"+
			"107=fenceGate,gatefence,gate\n"+
			"108=stairsbrick,brickstairs\n"+
			
			"109=stairsStoneBrickSmooth,stonebrickstairs\n"+
			"110=mycel,mycelium,mushroomdirt,mushroomsoil\n"+
			"111=waterlily,lilypad\n"+
			"112=netherBrick,bricknether\n"+
			"113=netherFence,fencenether\n"+
			
			"114=stairsNetherBrick,stairsnether,netherstair\n"+
			"115=netherStalk,netherwartblock,blocknetherwart\n"+
			"116=enchantmentTable,enchanter,tableenchantment\n"+
			"117=brewingstandblock,blockbrewingstand\n"+
			"118=cauldronblock,blockcauldron\n"+
			
			"120=endportalframe\n"+
			"121=whiteStone,endstone,enderstone,stonewhite\n"+
			"122=dragonEgg,eggdragon\n"+
			
			"256=shovelIron,ironshovel,ironspade,spadeiron\n"+
			"257=pickaxeIron,ironpickaxe,pickiron,ironpick\n"+
			"258=hatchetIron,ironhatchet,axeiron,ironaxe\n"+
			"259=flintAndSteel,lighter\n"+
			
			"260=apple,applered,redapple\n"+
			"261=bow\n"+
			"262=arrow\n"+
			"263_0=coal\n"+
			
			"263_1=charcoal\n"+
			"264=diamond\n"+
			"265=ingotIron,ironingot\n"+
			"266=ingotGold,goldingot\n"+
			"267=swordIron,ironsword\n"+
			
			"268=swordWood,woodsword,swordwooden,woodensword\n"+
			"269=shovelWood,woodshovel,spadewood,woodspade,shovelWooden,woodenshovel,spadewooden,woodenspade\n"+
			"270=pickaxeWood,woodpickaxe,pickwood,woodpick,pickaxewooden,woodenpickaxe,pickwooden,woodenpick\n"+
			"271=hatchetWood,woodhatchet,axewood,woodaxe,hatchetwooden,woodenhatchet,axewooden,woodenaxe\n"+
			"272=swordStone,stonesword\n"+
			
			"273=shovelStone,stoneshovel,spadestone,stonespade\n"+
			"274=pickaxeStone,stonepickaxe,pickstone,stonepick\n"+
			"275=hatchetStone,stonehatchet,axestone,stoneaxe\n"+
			"276=swordDiamond,diamondsword\n"+
			"277=shovelDiamond,diamondshovel,spadediamond,diamondspade\n"+
			
			"278=pickaxeDiamond,diamondpickaxe,pickdiamond,diamondpick\n"+
			"279=hatchetDiamond,diamondhatchet,axediamond,diamondaxe\n"+
			"280=stick,woodenstick\n"+
			"281=bowl,woodenbowl,woodbowl,bowlwood,bowlwooden\n"+
			"282=mushroomStew,mushroomsoup,soupmushroom,stewmushroom\n"+
			
			"283=swordGold,goldsword\n"+
			"284=shovelGold,goldshovel,spadegold,goldspade\n"+
			"285=pickaxeGold,goldpickaxe,pickgold,goldpick\n"+
			"286=hatchetGold,goldhatchet\n"+
			"287=string,silk\n"+
			
			"288=feather\n"+
			"289=sulphur,gunpowder\n"+
			"290=hoeWood,woodhoe,hoewooden,woodenhoe\n"+
			"291=hoeStone,stonehoe\n"+
			"292=hoeIron,ironhoe\n"+
			
			"293=hoeDiamond,diamondhoe,hoediamond\n"+
			"294=hoeGold,goldhoe\n"+
			"295=seeds,wheatseeds\n"+
			"296=wheat\n"+
			"297=bread\n"+
			
			"298=helmetleather,leatherhelmet,leatherhelm,helmleather,leathercap,capleather\n"+
			"299=chestplateleather,leatherchestplate,breastplateleather,leatherbreastplate,leathertunic,tunicleather\n"+
			"300=leggingsleather,leatherleggings,legsleather,leatherlegs,leatherpants,pantsleather\n"+
			"301=bootsleather,leatherboots\n"+
			"302=helmetChain,chainhelmet,chainhelm,helmchain\n"+
			
			"303=chestplatechain,chainchestplate,chainbreastplate,breastplatechain\n"+
			
			"304=leggingsChain,chainleggings,chainlegs,legschain\n"+
			"305=bootschain,chainboots\n"+
			"306=helmetIron,ironhelmet,helmiron,ironhelm\n"+
			"307=chestplateIron,ironchestplate,breastplateiron,ironbreastplate\n"+
			"308=leggingsIron,ironleggings,legsiron,ironlegs\n"+
			
			"309=bootsIron,ironboots\n"+
			"310=helmetDiamond,diamondhelmet,helmdiamond,diamondhelm\n"+
			"311=chestplateDiamond,diamondchestplate,breastplatediamond,diamondbreastplate\n"+
			"312=leggingsDiamond,diamondleggings,legsdiamond,diamondlegs\n"+
			"313=bootsDiamond,diamondboots\n"+
			
			"314=helmetGold,goldhelmet,helmgold,goldhelm\n"+
			"315=chestplateGold,goldchestplate,breastplategold,goldbreastplate\n"+
			"316=leggingsGold,goldleggings,legsgold,goldlegs\n"+
			"317=bootsGold,goldboots\n"+
			"318=flint\n"+
			
			"319=porkchopRaw,rawporkchop,porkraw,rawpork,porkuncooked,uncookedpork,porkchopuncooked,uncookedporkchop\n"+
			"320=porkchopCooked,cookedporkchop,porkcooked,cookedpork\n"+
			"321=painting\n"+
			"322=appleGold,goldapple,goldenapple,applegolden\n"+
			"323=sign,itemsign,signitem\n"+
			
			"324=doorWood,wooddoor,woodendoor,doorwooden\n"+
			"325=bucket,bukkit,ironbucket,bucketiron\n"+
			"326=bucketWater,waterbucket\n"+
			"327=bucketLava,lavabucket\n"+
			"328=minecart\n"+
			
			"329=saddle,leathersaddle\n"+
			"330=doorIron,irondoor,irondooritem,itemirondoor\n"+
			"331=redstone,redstonedust,dustred,reddust,dustredstone\n"+
			"332=snowball,snowitem,itemsnow\n"+
			"333=boat\n"+
			
			"334=leather,leatherhide\n"+
			"335=milk,milkbucket,bucketmilk\n"+
			"336=brick,itembrick,brickitem\n"+
			"337=clay,itemclay,clayitem\n"+
			"338=reeds,bamboo,sugarcane,reed\n"+
			
			"339=paper\n"+
			"340=book\n"+
			"341=slimeball\n"+
			"342=minecartChest\n"+
			"343=minecartFurnace\n"+
			
			"344=egg,eggchicken,chickenegg,chookegg,eggchook\n"+
			"345=compass\n"+
			"346=fishingRod,rodfishing\n"+
			"347=clock,pocketclock,pocketwatch\n"+
			"348=yellowDust,glowstonedust,dustglowstone,glowdust\n"+
			
			"349=fishRaw,rawfish,fish,uncookedfish,fishuncooked\n"+
			"350=fishCooked,cookedfish\n"+
			"351_0=inkdye,dyeink,inkblackdye,dyeinkblack,blackdye,dyeblack,inkblack\n"+
			"351_4=lapis,lapislazuli,lapisdye,dyelapis,lapisbluedye,dyelapisblue,bluedye,dyeblue,lapisblue\n"+
			"351_3=cocoabeans,cocoadye,dyecocoa,cocoabrowndye,dyecocoabrown,browndye,dyebrown,cocoabrown\n"+
			
			"351_6=cyandye,dyecyan\n"+
			"351_8=greydye,dyegrey,graydye,dyegray\n"+
			"351_2=cactusdye,dyecactus,cactusgreendye,dyecactusgreen,greendye,dyegreen,cactusgreen\n"+
			"351_12=lightbluedye,dyelightblue\n"+
			"351_10=limedye,dyelime\n"+
			
			"351_13=magentadye,dyemagenta\n"+
			"351_14=orangedye,dyeorange\n"+
			"351_9=pinkdye,dyepink\n"+
			"351_5=purpledye,dyepurple\n"+
			"351_1=rosedye,dyerose,rosereddye,dyerosered,reddye,dyered,rosered\n"+
			
			"351_7=lightgreydye,dyelightgrey,lightgraydye,dyelightgray\n"+
			"351_15=bonemeal,bonedye,dyebone,bonewhitedye,dyebonewhite,whitedye,dyewhite,bonewhite\n"+
			"351_11=dandeliondye,dyedandelion,dandelionyellowdye,dyedandelionyellow,yellowdye,dyeyellow,dandelionyellow\n"+
			"352=bone\n"+
			"353=sugar\n"+
			
			"354=cake,cakeitem,itemcake\n"+
			"355=bed,itembed,beditem\n"+
			"356=diode,redstonerepeater,repeater\n"+
			"357=cookie,OMNOMNOMNOM\n"+
			"358=map\n"+
			
			"359=shears\n"+
			"360=melonpiece,piecemelon,melonitem,itemmelon\n"+
			"361=seeds_pumpkin,pumpkinseeds,seedspumpkin\n"+
			"362=seeds_melon,melonseeds,seedsmelon\n"+
			"363=beefRaw,rawbeef,beef,uncookedbeef,beefuncooked,steakuncooked,uncookedsteak\n"+
			
			"364=beefCooked,cookedbeef,steakcooked,cookedsteak,steak\n"+
			"365=chickenRaw,rawchicken,chicken,chickenuncooked,uncookedchicken\n"+
			"366=chickenCooked,cookedchicken,cookedchook,chookcooked\n"+
			"367=rottenFlesh,zombieflesh,zombiemeat,rottenmeat\n"+
			"368=enderPearl,pearlender\n"+

			"369=blazerod,rodblaze\n"+
			"370=ghastTear,tearghast\n"+
			"371=goldNugget,nuggetgold\n"+
			"372=netherStalkSeeds,nethwerwart,netherwartitem,itemnetherwart,netherwartseeds\n"+
			"373_0=waterbottle,bottlewater,potionwater\n"+

			"373_1=regenpotion,potionregen\n"+
			"373_2=swiftnesspotion,potionswiftness\n"+
			"373_3=fireresistpotion,potionfireresist\n"+
			"373_4=poisonpotion,potionpoison\n"+
			"373_5=healingpotion,potionhealing\n"+
			
			"373_6=clearpotion,potionclear\n"+
			"373_7=clear2potion,potionclear2\n"+
			"373_8=weaknesspotion,potionweakness\n"+
			"373_9=strengthpotion,potionstrength\n"+
			"373_10=slowpotion,potionslow\n"+
			
			"373_11=diffusepotion,potiondiffuse\n"+
			"373_12=harmpotion,potionharm\n"+
			"373_16=awkwardpotion,potionawkward\n"+
			"374=glassBottle,bottle,bottleglass\n"+
			"375=spiderEye,eyespider\n"+
			
			"376=fermentedSpiderEye,spidereyefermented\n"+
			"377=blazepowder,powderblaze\n"+
			"378=magmaCream\n"+
			"379=brewingstand\n"+
			"380=cauldron,itemcauldron,cauldronitem\n"+
			
			"381=eyeOfEnder,endereye\n"+
			"382=speckledMelon,glisteningmelon\n"+
			
			"2256=record13,13record,record0\n"+
			"2257=recordcat,catrecord,record1\n"+
			"2258=Recordblocks,blocksRecord,record2\n"+
			"2259=Recordchirp,chirpRecord,record3\n"+
			"2260=Recordfar,farRecord,record4\n"+
			
			"2261=Recordmall,mallRecord,record5\n"+
			"2262=Recordmellohi,mellohiRecord,record6\n"+
			"2263=Recordstal,stalRecord,record7\n"+
			"2264=Recordstrad,stradRecord,record8\n"+
			"2265=Recordward,wardRecord,record9\n"+
			"2266=Record11,11Record,record10";
	
	/**
	 * Writes the complete table to the path given and returns true if the write and close
	 * finished, or false if any IOException occurred. The file argument is passed straight to the
	 * File constructor, so a null path throws NullPointerException, which is not caught here. The
	 * file is always replaced rather than appended to, so calling this twice leaves one copy of
	 * the table, not two.
	 */
	public static boolean WriteFile(String file) {
		try{
			File f = new File(file);
			// The exists check avoids an explicit create when the file is already there. Creation
			// still happens implicitly when the FileWriter opens, but createNewFile surfaces a
			// missing parent directory as an IOException early, which the catch below turns into a
			// false result. Its boolean result is ignored because either outcome leads to the same
			// open.
			if(!f.exists()) {
				f.createNewFile();
			}
			// FileWriter is opened without the append flag, so any existing content is truncated
			// before writing. It encodes with the platform default charset. Every character in the
			// table appears to be plain ASCII, so the bytes written should come out the same under
			// common default charsets.
			BufferedWriter writer = new BufferedWriter(new FileWriter(f));
			// The whole constant goes out in one call. The BufferedWriter may hold some of it in
			// memory until the writer is flushed or closed, so the file is not guaranteed to
			// contain the table yet after this line.
			writer.write(NAME_MAP);
			// Closing flushes the buffer to the FileWriter and releases the file handle. If this
			// step is skipped, part or all of the table can remain unwritten and the file may be
			// left empty.
			writer.close();
			// True is reached only after write and close have both completed without throwing, so
			// it confirms the data was handed to the operating system, not merely buffered.
			return true;
		}catch(IOException e) {
			// The failure is reported only by printing the stack trace to standard error and
			// returning false. Callers never see the exception itself, so they cannot tell a
			// missing directory from a permission or disk error.
			e.printStackTrace();
			// Any IOException from the open, write or close steps ends here, and the method
			// returns false instead of rethrowing. Runtime exceptions such as the
			// NullPointerException from a null path are not IOExceptions and pass through to the
			// caller unchanged.
			return false;
		}
	}
	
}
