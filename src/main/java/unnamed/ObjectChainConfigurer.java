/*
 * A singleton ValueEncoder whose static initializer seals a chain in ChainHelper: ChainStart(1)
 * with the ChainTag class attached four times, alternating with indexes 2, 3 and 4. encode never
 * completes normally.
 */
package unnamed;

public final class ObjectChainConfigurer implements ValueEncoder {
    public static final ObjectChainConfigurer INSTANCE = new ObjectChainConfigurer();

    static {
        Class<ChainTag> innerType = ChainTag.class;
        Class<ChainTag> secondType = ChainTag.class;
        Class<ChainTag> thirdType = ChainTag.class;
        ChainHelper.seal(ChainHelper.attachClass(ChainTag.class,
                ChainHelper.attachIndex(4, ChainHelper.attachClass(thirdType, ChainHelper.attachIndex(3,
                        ChainHelper.attachClass(secondType, ChainHelper.attachIndex(2,
                                ChainHelper.attachClass(innerType, new ChainStart(1)))))))));
    }

    // Always throws: a null value fails with NullPointerException, any other with ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            // A non-null context that is not an EncoderContext makes this cast throw
            // ClassCastException before the null throw is reached.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
