/*
 * Metadata key for text-valued entries. The constructor rejects a name ending in "-bin" and a null
 * marshaller. Values cross to and from bytes as strings in charset o70.a, and the marshaller does
 * the string conversion.
 */
package unnamed;

public final class AsciiMetadataKey extends BaseMetadataKey {

    public final Marshaller marshaller;

    public AsciiMetadataKey(String name, Marshaller parser) {
        super(false, name, parser);
        if (name.endsWith("-bin")) {
            String message = MessageFormatter.format("ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
            ErrorReporter.throwIllegalArgument(message);
            // Reached only if throwIllegalArgument returns; throwing null then raises a
            // NullPointerException, so the constructor still stops on a bad name.
            throw null;
        }
        Checks2.checkNotNull(parser, "marshaller");
        this.marshaller = parser;
    }

    @Override
    public final Object parseBytes(byte[] value) {
        String text = new String(value, o70.a);
        return this.marshaller.parseAsciiString(text);
    }

    @Override
    public final byte[] toBytes(Object value) {
        String text = this.marshaller.toAsciiString(value);
        Checks2.checkNotNull(text, "null marshaller.toAsciiString()");
        return text.getBytes(o70.a);
    }
}
