/*
 * Encodes a Map.Entry into a ValueHolder as a key field and a value field, choosing the field pair
 * by mode, or throws EncodingException naming the object's class. The four shared instances use
 * modes 0 to 3. Modes 0, 2 and 4 write an entry; modes 1 and 3 and any other value throw.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder stringMapEncoder = new MapEntryEncoder(0);
    public static final MapEntryEncoder errorEncoder = new MapEntryEncoder(1);
    public static final MapEntryEncoder intMapEncoder = new MapEntryEncoder(2);
    public static final MapEntryEncoder fallbackEncoder = new MapEntryEncoder(3);
    public final int mode;

    public MapEntryEncoder(int i) {
        this.mode = i;
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The key and value are passed unchanged. In modes 0, 2 and 4 an obj that is not a
        // Map.Entry, or an obj2 that is not a ValueHolder, fails with ClassCastException before
        // anything is written.
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                ValueHolder valueHolder = (ValueHolder) obj2;
                valueHolder.add(MapEntryFields.KEY, entry.getKey());
                valueHolder.add(MapEntryFields.VALUE, entry.getValue());
                return;
            case 1:
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                // A null obj throws NullPointerException here instead. For a class with no
                // canonical name, such as an anonymous class, String.valueOf puts the text null in
                // the message.
                throw new EncodingException("Couldn't find encoder for type " + String.valueOf(obj.getClass().getCanonicalName()));
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                ValueHolder valueHolder3 = (ValueHolder) obj2;
                valueHolder3.add(IntMapFields.KEY, entry2.getKey());
                valueHolder3.add(IntMapFields.VALUE, entry2.getValue());
                return;
            case 3:
                ValueHolder valueHolder4 = (ValueHolder) obj2;
                throw new EncodingException("Couldn't find encoder for type " + String.valueOf(obj.getClass().getCanonicalName()));
            case 4:
                Map.Entry entry3 = (Map.Entry) obj;
                ValueHolder valueHolder5 = (ValueHolder) obj2;
                valueHolder5.add(FallbackFields.KEY, entry3.getKey());
                valueHolder5.add(FallbackFields.VALUE, entry3.getValue());
                return;
            default:
                ValueHolder valueHolder6 = (ValueHolder) obj2;
                throw new EncodingException("Couldn't find encoder for type " + String.valueOf(obj.getClass().getCanonicalName()));
        }
    }
}
