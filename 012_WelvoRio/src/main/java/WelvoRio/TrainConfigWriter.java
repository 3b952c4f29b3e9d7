/*
 * Creates the default configuration file on first run and leaves it alone afterwards. The single
 * static method builds the path under the server folder and checks whether the file is already
 * there. Only when it is missing does it create the file and write one fixed block of text through
 * a buffered writer. That text holds feature switches, a fuel duration, key bindings and numeric
 * block and item IDs as key=value lines, with lines starting with '*' as comments. No state is
 * kept between calls, and any failure leaves the method as an unchecked exception.
 */
package WelvoRio;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.mod_Train;

//Creates the train config file that contains all ID's, keys, if the player wants to enable the zeppelin recipe etc.
public class TrainConfigWriter
{
    
    
    /**
     * Can be called any number of times: only a call that finds no file writes anything, and later
     * calls just log that the file exists. It declares no checked exceptions because the catch
     * below converts them.
     */
    public static void writer()
    {
        // Catching Throwable means that errors, as well as IOExceptions from building the path,
        // creating the file, writing or closing, all end in the same rethrow below.
        try
        {
            // The path is in the server folder's config folder. If that folder does not exist,
            // createNewFile throws an IOException, which ends up in the catch below.
            File file = new File(new File(MinecraftServer.folder(), "config"), "Train2Config.cfg");//Filepath
            // Only existence is tested and the content is never read, so an existing file that is
            // empty or lacks some of the keys below is kept exactly as it is and never completed.
            if(file.exists())//Checks if there already is a file, if not, creates one
            {
                // Each branch reports its outcome twice, once through the logger on mod_Train and
                // once on standard output.
                mod_Train.logger.fine("Config file already exists");
                System.out.println("File exists");
            }
            else
            {
                // Reached only when nothing exists at the path; from here the file is created and
                // filled.
                System.out.println("creating file");
                mod_Train.logger.fine("Config file does not exists, creating one...");
                // The boolean result is ignored: if the file appeared between the check and this
                // call, the FileWriter below still opens it and truncates it, so the default text
                // replaces its content.
                file.createNewFile();//Creates a new file
                // FileWriter uses the platform's default charset, which does not change the result
                // here because the text below is plain ASCII.
                FileWriter filewriter = new FileWriter(file);//Allows you to write into a file 
                // Nothing is sure to reach the file until the buffer is flushed, which happens on
                // the close call after writing.
                BufferedWriter bufferedwriter = new BufferedWriter(filewriter);//Faster way of writing
             // Each setting is a key=value line ended by a newline, and lines starting with '*'
             // are comments. Values here have no trailing spaces, in line with the warning inside
             // the text. Block IDs use 197 to 201 and 251 to 255. Item IDs run from 20071 to
             // 20194, skipping 20100 to 20111, 20130 to 20131 and 20165, and each ID listed
             // appears once. The lines are not in numeric order (20122 comes before 20121, 20185
             // before 20184), so check the whole list for clashes before adding an ID.
             String config = "*comments after: '*' \n"
                         +"* \n"
                         +"* \n"
                         +"* \n"
                         +"*Adds Petrol and Oil Sands to the world generator \n"
                         +"addOil=false\n"
                         +"* \n"
                         +"* \n"
                         +"*Enable the zeppelin recipe\n"
                         +"enableZeppelin=true\n"
                         +"* \n"
                         +"* \n"
                         +"* \n"
                         +"*====Set how long fuel burns/ powers the Zeppelin==== \n"
                         +"Zeppelin-Coal=1000\n"
                         +"* \n"
                         +"* \n"
                         +"*====Keys==== \n"
                         +"* \n"
                         +"*DON'T LEAVE ANY SPACES AFTER THE KEYS OR IT WON'T WORK \n"
                         +"* \n"
                         +"*Zeppelin only \n"
                         +"Key_Up=Y\n"
                         +"* \n"
                         +"*Zeppelin only \n"
                         +"Key_Down=X\n"
                         +"*\n"
                         +"*Zeppelin only \n"
                         +"Key_Idle=C\n"
                         +"* \n"
                         +"*Train \n"
                         +"Key_Horn=H\n"
                         +"* \n"
                         +"*Trains + Zeppelin \n"
                         +"Key_Inventory=R\n"
                         +"* \n"
                         +"*Work cart\n"
                         +"Key_Furnace=F\n"
                         +"* \n"
                         +"*These two keys should be the same as the key you use to move your character forward/backward in the game \n"
                         +"*So don't touch unless you have to! \n"
                         +"*Trains + Zeppelin\n"
                         +"Key_Accelerate=W\n"
                         +"Key_Decelerate=S\n"
                         +"* \n"
                         +"* \n"
                         +"*====BLOCKS ID's==== \n"
                         +"* \n"
                         +"IDOilSand=251\n"
                         +"IDPetrol=252\n"
                         +"IDDistillator=253\n"
                         +"IDDistillatorActive=254\n"
                         +"IDOverheadLineBlock=255\n"
                         
                         +"IDcouplerRail=201\n"
                         +"IDdetectorLoco=197\n"
                         +"IDdetectorPassenger=198\n"
                         +"IDdetectorFreight=199\n"
                         +"IDsignalBlock=200\n"
                         +"*\n"
                         +"*====ITEM ID's==== \n"
                         +"IDElectricmotorItem=20071\n"
                         +"IDDieselItem=20072\n"
                         +"IDDieselengineItem=20073\n"
                         +"IDPistonItem=20074\n"
                         +"IDCamshaftItem=20075\n"
                         +"IDCylinderItem=20076\n"
                         +"IDDraftGearItem=20077\n"
                         +"IDCoaldustItem=20078\n"
                         +"IDSteelItem=20079\n"
                         +"IDSteeldustItem=20080\n"
                         +"IDGraphiteItem=20081\n"
                         +"IDBoilerItem=20082\n"
                         +"IDFireboxItem=20083\n"
                         +"IDBogieItem=20084\n"
                         +"IDSteelframeItem=20085\n"
                         +"IDSteelcabItem=20086\n"
                         +"IDSteelchimneyItem=20087\n"
                         +"IDBalloonItem=20088\n"
                         +"IDPropellerItem=20089\n"
                         +"IDSteamengineItem=20090\n"
                         +"IDOverheadLineItem=20091\n"
                         +"IDSignalItem=20092\n"
                         +"IDZepplinItem=20093\n"
                         +"*\n"
                         +"*loco 4 is the usfl98\n"
                         +"IDMinecartChestItem=20094\n"
                         +"IDMinecartGrainItem=20095\n"
                         +"IDMinecartWatertranspItem=20096\n"
                         +"IDMinecartWoodtranspItem=20097\n"
                         +"IDMinecartSpeedItem=20098\n"
                         +"IDMinecartShunterItem=20099\n"
                         +"IDMinecartTenderItem=20112\n"
                         +"IDMinecartWorkItem=20113\n"
                         +"IDMinecartGP40GreenItem=20114\n"
                         +"IDMinecartTramWoodItem=20115\n"
                         +"IDMinecartTramYellowItem=20116\n"
                         +"IDMinecartLocoGreyItem=20117\n"
                         +"IDMinecartSmallLocoGreenItem=20118\n"
                         +"IDMinecartSmallLocoRedItem=20119\n"
                         +"IDMinecartSmallLocoYellowItem=20120\n"
                         +"IDMinecartLocoBlueItem=20122\n"
                         +"IDMinecartLocoYellowItem=20121\n"
                         +"IDMinecartLocoGreenItem=20123\n"
                         +"IDMinecartLocoChME3Item=20124\n"
                         +"IDMinecartLocoHeavySteamItem=20125\n"
                         +"IDMinecartTenderHeavyItem=20126\n"
                         +"IDMinecartFlatCartItem=20127\n"
                         +"IDMinecartHighSpeedCarItem=20128\n"
                         +"IDMinecartNewHighSpeedLocoItem=20129\n"
                         +"IDMinecartOpenWagonItem=20132\n"
                         +"IDMinecartFreightCart2Item=20133\n"
                         +"IDMinecartPassenger4Item=20134\n"
                         +"IDMinecartTankWagonItem=20135\n"
                         +"IDMinecartJukeBoxCartItem=20136\n"
                         +"IDMinecartStockCarItem=20137\n"
                         +"IDMinecartWorkCabooseItem=20138\n"
                         +"IDMinecartPassenger5Item=20139\n"
                         +"IDMinecartVL10Item=20140\n"
                         +"IDMinecartTankWagon2Item=20141\n"
                         +"IDMinecartPassengerBlueItem=20142\n"
                         +"IDMinecartPassengerCyanItem=20143\n"
                         +"IDMinecartPassengerDarkBlueItem=20144\n"
                         +"IDMinecartPassengerGreenItem=20145\n"
                         +"IDMinecartPassengerLightGreenItem=20146\n"
                         +"IDMinecartPassengerLightBlueItem=20147\n"
                         +"IDMinecartPassengerPurpleItem=20148\n"
                         +"IDMinecartPassengerYellowItem=20149\n"
                         +"IDMinecartGP7YellowItem=20150\n"
                         +"IDMinecartGP7BlueItem=20151\n"
                         +"IDMinecartGP7BlackItem=20152\n"
                         +"IDMinecartGP7RedItem=20153\n"
                         +"IDMinecartFlatCartSUItem=20154\n"
                         +"IDMinecartGP40bnsfItem=20155\n"
                         +"IDMinecartGP40alaskaItem=20156\n"
                         +"IDMinecartGP40santafeItem=20157\n"
                         +"IDMinecartGP40unionpacificItem=20158\n"
                         +"IDMinecartGP40norfolksouthernItem=20159\n"
                         +"IDMinecartLocoItem=20160\n"
                         +"IDMinecartSmallLocoItem=20161\n"
                         +"IDMinecartGP40Item=20162\n"
                         +"IDMinecartBuilderItem=20163\n"
                         +"IDMinecartCabooseItem=20164\n"
                         +"IDMinecartPassenger2Item=20166\n"
                         +"*\n"
                         +"*loco 4 is the big steam loco\n"
                         +"IDMinecartLoco4Item=20167\n"
                         +"IDMinecartGP7Item=20168\n"
                         +"IDMinecartTramItem=20169\n"
                         +"IDMinecartEU07Item=20170\n"
                         +"IDMinecartFlatCartUSItem=20171\n"
                         +"IDMinecartBoxCartUSItem=20172\n"
                         +"IDMinecartFreightHopperUSItem=20173\n"
                         +"IDMinecartTankWagonUSItem=20174\n"
                         +"IDMinecartFlatCartWoodUSItem=20175\n"
                         +"IDMinecartFreightCartUSItem=20176\n"
                         +"IDMinecartFreightCartSmallItem=20177\n"
                         +"IDMinecartLocoMickeyMouseItem=20178\n"
                         +"IDMinecartLocoCherepanovItem=20179\n"
                         +"IDMinecartLocoMinetrainItem=20180\n"
                         +"IDMinecartMinetrainItem=20181\n"
                         +"IDWoodenFrameItem=20185\n"
                         +"IDWoodenBogieItem=20184\n"
                         +"IDWoodenCabItem=20186\n"
                         +"IDIronChimneyItem=20187\n"
                         +"IDIronFireboxItem=20183\n"
                         +"IDIronBoilerItem=20182\n"
			 +"IDMinecartLocoBlackItem=20188\n"
			 +"IDMinecartNormalBrownTenderItem=20189\n"
			 +"IDMinecartNormalBlackTenderItem=20190\n"
			 +"IDMinecartNormalWhiteTenderItem=20191\n"
			 +"IDMinecartNormalBlueTenderItem=20192\n"
			 +"IDMinecartNormalGreenTenderItem=20193\n"
			 +"IDMinecartNormalRedTenderItem=20194\n"
                         +"*\n"
                         +"*\n";
                                                             
                        // The whole text goes to the buffer in one write call.
                        bufferedwriter.write(config);//Writes into the file
                        // Closing flushes the buffered text and also closes the FileWriter
                        // underneath, which releases the file handle.
                        bufferedwriter.close();//Closes the file

            }

          
        }
        catch (Throwable throwable)//Throws a exception if something went really wrong
        {
            // The original exception is kept as the cause, so its message and stack trace still
            // show. If the failure came after createNewFile, the file already exists, possibly
            // empty, and later calls take the exists branch and do not rewrite it.
            throw new RuntimeException(throwable);//Rethrows the cause wrapped in an unchecked exception
        }
    }
    
    
}
