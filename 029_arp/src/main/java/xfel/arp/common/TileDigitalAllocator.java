/*
 * Runs a block that, while activated, pulls single items that pass a filter from the inventory or
 * dropped items on its intake side. It holds them in a buffer, pushes each out the opposite side,
 * sends an "allocated" event to each attached computer, then waits a cooldown. The server tick in
 * q_ drives this cycle through findItemToSuck, filterCheck and the buffer queue, while computers
 * change the filter, mode and activation through callMethod. In the mode string, 'e' turns the
 * filter into an exclusion list and 'r' swaps the intake and output sides. State is saved to NBT,
 * and a compact form is sent to clients for rendering.
 */
package xfel.arp.common;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.IPeripheral;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;

import net.minecraft.server.EntityItem;
import net.minecraft.server.Facing;
import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagList;
import net.minecraft.server.TileEntity;

import xfel.arp.common.database.ItemKey;
import xfel.arp.common.database.ResourceDatabase;

public class TileDigitalAllocator
extends TileAdvancedMachineBase
implements IPeripheral {
   /**
    * Positions here are the method indices passed to callMethod; indices 0 to 7 go to the shared
    * database handler and 8 to 13 are the constants below.
    */
   private static final String[] METHODS = new String[]{"checkItem", "checkBlock", "checkTool", "getProperty", "getRecipeResult", "getRecipes", "getSmeltingResult", "getSmeltingSource", "getFilter", "setFilter", "isActivated", "setActivated", "getFilterMode", "setFilterMode"};
   public static final int METHOD_GET_FILTER = 8;
   public static final int METHOD_SET_FILTER = 9;
   public static final int METHOD_IS_ACTIVATED = 10;
   public static final int METHOD_ACTIVATE = 11;
   public static final int METHOD_GET_MODE = 12;
   public static final int METHOD_SET_MODE = 13;
   /**
    * An empty filter lets every item through; see filterCheck.
    */
   private ItemKey[] filter = new ItemKey[0];
   protected boolean active;
   /**
    * Only whether this string contains 'e' or 'r' is ever tested; other characters have no effect.
    */
   protected String filterMode = "";
   /**
    * Maps each attached computer to the side name it was attached on, which postEvent puts first
    * in every event.
    */
   private Map computers = new Hashtable();
   /**
    * Items taken but not yet emitted; each pull adds a stack of one item.
    */
   protected Queue buffer = new ArrayDeque();
   /**
    * Ticks left before the next pull; it counts down only while the buffer is empty.
    */
   protected int cooldown;

   public boolean isActive() {
      return this.active;
   }

   public void destroy() {
      Random rnd = new Random();
      Iterator iterator = this.buffer.iterator();

      while(iterator.hasNext()) {
         ItemStack next = (ItemStack)iterator.next();
         if (next != null) {
            // One random spawn point per buffered stack, each coordinate between 0.1 and 0.9
            // inside the block.
            float offsetX = rnd.nextFloat() * 0.8F + 0.1F;
            float offsetY = rnd.nextFloat() * 0.8F + 0.1F;
            float offsetZ = rnd.nextFloat() * 0.8F + 0.1F;

            while(next.count > 0) {
               // Splits the stack into entities of 10 to 30 items, capped at what remains; e.g. 45
               // items with draws of 22 and then 30 become entities of 22 and 23.
               int amount = rnd.nextInt(21) + 10;
               if (amount > next.count) {
                  amount = next.count;
               }

               next.count -= amount;
               EntityItem entityItem = new EntityItem(this.world, (double)((float)this.x + offsetX), (double)((float)this.y + offsetY), (double)((float)this.z + offsetZ), new ItemStack(next.id, amount, next.getData()));
               float motion = 0.05F;
               entityItem.motX = (double)((float)rnd.nextGaussian() * motion);
               entityItem.motY = (double)((float)rnd.nextGaussian() * motion + 0.2F);
               entityItem.motZ = (double)((float)rnd.nextGaussian() * motion);
               if (next.hasTag()) {
                  // The tag is cloned so each dropped entity gets its own copy.
                  entityItem.itemStack.setTag((NBTTagCompound)next.getTag().clone());
               }

               this.world.addEntity(entityItem);
            }
         }
      }

   }

   public void readFromPacket(DataInputStream dis) throws IOException {
      super.readFromPacket(dis);
      // One flag byte mirrors writeToPacket: bit 1 active, bit 2 buffer non-empty, bits 4 and 8
      // the mode letters.
      int pack = dis.readUnsignedByte();
      this.active = (pack & 1) != 0;
      boolean hasBuffer = (pack & 2) != 0;
      if (hasBuffer) {
         // Only whether the buffer is empty is sent, so the client marks a non-empty buffer with a
         // placeholder stack; the rendering code reads only isEmpty.
         this.buffer.add(new ItemStack(0, 0, 0));
      } else {
         this.buffer.clear();
      }

      // bit 4 = exclude mode ('e'), bit 8 = reverse mode ('r')
      if ((pack & 12) == 12) {
         this.filterMode = "er";
      } else if ((pack & 8) == 8) {
         this.filterMode = "r";
      } else if ((pack & 4) == 4) {
         this.filterMode = "e";
      } else {
         this.filterMode = "";
      }

      // The cooldown follows the flag byte, the same order writeToPacket writes them in.
      this.cooldown = dis.readInt();
      // Requests a block update so the texture reflects the new state.
      this.world.notify(this.x, this.y, this.z);
   }

   public void writeToPacket(DataOutputStream dos) throws IOException {
      super.writeToPacket(dos);
      int pack = 0;
      if (this.active) {
         pack |= 1;
      }

      if (!this.buffer.isEmpty()) {
         pack |= 2;
      }

      // Only these two letters reach the client, so there the mode is rebuilt as "", "e", "r" or
      // "er".
      if (this.filterMode.indexOf(101) != -1) {
         pack |= 4;
      }

      if (this.filterMode.indexOf(114) != -1) {
         pack |= 8;
      }

      dos.writeByte(pack);
      dos.writeInt(this.cooldown);
   }

   public void a(NBTTagCompound nbt) {
      super.a(nbt);
      this.active = nbt.getBoolean("Activated");
      this.cooldown = nbt.getInt("Cooldown");
      this.filterMode = nbt.getString("Mode");
      NBTTagList save = nbt.getList("Filter");
      // The filter is rebuilt from the stored id and damage shorts, one key per saved entry.
      this.filter = new ItemKey[save.size()];

      int i;
      NBTTagCompound t;
      short id;
      short damage;
      for(i = 0; i < save.size(); ++i) {
         t = (NBTTagCompound)save.get(i);
         id = t.getShort("id");
         damage = t.getShort("Damage");
         this.filter[i] = new ItemKey(id, damage);
      }

      save = nbt.getList("Buffer");

      for(i = 0; i < save.size(); ++i) {
         t = (NBTTagCompound)save.get(i);
         // Saved stacks are appended to the queue in their saved order.
         this.buffer.offer(ItemStack.a(t));
      }

   }

   public void b(NBTTagCompound nbt) {
      super.b(nbt);
      nbt.setBoolean("Activated", this.active);
      nbt.setInt("Cooldown", this.cooldown);
      nbt.setString("Mode", this.filterMode);
      NBTTagList save = new NBTTagList();

      for(int i = 0; i < this.filter.length; ++i) {
         ItemKey next = this.filter[i];
         // Null filter entries are skipped, so the saved list can be shorter than the array.
         if (next != null) {
            NBTTagCompound t = new NBTTagCompound();
            // Id and damage are narrowed to short, matching the getShort reads on load.
            t.setShort("id", (short)next.getItemIndex());
            t.setShort("Damage", (short)next.getItemDamage());
            save.add(t);
         }
      }

      nbt.set("Filter", save);
      save = nbt.getList("Buffer");
      Iterator iterator = this.buffer.iterator();

      while(iterator.hasNext()) {
         ItemStack stack = (ItemStack)iterator.next();
         NBTTagCompound tag = new NBTTagCompound();
         stack.save(tag);
         save.add(tag);
      }

      nbt.set("Buffer", save);
   }

   public String getType() {
      return "allocator";
   }

   public String[] getMethodNames() {
      return METHODS;
   }

   public Object[] callMethod(IComputerAccess computer, int method, Object[] args) throws Exception {
      switch(method) {
      case 8:
         Object[] names = new Object[this.filter.length];

         for(int i = 0; i < names.length; ++i) {
            names[i] = ResourceDatabase.getName(this.filter[i]);
         }

         return names;
      case 9:
         // Keys go into a separate array that is assigned only after every argument resolves; with
         // no arguments the filter becomes empty and passes everything.
         ItemKey[] keys = new ItemKey[args.length];

         for(int i = 0; i < args.length; ++i) {
            ItemKey t = ResourceDatabase.getItemArg(args, i);
            // An unknown item is refused, and the filter stays as it was.
            if (t == null) {
               throw new Exception("arg " + (i + 1) + ": unknown item");
            }
            keys[i] = t;
         }

         this.filter = keys;

         return new Object[0];
      case 10:
         return new Object[]{Boolean.valueOf(this.active)};
      case 11:
         if (args.length < 1) {
            throw new Exception("boolean expected");
         } else {
            if (args[0] instanceof Boolean) {
               this.active = ((Boolean)args[0]).booleanValue();
            } else {
               // A non-Boolean argument counts as true unless it is null.
               this.active = args[0] != null;
            }

            // Zeroing the cooldown lets the next tick with an empty buffer pull at once.
            this.cooldown = 0;
            this.world.notify(this.x, this.y, this.z);
            return new Object[0];
         }
      case 12:
         return new Object[]{this.filterMode};
      case 13:
         if (!(args[0] instanceof String)) {
            throw new Exception("arg 1: string expected");
         } else {
            // Any string is accepted; e.g. "re" behaves the same as "er".
            this.filterMode = (String)args[0];
            this.world.notify(this.x, this.y, this.z);
            return new Object[0];
         }
      default:
         // Indices 0 to 7, checkItem through getSmeltingSource, go to the database handler.
         return TileDatabase.handleDatabaseMethod(method, args);
      }
   }

   public boolean canAttachToSide(int side) {
      return true;
   }

   /**
    * Each computer gets the event with its own attachment side prepended, e.g. args {name, 1,
    * damage} for a computer on side s become {s, name, 1, damage}.
    */
   public void postEvent(String event, Object[] args) {
      Iterator iterator = this.computers.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         IComputerAccess computer = (IComputerAccess)entry.getKey();
         String computerName = (String)entry.getValue();
         Object[] newArgs = new Object[args.length + 1];
         newArgs[0] = computerName;
         System.arraycopy(args, 0, newArgs, 1, args.length);
         computer.queueEvent(event, newArgs);
      }

   }

   public void attach(IComputerAccess computer, String computerSide) {
      this.computers.put(computer, computerSide);
      // Installs help text and Lua APIs for both the database and allocator methods into the
      // computer's ROM paths.
      Utils.installROMFile(computer, "help/database.txt", "rom/help/db");
      Utils.installROMFile(computer, "lua/databaseAPI.lua", "rom/apis/db");
      Utils.installROMFile(computer, "help/allocator.txt", "rom/help/allocator");
      Utils.installROMFile(computer, "lua/allocatorAPI.lua", "rom/apis/allocator");
   }

   public void detach(IComputerAccess computer) {
      this.computers.remove(computer);
   }

   public int getBlockTextureFromSide(int side) {
      // ta offsets the front texture and tb the back one; both depend on activation, reverse mode
      // and whether the buffer is empty.
      byte ta;
      byte tb;
      if (!this.active) {
         ta = 8;
         tb = 8;
      } else if (this.filterMode.indexOf(114) != -1) {
         ta = 4;
         tb = (byte)(this.buffer.isEmpty() ? 4 : 8);
      } else {
         ta = (byte)(this.buffer.isEmpty() ? 0 : 8);
         tb = 0;
      }

      if (side == this.orientation) {
         // Top and bottom faces use the index one above the side faces; e.g. an inactive block
         // facing up shows 11 + 8 = 19 on its top.
         return side == 1 || side == 0 ? 11 + ta : 10 + ta;
      } else if (side == Facing.OPPOSITE_FACING[this.orientation]) {
         return side == 1 || side == 0 ? 9 + tb : 8 + tb;
      } else {
         // Faces other than front and back return 1 on the sides and 0 on top and bottom.
         return side != 1 && side != 0 ? 1 : 0;
      }
   }

   public int getOutputOrientation() {
      // The output side is always opposite the intake side from getOrientation, so reverse mode
      // swaps both.
      return this.filterMode.indexOf(114) != -1 ? this.orientation : Facing.OPPOSITE_FACING[this.orientation];
   }

   public int getOrientation() {
      // The intake side is the facing normally, and its opposite when the mode contains 'r'.
      return this.filterMode.indexOf(114) == -1 ? this.orientation : Facing.OPPOSITE_FACING[this.orientation];
   }

   public boolean isOrientable() {
      return true;
   }

   public ItemStack findItemToSuck() {
      int i = this.getOrientation();
      int testX = this.x + Facing.b[i];
      int testY = this.y + Facing.c[i];
      int testZ = this.z + Facing.d[i];
      TileEntity te = this.world.getTileEntity(testX, testY, testZ);
      // A neighbour whose class name ends with the BuildCraft pipe class yields nothing, not even
      // the item entities in its space.
      if (te != null && te.getClass().getName().endsWith("buildcraft.transport.TileGenericPipe")) {
         return null;
      } else {
         IInventory invsrc = null;
         if (te instanceof IInventory) {
            // A neighbouring tile inventory goes through Utils.getInventory; otherwise an entity
            // inventory at that position is looked up.
            invsrc = Utils.getInventory((IInventory)te);
         } else {
            invsrc = Utils.getEntityInventory(this.world, testX, testY, testZ);
         }

         if (invsrc != null) {
            // The first slot, in slot order, whose stack passes the filter gives up one item.
            for(int slot = 0; slot < invsrc.getSize(); ++slot) {
               ItemStack stack = invsrc.getItem(slot);
               if (stack != null && this.filterCheck(stack)) {
                  return invsrc.splitStack(slot, 1);
               }
            }
         }

         // With no matching slot, falls back to item entities in the neighbour block's bounding
         // box, taking one item from the first one that passes the filter.
         List entities = this.world.a(EntityItem.class, Utils.getAABB(testX, testY, testZ));
         Iterator iterator = entities.iterator();

         EntityItem entityItem;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            entityItem = (EntityItem)iterator.next();
         } while(!this.filterCheck(entityItem.itemStack));

         ItemStack taken = entityItem.itemStack.a(1);
         // The entity is removed once its last item is taken.
         if (entityItem.itemStack.count == 0) {
            entityItem.die();
         }

         return taken;
      }
   }

   public boolean filterCheck(ItemStack item) {
      // An empty filter passes every item regardless of mode.
      if (this.filter.length == 0) {
         return true;
      } else {
         boolean isExclude = this.filterMode.indexOf(101) != -1;
         ItemKey[] keys = this.filter;
         int count = keys.length;

         for(int j = 0; j < count; ++j) {
            ItemKey k = keys[j];
            if (k.matches(item)) {
               // The first matching key decides: include mode passes a matched item and exclude
               // mode rejects it; an item matching no key gets the opposite result.
               return !isExclude;
            }
         }

         return isExclude;
      }
   }

   public void q_() {
      super.q_();
      // Items move only when not running as a multiplayer client; clients show the state sent in
      // packets.
      if (!ARPMod.instance.isMultiplayerClient()) {
         if (this.active) {
            if (!this.buffer.isEmpty()) {
               ItemStack next = (ItemStack)this.buffer.peek();
               // Emits a copy toward the output side; if that fails the item stays at the head of
               // the queue and is retried next tick.
               if (Utils.emitItem(this.world, this.x, this.y, this.z, next.cloneItemStack(), Facing.OPPOSITE_FACING[this.getOrientation()], true)) {
                  this.postEvent("allocated", new Object[]{ResourceDatabase.getName(next), Integer.valueOf(next.count), ResourceDatabase.getDisplayDamage(next)});
                  next.count = 0;
                  // On success the head is removed and a 50-tick cooldown starts before the next
                  // pull.
                  this.buffer.poll();
                  this.cooldown = 50;
                  this.world.notify(this.x, this.y, this.z);
               }
            } else if (this.cooldown <= 0) {
               ItemStack sucked = this.findItemToSuck();
               if (sucked != null) {
                  this.buffer.offer(sucked);
                  this.world.notify(this.x, this.y, this.z);
               }
            } else {
               --this.cooldown;
            }
         }

      }
   }
}
