/*
 * Runs a field descriptor chain through DescriptorChain.build when the class is first loaded, and
 * exposes one shared encoder. The encode method never returns normally: a null value reaches throw
 * null, which raises NullPointerException, and any other value gets a ClassCastException.
 */
package unnamed;

public final class CastingMapper implements ValueEncoder {
    public static final CastingMapper INSTANCE = new CastingMapper();

    static {
        // The chain nests FieldTag annotations around tag numbers 5 down to 1, with TagValue(1)
        // innermost.
        DescriptorChain.build(DescriptorChain.withAnnotation(FieldTag.class,
                DescriptorChain.withTag(5, DescriptorChain.withAnnotation(FieldTag.class,
                        DescriptorChain.withTag(4, DescriptorChain.withAnnotation(FieldTag.class,
                                DescriptorChain.withTag(3, DescriptorChain.withAnnotation(FieldTag.class,
                                        DescriptorChain.withTag(2, DescriptorChain.withAnnotation(FieldTag.class,
                                                new TagValue(1)))))))))));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ValueHolder holder = (ValueHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }

}
