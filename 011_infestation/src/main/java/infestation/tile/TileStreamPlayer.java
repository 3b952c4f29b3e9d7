/*
 * Keeps a stream player's URL, volume, play state, range and fade, saves the URL, volume and play
 * state to NBT, and offers them to attached computers as a peripheral. A change from NBT loading,
 * a peripheral call or an incoming description or update packet goes through
 * CoreProxy.onStreamPlayerChanged, is broadcast as an update packet through
 * CoreProxy.sendToPlayers, and queues events on the attached computers. pulseDraw, when called,
 * reads stream metadata from the properties provider at most once per 30000 ms and scrolls the
 * display strings once per 1000 ms. When the metadata changes, the server side queues info events
 * directly; otherwise an info packet goes to the server, where handleInfoPacket stores the
 * non-blank fields and queues the same events.
 */
package infestation.tile;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.IPeripheral;

import infestation.Common;
import infestation.CoreProxy;
import infestation.Version;
import infestation.streamplayer.IPropertiesProvider;
import infestation.streamplayer.IStreamPlayer;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Packet;
import net.minecraft.server.TileEntity;

public class TileStreamPlayer extends TileEntity implements ISynchronizedTile, IStreamPlayer, IPeripheral {
	public String streamUrl;
	public int volume;
	public int range;
	public int fade;
	public boolean playing;

	/**
	 * Millisecond timestamps from System.currentTimeMillis; starting at 0 lets the first pulseDraw
	 * pass both interval checks.
	 */
	private long lastDrawTick=0;
	private long lastPropGetTick=0;
	
	public TileStreamPlayer() {
		super();
		streamUrl="";
		volume=100;
		playing=false;
		// Range and fade start from the Common values and are never written to NBT, so after a
		// reload they hold those values again.
		range=Common.range;
		fade=Common.fade;;
	}
	
	/**
	 * Stays null until setPropertiesProvider is called; pulseDraw skips the metadata fetch while
	 * it is null.
	 */
	public IPropertiesProvider propsProvider=null;
	public Map<String, Object> streamProperties=null;
	@Override
	public void setPropertiesProvider(IPropertiesProvider provider) {
		this.propsProvider=provider;
	}
	/**
	 * Display strings that pulseDraw rotates in place, so each call moves them one step further
	 * along.
	 */
	public String streamUrlDraw="";
	public String streamTitleDraw="";
	public String streamUrlPublicDraw="";
	public String streamGenreDraw="";
	
	
	public void pulseDraw() {
		long ticktowait=1000;
		long tickToWaitMetadata=30000;
		long currentTick=System.currentTimeMillis();

		// For example, with lastPropGetTick at 100000, a call at 125000 skips the fetch and a call
		// at 130001 runs it.
		if(currentTick-lastPropGetTick>tickToWaitMetadata) {
			lastPropGetTick=currentTick; 
			
			if(propsProvider !=null) {
				streamProperties= propsProvider.getProperties();
				if(streamProperties != null) {
					streamTitleDraw= (String) streamProperties.get("mp3.shoutcast.metadata.icy-name");

					// Falls back to the "title" property when the icy-name entry is missing or
					// empty; a null from both becomes "".
					if(streamTitleDraw == null || streamTitleDraw.isEmpty()) {
						streamTitleDraw=(String) streamProperties.get("title");
					}
					streamTitleDraw=streamTitleDraw==null?"":streamTitleDraw;
					
					streamUrlPublicDraw= (String) streamProperties.get("mp3.shoutcast.metadata.icy-url");
					streamUrlPublicDraw=streamUrlPublicDraw==null?"":streamUrlPublicDraw;
					
					streamGenreDraw= (String) streamProperties.get("mp3.shoutcast.metadata.icy-genre");
					streamGenreDraw=streamGenreDraw==null?"":streamGenreDraw;
					
					
					// Compares against the last values seen, so polling the same metadata again
					// sends no events or packets.
					if( (!lastStreamTitle.equals(streamTitleDraw) || !lastStreamUrl.equals(streamUrlPublicDraw) || !lastStreamGenre.equals(streamGenreDraw))) {
						lastStreamTitle=streamTitleDraw;
						lastStreamUrl=streamUrlPublicDraw;
						lastStreamGenre=streamGenreDraw;
						
						if(Version.serverSide) {
		            		for (int i = 0; i < attachedComputers.size(); i ++)	{
		            			// Only non-blank values produce events, so a stream with no genre
		            			// never queues streamplayer_info_genre.
		            			if (lastStreamTitle.trim().length() > 0) {
		            				attachedComputers.get(i).queueEvent("streamplayer_info_title", new Object[] { lastStreamTitle });
		            			}
		            			if (lastStreamUrl.trim().length() > 0) {
		            				attachedComputers.get(i).queueEvent("streamplayer_info_url", new Object[] { lastStreamUrl });
		            			}
		            			if (lastStreamGenre.trim().length() > 0) {
		            				attachedComputers.get(i).queueEvent("streamplayer_info_genre", new Object[] { lastStreamGenre });
		            			}
		            		}
						} else {
		                    // The three strings follow the info id in the same order that
		                    // handleInfoPacket reads them, so both sides must change together.
		                    Packet250Helper packet = null;
		                    try {
		                        packet = new Packet250Helper(true);
		                        packet.dos.writeInt(PacketHandler.ID.TileInfo);
		                        packet.dos.writeInt(x);
		                        packet.dos.writeInt(y);
		                        packet.dos.writeInt(z);
		                        packet.dos.writeInt(Info_ID.streamInfo);
		                        
		                        packet.dos.writeUTF(lastStreamTitle);
		                        packet.dos.writeUTF(lastStreamUrl);
		                        packet.dos.writeUTF(lastStreamGenre);
		                        
		                        CoreProxy.sendToServer(packet.getPacket(), Version.basemodmp);

		                    } catch (IOException e) {
		                        e.printStackTrace();
		                    } 						
						}

					}
					
					// The two-space gap is added after the comparison, so the last* fields keep
					// the unpadded text while the scrolled text gets a visible break between its
					// end and its start.
					streamTitleDraw=streamTitleDraw + "  ";
					streamUrlPublicDraw=streamUrlPublicDraw + "  ";
					streamGenreDraw=streamGenreDraw + "  ";
					
				}
			}
		}

		if(currentTick-lastDrawTick >ticktowait) {
			lastDrawTick=currentTick;
			streamUrlDraw=pulseAnimatedString(streamUrlDraw,40);
			streamTitleDraw=pulseAnimatedString(streamTitleDraw,40);
			streamUrlPublicDraw=pulseAnimatedString(streamUrlPublicDraw,40);
			streamGenreDraw=pulseAnimatedString(streamGenreDraw,40);
		}

	}

