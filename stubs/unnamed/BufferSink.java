// Stand-in for a library's ByteBuffer sink: collects what is written.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class BufferSink {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void write(ByteBuffer buffer) {
        while (buffer.hasRemaining()) {
            bytes.write(buffer.get());
        }
    }
}
