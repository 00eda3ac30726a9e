/*
 * Protobuf-lite message with an optional detail and a list of items; it registers one shared
 * default instance when the class loads.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage extends GeneratedMessageLite2 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private DetailMessage detail_;
    private ProtoList items_ = ProtoArrayList.EMPTY;
    private int bitField0_;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }


    @Override
    public final Object dynamicMethod(int i) {
        Object[] objArr;
        GeneratedMessageLite2 generatedMessageLite;
        // Dispatches on i minus 1: 0 gives the initialized flag 1, 2 the schema info, 3 a new
        // message, 4 a builder and 5 the default instance; other codes throw.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            GeneratedMessageLite2 generatedMessageLite2 = DEFAULT_INSTANCE;
            objArr = new Object[]{"", "", ItemMessage.class, ""};
            generatedMessageLite = generatedMessageLite2;
            return new MessageSchemaInfo(generatedMessageLite, "", objArr);
        }
        if (i2 == 3) {
            return new ProtoMessage();
        }
        if (i2 != 4) {
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public final List getItems() {
        return items_;
    }

    public final DetailMessage getDetail() {
        DetailMessage detail = detail_;
        // An unset detail returns DetailMessage's default instance, never null.
        return detail == null ? DetailMessage.getDefaultInstance() : detail;
    }
}
