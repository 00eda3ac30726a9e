/*
 * At class load, builds one EncoderSet in which ProtoRegistry and ProtoMessage are both encoded by
 * the ProtoEncoder singleton, passing 18 along with the builder.
 */
package unnamed;

public abstract class ProtoRegistry {

    public static final EncoderSet registry;

    static {
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        ProtoEncoder encoder = ProtoEncoder.INSTANCE;
        encoderBuilder.register(ProtoRegistry.class, encoder);
        encoderBuilder.register(ProtoMessage.class, encoder);
        registry = new EncoderSet(encoderBuilder, 18);
    }
}
