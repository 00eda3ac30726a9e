/*
 * Encoder singleton whose static initializer builds a descriptor from nested field tags numbered
 * 1, 2 and 3; encode never returns normally.
 */
package unnamed;

public final class ExtensionRegistrar2 
        implements ValueEncoder {
    public static final ExtensionRegistrar2 INSTANCE = new ExtensionRegistrar2();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        DescriptorBuilder.build(DescriptorBuilder.with(tagClass, DescriptorBuilder.withTag(3, DescriptorBuilder.with(tagClass, DescriptorBuilder.withTag(2, DescriptorBuilder.with(tagClass, new FieldTagImpl(1)))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value ends in a NullPointerException from throw null; any other value gets a
        // ClassCastException.
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
