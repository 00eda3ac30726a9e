/*
 * Supplies a ByteBuffer as a Cronet upload body. The reported length is the buffer's limit, each
 * read copies as many bytes as fit into Cronet's buffer, and rewind moves back to position zero so
 * the body can be sent again.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class BufferUploadDataProvider extends UploadDataProvider {
    public final ByteBuffer mData;

    public BufferUploadDataProvider(ByteBuffer byteBuffer) {
        this.mData = byteBuffer;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() {
        return this.mData.limit();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            ErrorReporter.fail("Cronet passed a buffer with no bytes remaining");
            return;
        }
        int remaining = byteBuffer.remaining();
        ByteBuffer byteBuffer2 = this.mData;
        // When the destination has less room than the source has bytes left, the source limit is
        // lowered to position plus room for the put and then restored. For example, with 10 bytes
        // left and 4 of room, 4 bytes are copied and 6 remain for the next read.
        if (remaining >= byteBuffer2.remaining()) {
            byteBuffer.put(byteBuffer2);
        } else {
            int limit = byteBuffer2.limit();
            int position = byteBuffer2.position();
            ((Buffer) byteBuffer2).limit(byteBuffer.remaining() + position);
            byteBuffer.put(byteBuffer2);
            ((Buffer) byteBuffer2).limit(limit);
        }
        // Passing false tells the sink that this read is not the final chunk.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.mData).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
