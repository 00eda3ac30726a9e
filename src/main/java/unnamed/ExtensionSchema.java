/*
 * Abstract strategy for protobuf extensions: one method reads an extension for a message from a
 * reader, and the other writes one extension map entry to a writer.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema {
    public abstract Object parseExtension(Object message, com.google.protobuf.s reader, GeneratedMessageLite.GeneratedExtension extension, ExtensionRegistryLite extensionRegistry, com.google.protobuf.d1 extensions, Object unknownFields, com.google.protobuf.t2 unknownFieldSchema) throws IOException;

    public abstract void serializeExtension(go5 writer, Map.Entry entry) throws IOException;
}
