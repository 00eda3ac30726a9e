/*
 * BaseIterator adapter that yields the value of each Map.Entry. An element that is not a Map.Entry
 * throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator extends BaseIterator {
    @Override // unnamed.BaseIterator
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }

    public ValuesIterator(Iterator iterator, int i) {
        super(iterator, i);
    }
}
