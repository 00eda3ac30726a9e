/*
 * Okio sink that throws away what is written: write skips the bytes out of the source buffer, and
 * close, flush and timeout do nothing.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class SkippingSink implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) throws java.io.EOFException {
        // A null buffer throws NullPointerException.
        buffer.getClass();
        buffer.skip(byteCount);
    }
}
