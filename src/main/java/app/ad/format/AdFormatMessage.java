/*
 * Defines a protobuf lite message with one int field, adFormat_, under field number 1. A static
 * block builds and registers one shared default instance. n answers the library's operation
 * selectors from that instance, returning builders, message info, new instances or a lazily
 * created parser.
 */
package app.ad.format;

import proto.MessageBuilder;
import util.DispatchKind;

public final class AdFormatMessage extends com.google.protobuf.GeneratedMessageLite {
    private int adFormat_;

    public static final int AD_FORMAT_FIELD_NUMBER = 1;

    private static final AdFormatMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AdFormatMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AdFormatMessage.class, DEFAULT_INSTANCE);
    }

    public static AdFormatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser PARSER;

    // Generated-message operations, selected by index.
    @Override
    public final Object n(int methodToInvoke) {
        // Any selector that maps outside cases 0 to 6 throws UnsupportedOperationException.
        switch (DispatchKind.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names adFormat_ as the only field described by the returned message info.
                Object[] objects = new Object[]{"adFormat_"};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AdFormatMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    // The volatile read skips the lock once a parser exists, and the re-read under
                    // the lock stops racing threads from building two parsers.
                    synchronized (AdFormatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