	/**
	 * Rotates the text one character to the left only when it is longer than maxLength. For
	 * example, a 41-character string starting "abc" comes back starting "bc" with "a" at the end.
	 * Shorter text is returned unchanged and stays still; null or empty input gives "".
	 */
	public String pulseAnimatedString(String inValue, int maxLength) {
	
		if(inValue==null || inValue.length()==0) {
			return "";
		}
		
		if(inValue.length()>maxLength) {
			return inValue.substring(1)+ inValue.charAt(0);
		}

		return inValue;
	}
	
	/**
	 * Cuts the text to its first maxLength characters; inValue must not be null, since length() is
	 * called on it directly.
	 */
	public String getDrawURLText(String inValue, int maxLength) {
		
		if(inValue.length()>maxLength) {
			return inValue.substring(0, maxLength);
		}
		return inValue;
	}
	

    @Override
    public void j() {
    	// CoreProxy is told about the removal before the superclass handling runs.
    	CoreProxy.onStreamPlayerDelete(x, y, z);
    	super.j();
    }
    /**
     * Writes a tile entity to NBT.
     */
    public void b(NBTTagCompound nbttagcompound)
    {
        // Only the URL, volume and play flag are stored; the display strings and metadata are
        // rebuilt at run time.
        super.b(nbttagcompound);
        nbttagcompound.setString("StreamUrl", streamUrl);
        nbttagcompound.setInt("Volume", volume);
        nbttagcompound.setBoolean("Playing", playing);
    }

    /**
     * Reads a tile entity from NBT.
     */
    public void a(NBTTagCompound nbttagcompound)
    {
        super.a(nbttagcompound);
        // Routing the loaded values through setStreamData gives loading the same notifications,
        // packet broadcast and computer events as a live change.
        setStreamData(nbttagcompound.getString("StreamUrl"), nbttagcompound.getInt("Volume"), nbttagcompound.getBoolean("Playing"));
    }

