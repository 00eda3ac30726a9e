package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements BufferProcessor {

    public StreamFormat inputFormat;
    public StreamFormat outputFormat;
    public StreamFormat flushedInputFormat;
    public StreamFormat flushedOutputFormat;

    public ByteBuffer pendingBuffer;
    public ByteBuffer outputBuffer;
    public boolean endOfStream;

    public BaseAudioProcessor() {
        inputFormat = StreamFormat.NOT_SET;
        outputFormat = StreamFormat.NOT_SET;
        flushedInputFormat = StreamFormat.NOT_SET;
        flushedOutputFormat = StreamFormat.NOT_SET;
        pendingBuffer = EMPTY_BUFFER;
        outputBuffer = EMPTY_BUFFER;
    }

    @Override
    public boolean isEnded() {
        // Both conditions are needed: a final buffer still sitting in outputBuffer keeps this
        // false until getOutput takes it.
        return endOfStream && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer buffer = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return buffer;
    }

    @Override
    public final StreamFormat configure(StreamFormat inputFormat) throws UnsupportedFormatException {
        this.inputFormat = inputFormat;
        outputFormat = onConfigure(inputFormat);
        return isActive() ? outputFormat : StreamFormat.NOT_SET;
    }

    public abstract StreamFormat onConfigure(StreamFormat format) throws UnsupportedFormatException;

    @Override
    public final void queueEndOfStream() {
        endOfStream = true;
        onQueueEndOfStream();
    }

    @Override
    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        endOfStream = false;
        flushedInputFormat = inputFormat;
        flushedOutputFormat = outputFormat;
        onFlush();
    }

    @Override
    public boolean isActive() {
        return outputFormat != StreamFormat.NOT_SET;
    }

    @Override
    public final void reset() {
        outputBuffer = EMPTY_BUFFER;
        endOfStream = false;
        pendingBuffer = EMPTY_BUFFER;
        inputFormat = StreamFormat.NOT_SET;
        outputFormat = StreamFormat.NOT_SET;
        flushedInputFormat = StreamFormat.NOT_SET;
        flushedOutputFormat = StreamFormat.NOT_SET;
        onReset();
    }

    public void onFlush() {}

    public void onQueueEndOfStream() {}

    public void onReset() {}

    // Reuses the pending buffer when it is large enough and makes it the next output.
    public final ByteBuffer replaceOutputBuffer(int size) {
        // Example: a 4096-byte request with an 8192-byte pending buffer clears and reuses it,
        // while a 16384-byte request allocates a new direct buffer in native byte order.
        if (pendingBuffer.capacity() < size) {
            pendingBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) pendingBuffer).clear();
        }
        // The same buffer becomes the output, so the caller fills what it gets back and a later
        // call reuses or replaces it.
        outputBuffer = pendingBuffer;
        return outputBuffer;
    }
}
