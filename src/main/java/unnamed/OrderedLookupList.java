/*
 * Builds an encodable sequence from the entries in map, in the order their keys appear in the keys
 * vector rather than in hash order. Each key must have an entry in map. The size field of the
 * result is set to -1.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class OrderedLookupList extends AbstractRecord {
    public Vector keys;
    public Hashtable map;

    @Override // unnamed.AbstractRecord
    public final ByteString2 createIterator() {
        EncodableVector encodableVector = new EncodableVector(this.keys.size());
        Enumeration elements = this.keys.elements();
        while (elements.hasMoreElements()) {
            encodableVector.add((ExtensionEntry) this.map.get((Oid) elements.nextElement()));
        }
        RepeatedFieldArray repeatedFieldArray = new RepeatedFieldArray(encodableVector, (byte) 0);
        repeatedFieldArray.cachedSize = -1;
        return repeatedFieldArray;
    }
}
