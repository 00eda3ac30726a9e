// Stand-in for okio's ByteString as the merged code builds it (bytes plus the cached UTF-8 text).
package unnamed;

import java.nio.charset.StandardCharsets;

public class ByteData {
    public final byte[] data;
    public String utf8;

    public ByteData(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public String utf8() {
        if (utf8 == null) {
            utf8 = new String(data, StandardCharsets.UTF_8);
        }
        return utf8;
    }
}
