// Stand-in for DataStore's PreferencesProto.Value: a oneof (1 boolean, 2 float, 3 int32 integer, 4 int64 long,
// 5 string, 6 StringSet, 7 double, 8 bytes; 0 = not set), with protobuf wire coding.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class PreferenceValue {
    private int valueCase;
    private Object value;

    public int getValueCase() {
        return valueCase;
    }

    public boolean getBoolean() {
        return valueCase == 1 && (Boolean) value;
    }

    public float getFloat() {
        return valueCase == 2 ? (Float) value : 0f;
    }

    public int getInteger() {
        return valueCase == 3 ? (Integer) value : 0;
    }

    public long getLong() {
        return valueCase == 4 ? (Long) value : 0L;
    }

    public String getString() {
        return valueCase == 5 ? (String) value : "";
    }

    public StringSetProto getStringSet() {
        return valueCase == 6 ? (StringSetProto) value : new StringSetProto();
    }

    public double getDouble() {
        return valueCase == 7 ? (Double) value : 0d;
    }

    public ProtoBytes getBytes() {
        return valueCase == 8 ? (ProtoBytes) value : ProtoBytes.EMPTY;
    }

    private void set(int valueCase, Object value) {
        this.valueCase = valueCase;
        this.value = value;
    }

    public static void setBoolean(PreferenceValue v, boolean x) {
        v.set(1, x);
    }

    public static void setFloat(PreferenceValue v, float x) {
        v.set(2, x);
    }

    public static void setInteger(PreferenceValue v, int x) {
        v.set(3, x);
    }

    public static void setLong(PreferenceValue v, long x) {
        v.set(4, x);
    }

    /**
     * A null string is stored here and fails only when encoded; protobuf-lite's generated setter
     * throws NullPointerException at once.
     */
    public static void setString(PreferenceValue v, String x) {
        v.set(5, x);
    }

    public static void setStringSet(PreferenceValue v, StringSetProto x) {
        v.set(6, x);
    }

    public static void setDouble(PreferenceValue v, double x) {
        v.set(7, x);
    }

    public static void setBytes(PreferenceValue v, ProtoBytes x) {
        v.set(8, x);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceValue(), o -> {
            PreferenceValue copy = new PreferenceValue();
            copy.set(((PreferenceValue) o).valueCase, ((PreferenceValue) o).value);
            return copy;
        });
    }

    byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (valueCase) {
            case 1: ProtoWire.tag(out, 1, 0); ProtoWire.varint(out, (Boolean) value ? 1 : 0); break;
            case 2: ProtoWire.tag(out, 2, 5); ProtoWire.fixed32(out, Float.floatToIntBits((Float) value)); break;
            case 3: ProtoWire.tag(out, 3, 0); ProtoWire.varint(out, (Integer) value); break;
            case 4: ProtoWire.tag(out, 4, 0); ProtoWire.varint(out, (Long) value); break;
            case 5: ProtoWire.string(out, 5, (String) value); break;
            case 6: ProtoWire.bytes(out, 6, ((StringSetProto) value).toBytes()); break;
            case 7: ProtoWire.tag(out, 7, 1); ProtoWire.fixed64(out, Double.doubleToLongBits((Double) value)); break;
            case 8: ProtoWire.bytes(out, 8, ((ProtoBytes) value).toByteArray()); break;
            default: break;
        }
        return out.toByteArray();
    }

    static PreferenceValue parse(byte[] data) throws InvalidProtoException {
        ProtoWire.Reader in = new ProtoWire.Reader(data);
        PreferenceValue v = new PreferenceValue();
        int tag;
        while ((tag = in.tag()) != 0) {
            // Each case matches the field number alone and reads its own wire type whatever the
            // tag says; protobuf matches the whole tag and treats a mismatched wire type as an
            // unknown field.
            switch (tag >>> 3) {
                case 1: v.set(1, in.varint() != 0); break;
                case 2: v.set(2, Float.intBitsToFloat(in.fixed32())); break;
                case 3: v.set(3, (int) in.varint()); break;
                case 4: v.set(4, in.varint()); break;
                case 5: v.set(5, in.string()); break;
                case 6: v.set(6, StringSetProto.parse(in.bytes())); break;
                case 7: v.set(7, Double.longBitsToDouble(in.fixed64())); break;
                case 8: v.set(8, new ProtoBytes(in.bytes())); break;
                default: in.skip(tag);
            }
        }
        return v;
    }
}
