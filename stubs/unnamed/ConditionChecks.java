// Stand-in for a library's precondition helper (message first).
package unnamed;

public final class ConditionChecks {
    private ConditionChecks() {
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
