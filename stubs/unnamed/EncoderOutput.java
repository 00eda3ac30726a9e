// Stand-in for a library's encoder output: collects the written tags as bytes.
package unnamed;

import java.io.ByteArrayOutputStream;

public class EncoderOutput {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void writeTag(int tag) {
        // base-128 varint, as protobuf writes tags
        int value = tag;
        while ((value & ~0x7F) != 0) {
            bytes.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
    }
}