    public void setStreamData(String streamUrl, int volume, boolean playing) {
    	
        this.streamUrl = streamUrl;
        // Pads the URL with a space on each side so the scrolled text has a gap when it wraps.
        this.streamUrlDraw=" "+streamUrl+" ";
        this.volume = volume;
        this.playing = playing;

        
        CoreProxy.onStreamPlayerChanged(x,y,z, streamUrl,volume, playing, this); 
        CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), x,y,z, 400, Version.basemodmp);    
        
        fullUpdateEvent();
    }
    /**
     * Queues three events per attached computer: on or off, then setURL, then setVolume.
     */
    public void fullUpdateEvent() {
        for (int i = 0; i < attachedComputers.size(); i ++)	{
        	if(playing) {
        		attachedComputers.get(i).queueEvent("streamplayer_on");
        	} else {
        		attachedComputers.get(i).queueEvent("streamplayer_off");
        	}
    		attachedComputers.get(i).queueEvent("streamplayer_setURL", new Object[] { streamUrl });
    		attachedComputers.get(i).queueEvent("streamplayer_setVolume", new Object[] { volume });
        }
    }
    @Override
    public Packet250Helper getUpdatePacket(){
    	Packet250Helper packet = null;
        try {
            packet = new Packet250Helper(true);
            packet.dos.writeInt(PacketHandler.ID.TileDescription);
            packet.dos.writeInt(x);
            packet.dos.writeInt(y);
            packet.dos.writeInt(z);
            packet.dos.writeInt(volume);
            packet.dos.writeInt(range);
            packet.dos.writeInt(fade);
            packet.dos.writeInt(playing?1:0);
            packet.dos.writeUTF(streamUrl);

            packet.dos.writeUTF(lastStreamTitle);
            packet.dos.writeUTF(lastStreamGenre);
    		
        } catch (IOException e) {
            e.printStackTrace();
        } 

        return packet;
    }
    /**
     * Description packet sent to clients.
     */
    @Override
    public Packet d() {
    	return getUpdatePacket().getPacket();
    }

	@Override
	public void onStatusChange(int status) {
		CoreProxy.onStreamPlayerStatusChanged(x, y, z, status);
		if(status==9) {
			// Moving the last fetch time back by 400000 ms makes the elapsed time exceed 30000 ms,
			// whatever the real gap.
			lastPropGetTick-=400000;
			// force the next pulseDraw to fetch fresh metadata
			pulseDraw();
		}
	}

	@Override
	public boolean isValid() {
		// Returns the negation of l().
		return !l();
	}
	@Override
	public int getVolume() {
		return volume;
	}
	@Override
	public void setVolume(int vol) {
		// Only stores the value and queues setVolume events; unlike the peripheral setVolume, it
		// does not call CoreProxy or send an update packet.
		volume = vol;
	    for (int i = 0; i < attachedComputers.size(); i ++)	{
			attachedComputers.get(i).queueEvent("streamplayer_setVolume", new Object[] { volume });
	    }
	}
	@Override
	public String getType() {
		return "streamplayer";
	}
	@Override
	public String[] getMethodNames() {
		// Each name's position in this array is the method index handled by the switch in
		// callMethod.
		return new String[] { "On", "Off", "getVolume", "setVolume", "getURL", "setURL", "getInfoTitle", "getInfoURL", "getInfoGenre" };
	}
	@Override
	public Object[] callMethod(IComputerAccess computer, int method, Object[] arguments) throws Exception {
		switch (method) {
		case 0: // On
			playing = true;
			CoreProxy.onStreamPlayerChanged(x,y,z, streamUrl,volume, playing, this);
			CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), x,y,z,400,  Version.basemodmp);
			for (int i = 0; i < attachedComputers.size(); i ++)	{
				attachedComputers.get(i).queueEvent("streamplayer_on");
			}
			break;
		case 1: // Off
			playing = false;
			CoreProxy.onStreamPlayerChanged(x,y,z, streamUrl,volume, playing, this);
			CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), x,y,z,400,  Version.basemodmp);
			for (int i = 0; i < attachedComputers.size(); i ++)	{
				attachedComputers.get(i).queueEvent("streamplayer_off");
			}
			break;
		case 2: // getVolume
			return new Object[] { volume };
		case 3: // setVolume
			if (arguments.length > 0)	{
				// The cast expects a Double, and intValue drops the fraction, so 75.9 becomes 75;
				// any other argument type throws a ClassCastException out of callMethod.
				volume = ((Double)arguments[0]).intValue();
				CoreProxy.onStreamPlayerChanged(x,y,z, streamUrl,volume, playing, this);
				CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), x,y,z,400,  Version.basemodmp);
			    for (int i = 0; i < attachedComputers.size(); i ++) {
					attachedComputers.get(i).queueEvent("streamplayer_setVolume", new Object[] { volume });
			    }
			} else {
				throw new Exception("setVolume needs Integer Parameter!");
			}
			break;
		case 4: // getURL
			return new Object[] { streamUrl };
		case 5: // setURL
			if (arguments.length > 0)	{
				// The cast expects a String; any other type throws a ClassCastException out of
				// callMethod.
				streamUrl = (String)arguments[0];
				streamUrlDraw=" "+streamUrl+" ";
				CoreProxy.onStreamPlayerChanged(x,y,z, streamUrl,volume, playing, this);
				CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), x,y,z,400,  Version.basemodmp);
			    for (int i = 0; i < attachedComputers.size(); i ++) {
					attachedComputers.get(i).queueEvent("streamplayer_setURL", new Object[] { streamUrl });
			    }
			} else {
				throw new Exception("setURL needs String Parameter!");
			}
			break;
		case 6: //getInfoTitle
			return new Object[] { lastStreamTitle };
		case 7: //getInfoURL
			return new Object[] { lastStreamUrl };
		case 8: //getInfoGenre
			return new Object[] { lastStreamGenre };
		// Unknown indexes return null, as do On, Off, setVolume and setURL after the switch.
		default:
			return null;
		}
		return null;
	}

	@Override
	public boolean canAttachToSide(int side) {
		return true;
	}
	
    /**
     * attach appends and detach removes the first equal entry, so a computer attached twice gets
     * each event twice until it is detached twice.
     */
    private ArrayList<IComputerAccess> attachedComputers = new ArrayList<IComputerAccess>();
    
    @Override
	public void attach(IComputerAccess computer, String side) {
    	attachedComputers.add(computer);
	}
	@Override
	public void detach(IComputerAccess computer) {
		attachedComputers.remove(computer);
	}

	/**
	 * Latest metadata, set by pulseDraw or handleInfoPacket, returned by the getInfo methods and
	 * written into every update packet.
	 */
	public String lastStreamTitle = "";
	public String lastStreamUrl = "";
	public String lastStreamGenre= "";
	
	public static class Info_ID {
		/**
		 * Info id that selects the three-string metadata layout read in handleInfoPacket.
		 */
		public static int streamInfo=1;
	}
	@Override
	public void handleInfoPacket(Packet250Helper packet) {
		int infoID=0;
		try {
			infoID = packet.dis.readInt();
			
			if(infoID==Info_ID.streamInfo) {
				String lSTswap=packet.dis.readUTF();
				// A blank incoming string keeps the stored value, so an info packet with an empty
				// genre leaves the earlier genre in place.
				if(lSTswap.trim().length() > 0) {
					lastStreamTitle=lSTswap;
				}
				String lSUswap=packet.dis.readUTF();
				if(lSUswap.trim().length() > 0) {
					lastStreamUrl=lSUswap;
				}
				String lSGswap=packet.dis.readUTF();
				if(lSGswap.trim().length() > 0) {
					lastStreamGenre=lSGswap;
				}
			}

    		// Events are queued from the stored values even when the info id is not streamInfo.
    		for (int i = 0; i < attachedComputers.size(); i ++)	{
    			if (lastStreamTitle.trim().length() > 0) {
    				attachedComputers.get(i).queueEvent("streamplayer_info_title", new Object[] { lastStreamTitle });
    			}
    			if (lastStreamUrl.trim().length() > 0) {
    				attachedComputers.get(i).queueEvent("streamplayer_info_url", new Object[] { lastStreamUrl });
    			}
    			if (lastStreamGenre.trim().length() > 0) {
    				attachedComputers.get(i).queueEvent("streamplayer_info_genre", new Object[] { lastStreamGenre });
    			}
    		}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void handleDescriptionPacket(Packet250Helper packet) {
		try {
			// Reads the volume, the play flag as an int compared to 1, and the URL.
			volume=packet.dis.readInt();
			playing=packet.dis.readInt()==1;
			streamUrl=packet.dis.readUTF();

			streamUrlDraw=" "+streamUrl+" ";
			// Applying the packet also notifies CoreProxy, sends a new update packet and queues
			// the full set of computer events, as setStreamData does.
			CoreProxy.onStreamPlayerChanged(x,y,z, streamUrl,volume, playing, this);
			CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), x,y,z, 400, Version.basemodmp);    
            
            fullUpdateEvent();
					
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleUpdatePacket(Packet250Helper packet) {
		try {
			volume=packet.dis.readInt();
			playing=packet.dis.readInt()==1;
			streamUrl=packet.dis.readUTF();
			streamUrlDraw=" "+streamUrl+" ";
			CoreProxy.onStreamPlayerChanged(x,y,z, streamUrl,volume, playing, this);
			CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), x,y,z, 400, Version.basemodmp);    
			
			fullUpdateEvent();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
