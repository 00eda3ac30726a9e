/*
 * Holds one shared encoder, with a ChainBuilder rule chain over ClassMarker built during class
 * initialization; every encode call throws.
 */
package unnamed;

public final class SingleTypeRegistrar implements ValueEncoder {
    public static final SingleTypeRegistrar instance;

    static {
        instance = new SingleTypeRegistrar();
        Class<ClassMarker> kclass = ClassMarker.class;
        ChainBuilder.finish(ChainBuilder.ofClass(ClassMarker.class, ChainBuilder.atField(2, ChainBuilder.ofClass(kclass, new ParseRule(1)))));
    }

    @Override
    public final void encode(Object source, Object holder) {
        // A null source casts holder first and then throws NullPointerException; a non-null source
        // throws ClassCastException.
        if (source == null) {
            ValueHolder valueHolder = (ValueHolder) holder;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
