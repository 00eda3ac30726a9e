/*
 * Assertion helpers. checkArgument and checkNotNull call fail when their condition does not hold,
 * and fail always throws an AssertionError.
 */
package unnamed;

public abstract class Preconditions {

    public static void fail(String message, Object... args) {
        // Example: fail("bad %d", 3) throws with the message INTERNAL ASSERTION FAILED: bad 3.
        throw new AssertionError("INTERNAL ASSERTION FAILED: ".concat(String.format(message, args)));
    }

    public static void checkArgument(boolean condition, String message, Object... args) {
        if (!condition) {
            fail(message, args);
            throw null;
        }
    }

    public static void checkNotNull(Object value, String message, Object... args) {
        if (value == null) {
            fail(message, args);
            throw null;
        }
    }
}
