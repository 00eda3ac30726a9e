/*
 * Wraps a lookup map and a list as a read-only collection. contains consults only keyMap, while
 * size, iteration and copyIntoArray use only valueList, so the answers agree only when both hold
 * the same elements.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableSetView extends ImmutableCollection {
	
	public final transient LookupMap keyMap;
	
	public final transient ImmutableList valueList;
	
	public ImmutableSetView(LookupMap keyMap, ImmutableList valueList) {
		super(2);
		
		this.keyMap = keyMap;
		this.valueList = valueList;
	}
	
	public boolean contains(Object object) {
		return keyMap.get(object) != null;
	}
	
	public int size() {
		return valueList.size();
	}
	
	public Iterator iterator() {
		return valueList.listIterator(0);
	}
	
	public int copyIntoArray(Object[] dest) {
		return valueList.copyIntoArray(dest);
	}
}
