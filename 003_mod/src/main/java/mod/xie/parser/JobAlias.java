/*
 * Reads its node as a comma-separated list of item identifiers, resolves each through
 * Xie.parseItemWrapper, and appends the list to Xie.aliasMap under the job name, merging with any
 * earlier alias of the same name.
 */
package mod.xie.parser;

import java.util.LinkedList;
import java.util.List;

import mod.xie.ItemWrapper;
import mod.xie.Xie;

import unnamed.fd;

public class JobAlias extends Job {

	public JobAlias(String n, fd node) {
		super(Type.ALIAS, n, node);
	}

	@Override
	public int doWork() {
		logOpen();
		String[] strings = jNode.b().split(",");
		ItemWrapper i;
		List itemList = new LinkedList();
		for (String s : strings) {
			i = Xie.parseItemWrapper(s.trim());
			// One unknown identifier defers the whole job: nothing is added, logClose re-queues it
			// and 0 is returned.
			if (i == null) {
				this.logDelayed("Found unknown identifier: "+s);
				this.logClose();
				return 0;
			}
			itemList.add(i);
		}
		if (Xie.aliasMap.containsKey(name)) {
			((List) Xie.aliasMap.get(name)).addAll(itemList);
		}
		else {
			Xie.aliasMap.put(name, itemList);
		}
		isDone = true;
		logInfo(" ===  Alias Job done! === ");
		return 1;
	}

}
