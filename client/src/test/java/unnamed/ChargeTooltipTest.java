/*
 * Checks that the tooltip hook appends a "charge/max EU" line only for an item that implements
 * IElectricItem and carries a "charge" tag, and otherwise returns the given lines unchanged.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import codechicken.nei.mod_ItemListViewer;
import ic2.api.IElectricItem;
import org.junit.Test;

public class ChargeTooltipTest {
	static class Battery extends Item implements IElectricItem {
		Battery(int id) {
			super(id);
		}

		public int getMaxCharge() {
			return 10000;
		}
	}

	static List<String> tip(aan stack) {
		// The list is copied into an ArrayList because the list from Arrays.asList is fixed-size
		// and would throw on any append.
		return mod_ItemListViewer.tooltip(stack, new ArrayList<String>(Arrays.asList("Name")));
	}

	@Test
	public void chargedElectricItemShowsItsChargeOthersAreUnchanged() throws Exception {
		TestHost.start();
		Battery battery = new Battery(5000);
		aan charged = new aan(battery);
		NBTTagCompound tag = new NBTTagCompound();
		tag.setInteger("charge", 500);
		charged.setTagCompound(tag);
		// 500 comes from the tag and 10000 from Battery.getMaxCharge.
		assertEquals(Arrays.asList("Name", "500/10000 EU"), tip(charged));

		aan plain = new aan(yr.o);
		plain.setTagCompound(tag);
		assertEquals(Arrays.asList("Name"), tip(plain));
		assertEquals(Arrays.asList("Name"), tip(new aan(battery)));
		assertEquals(Arrays.asList("Name"), tip(null));
	}
}
