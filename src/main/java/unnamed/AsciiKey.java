/*
 * Metadata key for text-valued headers. Values pass through a Marshaller in both directions, and
 * the constructor rejects any name ending in -bin, a suffix kept for binary headers.
 */
package unnamed;

public final class AsciiKey extends BaseKey {
    public final Marshaller marshaller;

    public AsciiKey(String name, boolean flag, Marshaller marshaller) {
        super(flag, name, marshaller);
        if (name.endsWith("-bin")) {
            ErrorReporter.report(Strings2.format("ASCII header is named %s.  Only binary headers may end with %s", name, "-bin"));
            // Runs only after the error is reported. The throw null raises a NullPointerException,
            // so construction fails.
            throw null;
        } else {
            this.marshaller = marshaller;
        }
    }

    @Override
    public final Object parseAsciiBytes(byte[] bytes) {
        return this.marshaller.parseAscii(bytes);
    }

    @Override
    public final byte[] toAsciiBytes(Object value) {
        byte[] bytes = this.marshaller.toAsciiString(value);
        // A marshaller that returns null is reported here instead of passing a null byte array on.
        Checks2.checkNotNull(bytes, "null marshaller.toAsciiString()");
        return bytes;
    }
}
