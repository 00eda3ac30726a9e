/*
 * Process-wide cache mapping message classes to Schema objects, each built on first request.
 * schemaFor checks the cache, validates the class, gets its MessageInfo from the composite factory
 * and then takes one of four construction paths. The path depends on whether flag bit 2 is set and
 * whether the class is a LiteMessage. The result is published with putIfAbsent, so threads that
 * build a schema for the same class at once all get the instance that was stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final SchemaFactorySource factory = new SchemaFactorySource(1);

    public final Schema schemaFor(Class messageType) {
        Schema schema;
        Preconditions.checkNotNull(messageType, "messageType");
        // Fast path: a cached schema is returned without touching the factory.
        Schema schema2 = (Schema) this.schemaCache.get(messageType);
        if (schema2 != null) {
            return schema2;
        }
        SchemaFactorySource schemaFactory = this.factory;
        schemaFactory.getClass();
        Class runtimeClass = MessageRuntime.generatedClass;
        boolean isAssignableFrom = LiteMessage.class.isAssignableFrom(messageType);
        Class generatedClass = MessageRuntime.generatedClass;
        boolean flagged = false;
        // A class is rejected only if it is neither a LiteMessage nor assignable to
        // generatedClass. When MessageRuntime.generatedClass is null, no class is rejected here. A
        // rejection reports the error and returns null without caching.
        if (!isAssignableFrom && generatedClass != null && !generatedClass.isAssignableFrom(messageType)) {
            ErrorReporter.reportError("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            return null;
        }
        MessageInfo create = ((CompositeFactory) schemaFactory.compositeFactory).create(messageType);
        // Bit 2 of flags selects the SchemaImpl path. For example, flags 3 (binary 11) takes it
        // and flags 1 does not.
        if ((create.flags & 2) == 2) {
            flagged = true;
        }
        if (flagged) {
            // Here LiteMessage classes pair unknownFields with fullExtensions, and other classes
            // pair liteUnknownFields with liteExtensions.
            if (LiteMessage.class.isAssignableFrom(messageType)) {
                MessageData messageData = create.data;
                UnknownFieldUtil unknownFieldUtil = MessageRuntime.unknownFields;
                ExtensionSchema extensionSchema = ExtensionSchemas.fullExtensions;
                schema = new SchemaImpl(unknownFieldUtil, extensionSchema, messageData);
            } else {
                MessageData messageData2 = create.data;
                UnknownFieldUtil unknownFieldUtil2 = MessageRuntime.liteUnknownFields;
                ExtensionSchema extensionSchema2 = ExtensionSchemas.liteExtensions;
                // Only this branch checks its extension schema. A null value reports a fatal error
                // and returns null, so nothing is cached.
                if (extensionSchema2 == null) {
                    ErrorReporter.reportFatal("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = new SchemaImpl(unknownFieldUtil2, extensionSchema2, messageData2);
            }
        } else {
            if (LiteMessage.class.isAssignableFrom(messageType)) {
                MessageFactory messageFactory = MessageFactories.liteMessageFactory;
                MapFactory mapFactory = MapFactories.liteMapFactory;
                UnknownFieldUtil unknownFieldUtil3 = MessageRuntime.unknownFields;
                // A syntax value of 1 passes no extension schema; any other value passes
                // fullExtensions.
                int i = MapUtil.getSyntax(create.getSyntax());
                ExtensionSchema extensionSchema3 = i != 1 ? ExtensionSchemas.fullExtensions : null;
                EnumVerifier enumVerifier = EnumVerifiers.liteEnumVerifier;
                if (create instanceof MessageInfo) {
                    schema = MessageSchemas.newSchema(create, messageFactory, mapFactory, unknownFieldUtil3, extensionSchema3, enumVerifier);
                } else {
                    int[] emptyInts = MessageSchemas.EMPTY_INT_ARRAY;
                    PlayerController.reportUnsupported();
                    return null;
                }
            } else {
                MessageFactory messageFactory2 = MessageFactories.fullMessageFactory;
                MapFactory mapFactory2 = MapFactories.fullMapFactory;
                UnknownFieldUtil unknownFieldUtil4 = MessageRuntime.liteUnknownFields;
                int i2 = MapUtil.getSyntax(create.getSyntax());
                ExtensionSchema extensionSchema4 = i2 != 1 ? ExtensionSchemas.liteExtensions : null;
                // A missing liteExtensions is fatal only when an extension schema is needed, that
                // is, when the syntax is not 1.
                if (i2 != 1 && extensionSchema4 == null) {
                    ErrorReporter.reportFatal("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                EnumVerifier enumVerifier2 = EnumVerifiers.fullEnumVerifier;
                if (create instanceof MessageInfo) {
                    schema = MessageSchemas.newSchema(create, messageFactory2, mapFactory2, unknownFieldUtil4, extensionSchema4, enumVerifier2);
                } else {
                    int[] emptyInts = MessageSchemas.EMPTY_INT_ARRAY;
                    PlayerController.reportUnsupported();
                    return null;
                }
            }
        }
        // putIfAbsent returns the entry another thread stored first, and returning it keeps one
        // schema per class in use. Every failure above returns before this line.
        Schema schema3 = (Schema) this.schemaCache.putIfAbsent(messageType, schema);
        return schema3 != null ? schema3 : schema;
    }
}
