/*
 * Decoder whose decode always throws ClassCastException; the constructor only passes its two
 * readers and its future holder on to BaseDecoder.
 */
package unnamed;

public final class NoOpDecoder extends BaseDecoder {
    @Override
    public final RootPathChecker decode(BufferHolder bufferHolder) {
        throw new ClassCastException();
    }

    public NoOpDecoder(Reader2 reader2, Reader2 reader22, FutureHolder futureHolder) {
        super(reader2, reader22, futureHolder);
    }
}
