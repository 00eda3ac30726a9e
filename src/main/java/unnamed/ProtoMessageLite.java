/*
 * Message type with one bit field and two boolean fields; the static block creates its default
 * instance and registers it through go6.l. d switches on i - 1: 0 returns byte 1, 2 an rv6 over
 * the default instance, 3 a new instance, 4 a vd6 wrapping the default instance, 5 the default
 * instance itself; any other value throws.
 */
package unnamed;

public final class ProtoMessageLite extends go6 {
    private int bitField0;
    private boolean flagOne;
    private boolean flagTwo;
    private static final ProtoMessageLite DEFAULT_INSTANCE;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        go6.l(ProtoMessageLite.class, protoMessageLite);
    }

    @Override
    public final Object d(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new rv6(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new ProtoMessageLite();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new vd6(DEFAULT_INSTANCE);
    }
}
