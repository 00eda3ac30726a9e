/*
 * Supplies a single EncoderCallback for ConfigEntry whose encode method accepts no value. At class
 * load it builds a ConfigEntry descriptor chain tagged 1 through 4.
 */
package unnamed;

public final class ConfigEntryEncoder implements EncoderCallback {

    public static final ConfigEntryEncoder INSTANCE = new ConfigEntryEncoder();

    static {
        // The innermost entry carries tag 1, and each enclosing withEntryTag call adds the next
        // tag, up to 4. The built result is not stored.
        DescriptorBuilder.build(DescriptorBuilder.annotateEntry(ConfigEntry.class, DescriptorBuilder.withEntryTag(4, DescriptorBuilder.annotateEntry(ConfigEntry.class, DescriptorBuilder.withEntryTag(3, DescriptorBuilder.annotateEntry(ConfigEntry.class, DescriptorBuilder.withEntryTag(2, DescriptorBuilder.annotateEntry(ConfigEntry.class, new EntryTag(1)))))))));
    }

    // Rejects every value: null with a NullPointerException, anything else with a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs first, so a null value with a context that is not an EncodingSink
            // fails with ClassCastException rather than NullPointerException.
            EncodingSink sink = (EncodingSink) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
