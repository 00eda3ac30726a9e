// Stand-in for an animation library's token names (JsonTokenReader.peek() codes).
package unnamed;

public final class JsonTokens {
    private static final String[] NAMES = {"", "BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME",
        "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    private JsonTokens() {
    }

    public static String nameOf(int token) {
        return token >= 0 && token < NAMES.length ? NAMES[token] : String.valueOf(token);
    }
}
