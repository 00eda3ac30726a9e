package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldListMessage extends GeneratedMessageLite<FieldListMessage, FieldListMessageBuilder> implements MessageLiteOrBuilder  {
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static final FieldListMessage DEFAULT_INSTANCE;

    private Internal.ProtobufList<Field> fields_;
    private static volatile Parser<FieldListMessage> PARSER;

    public FieldListMessage() {
        this.fields_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object object;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                object = new FieldListMessage();
                break;
            }
            case NEW_BUILDER: {
                object = new FieldListMessageBuilder(FieldListMessage.DEFAULT_INSTANCE);
                break;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                object = (byte)1;
                break;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                object = null;
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                object = FieldListMessage.DEFAULT_INSTANCE;
                break;
            }
            case GET_PARSER: {
                Parser<FieldListMessage> parser = PARSER;
                if (parser == null) {
                    Class<FieldListMessage> clazz = FieldListMessage.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<FieldListMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                object = parser;
                break;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] arrobject = new Object[]{"fields_", Field.class};
                object = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", arrobject);
                break;
            }
            default: {
                ModificationGuard.fail();
                object = null;
            }
        }
        return object;
    }

    static {
        DEFAULT_INSTANCE = new FieldListMessage();
        GeneratedMessageLite.registerDefaultInstance(FieldListMessage.class, DEFAULT_INSTANCE);
    }

    public static FieldListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
