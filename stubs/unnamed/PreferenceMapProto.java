// Stand-in for DataStore's PreferencesProto.PreferenceMap (map<string, Value> preferences = 1), with protobuf wire coding.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceMapProto {
    private final LinkedHashMap<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public Map<String, PreferenceValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public static Map<String, PreferenceValue> mutablePreferencesMap(PreferenceMapProto proto) {
        return proto.preferences;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceMapProto(), o -> {
            PreferenceMapProto copy = new PreferenceMapProto();
            copy.preferences.putAll(((PreferenceMapProto) o).preferences);
            return copy;
        });
    }

    public static PreferenceMapProto parseFrom(InputStream input) throws IOException {
        ProtoWire.Reader in = ProtoWire.Reader.of(input);
        PreferenceMapProto proto = new PreferenceMapProto();
        int tag;
        while ((tag = in.tag()) != 0) {
            if (tag != ((1 << 3) | 2)) {
                // Unknown fields are skipped and so lost on the next writeTo; protobuf-lite keeps
                // them in the message and writes them back.
                in.skip(tag);
                continue;
            }
            ProtoWire.Reader entry = new ProtoWire.Reader(in.bytes());
            String key = "";
            PreferenceValue value = new PreferenceValue();
            int entryTag;
            while ((entryTag = entry.tag()) != 0) {
                if (entryTag == ((1 << 3) | 2)) {
                    key = entry.string();
                } else if (entryTag == ((2 << 3) | 2)) {
                    value = PreferenceValue.parse(entry.bytes());
                } else {
                    entry.skip(entryTag);
                }
            }
            proto.preferences.put(key, value);
        }
        return proto;
    }

    private byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, PreferenceValue> e : preferences.entrySet()) {
            ByteArrayOutputStream entry = new ByteArrayOutputStream();
            ProtoWire.string(entry, 1, e.getKey());
            ProtoWire.bytes(entry, 2, e.getValue().toBytes());
            ProtoWire.bytes(out, 1, entry.toByteArray());
        }
        return out.toByteArray();
    }

    /** The encoded size; the argument (a schema in protobuf-lite) is not used. */
    public int getSerializedSize(Object schema) {
        return toBytes().length;
    }

    public void writeTo(CodedOutput output) throws IOException {
        output.write(toBytes());
    }
}
