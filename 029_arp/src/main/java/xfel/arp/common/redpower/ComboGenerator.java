/*
 * Builds integer partitions: generate(n) returns each way to write n as a nondecreasing sequence
 * of at least two positive parts, each as a LinkedList of Integers. The other methods print such a
 * set or filter it in place.
 */
package xfel.arp.common.redpower;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public class ComboGenerator
{
	public static ArrayList generate(int n) {
		if (n < 2) {
			return null;
		}
		ArrayList outList = new ArrayList();
		/* Terminating case */
		if (n == 2) {
			outList.add(new LinkedList(Arrays.asList(new Integer[]{1,1})));
			return (outList);
		}
		
		// For each first part i up to n/2, sub-partitions of n - i are kept only if no part is
		// below i, so each sequence stays nondecreasing and appears once. Tracing n = 4 gives
		// [1,1,1,1], [1,1,2], [1,3] and [2,2].
		for (int i = 1; i <= n / 2; i++) {
			// Generate for n - i and prepend i to each sub combo
			// If the subcombo holds a value smaller than i, don't add it (to prevent duplicates)
			ArrayList subcombinations = generate(n - i);
			for (Iterator it = subcombinations.iterator(); it.hasNext(); ) {
				LinkedList subcombo = (LinkedList)it.next();
				boolean validcombo = true;
				for (Iterator i2 = subcombo.iterator(); i2.hasNext(); ) {
					Integer capped = (Integer)i2.next();
					if (capped.intValue() < i) {
						validcombo = false;
						break;
					}
					if (!i2.hasNext()) break;
				}
				if (validcombo) {
					// Each recursive call builds fresh lists, so prepending to them in place does
					// not disturb any other result.
					subcombo.addFirst(i);
					outList.add(subcombo);
				}
			}
			// Easy combination.. i, n-i
			LinkedList trivial = new LinkedList(Arrays.asList(new Integer[]{i, n - i}));
			outList.add(trivial);
		}
		return outList;
	}
	
	public static void print(ArrayList sets) {
		// The total in the heading is taken from the first set only.
		System.out.println("Combinations summing to: " + sum((LinkedList)sets.get(0)));
		for (Iterator j = sets.iterator(); j.hasNext(); ) {
			LinkedList curlinked = (LinkedList)j.next();
			StringBuilder build = new StringBuilder();
			boolean added = false;
			for (Iterator i2 = curlinked.iterator(); i2.hasNext(); ) {
				Integer val = (Integer)i2.next();
				if (!added) {
					added = true;
				} else build.append(',');
				build.append(val);
			}
			System.out.println(build);
		}		
	}
	
	public static ArrayList removeNotContaining(ArrayList combo, int number) {
		// Sets lacking the number are removed through the iterator, so the list passed in is
		// itself changed and returned.
		for (Iterator iter = combo.iterator(); iter.hasNext(); ) {
			LinkedList comboitem = (LinkedList)iter.next();
			boolean found = false;
			for (Iterator iter2 = comboitem.iterator(); iter2.hasNext(); ) {
				Integer curitem = (Integer)iter2.next();
				if (curitem == number) {
					found = true;
					break;
				}
				if (!iter2.hasNext()) break;
			}
			if (!found) iter.remove();
		}
		return combo;
	}
	
	private static int sum(LinkedList list) {
		int result = 0;
		for (Iterator i2 = list.iterator(); i2.hasNext(); ) {
			Integer val = (Integer)i2.next();
			result += val;
		}
		return result;
	}
}
