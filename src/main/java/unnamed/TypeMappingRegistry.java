/*
 * An encoder singleton whose static block builds a chain of field descriptors tagged 1 to 5 and
 * does not keep the result. encode never returns normally: a null value reaches throw null, which
 * raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

public final class TypeMappingRegistry implements ObjectEncoder {
    public static final TypeMappingRegistry INSTANCE = new TypeMappingRegistry();

    static {
        // Builds the nested field descriptor chain; the result is not kept.
        FieldDescriptors.build(FieldDescriptors.annotate(ProtoField.class,
                FieldDescriptors.tagged(5, FieldDescriptors.annotate(ProtoField.class,
                        FieldDescriptors.tagged(4, FieldDescriptors.annotate(ProtoField.class,
                                FieldDescriptors.tagged(3, FieldDescriptors.annotate(ProtoField.class,
                                        FieldDescriptors.tagged(2, FieldDescriptors.annotate(ProtoField.class,
                                                new ProtoTag(1)))))))))));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
