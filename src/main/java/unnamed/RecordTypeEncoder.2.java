/*
 * Supplies a single EncoderCallback for RecordType whose encode method accepts no value. At class
 * load it builds a RecordType descriptor chain tagged 1 through 4.
 */
package unnamed;

public final class RecordTypeEncoder implements EncoderCallback {

    public static final RecordTypeEncoder INSTANCE = new RecordTypeEncoder();

    static {
        // Tag 1 is innermost, and each enclosing withTag call adds the next tag, up to 4. The
        // result is not kept.
        DescriptorBuilder.build(DescriptorBuilder.annotate(RecordType.class, DescriptorBuilder.withTag(4, DescriptorBuilder.annotate(RecordType.class, DescriptorBuilder.withTag(3, DescriptorBuilder.annotate(RecordType.class, DescriptorBuilder.withTag(2, DescriptorBuilder.annotate(RecordType.class, new RecordTag(1)))))))));
    }

    // Rejects every value: null with a NullPointerException, anything else with a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast comes first, so a null value paired with a non-EncodingSink context throws
            // ClassCastException instead.
            EncodingSink sink = (EncodingSink) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
