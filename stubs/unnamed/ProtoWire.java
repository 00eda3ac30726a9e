// Stand-in for protobuf's wire coding (CodedInputStream/CodedOutputStream internals; protobuf is not on this
// build's class path): varints, fixed32/64 and length-delimited fields, as used by the preference protos.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ProtoWire {
    private ProtoWire() {
    }

    public static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static void tag(ByteArrayOutputStream out, int field, int wireType) {
        varint(out, (field << 3) | wireType);
    }

    public static void fixed32(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    public static void fixed64(ByteArrayOutputStream out, long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) ((value >>> (8 * i)) & 0xFF));
        }
    }

    public static void bytes(ByteArrayOutputStream out, int field, byte[] data) {
        tag(out, field, 2);
        varint(out, data.length);
        out.write(data, 0, data.length);
    }

    public static void string(ByteArrayOutputStream out, int field, String s) {
        bytes(out, field, s.getBytes(StandardCharsets.UTF_8));
    }

    /** A reader over a whole message. */
    public static final class Reader {
        private final byte[] data;
        private int pos;

        public Reader(byte[] data) {
            this.data = data;
        }

        public static Reader of(InputStream in) throws IOException {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                all.write(buf, 0, n);
            }
            return new Reader(all.toByteArray());
        }

        /** The next tag, or 0 at the end. */
        public int tag() throws InvalidProtoException {
            // A tag value of 0 read from the data ends the message here, and other tags with field
            // number 0 pass through; CodedInputStream rejects any tag whose field number is 0.
            return pos >= data.length ? 0 : (int) varint();
        }

        public long varint() throws InvalidProtoException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= data.length) {
                    throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
        }

        public int fixed32() throws InvalidProtoException {
            int v = 0;
            for (int i = 0; i < 4; i++) {
                v |= (next() & 0xFF) << (8 * i);
            }
            return v;
        }

        public long fixed64() throws InvalidProtoException {
            long v = 0;
            for (int i = 0; i < 8; i++) {
                v |= (long) (next() & 0xFF) << (8 * i);
            }
            return v;
        }

        public byte[] bytes() throws InvalidProtoException {
            int length = (int) varint();
            if (length < 0 || pos + length > data.length) {
                throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte[] out = java.util.Arrays.copyOfRange(data, pos, pos + length);
            pos += length;
            return out;
        }

        public String string() throws InvalidProtoException {
            return new String(bytes(), StandardCharsets.UTF_8);
        }

        public void skip(int tag) throws InvalidProtoException {
            // Group wire types 3 and 4 throw here; CodedInputStream skips a whole group and stops
            // at an end-group tag.
            switch (tag & 7) {
                case 0: varint(); break;
                case 1: fixed64(); break;
                case 2: bytes(); break;
                case 5: fixed32(); break;
                default: throw new InvalidProtoException("Protocol message tag had invalid wire type.");
            }
        }

        private byte next() throws InvalidProtoException {
            if (pos >= data.length) {
                throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly.");
            }
            return data[pos++];
        }
    }
}
