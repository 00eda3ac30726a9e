// Stand-in for firebase-database's Utilities.hardAssert (named only as RegexUtils): message first.
package unnamed;

public final class RegexUtils {
    private RegexUtils() {
    }

    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
