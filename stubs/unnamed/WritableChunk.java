// Stand-in for a library chunk (named only as WritableChunk): bytes that write themselves to a stream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class WritableChunk {
    public final byte[] bytes;

    public WritableChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Writes the bytes from offset on. */
    public void writeTo(OutputStream output, int offset) throws IOException {
        output.write(bytes, offset, bytes.length - offset);
    }
}
