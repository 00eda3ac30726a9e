/*
 * Tracks inbound bytes for one stream and decides when a flow-control window update must be
 * requested. Each reported size is added to pendingBytes, and only growth past the stream's
 * lastUpdateBytes is charged to a shared bucket counter. State is read and changed under the
 * stream's lock, but the call returned by requestUpdate runs after the lock is released.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowWindowUpdater extends ClientStreamTracerBase {
    public final StreamState stream;
    public long pendingBytes;
    public final WindowState windowState;

    public FlowWindowUpdater(StreamState stream, WindowState windowState) {
        this.stream = stream;
        this.windowState = windowState;
    }

    @Override
    public final void onInboundUncompressedSize(long uncompressedSize) {
        // This check runs without the lock and is repeated inside it, because the connection can
        // close in between.
        if (this.stream.connection.closed != null) {
            return;
        }
        ConsentRequest updateCall = null;

        synchronized (this.stream.lock) {
            var connection = this.stream.connection;
            if (connection.closed != null || this.windowState.closed) {
                return;
            }

            pendingBytes += uncompressedSize;
            if (pendingBytes <= stream.lastUpdateBytes) {
                return;
            }

            // Past maxWindow the bucket is not charged and lastUpdateBytes is left as it was.
            if (pendingBytes > stream.maxWindow) {
                windowState.needsUpdate = true;
            } else {
                var bucket = stream.bucket;
                // Only the growth since the last charge is added: with lastUpdateBytes 100 and
                // pendingBytes 150 the bucket grows by 50, and if it then holds 600 against a
                // threshold of 500, an update is flagged.
                long consumed = ((AtomicLong)bucket.counter).addAndGet(pendingBytes - stream.lastUpdateBytes);
                stream.lastUpdateBytes = pendingBytes;
                if (consumed > stream.threshold) {
                    windowState.needsUpdate = true;
                }
            }

            // This method only ever sets needsUpdate to true, never back to false.
            if (windowState.needsUpdate) {
                updateCall = stream.requestUpdate(windowState);
            }
        }

        if (updateCall != null) {
            updateCall.run();
        }
    }
}
