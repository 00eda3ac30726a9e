// Stand-in for DataStore's PreferencesProto.StringSet (repeated string strings = 1), with protobuf wire coding.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringSetProto {
    private final List<String> strings = new ArrayList<>();

    public List<String> getStrings() {
        return Collections.unmodifiableList(strings);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new StringSetProto(), o -> {
            StringSetProto copy = new StringSetProto();
            copy.strings.addAll(((StringSetProto) o).strings);
            return copy;
        });
    }

    /**
     * Null elements are added as they are, whereas protobuf's addAll throws NullPointerException
     * on a null element.
     */
    public static void addAllStrings(StringSetProto set, Iterable<?> values) {
        for (Object value : values) {
            set.strings.add((String) value);
        }
    }

    byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String s : strings) {
            ProtoWire.string(out, 1, s);
        }
        return out.toByteArray();
    }

    static StringSetProto parse(byte[] data) throws InvalidProtoException {
        ProtoWire.Reader in = new ProtoWire.Reader(data);
        StringSetProto set = new StringSetProto();
        int tag;
        while ((tag = in.tag()) != 0) {
            if (tag == ((1 << 3) | 2)) {
                set.strings.add(in.string());
            } else {
                // Unknown fields are dropped here, whereas protobuf keeps them.
                in.skip(tag);
            }
        }
        return set;
    }
}
