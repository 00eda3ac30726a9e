// Stand-in for protobuf's CodedOutputStream as the merged code builds it (stream + buffer size).
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

public final class CodedOutput {
    public static final Logger LOGGER = Logger.getLogger("com.google.protobuf.CodedOutputStream");
    private final OutputStream stream;
    private final byte[] buffer;
    // bytes waiting in the buffer
    public int position;

    public CodedOutput(OutputStream stream, int bufferSize) {
        this.stream = stream;
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    public void write(byte[] data) throws IOException {
        for (byte b : data) {
            if (position == buffer.length) {
                flush();
            }
            buffer[position++] = b;
        }
    }

    public void flush() throws IOException {
        stream.write(buffer, 0, position);
        position = 0;
    }
}
