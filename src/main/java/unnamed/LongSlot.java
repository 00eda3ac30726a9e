package unnamed;

public class LongSlot extends DecoderInputBuffer {
    public long sizeBytes;

    /**
     * The int is passed to DecoderInputBuffer unchanged. sizeBytes starts at zero.
     */
    public LongSlot(int i) {
        super(i);
    }
}
