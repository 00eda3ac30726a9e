/*
 * Wraps a byte sink and counts the bytes written against an expected length, where -1 means no
 * limit. Writing past the length, or closing short of it, throws ProtocolException. Delegate
 * IOExceptions are reported once to the exchange through finishWithError and then rethrown.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSink extends DelegatingSink {
    public boolean closed;
    public final StreamExchange exchange;
    public final long expectedLength;
    public boolean hasError;
    public long bytesReceived;

    public FixedLengthSink(StreamExchange exchange, ByteSink delegate, long expectedLength) {
        super(delegate);
        delegate.getClass();
        this.exchange = exchange;
        this.expectedLength = expectedLength;
    }

    /**
     * Only the first call passes e to StreamExchange.finish; later calls return e unchanged, so
     * the exchange hears of at most one outcome.
     */
    public final IOException finishWithError(IOException e) {
        if (this.hasError) {
            return e;
        }
        this.hasError = true;
        return StreamExchange.finish(this.exchange, e, 2);
    }

    /**
     * Repeat calls return at once. The length check runs before the delegate is closed, so with 60
     * of 100 bytes received the delegate stays open and ProtocolException is thrown.
     */
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        long expectedLength = this.expectedLength;
        if (expectedLength != -1 && this.bytesReceived != expectedLength) {
            throw sneakyThrow(new ProtocolException("unexpected end of stream"));
        }
        try {
            super.close();
            // A clean close reports completion by passing a null error through finishWithError.
            finishWithError(null);
        } catch (Exception e) {
            throw sneakyThrow(e instanceof IOException ? finishWithError((IOException) e) : e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (Exception e) {
            throw sneakyThrow(e instanceof IOException ? finishWithError((IOException) e) : e);
        }
    }

    /**
     * Checks the limit before writing, so an overflowing write sends nothing. With 100 expected,
     * 90 received and byteCount 20, the message names 100 and the total 110.
     */
    @Override
    public final void write(DataBuffer source, long byteCount) {
        source.getClass();
        if (!this.closed) {
            long expectedLength = this.expectedLength;
            if (expectedLength != -1 && this.bytesReceived + byteCount > expectedLength) {
                StringBuilder message = MapUtil.buildMessage(expectedLength, "expected ", " bytes but received ");
                message.append(this.bytesReceived + byteCount);
                throw sneakyThrow(new ProtocolException(message.toString()));
            }
            try {
                delegate.write(source, byteCount);
                // The count grows only after the delegate accepts the bytes, so a failed write
                // leaves it unchanged.
                this.bytesReceived += byteCount;
                return;
            } catch (Exception e) {
                throw sneakyThrow(e instanceof IOException ? finishWithError((IOException) e) : e);
            }
        }
        // Writing after close reports "closed" through ErrorReporter.fail.
        ErrorReporter.fail("closed");
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
