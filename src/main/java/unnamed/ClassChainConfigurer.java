/*
 * A singleton ValueEncoder whose static initializer builds a chain in ChainHelper, starting from
 * ChainRoot(1) and alternating class links with indexes 2 through 5, then seals it. encode never
 * completes normally.
 */
package unnamed;

public final class ClassChainConfigurer implements ValueEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the chain below is
     * built and sealed.
     */
    public static final ClassChainConfigurer INSTANCE = new ClassChainConfigurer();

    static {
        Class<ChainMarker> innerType = ChainMarker.class;
        Class<ChainMarker> secondType = ChainMarker.class;
        Class<ChainMarker> thirdType = ChainMarker.class;
        Class<ChainMarker> fourthType = ChainMarker.class;
        // Read innermost first: ChainRoot(1), ChainMarker, index 2, ChainMarker, 3, ChainMarker,
        // 4, ChainMarker, 5, ChainMarker, which makes five class links, all to the same class.
        ChainHelper.seal(ChainHelper.linkClass(ChainMarker.class,
                ChainHelper.linkIndex(5, ChainHelper.linkClass(fourthType, ChainHelper.linkIndex(4,
                        ChainHelper.linkClass(thirdType, ChainHelper.linkIndex(3, ChainHelper.linkClass(secondType,
                                ChainHelper.linkIndex(2, ChainHelper.linkClass(innerType, new ChainRoot(1)))))))))));
    }

    // Always throws: a null value fails with NullPointerException, any other with ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw, so a null value with a non-null context that is not
            // an EncoderContext fails with ClassCastException instead.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
