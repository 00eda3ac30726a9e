/*
 * Streams the bytes of one entry out of a circular buffer backed by a RandomAccessFile. Reading
 * starts four bytes past the entry's position and moves through wrapPosition, so it wraps at the
 * buffer's end. remaining starts at the entry length, and both read methods lower it and advance
 * position together.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class CircularFileInputStream extends InputStream {

    public int remaining;
    public int position;
    public final CircularBuffer ringBuffer;

    public CircularFileInputStream(CircularBuffer ringBuffer, CircularBufferEntry ringBufferEntry) {
        this.ringBuffer = ringBuffer;
        // The first four bytes at the entry position are skipped, and the start is wrapped in case
        // they cross the end.
        this.position = ringBuffer.wrapPosition(ringBufferEntry.position + 4);
        this.remaining = ringBufferEntry.length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer != null) {
            // OR-ing the two values gives a negative result when either is negative, because the
            // sign bit survives.
            if ((offset | length) < 0 || length > buffer.length - offset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int collection = this.remaining;
            if (collection <= 0) {
                return -1;
            }
            // The read is clamped to what is left: with 10 bytes remaining and a request of 64, it
            // returns 10 and the next call returns -1.
            if (length > collection) {
                length = collection;
            }
            CircularBuffer circularBuffer = this.ringBuffer;
            int access = this.position;
            circularBuffer.readRange(access, buffer, offset, length);
            this.position = circularBuffer.wrapPosition(this.position + length);
            this.remaining -= length;
            return length;
        } else {
            Intrinsics.throwParameterIsNullNPE("buffer");
            return 0;
        }
    }

    @Override
    public final int read() throws IOException {
        CircularBuffer circularBuffer = this.ringBuffer;
        RandomAccessFile randomAccessFile = circularBuffer.file;
        if (this.remaining == 0) {
            return -1;
        }
        // Single-byte reads seek the file directly and wrap only the stored position afterwards.
        randomAccessFile.seek(this.position);
        int read = randomAccessFile.read();
        this.position = circularBuffer.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
